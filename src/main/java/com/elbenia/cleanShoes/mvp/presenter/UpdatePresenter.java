/*
 * Fetches update information with the fixed argument 1, then passes the resulting UpdateBean to
 * IUpdateView or reports failure.
 */
package com.elbenia.cleanShoes.mvp.presenter;

import com.elbenia.cleanShoes.info.UpdateBean;
import com.elbenia.cleanShoes.mvp.view.IUpdateView;
import com.elbenia.cleanShoes.net.BaseCallModel;
import com.elbenia.cleanShoes.net.BasePresenter;
import com.elbenia.cleanShoes.net.DataSubscriber;

public class UpdatePresenter extends BasePresenter<IUpdateView> {
    public UpdatePresenter(IUpdateView view) {
        super(view);
    }

    public void getUpdateInfo(){
        getApiService().getUpdateInfo(1)
                    .compose(applySchedulers())
                    .subscribe(new DataSubscriber<BaseCallModel<UpdateBean>>(iBaseView) {
                        @Override
                        protected void onError() {
                            iBaseView.getUpdateInfoFail();
                        }

                        @Override
                        protected void onDataNext(BaseCallModel<UpdateBean> model) {
                            // A response whose data is null fires neither getUpdateInfoSuc nor
                            // getUpdateInfoFail, so a view waiting on one of them gets no signal.
                            if (model.getData() != null) {
                                iBaseView.getUpdateInfoSuc(model.getData());
                            }
                        }
                    });
    }
}
