/*
 * Receives results of balance lookup, withdrawal, account binding and withdrawal-result lookup,
 * mostly as success/failure pairs. unBindThirdPlatform takes only a platform number and has no
 * failure counterpart.
 */
package com.elbenia.cleanShoes.mvp.view;

import com.elbenia.cleanShoes.info.WithdrawResultBean;
import com.elbenia.cleanShoes.net.IBaseView;

public interface IWithdrawView extends IBaseView {
    void getBalanceInfoSuc(Double data);

    void getBalanceInfoFail();

    void withdrawSuc(WithdrawResultBean resultBean);

    void withdrawFail();

    void bindThirdPlatformSuc(String message);

    void bindThirdPlatformFail();

    void unBindThirdPlatform(int platForm);

    void getWithDrawResultFail();

    void getWithdrawResultSuc();
}
