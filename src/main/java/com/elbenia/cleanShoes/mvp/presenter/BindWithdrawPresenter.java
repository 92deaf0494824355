/*
 * Binds a third-party payout account for IBindWithdrawView. On success it also caches the Alipay
 * account and real name in AppPreferences. It writes the keys withdraw_ali_account and
 * withdraw_ali_name, which BusinessPresenter also fills from login data.
 */
package com.elbenia.cleanShoes.mvp.presenter;

import com.elbenia.cleanShoes.mvp.view.IBindWithdrawView;
import com.elbenia.cleanShoes.net.BasePresenter;
import com.elbenia.cleanShoes.net.CallModel;
import com.elbenia.cleanShoes.net.DataSubscriber;
import com.elbenia.utils.AppPreferences;

public class BindWithdrawPresenter extends BasePresenter<IBindWithdrawView> {
    public BindWithdrawPresenter(IBindWithdrawView iBaseView) {
        super(iBaseView);
    }

    /**
     * Only the Alipay account and name are cached after success. openId and payType are sent but
     * not stored.
     */
    public void bindThirdPlatform(String openId, String payType, String aliPayAccount,
                                  String aliPayRealName) {
        getApiService().bindThirdPlatform(openId, payType, aliPayAccount,
                aliPayRealName).compose(applySchedulers())
                .subscribe(new DataSubscriber<CallModel>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.bindThirdPlatformFail();
                    }

                    @Override
                    protected void onDataNext(CallModel callModel) {
                        // The view is told of success before the two values are written. Any read
                        // of those keys made synchronously inside bindThirdPlatformSuc still sees
                        // the old values.
                        iBaseView.bindThirdPlatformSuc(callModel.getMsg());
                        AppPreferences.put(mContext, "withdraw_ali_account", aliPayAccount);
                        AppPreferences.put(mContext, "withdraw_ali_name", aliPayRealName);
                    }
                });
    }
}
