/*
 * Receives the results of four independent requests: the fault type list, a fault upload, the
 * device list and the box list. Each pairs a success callback that carries data with a failure
 * callback that takes no arguments.
 */
package com.elbenia.cleanShoes.mvp.view;

import com.elbenia.cleanShoes.info.BoxBean;
import com.elbenia.cleanShoes.info.DeviceBean;
import com.elbenia.cleanShoes.info.FaultType;
import com.elbenia.cleanShoes.net.IBaseView;

import java.util.List;

public interface IUploadFaultView extends IBaseView {
    void getFaultTypeSuc(List<FaultType> faultTypes);

    void getFaultTypeFail();

    void uploadFaultSuc(String message);

    void uploadFaultFail();

    void getDevicesSuc(List<DeviceBean> devices);

    void getDevicesFail();

    void getDeviceBoxSuc(List<BoxBean> boxBeanList);

    void getDeviceBoxFail();
}
