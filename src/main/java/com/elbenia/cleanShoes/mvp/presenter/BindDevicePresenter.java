package com.elbenia.cleanShoes.mvp.presenter;

import com.elbenia.cleanShoes.info.AreaInfo;
import com.elbenia.cleanShoes.mvp.request.BindDeviceBody;
import com.elbenia.cleanShoes.mvp.view.IBindDeviceView;
import com.elbenia.cleanShoes.net.BaseListCallModel;
import com.elbenia.cleanShoes.net.BasePresenter;
import com.elbenia.cleanShoes.net.CallModel;
import com.elbenia.cleanShoes.net.DataSubscriber;

/**
 * Binds a device by serial number and supplies the area list.
 */
public class BindDevicePresenter extends BasePresenter<IBindDeviceView> {
    public BindDevicePresenter(IBindDeviceView iBaseView) {
        super(iBaseView);
    }

    /**
     * Arguments must keep BindDeviceBody's order. Every one but addServerId is a String, so
     * swapping two still compiles but sends the wrong fields.
     */
    public void bindDevice(String serialNumber, String deviceName, String areaName, String cityName,
                           String districtName, String adress, Integer addServerId) {
        getApiService().bindDevice(new BindDeviceBody(serialNumber, deviceName, areaName, cityName,
                districtName, adress, addServerId)).compose(applySchedulers())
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
     * Null area data calls neither callback.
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
