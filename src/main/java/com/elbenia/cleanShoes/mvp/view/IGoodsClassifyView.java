package com.elbenia.cleanShoes.mvp.view;

import com.elbenia.cleanShoes.info.GoodsClassify;
import com.elbenia.cleanShoes.net.IBaseView;

import java.util.List;

public interface IGoodsClassifyView extends IBaseView {
    void getClassifySuc(List<GoodsClassify> goodsClassifyInfos);
    void getClassifyFail();
    void addClassifySuc(String msg);
    void addClassifyFail();
    void editClassifySuc(String msg);
    void editClassifyFail();
    /**
     * Deletion success also returns the list position, so the deleted entry can be identified.
     */
    void deleteClassifySuc(String msg, int position);
    void deleteClassifyFail();
}
