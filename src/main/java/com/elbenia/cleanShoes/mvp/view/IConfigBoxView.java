/*
 * Callback pair for editing a device box; only success receives a message.
 */
package com.elbenia.cleanShoes.mvp.view;

import com.elbenia.cleanShoes.net.IBaseView;

public interface IConfigBoxView extends IBaseView {
    void editDeviceBoxSuc(String msg);

    void editDeviceBoxFail();
}
