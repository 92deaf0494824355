/*
 * Callbacks for two separate loads, deal records and the balance, each with its own success and
 * failure so that one can fail while the other succeeds.
 */
package com.elbenia.cleanShoes.mvp.view;

import com.elbenia.cleanShoes.info.DealRecordBean;
import com.elbenia.cleanShoes.net.IBaseView;

import java.util.List;

public interface IDealRecordView extends IBaseView {
    void getDealRecordSuc(List<DealRecordBean> recordInfos);
    void getDealRecordFail();
    /**
     * The balance is passed as a boxed Double, which can hold null.
     */
    void getBalanceInfoSuc(Double balanceInfo);
    void getBalanceInfoFail();
}
