/*
 * Callbacks for binding a device and for loading areas. Bind success carries a message, area
 * success carries an AreaInfo list, and both failures carry nothing.
 */
package com.elbenia.cleanShoes.mvp.view;

import com.elbenia.cleanShoes.info.AreaInfo;
import com.elbenia.cleanShoes.net.IBaseView;

import java.util.List;

public interface IBindDeviceView extends IBaseView {
    void bindDeviceSuc(String msg);
    void bindDeviceFail();
    void getAreaSuc(List<AreaInfo> areaInfos);
    void getAreaFail();
}
