package com.elbenia.cleanShoes.mvp.view;

import com.elbenia.cleanShoes.info.GoodsBean;
import com.elbenia.cleanShoes.net.IBaseView;

import java.util.List;

public interface IGoodsView extends IBaseView {
    void getGoodsSuc(List<GoodsBean> goodsInfos);
    void getGoodsFail();
    void upGoodsSuc(String msg, int position);
    void upGoodsFail();
    /**
     * downGoodsSuc, like upGoodsSuc, passes back the list position of the goods.
     */
    void downGoodsSuc(String msg, int position);
    void downGoodsFail();
}
