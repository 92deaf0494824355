/*
 * Loads the option lists used for order filtering, all goods and all devices, each by its own
 * request. Each list goes to IScreenOrderView, or the matching Fail callback is called. The two
 * calls are independent, share no state and may complete in either order.
 */
package com.elbenia.cleanShoes.mvp.presenter;

import com.elbenia.cleanShoes.info.DeviceBean;
import com.elbenia.cleanShoes.info.GoodsBean;
import com.elbenia.cleanShoes.mvp.view.IScreenOrderView;
import com.elbenia.cleanShoes.net.BaseListCallModel;
import com.elbenia.cleanShoes.net.BasePresenter;
import com.elbenia.cleanShoes.net.DataSubscriber;

public class ScreenOrderPresenter extends BasePresenter<IScreenOrderView> {
    public ScreenOrderPresenter(IScreenOrderView iBaseView) {
        super(iBaseView);
    }

    /**
     * 描述：获取所有产品
     */
    public void getAllGoods() {
        // No filters are sent; the whole goods list is requested.
        getApiService()
                .getAllGoods()
                .compose(applySchedulers())
                .subscribe(new DataSubscriber<BaseListCallModel<GoodsBean>>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.getGoodsListFail();
                    }

                    @Override
                    protected void onDataNext(BaseListCallModel<GoodsBean> response) {
                        // A null list skips getGoodsListSuc, and no Fail callback runs either.
                        if (response.getData() != null) {
                            iBaseView.getGoodsListSuc(response.getData());
                        }
                    }
                });
    }

    /**
     * 描述：获取所有设备
     */
    public void getAllDevices() {
        // Built the same way as getAllGoods, but reports to the device callbacks.
        getApiService()
                .getAllDevices()
                .compose(applySchedulers())
                .subscribe(new DataSubscriber<BaseListCallModel<DeviceBean>>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.getDevicesFail();
                    }

                    @Override
                    protected void onDataNext(BaseListCallModel<DeviceBean> response) {
                        // As with goods, a null device list produces no callback.
                        if (response.getData() != null) {
                            iBaseView.getDevicesSuc(response.getData());
                        }
                    }
                });
    }
}
