/*
 * Lists the business bodies available to the user and switches the active one for IBusinessView.
 * After a switch, the LoginInfo in the reply is copied field by field into AppPreferences, and
 * only then is the view notified. Both requests report through their own success and failure
 * callbacks.
 */
package com.elbenia.cleanShoes.mvp.presenter;

import com.elbenia.cleanShoes.info.LoginInfo;
import com.elbenia.cleanShoes.info.MainBodyBean;
import com.elbenia.cleanShoes.mvp.view.IBusinessView;
import com.elbenia.cleanShoes.net.BaseCallModel;
import com.elbenia.cleanShoes.net.BaseListCallModel;
import com.elbenia.cleanShoes.net.BasePresenter;
import com.elbenia.cleanShoes.net.DataSubscriber;
import com.elbenia.utils.AppPreferences;

public class BusinessPresenter extends BasePresenter<IBusinessView> {
    public BusinessPresenter(IBusinessView iBaseView) {
        super(iBaseView);
    }

    public void getMainBody() {
        getApiService().getMainBody().compose(applySchedulers())
                .subscribe(new DataSubscriber<BaseListCallModel<MainBodyBean>>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.getMainBodyFail();
                    }

                    @Override
                    protected void onDataNext(BaseListCallModel<MainBodyBean> callModel) {
                        // A null list calls neither getMainBodySuc nor getMainBodyFail.
                        if (callModel.getData() != null) {
                            iBaseView.getMainBodySuc(callModel.getData());
                        }
                    }
                });
    }

    public void switchBusiness(int businessId) {
        getApiService().switchBusiness(businessId).compose(applySchedulers())
                .subscribe(new DataSubscriber<BaseCallModel<LoginInfo>>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.switchBusinessFail();
                    }

                    @Override
                    protected void onDataNext(BaseCallModel<LoginInfo> callModel) {
                        // The requested id is stored first, so it is saved even when the reply
                        // carries no LoginInfo. When data is present, savaLoginInfo then
                        // overwrites this key with getDeptId(). For example, switchBusiness(7)
                        // first stores "7", and a reply with deptId 9 leaves "9".
                        AppPreferences.put(mContext, "user_main_body_id", businessId + "");
                        if (callModel.getData() != null) {
                            savaLoginInfo(callModel.getData());
                        }
                        // The view is called after the preferences are written, so its handler
                        // reads the new session values.
                        iBaseView.switchBusinessSuc(callModel.getMsg());
                    }
                });
    }


    /**
     * Writes thirteen session fields from LoginInfo into AppPreferences under fixed keys, and
     * these include the withdraw keys that BindWithdrawPresenter also writes. Non-string values
     * are turned into strings by appending "". For example, a userId of 15 is stored as "15".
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
    }
}
