/*
 * Callbacks for loading one order's details and its record.
 */
package com.elbenia.cleanShoes.mvp.view;

import com.elbenia.cleanShoes.info.OrderBean;
import com.elbenia.cleanShoes.net.IBaseView;

public interface IOrderInfoView extends IBaseView {
    void getOrderInfoSuc(OrderBean orderInfo);
    void getOrderInfoFail();
    /**
     * Record success carries no data.
     */
    void getOrderRecordSuc();
    void getOrderRecordFail();
}
