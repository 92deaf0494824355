package com.elbenia.cleanShoes.mvp.view;

import com.elbenia.cleanShoes.info.MainBodyBean;
import com.elbenia.cleanShoes.net.IBaseView;

import java.util.List;

public interface IBusinessView extends IBaseView {
    void getMainBodySuc(List<MainBodyBean> mainBodyInfos);
    void getMainBodyFail();
    /**
     * Success returns the server's message, not the selected business name.
     */
    void switchBusinessSuc(String msg);
    void switchBusinessFail();
}
