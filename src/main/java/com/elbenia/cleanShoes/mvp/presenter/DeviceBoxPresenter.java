/*
 * Sends box requests for one device and reports each outcome to an IDeviceBoxView. Every method
 * follows the same path: it builds the request from its arguments, composes the API observable
 * with applySchedulers, and subscribes a DataSubscriber. That subscriber routes onError to the
 * matching Fail callback and onDataNext to the matching Suc callback. The only shared state is
 * iBaseView from BasePresenter, supplied by the constructor. No method depends on another, and
 * each result reaches the view only through that method's own pair of callbacks.
 */
package com.elbenia.cleanShoes.mvp.presenter;

import com.elbenia.cleanShoes.info.BoxBean;
import com.elbenia.cleanShoes.mvp.request.BoxStateBody;
import com.elbenia.cleanShoes.mvp.request.OpenBoxBody;
import com.elbenia.cleanShoes.mvp.view.IDeviceBoxView;
import com.elbenia.cleanShoes.net.BaseListCallModel;
import com.elbenia.cleanShoes.net.BasePresenter;
import com.elbenia.cleanShoes.net.CallModel;
import com.elbenia.cleanShoes.net.DataSubscriber;

import java.util.ArrayList;
import java.util.List;

public class DeviceBoxPresenter extends BasePresenter<IDeviceBoxView> {

    public DeviceBoxPresenter(IDeviceBoxView view) {
        super(view);
    }

    /**
     * Fetches the boxes of deviceId. When the list payload is null, neither getDeviceBoxSuc nor
     * getDeviceBoxFail runs, so the view gets no callback for that request.
     */
    public void getDeviceBox(int deviceId) {
        getApiService().getBoxes(deviceId).compose(applySchedulers())
                .subscribe(new DataSubscriber<BaseListCallModel<BoxBean>>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.getDeviceBoxFail();
                    }

                    @Override
                    protected void onDataNext(BaseListCallModel<BoxBean> data) {
                        if (data.getData() != null) {
                            iBaseView.getDeviceBoxSuc(data.getData());
                        }
                    }
                });
    }

    public void openAllBoxes(int deviceId) {
        // The constant 9 is passed after deviceId. openBox puts the same 9 into its OpenBoxBody.
        // On success only the server's message text reaches openAllBoxesSuc.
        getApiService().openAllBoxes(deviceId, 9)
                .compose(applySchedulers())
                .subscribe(new DataSubscriber<CallModel>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.openAllBoxesFail();
                    }

                    @Override
                    protected void onDataNext(CallModel data) {
                        iBaseView.openAllBoxesSuc(data.getMsg());
                    }
                });
    }


    public void cleanAllBoxes(String deviceId, Integer gridNo) {
        // cleanAllBoxes and cleanBox both send the constant 10 in third place. gridNo is boxed,
        // may be null and is passed through unchanged.
        getApiService().cleanAllBoxes(deviceId, gridNo, 10)
                .compose(applySchedulers())
                .subscribe(new DataSubscriber<CallModel>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.cleanAllBoxesFail();
                    }

                    @Override
                    protected void onDataNext(CallModel data) {
                        iBaseView.cleanAllBoxesSuc(data.getMsg());
                    }
                });
    }

    public void openBox(int boxId) {
        // OpenBoxBody takes a list, so the single boxId is wrapped in a one-element list; for
        // example, boxId 7 is sent as [7] with 9.
        ArrayList<Integer> list = new ArrayList<>();
        list.add(boxId);
        getApiService().openBox(new OpenBoxBody(list, 9))
                .compose(applySchedulers())
                .subscribe(new DataSubscriber<CallModel>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.openBoxFail();
                    }

                    @Override
                    protected void onDataNext(CallModel data) {
                        iBaseView.openBoxSuc(data.getMsg());
                    }
                });
    }


    /**
     * boxId and state go into a BoxStateBody unchanged. forbidBoxSuc receives only the server
     * message, not the state, so the view must keep track of which state it asked for.
     */
    public void forbidBox(int boxId, int state) {
        getApiService().forbidBox(new BoxStateBody(boxId, state)).compose(applySchedulers())
                .subscribe(new DataSubscriber<CallModel>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.forbidBoxFail();
                    }

                    @Override
                    protected void onDataNext(CallModel data) {
                        iBaseView.forbidBoxSuc(data.getMsg());
                    }
                });
    }


    public void cleanBox(String deviceId, Integer gridNo) {
        // Sends the same argument shape as cleanAllBoxes, including the constant 10, but reports
        // to cleanBoxSuc and cleanBoxFail instead.
        getApiService().cleanBox(deviceId, gridNo, 10)
                .compose(applySchedulers())
                .subscribe(new DataSubscriber<CallModel>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.cleanBoxFail();
                    }

                    @Override
                    protected void onDataNext(CallModel data) {
                        iBaseView.cleanBoxSuc(data.getMsg());
                    }
                });
    }
}
