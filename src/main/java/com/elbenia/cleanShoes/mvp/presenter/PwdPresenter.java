/*
 * Sends password reset and password change requests and reports both through the same IPwdView
 * pair: changePwdSuc with the server message, or changePwdFail. Each call builds a request body
 * from its arguments and subscribes once, and nothing is stored between calls.
 */
package com.elbenia.cleanShoes.mvp.presenter;

import com.elbenia.cleanShoes.mvp.request.ChangePwdBody;
import com.elbenia.cleanShoes.mvp.request.ForgetPwdBody;
import com.elbenia.cleanShoes.mvp.view.IPwdView;
import com.elbenia.cleanShoes.net.BasePresenter;
import com.elbenia.cleanShoes.net.CallModel;
import com.elbenia.cleanShoes.net.DataSubscriber;

/**
 * 描述 密码相关逻辑
 */
public class PwdPresenter extends BasePresenter<IPwdView> {
    /**
     * The view passed in receives every result of both methods.
     */
    public PwdPresenter(IPwdView iBaseView) {
        super(iBaseView);
    }

    /**
     * 描述：忘记密码
     */
    public void forgetPwd(String password,
                          String smsCode,
                          String smsId,
                          String userName) {
        // All four values go to the server as given; nothing is checked here.
        getApiService()
                .forgetPwd(new ForgetPwdBody(password, smsCode, smsId, userName))
                .compose(applySchedulers())
                .subscribe(new DataSubscriber<CallModel>(iBaseView) {
                    @Override
                    protected void onError() {
                        // The reset flow uses the change-password failure callback, so the view
                        // receives the same callback from both methods.
                        iBaseView.changePwdFail();
                    }

                    @Override
                    protected void onDataNext(CallModel response) {
                        // Success likewise goes to changePwdSuc with the server message.
                        iBaseView.changePwdSuc(response.getMsg());
                    }
                });
    }

    /**
     * 描述：修改密码
     */
    public void changePwd(String oldPwd,
                          String newPwd) {
        // Arguments go to ChangePwdBody in the order old password, then new password.
        getApiService()
                .changePwd(new ChangePwdBody(oldPwd, newPwd))
                .compose(applySchedulers())
                .subscribe(new DataSubscriber<CallModel>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.changePwdFail();
                    }

                    @Override
                    protected void onDataNext(CallModel response) {
                        // The server message is the only value passed back; neither password is
                        // returned to the view.
                        iBaseView.changePwdSuc(response.getMsg());
                    }
                });
    }
}
