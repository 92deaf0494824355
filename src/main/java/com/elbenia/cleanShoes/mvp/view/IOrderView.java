/*
 * Callbacks for order actions: listing, storing, taking, remarking, printing a bar, reminding
 * pickup and cancelling. Every failure is signalled without any data.
 */
package com.elbenia.cleanShoes.mvp.view;

import com.elbenia.cleanShoes.info.OpenBoxResult;
import com.elbenia.cleanShoes.info.OrderBean;
import com.elbenia.cleanShoes.net.IBaseView;

import java.util.List;

public interface IOrderView extends IBaseView {
    void getOrdersSuc(List<OrderBean> orderInfos);
    void getOrdersFail();
    /**
     * Store and take successes both deliver the OpenBoxResult list together with the affected
     * order.
     */
    void storeOrderSuc(List<OpenBoxResult> resultInfos, OrderBean orderInfo);
    void storeOrderFail();
    void takeOrderSuc(List<OpenBoxResult> resultInfos, OrderBean orderInfo);
    void takeOrderFail();
    /**
     * Carries the server's message along with the order number and remark that were sent.
     */
    void remarkOrderSuc(String msg, String orderNo, String remark);
    void remarkOrderFail();
    void printBarSuc();
    void printBarFail();
    void remindTakeOrderSuc(String msg);
    void remindTakeOrderFail();
    /**
     * Cancel success carries the order number as well as the message, so the cancelled order can
     * be found.
     */
    void cancelOrderSuc(String msg,String orderNo);
    void cancelOrderFail();
}
