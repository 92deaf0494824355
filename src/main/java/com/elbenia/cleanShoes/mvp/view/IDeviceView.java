/*
 * Callback pair for loading devices. Success gets a DeviceBean list, and failure gets no details.
 */
package com.elbenia.cleanShoes.mvp.view;

import com.elbenia.cleanShoes.info.DeviceBean;
import com.elbenia.cleanShoes.net.IBaseView;

import java.util.List;

public interface IDeviceView extends IBaseView {
     void getDevicesFail();
     void getDevicesSuc(List<DeviceBean> deviceInfos);
}
