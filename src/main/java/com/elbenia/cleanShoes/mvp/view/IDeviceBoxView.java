/*
 * Callbacks for a device's boxes: loading the box list, and opening, forbidding or cleaning one
 * box or all boxes. Every action success carries a message, and no failure carries any data.
 */
package com.elbenia.cleanShoes.mvp.view;

import com.elbenia.cleanShoes.info.BoxBean;
import com.elbenia.cleanShoes.net.IBaseView;

import java.util.List;

public interface IDeviceBoxView extends IBaseView {
    void getDeviceBoxSuc(List<BoxBean> boxInfos);
    void getDeviceBoxFail();
    void openBoxSuc(String msg);
    void openBoxFail();
    void forbidBoxSuc(String msg);
    void forbidBoxFail();
    void openAllBoxesSuc(String msg);
    void openAllBoxesFail();
    void cleanBoxSuc(String msg);
    void cleanBoxFail();
    void cleanAllBoxesSuc(String msg);
    void cleanAllBoxesFail();
}
