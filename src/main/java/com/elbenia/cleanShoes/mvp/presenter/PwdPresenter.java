package com.elbenia.cleanShoes.mvp.presenter;

import com.elbenia.cleanShoes.mvp.request.ChargePwdBody;
import com.elbenia.cleanShoes.mvp.request.ForgetPwdBody;
import com.elbenia.cleanShoes.mvp.view.IPwdView;
import com.elbenia.cleanShoes.net.BasePresenter;
import com.elbenia.cleanShoes.net.CallModel;
import com.elbenia.cleanShoes.net.DataSubscriber;

/**
 * 描述 密码相关逻辑
 */
public class PwdPresenter extends BasePresenter<IPwdView> {
    public PwdPresenter(IPwdView iBaseView) {
        super(iBaseView);
    }

    /**
     * 描述：忘记密码
     */
    public void forgetPwd(String mobile,
                          String mobCode,
                          String pwd,
                          String confirmPwd) {
        // Both new passwords go to the server as given; nothing here checks that they match.
        getApiService()
                .forgetPwd(new ForgetPwdBody(mobile, mobCode, pwd, confirmPwd))
                .compose(applySchedulers())
                .subscribe(new DataSubscriber<CallModel>(iBaseView) {
                    @Override
                    protected void onError() {
                        // forgetPwd reports through the changePwd callbacks, so the view cannot
                        // tell from the callback which of the two requests finished.
                        iBaseView.changePwdFail();
                    }

                    @Override
                    protected void onDataNext(CallModel response) {
                        iBaseView.changePwdSuc(response.getMsg());
                    }
                });
    }

    /**
     * 描述：修改密码
     */
    public void changePwd(String oldPwd,
                          String newPwd) {
        // Arguments go to ChargePwdBody in the order old password, then new password.
        getApiService()
                .changePwd(new ChargePwdBody(oldPwd, newPwd))
                .compose(applySchedulers())
                .subscribe(new DataSubscriber<CallModel>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.changePwdFail();
                    }

                    @Override
                    protected void onDataNext(CallModel response) {
                        iBaseView.changePwdSuc(response.getMsg());
                    }
                });
    }
}
