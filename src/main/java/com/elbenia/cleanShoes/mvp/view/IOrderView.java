package com.elbenia.cleanShoes.mvp.view;

import com.elbenia.cleanShoes.info.OpenBoxResult;
import com.elbenia.cleanShoes.info.OrderBean;
import com.elbenia.cleanShoes.net.IBaseView;

import java.util.List;

public interface IOrderView extends IBaseView {
    void getOrdersSuc(List<OrderBean> orderInfos);
    void getOrdersFail();
    /**
     * Store and take successes both pass the per-box results together with the order they belong
     * to.
     */
    void storeOrderSuc(List<OpenBoxResult> resultInfos, OrderBean orderInfo);
    void storeOrderFail();
    void takeOrderSuc(List<OpenBoxResult> resultInfos, OrderBean orderInfo);
    void takeOrderFail();
    /**
     * Carries both remarks along with the order number.
     */
    void remarkOrderSuc(String userRemark, String shopRemark, String orderNo);
    void remarkOrderFail();
    void printBarSuc();
    void printBarFail();
    void remindTakeOrderSuc(String orderNo);
    void remindTakeOrderFail();
    void cancelOrderSuc(String msg,String orderNo);
    void cancelOrderFail();
}
