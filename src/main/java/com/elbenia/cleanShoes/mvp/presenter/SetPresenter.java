/*
 * Handles two settings actions: logging out, and binding a third-party platform account with the
 * given open id and pay account values. Each result goes to ISetView as a Suc or Fail callback.
 * Both calls go through getApiService(), applySchedulers() and a DataSubscriber, and neither keeps
 * state.
 */
package com.elbenia.cleanShoes.mvp.presenter;

import com.elbenia.cleanShoes.mvp.view.ISetView;
import com.elbenia.cleanShoes.net.BaseCallModel;
import com.elbenia.cleanShoes.net.BasePresenter;
import com.elbenia.cleanShoes.net.CallModel;
import com.elbenia.cleanShoes.net.DataSubscriber;

public class SetPresenter extends BasePresenter<ISetView> {
    public SetPresenter(ISetView iBaseView) {
        super(iBaseView);
    }

    /**
     * 描述：退出登录
     */
    public void loginOut() {
        // The subscriber gets false as a second argument, unlike the one in bindThirdPlatform.
        getApiService()
                .loginOut()
                .compose(this.applySchedulers())
                .subscribe(new DataSubscriber<BaseCallModel>(iBaseView,false) {
                    @Override
                    protected void onError() {
                        iBaseView.loginOutFail();
                    }

                    @Override
                    protected void onDataNext(BaseCallModel response) {
                        // loginOutSuc gets no data; the reply body is not read.
                        iBaseView.loginOutSuc();
                    }
                });
    }

    /**
     * 描述： 绑定三方登录
     */
    public void bindThirdPlatform(String openId, String payType, String aliPayAccount,
                                  String aliPayRealName) {
        // The four values go as separate arguments, not a request body; nulls are not checked here.
        getApiService()
                .bindThirdPlatform(openId, payType, aliPayAccount, aliPayRealName)
                .compose(this.applySchedulers())
                .subscribe(new DataSubscriber<CallModel>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.bindThirdPlatformFail();
                    }

                    @Override
                    protected void onDataNext(CallModel response) {
                        // Only the server message is forwarded on success.
                        iBaseView.bindThirdPlatformSuc(response.getMsg());
                    }
                });
    }
}
