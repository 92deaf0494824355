/*
 * Loads filtered pages of goods and moves single goods up or down, reporting to an IGoodsView.
 * getGoods forwards all six paging and filter arguments unchanged, and the boxed ones may be null.
 * upGoods and downGoods send only goodsId and hand position back to the view together with the
 * server's message.
 */
package com.elbenia.cleanShoes.mvp.presenter;

import com.elbenia.cleanShoes.info.GoodsBean;
import com.elbenia.cleanShoes.mvp.view.IGoodsView;
import com.elbenia.cleanShoes.net.BasePageCallModel;
import com.elbenia.cleanShoes.net.BasePresenter;
import com.elbenia.cleanShoes.net.CallModel;
import com.elbenia.cleanShoes.net.DataSubscriber;

public class GoodsPresenter extends BasePresenter<IGoodsView> {

    public GoodsPresenter(IGoodsView view) {
        super(view);
    }

    public void getGoods(int pageNum, int pageSize, String goodsName,
                         Integer goodsStatus, String goodsTypeIdList, Integer sort) {
        getApiService().getGoods(pageNum, pageSize, goodsName, goodsStatus, goodsTypeIdList, sort)
                .compose(applySchedulers())
                .subscribe(new DataSubscriber<BasePageCallModel<GoodsBean>>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.getGoodsFail();
                    }

                    @Override
                    protected void onDataNext(BasePageCallModel<GoodsBean> data) {
                        // Assumes getResult() is non-null. A null inner list is skipped, and then
                        // neither getGoodsSuc nor getGoodsFail runs.
                        if (data.getResult().getData() != null) {
                            iBaseView.getGoodsSuc(data.getResult().getData());
                        }
                    }
                });
    }

    /**
     * position is captured by the subscriber and is never sent. For example, upGoods(42, 3) leads
     * to upGoodsSuc(msg, 3). The failure callback receives no position.
     */
    public void upGoods(int goodsId, int position) {
        getApiService().upGoods(goodsId)
                .compose(applySchedulers())
                .subscribe(new DataSubscriber<CallModel>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.upGoodsFail();
                    }

                    @Override
                    protected void onDataNext(CallModel data) {
                        iBaseView.upGoodsSuc(data.getMsg(), position);
                    }
                });
    }

    /**
     * Mirrors upGoods but uses the downGoods endpoint and the downGoodsSuc and downGoodsFail
     * callbacks.
     */
    public void downGoods(int goodsId, int position) {
        getApiService().downGoods(goodsId)
                .compose(applySchedulers())
                .subscribe(new DataSubscriber<CallModel>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.downGoodsFail();
                    }

                    @Override
                    protected void onDataNext(CallModel data) {
                        iBaseView.downGoodsSuc(data.getMsg(), position);
                    }
                });
    }
}
