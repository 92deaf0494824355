/*
 * Loads the paged transaction records and the account balance for IDealRecordView, using two
 * independent requests. Each request reports through its own success and failure callbacks.
 */
package com.elbenia.cleanShoes.mvp.presenter;

import com.elbenia.cleanShoes.info.DealRecordBean;
import com.elbenia.cleanShoes.mvp.view.IDealRecordView;
import com.elbenia.cleanShoes.net.BaseCallModel;
import com.elbenia.cleanShoes.net.BasePageCallModel;
import com.elbenia.cleanShoes.net.BasePresenter;
import com.elbenia.cleanShoes.net.DataSubscriber;

public class DealRecordPresenter extends BasePresenter<IDealRecordView> {
    public DealRecordPresenter(IDealRecordView iBaseView) {
        super(iBaseView);
    }

    /**
     * incomeType and month are nullable filters passed straight into the request. As with the other
     * paged calls, the list is read from getResult(). A null list calls neither callback.
     */
    public void getDealRecord(int pageNum, int pageSize, Integer incomeType, String month) {
        getApiService().getDealRecord(pageNum, pageSize, incomeType, month).compose(applySchedulers())
                .subscribe(new DataSubscriber<BasePageCallModel<DealRecordBean>>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.getDealRecordFail();
                    }

                    @Override
                    protected void onDataNext(BasePageCallModel<DealRecordBean> callModel) {
                        if (callModel.getResult().getData() != null) {
                            iBaseView.getDealRecordSuc(callModel.getResult().getData());
                        }
                    }
                });
    }

    /**
     * The balance arrives as a boxed Double under getData(). If it is null, neither
     * getBalanceInfoSuc nor getBalanceInfoFail runs, so the view keeps whatever it showed before.
     */
    public void getBalanceInfo() {
        getApiService().getBalanceInfo().compose(applySchedulers())
                .subscribe(new DataSubscriber<BaseCallModel<Double>>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.getBalanceInfoFail();
                    }

                    @Override
                    protected void onDataNext(BaseCallModel<Double> callModel) {
                        if (callModel.getData() != null) {
                            iBaseView.getBalanceInfoSuc(callModel.getData());
                        }
                    }
                });
    }
}
