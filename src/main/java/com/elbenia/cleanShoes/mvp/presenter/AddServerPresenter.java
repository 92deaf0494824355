/*
 * Sends the list, add, delete and edit requests for extra services and reports each result to one
 * IAddServerView. Each method builds its request through getApiService() and passes it through
 * applySchedulers(). It then subscribes a DataSubscriber bound to the same view, and that
 * subscriber's onError and onDataNext pick which callback runs. No state is kept between calls
 * apart from the view given to the constructor, so the methods can be called in any order.
 */
package com.elbenia.cleanShoes.mvp.presenter;

import com.elbenia.cleanShoes.info.AddServer;
import com.elbenia.cleanShoes.mvp.request.AddServerBody;
import com.elbenia.cleanShoes.mvp.view.IAddServerView;
import com.elbenia.cleanShoes.net.BasePageCallModel;
import com.elbenia.cleanShoes.net.BasePresenter;
import com.elbenia.cleanShoes.net.CallModel;
import com.elbenia.cleanShoes.net.DataSubscriber;

public class AddServerPresenter extends BasePresenter<IAddServerView> {
    public AddServerPresenter(IAddServerView iBaseView) {
        super(iBaseView);
    }

    /**
     * This is a paged call, so the list sits one level deeper than in the plain list replies,
     * under getResult().getData(). If that list is null, neither getAddServerSuc nor
     * getAddServerFail runs, and the view gets no callback for this request.
     */
    public void getAddServer(int pageNum, int pageSize) {
        getApiService().getAddServer(pageNum, pageSize).compose(applySchedulers())
                .subscribe(new DataSubscriber<BasePageCallModel<AddServer>>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.getAddServerFail();
                    }

                    @Override
                    protected void onDataNext(BasePageCallModel<AddServer> callModel) {
                        if (callModel.getResult().getData() != null) {
                            iBaseView.getAddServerSuc(callModel.getResult().getData());
                        }
                    }
                });
    }

    public void addAddServer(String name) {
        getApiService().addAddServer(name).compose(applySchedulers())
                .subscribe(new DataSubscriber<CallModel>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.addAddServerFail();
                    }

                    @Override
                    protected void onDataNext(CallModel callModel) {
                        // Only the server's message is passed on. Nothing else is read from the
                        // reply, so the view gets no id for the new entry.
                        iBaseView.addAddServerSuc(callModel.getMsg());
                    }
                });
    }


    /**
     * position is never sent to the server. The subscriber captures it and hands it back unchanged
     * in deleteAddServerSuc. For example, deleting id 42 while it is shown at position 3 reports 3
     * back with the message.
     */
    public void deleteAddServer(int id, int position) {
        getApiService().deleteAddServer(id).compose(applySchedulers())
                .subscribe(new DataSubscriber<CallModel>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.deleteAddServerFail();
                    }

                    @Override
                    protected void onDataNext(CallModel callModel) {
                        iBaseView.deleteAddServerSuc(callModel.getMsg(), position);
                    }
                });
    }

    /**
     * The arguments arrive as (name, id), but AddServerBody takes (id, name). The swap on this
     * line is what puts each value in the right field.
     */
    public void editAddServer(String name, int id) {
        getApiService().editAddServer(new AddServerBody(id, name)).compose(applySchedulers())
                .subscribe(new DataSubscriber<CallModel>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.editAddServerFail();
                    }

                    @Override
                    protected void onDataNext(CallModel callModel) {
                        iBaseView.editAddServerSuc(callModel.getMsg());
                    }
                });
    }
}
