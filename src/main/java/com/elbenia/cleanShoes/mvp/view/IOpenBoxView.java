/*
 * Callbacks for loading a device configuration, printing a tag, uploading box pictures and opening
 * a box again.
 */
package com.elbenia.cleanShoes.mvp.view;

import com.elbenia.cleanShoes.info.DeviceConfig;
import com.elbenia.cleanShoes.net.IBaseView;

public interface IOpenBoxView extends IBaseView {
    void getDeviceConfigSuc(DeviceConfig deviceConfigInfo);
    void getDeviceConfigFail();
    /**
     * Tag printing reports neither a message nor any data on success.
     */
    void printTagSuc();
    void printTagFail();
    void uploadBoxPicSuc(String msg);
    void uploadBoxPicFail();
    void againOpenboxSuc(String msg);
    void againOpenboxFail();

}
