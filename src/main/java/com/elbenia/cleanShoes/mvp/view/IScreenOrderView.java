/*
 * Receives two independent loads, a device list and a goods list. Each reports either its list or
 * a failure with no arguments.
 */
package com.elbenia.cleanShoes.mvp.view;

import com.elbenia.cleanShoes.info.DeviceBean;
import com.elbenia.cleanShoes.info.GoodsBean;
import com.elbenia.cleanShoes.net.IBaseView;

import java.util.List;

public interface IScreenOrderView extends IBaseView {
    void getDevicesSuc(List<DeviceBean> deviceBeanList);

    void getDevicesFail();

    void getGoodsListSuc(List<GoodsBean> goodsBeanList);

    void getGoodsListFail();
}
