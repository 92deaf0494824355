/*
 * Binds a device together with its location details, and separately loads area data for
 * IBindDeviceView. The two requests are independent and share no state. Each one reports through
 * its own pair of success and failure callbacks.
 */
package com.elbenia.cleanShoes.mvp.presenter;

import com.elbenia.cleanShoes.info.AreaInfo;
import com.elbenia.cleanShoes.mvp.request.BindDeviceBody;
import com.elbenia.cleanShoes.mvp.view.IBindDeviceView;
import com.elbenia.cleanShoes.net.BaseListCallModel;
import com.elbenia.cleanShoes.net.BasePresenter;
import com.elbenia.cleanShoes.net.CallModel;
import com.elbenia.cleanShoes.net.DataSubscriber;

public class BindDevicePresenter extends BasePresenter<IBindDeviceView> {
    public BindDevicePresenter(IBindDeviceView iBaseView) {
        super(iBaseView);
    }

    /**
     * Arguments must keep BindDeviceBody's order. Every one but deviceType is a String, so
     * swapping two still compiles but sends the wrong fields.
     */
    public void bindDevice(String deviceAddress, String deviceAreaId, String deviceCityId,
                           String deviceName, String deviceNo, String deviceProvinceId,
                           Integer deviceType) {
        // Nothing here checks the values. Whatever strings and deviceType the caller supplies go
        // into the body as they are, and only the server's message reaches bindDeviceSuc.
        getApiService().bindDevice(new BindDeviceBody(deviceAddress, deviceAreaId, deviceCityId,
                deviceName, deviceNo, deviceProvinceId, deviceType)).compose(applySchedulers())
                .subscribe(new DataSubscriber<CallModel>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.bindDeviceFail();
                    }

                    @Override
                    protected void onDataNext(CallModel callModel) {
                        iBaseView.bindDeviceSuc(callModel.getMsg());
                    }
                });
    }

    /**
     * The area list comes back unpaged, straight under getData(). bindDevice does not check its
     * province, city or area ids against this list.
     */
    public void getArea() {
        getApiService().getArea().compose(applySchedulers())
                .subscribe(new DataSubscriber<BaseListCallModel<AreaInfo>>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.getAreaFail();
                    }

                    @Override
                    protected void onDataNext(BaseListCallModel<AreaInfo> callModel) {
                        if (callModel.getData() != null) {
                            iBaseView.getAreaSuc(callModel.getData());
                        }
                    }
                });
    }
}
