/*
 * Requests one page of message-recharge records for a month and hands that page's data list to
 * IRechargeMsgRecordView, or calls getRechargeMsgRecordFail on error.
 */
package com.elbenia.cleanShoes.mvp.presenter;

import com.elbenia.cleanShoes.info.MsgRechargeRecordBean;
import com.elbenia.cleanShoes.mvp.view.IRechargeMsgRecordView;
import com.elbenia.cleanShoes.net.BasePageCallModel;
import com.elbenia.cleanShoes.net.BasePresenter;
import com.elbenia.cleanShoes.net.DataSubscriber;

/**
 * 描述 充值消息业务逻辑
 */
public class RechargeMsgRecordPresenter extends BasePresenter<IRechargeMsgRecordView> {
    public RechargeMsgRecordPresenter(IRechargeMsgRecordView iBaseView) {
        super(iBaseView);
    }

    /**
     * 描述：充值消息记录
     */
    public void rechargeMsgRecord(int page, int size, String month) {
        // page, size and month pass straight to the service without checks.
        getApiService()
                .rechargeMsgRecord(page, size, month)
                .compose(this.applySchedulers())
                .subscribe(new DataSubscriber<BasePageCallModel<MsgRechargeRecordBean>>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.getRechargeMsgRecordFail();
                    }

                    @Override
                    protected void onDataNext(BasePageCallModel<MsgRechargeRecordBean> response) {
                        // Only the inner data list is null-checked; when it is null, neither
                        // callback runs and the view gets no reply.
                        if (response.getResult().getData() != null) {
                            iBaseView.getRechargeMsgRecordSuc(response.getResult().getData());
                        }
                    }
                });
    }
}
