/*
 * Handles login in two kinds of call. One kind looks up the MainBodyBean entries for a user,
 * either by password or by SMS code. The other logs in with a deptId, either by password or by
 * code. Both lookups report to getLoginDevicesSuc and getLoginDevicesFail, and both logins report
 * to loginSuc and loginFail. After a successful login, savaLoginInfo writes the returned LoginInfo
 * to AppPreferences using mContext from BasePresenter.
 */
package com.elbenia.cleanShoes.mvp.presenter;

import com.elbenia.cleanShoes.info.LoginInfo;
import com.elbenia.cleanShoes.info.MainBodyBean;
import com.elbenia.cleanShoes.mvp.request.GainMainBody;
import com.elbenia.cleanShoes.mvp.request.LoginBody;
import com.elbenia.cleanShoes.mvp.view.ILoginView;
import com.elbenia.cleanShoes.net.BaseCallModel;
import com.elbenia.cleanShoes.net.BaseListCallModel;
import com.elbenia.cleanShoes.net.BasePresenter;
import com.elbenia.cleanShoes.net.DataSubscriber;
import com.elbenia.utils.AppPreferences;

public class LoginPresenter extends BasePresenter<ILoginView> {

    public LoginPresenter(ILoginView view) {
        super(view);
    }

    public void getPwdLoginDevices(String password, String userName) {
        // GainMainBody takes password before userName, the reverse of this method's parameter
        // order.
        getApiService().getPwdLoginDevices(new GainMainBody(password, userName))
                .compose(applySchedulers())
                .subscribe(new DataSubscriber<BaseListCallModel<MainBodyBean>>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.getLoginDevicesFail();
                    }

                    @Override
                    protected void onDataNext(BaseListCallModel<MainBodyBean> data) {
                        // A null list is dropped without any callback, here and in
                        // getCodeLoginDevices.
                        if (data.getData() != null) {
                            iBaseView.getLoginDevicesSuc(data.getData());
                        }
                    }
                });
    }

    public void getCodeLoginDevices(String userPhone, String smsId, String smsCode) {
        // The API call takes smsCode before smsId, unlike this method. Both lookups report
        // to the same view callbacks.
        getApiService().getCodeLoginDevices(userPhone, smsCode, smsId)
                .compose(applySchedulers())
                .subscribe(new DataSubscriber<BaseListCallModel<MainBodyBean>>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.getLoginDevicesFail();
                    }

                    @Override
                    protected void onDataNext(BaseListCallModel<MainBodyBean> data) {
                        if (data.getData() != null) {
                            iBaseView.getLoginDevicesSuc(data.getData());
                        }
                    }
                });
    }

    public void loginWithPwd(String userName, String password, int deptId) {
        // LoginBody takes deptId, password, userName, which is the reverse of this method's order
        // (userName, password, deptId).
        getApiService().loginWithPwd(new LoginBody(deptId, password, userName))
                .compose(applySchedulers())
                .subscribe(new DataSubscriber<BaseCallModel<LoginInfo>>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.loginFail();
                    }

                    @Override
                    protected void onDataNext(BaseCallModel<LoginInfo> data) {
                        LoginInfo loginInfo = data.getData();
                        // loginSuc runs before savaLoginInfo, so code inside loginSuc still reads
                        // the previously stored preferences. A null LoginInfo triggers no callback
                        // and saves nothing.
                        if (loginInfo != null) {
                            iBaseView.loginSuc(loginInfo);
                            savaLoginInfo(loginInfo);
                        }
                    }
                });
    }

    /**
     * Code login sends only deptId and userName in the body.
     */
    public void loginWithCode(int deptId, String userName) {
        getApiService().loginWithCode(new LoginBody(deptId, userName))
                .compose(applySchedulers())
                .subscribe(new DataSubscriber<BaseCallModel<LoginInfo>>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.loginFail();
                    }

                    @Override
                    protected void onDataNext(BaseCallModel<LoginInfo> data) {
                        LoginInfo loginInfo = data.getData();
                        // Same order as in loginWithPwd: the view is told first, and the
                        // preferences are written afterwards.
                        if (loginInfo != null) {
                            iBaseView.loginSuc(loginInfo);
                            savaLoginInfo(loginInfo);
                        }
                    }
                });
    }

    /**
     * Writes the login fields under fixed keys. Non-string fields are turned into text by
     * appending "", so for example a deptId of 12 is stored as "12". String fields are stored as
     * returned and may be null. user_agreement is always set to true, whatever loginInfo contains.
     */
    private void savaLoginInfo(LoginInfo loginInfo) {
        AppPreferences.put(mContext, "utoken", loginInfo.getToken());
        AppPreferences.put(mContext, "user_mobile", loginInfo.getUserName());
        AppPreferences.put(mContext, "user_id", loginInfo.getUserId() + "");
        AppPreferences.put(mContext, "withdraw_bind", loginInfo.getBindWxFlag() + "");
        AppPreferences.put(mContext, "withdraw_ali_account", loginInfo.getAliPayAccount());
        AppPreferences.put(mContext, "withdraw_ali_name", loginInfo.getAliPayRealName());
        AppPreferences.put(mContext, "user_real_name", loginInfo.getNickName());
        AppPreferences.put(mContext, "user_main_body", loginInfo.getDeptName());
        AppPreferences.put(mContext, "user_main_body_id", loginInfo.getDeptId() + "");
        AppPreferences.put(mContext, "user_image", loginInfo.getAvatar());
        AppPreferences.put(mContext, "user_money", loginInfo.getBalance() + "");
        AppPreferences.put(mContext, "use_msg_num", loginInfo.getSmsCount() + "");
        AppPreferences.put(mContext, "user_type", loginInfo.getUserType() + "");
        AppPreferences.put(mContext, "user_agreement", true);
    }
}
