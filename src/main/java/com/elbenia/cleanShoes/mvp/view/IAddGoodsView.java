/*
 * Callbacks for goods editing: a success and a failure for loading all extra services and for
 * adding, editing and deleting goods.
 */
package com.elbenia.cleanShoes.mvp.view;

import com.elbenia.cleanShoes.info.AddServer;
import com.elbenia.cleanShoes.net.IBaseView;

import java.util.List;

public interface IAddGoodsView extends IBaseView {
    void getAllServerFail();
    void getAllServerSuc(List<AddServer> addServerSetInfos);
    void addGoodsSuc(String msg);
    void addGoodsFail();
    void editGoodsSuc(String msg);
    void editGoodsFail();
    /**
     * Delete success also returns the id of the goods that was deleted.
     */
    void deleteGoodsSuc(String msg, int goodsId);
    void deleteGoodsFail();
}
