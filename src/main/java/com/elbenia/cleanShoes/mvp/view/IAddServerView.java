package com.elbenia.cleanShoes.mvp.view;

import com.elbenia.cleanShoes.info.AddServer;
import com.elbenia.cleanShoes.net.IBaseView;

import java.util.List;

public interface IAddServerView extends IBaseView {
    void getAddServerSuc(List<AddServer> addServerSetInfos);
    void getAddServerFail();
    void addAddServerSuc(String msg);
    void addAddServerFail();
    void editAddServerSuc(String msg);
    void editAddServerFail();
    /**
     * Passes back the list position with the message, identifying which row was deleted.
     */
    void deleteAddServerSuc(String msg, int position);
    void deleteAddServerFail();
}
