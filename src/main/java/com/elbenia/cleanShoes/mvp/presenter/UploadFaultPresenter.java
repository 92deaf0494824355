/*
 * Backs a fault report: it loads the device list, the boxes of a chosen device and the fault
 * types, then submits a report, passing each result to IUploadFaultView. The three lookups are
 * separate calls. uploadFault, however, takes ids and a fault type that the view picks from their
 * results. Each report is tagged with the mobile and user id read from AppPreferences.
 * UserInfoPresenter.saveUserInfo writes those values, so the user info must have been fetched and
 * saved beforehand.
 */
package com.elbenia.cleanShoes.mvp.presenter;

import com.elbenia.cleanShoes.info.BoxBean;
import com.elbenia.cleanShoes.info.DeviceBean;
import com.elbenia.cleanShoes.info.FaultType;
import com.elbenia.cleanShoes.mvp.request.FaultBody;
import com.elbenia.cleanShoes.mvp.view.IUploadFaultView;
import com.elbenia.cleanShoes.net.BaseListCallModel;
import com.elbenia.cleanShoes.net.BasePresenter;
import com.elbenia.cleanShoes.net.CallModel;
import com.elbenia.cleanShoes.net.DataSubscriber;
import com.elbenia.utils.AppPreferences;

import java.util.List;

public class UploadFaultPresenter extends BasePresenter<IUploadFaultView> {
    public UploadFaultPresenter(IUploadFaultView view) {
        super(view);
    }

    /**
     * Its DataSubscriber gets false as a second argument, unlike the box and fault-type lookups.
     * The device list reaches getDevicesSuc only when it is not null.
     */
    public void getAllDevices() {
        getApiService().getAllDevices()
                .compose(applySchedulers())
                .subscribe(new DataSubscriber<BaseListCallModel<DeviceBean>>(iBaseView, false) {
                    @Override
                    protected void onError() {
                        iBaseView.getDevicesFail();
                    }

                    @Override
                    protected void onDataNext(BaseListCallModel<DeviceBean> model) {
                        if (model.getData() != null) {
                            iBaseView.getDevicesSuc(model.getData());
                        }
                    }
                });
    }


    /**
     * id is the device whose boxes are requested. The view gets the BoxBean list on success or
     * getDeviceBoxFail on error, and nothing at all when the list is null.
     */
    public void getDeviceBox(int id) {
        getApiService().getBoxes(id)
                .compose(applySchedulers())
                .subscribe(new DataSubscriber<BaseListCallModel<BoxBean>>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.getDeviceBoxFail();
                    }

                    @Override
                    protected void onDataNext(BaseListCallModel<BoxBean> model) {
                        if (model.getData() != null) {
                            iBaseView.getDeviceBoxSuc(model.getData());
                        }
                    }
                });
    }

    /**
     * Requests fault types with the fixed key "device_fault_msg". A null list fires no callback.
     */
    public void getFaultType() {
        getApiService().getFaultType("device_fault_msg")
                .compose(applySchedulers())
                .subscribe(new DataSubscriber<BaseListCallModel<FaultType>>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.getFaultTypeFail();
                    }

                    @Override
                    protected void onDataNext(BaseListCallModel<FaultType> model) {
                        if (model.getData() != null) {
                            iBaseView.getFaultTypeSuc(model.getData());
                        }
                    }
                });
    }


    /**
     * All five arguments and the two stored user values are packed into a single FaultBody.
     * faultImg travels as a String, not as file data.
     */
    public void uploadFault(List<Integer> deviceGridIdList, Integer deviceId, String faultType,
                            String faultDescription, String faultImg) {

        // Both keys are written by UserInfoPresenter.saveUserInfo. user_mobile is filled from
        // getUserName(), and user_id from getUserId() plus an empty string. That conversion is why
        // the String cast holds for user_id.
        String mobile = (String) AppPreferences.get(mContext, "user_mobile");
        String userId = (String) AppPreferences.get(mContext, "user_id");

        // FaultBody takes its arguments in a different order from this method: faultType comes
        // after faultImg, and mobile and userId are appended last. Swapping two String arguments
        // here would still compile.
        getApiService().uploadFault(
                new FaultBody(deviceGridIdList, deviceId, faultDescription, faultImg, faultType,
                        mobile, userId))
                .compose(applySchedulers())
                .subscribe(new DataSubscriber<CallModel>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.uploadFaultFail();
                    }

                    @Override
                    protected void onDataNext(CallModel model) {
                        // On success the view receives only the server's message, since CallModel
                        // carries no data here.
                        iBaseView.uploadFaultSuc(model.getMsg());
                    }
                });
    }

}
