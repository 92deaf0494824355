/*
 * Callbacks for three separate home loads: order data, messages and banner ads. Each has its own
 * success and failure, so one load can fail while the others succeed.
 */
package com.elbenia.cleanShoes.mvp.view;

import com.elbenia.cleanShoes.info.BannerAdBean;
import com.elbenia.cleanShoes.info.MessageInfo;
import com.elbenia.cleanShoes.info.OrderData;
import com.elbenia.cleanShoes.net.IBaseView;

import java.util.List;

public interface IHomeView extends IBaseView {
    void getHomeDataSuc(OrderData order);
    void getHomeDataFail();
    void getMessageSuc(List<MessageInfo> messageInfos);
    void getMessageFail();
    void getBannerAdSuc(List<BannerAdBean> bannerDatas);
    void getBannerAdFail();
}
