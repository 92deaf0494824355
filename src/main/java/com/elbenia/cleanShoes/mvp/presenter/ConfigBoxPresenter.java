/*
 * Sends one edit of a device grid's lock settings and reports the server's message, or a failure,
 * to IConfigBoxView.
 */
package com.elbenia.cleanShoes.mvp.presenter;

import com.elbenia.cleanShoes.mvp.request.BoxBody;
import com.elbenia.cleanShoes.mvp.view.IConfigBoxView;
import com.elbenia.cleanShoes.net.BasePresenter;
import com.elbenia.cleanShoes.net.CallModel;
import com.elbenia.cleanShoes.net.DataSubscriber;

public class ConfigBoxPresenter extends BasePresenter<IConfigBoxView> {
    public ConfigBoxPresenter(IConfigBoxView iBaseView) {
        super(iBaseView);
    }

    /**
     * All four values are boxed Integers placed into BoxBody in this order without checks, so a
     * null reaches the body as it is. The order matters because every parameter has the same type,
     * and swapping two would still compile.
     */
    public void editBox(Integer deviceGridId, Integer incrementLockNumber, Integer lockNumber,
                        Integer lockPlateNumber) {
        getApiService().editBox(new BoxBody(deviceGridId, incrementLockNumber, lockNumber,
                lockPlateNumber))
                .compose(applySchedulers())
                .subscribe(new DataSubscriber<CallModel>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.editDeviceBoxFail();
                    }

                    @Override
                    protected void onDataNext(CallModel callModel) {
                        iBaseView.editDeviceBoxSuc(callModel.getMsg());
                    }
                });
    }
}
