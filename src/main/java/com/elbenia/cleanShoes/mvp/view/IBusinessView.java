package com.elbenia.cleanShoes.mvp.view;

import com.elbenia.cleanShoes.info.MainBodyBean;
import com.elbenia.cleanShoes.net.IBaseView;

import java.util.List;

public interface IBusinessView extends IBaseView {
    void getMainBodySuc(List<MainBodyBean> mainBodyInfos);
    void getMainBodyFail();
    /**
     * Success returns the selected business name, not a result message.
     */
    void switchBusinessSuc(String selectedBusinessName);
    void switchBusinessFail();
}
