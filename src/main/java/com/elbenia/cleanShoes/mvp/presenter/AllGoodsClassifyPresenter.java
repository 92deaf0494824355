/*
 * Loads the full, unpaged list of goods categories in one request and hands it to
 * IAllClassifyView. A failure goes to getAllClassifyFail.
 */
package com.elbenia.cleanShoes.mvp.presenter;

import com.elbenia.cleanShoes.info.GoodsClassify;
import com.elbenia.cleanShoes.mvp.view.IAllClassifyView;
import com.elbenia.cleanShoes.net.BaseListCallModel;
import com.elbenia.cleanShoes.net.BasePresenter;
import com.elbenia.cleanShoes.net.DataSubscriber;

public class AllGoodsClassifyPresenter extends BasePresenter<IAllClassifyView> {
    public AllGoodsClassifyPresenter(IAllClassifyView iBaseView) {
        super(iBaseView);
    }

    /**
     * As with the device and service lists, the subscriber is created with false as its second
     * argument. A null list triggers no callback at all.
     */
    public void getAllClassify() {
        getApiService().getAllGoodsClassify().compose(applySchedulers())
                .subscribe(new DataSubscriber<BaseListCallModel<GoodsClassify>>(iBaseView, false) {
                    @Override
                    protected void onError() {
                        iBaseView.getAllClassifyFail();
                    }

                    @Override
                    protected void onDataNext(BaseListCallModel<GoodsClassify> callModel) {
                        if (callModel.getData() != null) {
                            iBaseView.getAllClassifySuc(callModel.getData());
                        }
                    }
                });
    }
}
