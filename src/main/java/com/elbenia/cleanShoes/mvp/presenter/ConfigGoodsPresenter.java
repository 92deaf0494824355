/*
 * Loads the extra-service list and adds, edits or deletes goods for one IAddGoodsView. Each
 * request runs through applySchedulers() and a DataSubscriber that maps the outcome to a success
 * or failure callback on the view. The calls share no state beyond that view.
 */
package com.elbenia.cleanShoes.mvp.presenter;

import com.elbenia.cleanShoes.info.AddServer;
import com.elbenia.cleanShoes.mvp.request.GoodsBody;
import com.elbenia.cleanShoes.mvp.view.IAddGoodsView;
import com.elbenia.cleanShoes.net.BaseListCallModel;
import com.elbenia.cleanShoes.net.BasePresenter;
import com.elbenia.cleanShoes.net.CallModel;
import com.elbenia.cleanShoes.net.DataSubscriber;

import java.util.List;

public class ConfigGoodsPresenter extends BasePresenter<IAddGoodsView> {
    public ConfigGoodsPresenter(IAddGoodsView iBaseView) {
        super(iBaseView);
    }

    /**
     * This is the unpaged list of all services, read straight from getData(), unlike the paged
     * list in AddServerPresenter. The subscriber gets false as its second argument, and a null
     * list calls neither callback.
     */
    public void getAllServer() {
        getApiService().getAllServer().compose(applySchedulers())
                .subscribe(new DataSubscriber<BaseListCallModel<AddServer>>(iBaseView, false) {
                    @Override
                    protected void onError() {
                        iBaseView.getAllServerFail();
                    }

                    @Override
                    protected void onDataNext(BaseListCallModel<AddServer> callModel) {
                        if (callModel.getData() != null) {
                            iBaseView.getAllServerSuc(callModel.getData());
                        }
                    }
                });
    }


    /**
     * goodsPrice is passed as a String, so no parsing or rounding happens here.
     * goodsExtraServiceIdList goes into the body as given.
     */
    public void addGoods(String goodsDesc, List<String> goodsExtraServiceIdList, String goodsName,
                         String goodsPicture, String goodsPrice, Integer goodsTypeId) {
        // Only the server's message reaches addGoodsSuc. No id for the new goods is read from the
        // reply.
        getApiService().addGoods(new GoodsBody(goodsDesc, goodsExtraServiceIdList, goodsName,
                goodsPicture, goodsPrice, goodsTypeId)).compose(applySchedulers())
                .subscribe(new DataSubscriber<CallModel>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.addGoodsFail();
                    }

                    @Override
                    protected void onDataNext(CallModel callModel) {
                        iBaseView.addGoodsSuc(callModel.getMsg());
                    }
                });
    }

    /**
     * Same arguments as addGoods, with goodsId last. That selects the GoodsBody constructor
     * carrying the id.
     */
    public void editGoods(String goodsDesc, List<String> goodsExtraServiceIdList, String goodsName,
                          String goodsPicture, String goodsPrice, Integer goodsTypeId,
                          Integer goodsId) {
        getApiService().editGoods(new GoodsBody(goodsDesc, goodsExtraServiceIdList, goodsName,
                goodsPicture, goodsPrice, goodsTypeId, goodsId)).compose(applySchedulers())
                .subscribe(new DataSubscriber<CallModel>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.editGoodsFail();
                    }

                    @Override
                    protected void onDataNext(CallModel callModel) {
                        iBaseView.editGoodsSuc(callModel.getMsg());
                    }
                });
    }

    /**
     * The id is captured and echoed back in deleteGoodsSuc together with the message, so the view
     * knows which goods the reply refers to.
     */
    public void deleteGoods(int id) {
        getApiService().deleteGoods(id).compose(applySchedulers())
                .subscribe(new DataSubscriber<CallModel>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.deleteGoodsFail();
                    }

                    @Override
                    protected void onDataNext(CallModel callModel) {
                        iBaseView.deleteGoodsSuc(callModel.getMsg(), id);
                    }
                });
    }
}
