/*
 * Callback pair for loading a device configuration. Success gets a DeviceConfig, and failure gets
 * nothing.
 */
package com.elbenia.cleanShoes.mvp.view;

import com.elbenia.cleanShoes.info.DeviceConfig;
import com.elbenia.cleanShoes.net.IBaseView;

public interface IDeviceConfigView extends IBaseView {
    void getDeviceConfigSuc(DeviceConfig deviceConfigInfo);
    void getDeviceConfigFail();
}
