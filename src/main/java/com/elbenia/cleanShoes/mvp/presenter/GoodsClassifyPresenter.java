/*
 * Lists, adds, edits and deletes goods classifications and reports each result to an
 * IGoodsClassifyView. Each method builds its request, composes applySchedulers, and subscribes a
 * DataSubscriber that maps errors to a Fail callback and data to a Suc callback. Add and edit
 * share GoodsClassifyBody; edit passes classifyId as an extra third argument. Delete and edit work
 * independently of the list call, so the view must refresh or adjust its list itself.
 */
package com.elbenia.cleanShoes.mvp.presenter;

import com.elbenia.cleanShoes.info.GoodsClassify;
import com.elbenia.cleanShoes.mvp.request.GoodsClassifyBody;
import com.elbenia.cleanShoes.mvp.view.IGoodsClassifyView;
import com.elbenia.cleanShoes.net.BasePageCallModel;
import com.elbenia.cleanShoes.net.BasePresenter;
import com.elbenia.cleanShoes.net.CallModel;
import com.elbenia.cleanShoes.net.DataSubscriber;

public class GoodsClassifyPresenter extends BasePresenter<IGoodsClassifyView> {

    public GoodsClassifyPresenter(IGoodsClassifyView view) {
        super(view);
    }

    public void getGoodsClassify(int pageNum, int pageSize) {
        getApiService().getGoodsClassify(pageNum, pageSize).compose(applySchedulers())
                .subscribe(new DataSubscriber<BasePageCallModel<GoodsClassify>>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.getClassifyFail();
                    }

                    @Override
                    protected void onDataNext(BasePageCallModel<GoodsClassify> data) {
                        // Assumes getResult() is non-null. Only a null inner list is skipped, and
                        // then the view gets no callback.
                        if (data.getResult().getData() != null) {
                            iBaseView.getClassifySuc(data.getResult().getData());
                        }
                    }
                });
    }

    public void addGoodsClassify(String classifyName, Integer sort) {
        // sort is boxed and passed through unchanged, so a null sort can be sent. The body here is
        // built with two arguments, and editGoodsClassify builds it with three.
        getApiService().addGoodsClassify(new GoodsClassifyBody(classifyName, sort))
                .compose(applySchedulers())
                .subscribe(new DataSubscriber<CallModel>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.addClassifyFail();
                    }

                    @Override
                    protected void onDataNext(CallModel data) {
                        iBaseView.addClassifySuc(data.getMsg());
                    }
                });
    }

    /**
     * ids is sent as a single String. position never reaches the API: the subscriber captures it
     * and returns it to deleteClassifySuc, so the view can match the reply to the item it was
     * called for. deleteClassifyFail gets no position.
     */
    public void deleteGoodsClassify(String ids, int position) {
        getApiService().deleteGoodsClassify(ids)
                .compose(applySchedulers())
                .subscribe(new DataSubscriber<CallModel>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.deleteClassifyFail();
                    }

                    @Override
                    protected void onDataNext(CallModel data) {
                        iBaseView.deleteClassifySuc(data.getMsg(), position);
                    }
                });
    }

    /**
     * The body gets classifyName, sort and classifyId in that order. sort and classifyId are boxed
     * and may be null. Success passes only the server message back.
     */
    public void editGoodsClassify(String classifyName, Integer sort, Integer classifyId) {
        getApiService().editGoodsClassify(new GoodsClassifyBody(classifyName, sort, classifyId))
                .compose(applySchedulers())
                .subscribe(new DataSubscriber<CallModel>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.editClassifyFail();
                    }

                    @Override
                    protected void onDataNext(CallModel data) {
                        iBaseView.editClassifySuc(data.getMsg());
                    }
                });
    }
}
