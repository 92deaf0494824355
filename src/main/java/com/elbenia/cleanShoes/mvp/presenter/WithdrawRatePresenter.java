/*
 * Fetches the withdrawal rate as a String and passes it to IWithDrawRateView, or reports failure.
 */
package com.elbenia.cleanShoes.mvp.presenter;

import com.elbenia.cleanShoes.mvp.view.IWithDrawRateView;
import com.elbenia.cleanShoes.net.BaseCallModel;
import com.elbenia.cleanShoes.net.BasePresenter;
import com.elbenia.cleanShoes.net.DataSubscriber;

public class WithdrawRatePresenter extends BasePresenter<IWithDrawRateView> {
    public WithdrawRatePresenter(IWithDrawRateView view) {
        super(view);
    }

    public void getWithdrawRate(){
        getApiService().getWithdrawRate().compose(applySchedulers())
                .subscribe(new DataSubscriber<BaseCallModel<String>>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.getWithDrawRateFail();
                    }

                    @Override
                    protected void onDataNext(BaseCallModel<String> model) {
                        // There is no null check here, so getWithDrawRateSuc receives getData()
                        // exactly as returned, including null.
                        iBaseView.getWithDrawRateSuc(model.getData());
                    }
                });
    }
}
