/*
 * Drives the box-side actions for an order: printing a tag, reading a point's device
 * configuration, reopening grids and uploading a picture of the box state. Each method sends one
 * request through getApiService() and applySchedulers(). It then reports to IOpenBoxView through a
 * DataSubscriber whose onError calls the method's Fail callback and whose onDataNext calls its Suc
 * callback. The presenter holds no fields of its own, so the calls are independent of each other.
 */
package com.elbenia.cleanShoes.mvp.presenter;

import com.elbenia.cleanShoes.info.DeviceConfig;
import com.elbenia.cleanShoes.mvp.request.BoxImgBody;
import com.elbenia.cleanShoes.mvp.request.OpenBoxBody;
import com.elbenia.cleanShoes.mvp.view.IOpenBoxView;
import com.elbenia.cleanShoes.net.BaseCallModel;
import com.elbenia.cleanShoes.net.BasePresenter;
import com.elbenia.cleanShoes.net.CallModel;
import com.elbenia.cleanShoes.net.DataSubscriber;

import java.util.ArrayList;

public class OpenBoxPresenter extends BasePresenter<IOpenBoxView> {
    public OpenBoxPresenter(IOpenBoxView iBaseView) {
        super(iBaseView);
    }

    /**
     * 描述：打印标签
     */
    public void printTag(String orderNo) {
        getApiService()
                .printTag(orderNo)
                .compose(applySchedulers())
                .subscribe(new DataSubscriber<CallModel>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.printTagFail();
                    }

                    @Override
                    protected void onDataNext(CallModel response) {
                        // The reply body is ignored; reaching onDataNext alone is reported as
                        // success.
                        iBaseView.printTagSuc();
                    }
                });
    }

    /**
     * 描述：获取点位配置信息
     */
    public void getDeviceConfig(int deviceId) {
        // deviceId is passed straight to the service; no range check is made here.
        getApiService()
                .getDeviceConfig(deviceId)
                .compose(applySchedulers())
                .subscribe(new DataSubscriber<BaseCallModel<DeviceConfig>>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.getDeviceConfigFail();
                    }

                    @Override
                    protected void onDataNext(BaseCallModel<DeviceConfig> response) {
                        // There is no null check here, unlike most data loads in these presenters,
                        // so getDeviceConfigSuc may be handed null.
                        iBaseView.getDeviceConfigSuc(response.getData());
                    }
                });
    }

    /**
     * 描述：发送订单号，再次开箱
     */
    public void againOpenBox(ArrayList<Integer> gridIdList) {
        // All given grid ids go in one request with the same point value; an empty list is still
        // sent.
        getApiService()
                .againOpenBox(new OpenBoxBody(gridIdList,9))//点位默认传9
                .compose(applySchedulers())
                .subscribe(new DataSubscriber<CallModel>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.againOpenboxFail();
                    }

                    @Override
                    protected void onDataNext(CallModel response) {
                        // Only the server message is returned; the grid id list is not echoed back
                        // to the view.
                        iBaseView.againOpenboxSuc(response.getMsg());
                    }
                });
    }

    /**
     * 描述：上传柜子现状
     */
    public void uploadBoxPic(String image, String orderNo) {
        // image and orderNo are wrapped together in a BoxImgBody, and the image string is sent
        // exactly as the caller formatted it.
        getApiService()
                .uploadBoxPic(new BoxImgBody(image, orderNo))
                .compose(applySchedulers())
                .subscribe(new DataSubscriber<CallModel>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.uploadBoxPicFail();
                    }

                    @Override
                    protected void onDataNext(CallModel response) {
                        // The success callback carries only the server message, not the image or
                        // order number.
                        iBaseView.uploadBoxPicSuc(response.getMsg());
                    }
                });
    }
}
