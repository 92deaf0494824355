/*
 * Loads one device's configuration and passes it to an IDeviceConfigView, calling
 * getDeviceConfigFail when the request errors.
 */
package com.elbenia.cleanShoes.mvp.presenter;

import com.elbenia.cleanShoes.info.DeviceConfig;
import com.elbenia.cleanShoes.mvp.view.IDeviceConfigView;
import com.elbenia.cleanShoes.net.BaseCallModel;
import com.elbenia.cleanShoes.net.BasePresenter;
import com.elbenia.cleanShoes.net.DataSubscriber;

public class DeviceConfigPresenter extends BasePresenter<IDeviceConfigView> {

    public DeviceConfigPresenter(IDeviceConfigView view) {
        super(view);
    }

    public void getDeviceConfig(int deviceId) {
        getApiService().getDeviceConfig(deviceId).compose(applySchedulers())
                .subscribe(new DataSubscriber<BaseCallModel<DeviceConfig>>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.getDeviceConfigFail();
                    }

                    @Override
                    protected void onDataNext(BaseCallModel<DeviceConfig> data) {
                        // Unlike most fetches in these presenters, the payload is passed on
                        // without a null check, so getDeviceConfigSuc may receive null.
                        iBaseView.getDeviceConfigSuc(data.getData());
                    }
                });
    }
}
