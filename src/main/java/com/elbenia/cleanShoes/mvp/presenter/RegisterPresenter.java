/*
 * Submits a registration built from five form values and reports either registerSuc with the
 * server message or registerFail to IRegisterView.
 */
package com.elbenia.cleanShoes.mvp.presenter;

import com.elbenia.cleanShoes.mvp.request.RegisterBody;
import com.elbenia.cleanShoes.mvp.view.IRegisterView;
import com.elbenia.cleanShoes.net.BaseCallModel;
import com.elbenia.cleanShoes.net.BasePresenter;
import com.elbenia.cleanShoes.net.DataSubscriber;

public class RegisterPresenter extends BasePresenter<IRegisterView> {
    public RegisterPresenter(IRegisterView iBaseView) {
        super(iBaseView);
    }

    /**
     * 描述：注册
     */
    public void register(String nickName,
                         String password,
                         String smsCode,
                         String smsId,
                         String userName) {
        // The values are packed into a RegisterBody in the argument order shown and are not
        // checked before sending.
        getApiService()
                .register(new RegisterBody(nickName, password, smsCode, smsId, userName))
                .compose(applySchedulers())
                .subscribe(new DataSubscriber<BaseCallModel>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.registerFail();
                    }

                    @Override
                    protected void onDataNext(BaseCallModel response) {
                        // The raw BaseCallModel is used here only for its message; its data is not
                        // read.
                        iBaseView.registerSuc(response.getMsg());
                    }
                });
    }
}
