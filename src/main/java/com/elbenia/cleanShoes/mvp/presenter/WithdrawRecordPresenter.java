package com.elbenia.cleanShoes.mvp.presenter;

import com.elbenia.cleanShoes.info.WithdrawRecordBean;
import com.elbenia.cleanShoes.mvp.view.IWithdrawRecordView;
import com.elbenia.cleanShoes.net.BasePageCallModel;
import com.elbenia.cleanShoes.net.BasePresenter;
import com.elbenia.cleanShoes.net.DataSubscriber;

public class WithdrawRecordPresenter extends BasePresenter<IWithdrawRecordView> {
    public WithdrawRecordPresenter(IWithdrawRecordView view) {
        super(view);
    }

    /**
     * page, pageSize and month are sent as given. The list sits under getResult(). When it is null,
     * neither callback fires, so a paging view gets no signal for that page.
     */
    public void getWithdrawRecord(int page,int pageSize,String month){
        getApiService().getWithdrawRecord(page,pageSize,month)
                    .compose(applySchedulers())
                    .subscribe(new DataSubscriber<BasePageCallModel<WithdrawRecordBean>>(iBaseView) {
                        @Override
                        protected void onError() {
                            iBaseView.getWithdrawRecordFail();
                        }


                        @Override
                        protected void onDataNext(BasePageCallModel<WithdrawRecordBean> model) {
                            if (model.getResult().getData()!=null){
                                iBaseView.getWithdrawRecordSuc(model.getResult().getData());
                            }
                        }
                    });
    }
}
