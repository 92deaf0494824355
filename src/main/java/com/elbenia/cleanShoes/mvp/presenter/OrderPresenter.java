/*
 * Carries out the order screen's server actions: a filtered, paged order list, barcode printing,
 * cancelling, remarks, scan-to-take, scan-to-store and a pickup reminder. Each method issues one
 * request through getApiService() and applySchedulers() and reports to IOrderView through a
 * DataSubscriber. In each, onError maps to a Fail callback and onDataNext to a Suc callback.
 * Several success callbacks echo the method's own arguments (orderNo, remark, orderBean), which
 * the anonymous subscriber captures, so the view can match a reply to its order without the
 * presenter keeping state.
 */
package com.elbenia.cleanShoes.mvp.presenter;

import com.elbenia.cleanShoes.info.OpenBoxResult;
import com.elbenia.cleanShoes.info.OrderBean;
import com.elbenia.cleanShoes.mvp.request.RemarkBody;
import com.elbenia.cleanShoes.mvp.view.IOrderView;
import com.elbenia.cleanShoes.net.BaseListCallModel;
import com.elbenia.cleanShoes.net.BasePageCallModel;
import com.elbenia.cleanShoes.net.BasePresenter;
import com.elbenia.cleanShoes.net.CallModel;
import com.elbenia.cleanShoes.net.DataSubscriber;

import java.util.ArrayList;

/**
 * 描述 订单相关逻辑
 */
public class OrderPresenter extends BasePresenter<IOrderView> {
    public OrderPresenter(IOrderView iBaseView) {
        super(iBaseView);
    }

    /**
     * 描述：获取订单列表
     */
    public void getOrders(int page, int size,
                          String beginTime,
                          String endTime,
                          String deviceNo,
                          Integer orderStatus,
                          String searchKeyword,
                          ArrayList<String> goodsIdList) {
        // All eight filters go to the service in the order given; the nullable String and Integer
        // filters and goodsIdList are passed unchanged, and the subscriber takes false as a second
        // argument.
        getApiService()
                .getOrders(page, size, beginTime, endTime, deviceNo, orderStatus, searchKeyword, goodsIdList)
                .compose(applySchedulers())
                .subscribe(new DataSubscriber<BasePageCallModel<OrderBean>>(iBaseView,false) {
                    @Override
                    protected void onError() {
                        iBaseView.getOrdersFail();
                    }

                    @Override
                    protected void onDataNext(BasePageCallModel<OrderBean> response) {
                        // A null page data list ends the call with no view callback at all.
                        if (response.getResult().getData() != null)
                            iBaseView.getOrdersSuc(response.getResult().getData());
                    }
                });
    }

    /**
     * 描述：订单条形码打印
     */
    public void printBarCode(String orderNo) {
        getApiService()
                .printBarCode(orderNo)
                .compose(applySchedulers())
                .subscribe(new DataSubscriber<CallModel>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.printBarFail();
                    }

                    @Override
                    protected void onDataNext(CallModel response) {
                        // The reply content is not read; reaching onDataNext alone is reported as
                        // success.
                        iBaseView.printBarSuc();
                    }
                });
    }

    /**
     * 描述：取消订单
     */
    public void cancelOrder(String orderNo) {
        getApiService()
                .cancelOrder(orderNo)
                .compose(applySchedulers())
                .subscribe(new DataSubscriber<CallModel>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.cancelOrderFail();
                    }

                    @Override
                    protected void onDataNext(CallModel response) {
                        // orderNo is the argument captured from cancelOrder, not a value read from
                        // the reply.
                        iBaseView.cancelOrderSuc(response.getMsg(), orderNo);
                    }
                });
    }

    /**
     * 描述：订单备注
     */
    public void remarkOrder(String orderNo, String remark) {
        getApiService()
                .remarkOrder(new RemarkBody(orderNo, remark))
                .compose(applySchedulers())
                .subscribe(new DataSubscriber<CallModel>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.remarkOrderFail();
                    }

                    @Override
                    protected void onDataNext(CallModel response) {
                        // Both orderNo and remark echo the caller's arguments, so the view gets
                        // back the remark it sent rather than one returned by the server.
                        iBaseView.remarkOrderSuc(response.getMsg(), orderNo, remark);
                    }
                });
    }

    /**
     * 描述：扫取 订单
     */
    public void takeOrder(OrderBean orderBean) {
        // orderBean is dereferenced before the request is built, so a null argument throws here
        // and no request goes out; the same holds in storeOrder.
        getApiService()
                .takeOrder(orderBean.getOrderNo())
                .compose(applySchedulers())
                .subscribe(new DataSubscriber<BaseListCallModel<OpenBoxResult>>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.takeOrderFail();
                    }

                    @Override
                    protected void onDataNext(BaseListCallModel<OpenBoxResult> response) {
                        // The OpenBoxResult list is passed without a null check, together with the
                        // original orderBean.
                        iBaseView.takeOrderSuc(response.getData(), orderBean);
                    }
                });
    }

    /**
     * 描述：扫存 订单
     */
    public void storeOrder(OrderBean orderBean, int employType) {
        // employType is sent alongside the order number, and its value is not checked here.
        getApiService()
                .storeOrder(orderBean.getOrderNo(), employType)
                .compose(applySchedulers())
                .subscribe(new DataSubscriber<BaseListCallModel<OpenBoxResult>>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.storeOrderFail();
                    }

                    @Override
                    protected void onDataNext(BaseListCallModel<OpenBoxResult> response) {
                        // As in takeOrder, the reply list is handed over unchecked and is paired
                        // with the caller's orderBean.
                        iBaseView.storeOrderSuc(response.getData(), orderBean);
                    }
                });
    }

    /**
     * 描述：提醒用户取件
     */
    public void remindTakeOrder(String orderNo) {
        getApiService()
                .remindTakeOrder(orderNo)
                .compose(applySchedulers())
                .subscribe(new DataSubscriber<CallModel>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.remindTakeOrderFail();
                    }

                    @Override
                    protected void onDataNext(CallModel response) {
                        // Only the server message is forwarded.
                        iBaseView.remindTakeOrderSuc(response.getMsg());
                    }
                });
    }
}
