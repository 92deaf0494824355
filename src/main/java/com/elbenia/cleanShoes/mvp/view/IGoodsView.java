package com.elbenia.cleanShoes.mvp.view;

import com.elbenia.cleanShoes.info.GoodsBean;
import com.elbenia.cleanShoes.net.IBaseView;

import java.util.List;

public interface IGoodsView extends IBaseView {
    void getGoodsSuc(List<GoodsBean> goodsInfos);
    void getGoodsFail();
    void upGoodsSuc(String msg, int goodsId);
    void upGoodsFail();
    /**
     * downGoodsSuc passes a goodsTypeId, while upGoodsSuc passes a goodsId.
     */
    void downGoodsSuc(String msg, int goodsTypeId);
    void downGoodsFail();
}
