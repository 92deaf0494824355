/*
 * Callback pair for loading every goods category. Success gets the GoodsClassify list, and failure
 * gets no details.
 */
package com.elbenia.cleanShoes.mvp.view;

import com.elbenia.cleanShoes.info.GoodsClassify;
import com.elbenia.cleanShoes.net.IBaseView;

import java.util.List;

public interface IAllClassifyView extends IBaseView {
    void getAllClassifySuc(List<GoodsClassify> goodsClassifyInfos);
    void getAllClassifyFail();
}
