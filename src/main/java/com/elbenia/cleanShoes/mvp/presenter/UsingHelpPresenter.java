/*
 * Loads help entries with the fixed argument "3" and passes the HelpInfo list to IUsingHelpView or
 * reports failure.
 */
package com.elbenia.cleanShoes.mvp.presenter;

import com.elbenia.cleanShoes.info.HelpInfo;
import com.elbenia.cleanShoes.mvp.view.IUsingHelpView;
import com.elbenia.cleanShoes.net.BaseListCallModel;
import com.elbenia.cleanShoes.net.BasePresenter;
import com.elbenia.cleanShoes.net.DataSubscriber;

public class UsingHelpPresenter extends BasePresenter<IUsingHelpView> {
    public UsingHelpPresenter(IUsingHelpView view) {
        super(view);
    }

    public void getUsingHelp(){
        getApiService().getUsingHelp("3")
                    .compose(applySchedulers())
                    .subscribe(new DataSubscriber<BaseListCallModel<HelpInfo>>(iBaseView) {
                        @Override
                        protected void onError() {
                            iBaseView.getUsingHelpFail();
                        }

                        @Override
                        protected void onDataNext(BaseListCallModel<HelpInfo> model) {
                            // A null list fires neither getUsingHelpSuc nor getUsingHelpFail, so
                            // the view gets no reply for this request.
                            if (model.getData() != null) {
                                iBaseView.getUsingHelpSuc(model.getData());
                            }
                        }
                    });
    }
}
