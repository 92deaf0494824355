/*
 * Loads one order's details by order number and passes the OrderBean to IOrderInfoView, or calls
 * getOrderInfoFail on error.
 */
package com.elbenia.cleanShoes.mvp.presenter;

import com.elbenia.cleanShoes.info.OrderBean;
import com.elbenia.cleanShoes.mvp.view.IOrderInfoView;
import com.elbenia.cleanShoes.net.BaseCallModel;
import com.elbenia.cleanShoes.net.BasePresenter;
import com.elbenia.cleanShoes.net.DataSubscriber;

/**
 * 描述 订单详情逻辑
 */
public class OrderInfoPresenter extends BasePresenter<IOrderInfoView> {
    public OrderInfoPresenter(IOrderInfoView iBaseView) {
        super(iBaseView);
    }

    /**
     * 描述：获取订单详情
     */
    public void getOrderInfo(String orderNo) {
        // The subscriber is given false as an extra argument, as getOrders and loginOut also do;
        // the other calls use the one-argument form.
        getApiService()
                .getOrderInfo(orderNo)
                .compose(applySchedulers())
                .subscribe(new DataSubscriber<BaseCallModel<OrderBean>>(iBaseView,false) {
                    @Override
                    protected void onError() {
                        iBaseView.getOrderInfoFail();
                    }

                    @Override
                    protected void onDataNext(BaseCallModel<OrderBean> response) {
                        // A null order in the reply reaches neither callback.
                        if (response.getData() != null) {
                            iBaseView.getOrderInfoSuc(response.getData());
                        }
                    }
                });
    }
}
