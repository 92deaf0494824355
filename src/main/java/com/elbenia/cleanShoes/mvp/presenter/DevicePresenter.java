/*
 * Requests one page of devices by pageNum and pageSize and hands the page's list to an
 * IDeviceView, calling getDevicesFail on error.
 */
package com.elbenia.cleanShoes.mvp.presenter;

import com.elbenia.cleanShoes.info.DeviceBean;
import com.elbenia.cleanShoes.mvp.view.IDeviceView;
import com.elbenia.cleanShoes.net.BasePageCallModel;
import com.elbenia.cleanShoes.net.BasePresenter;
import com.elbenia.cleanShoes.net.DataSubscriber;

public class DevicePresenter extends BasePresenter<IDeviceView> {

    public DevicePresenter(IDeviceView view) {
        super(view);
    }

    public void getDevices(int pageNum, int pageSize) {
        getApiService().getDevices(pageNum, pageSize).compose(applySchedulers())
                .subscribe(new DataSubscriber<BasePageCallModel<DeviceBean>>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.getDevicesFail();
                    }

                    @Override
                    protected void onDataNext(BasePageCallModel<DeviceBean> data) {
                        // A null result wrapper means no callback at all. A non-null wrapper whose
                        // getData() is null is still passed on, so getDevicesSuc may receive null.
                        if (data.getResult() != null) {
                            iBaseView.getDevicesSuc(data.getResult().getData());
                        }
                    }
                });
    }
}
