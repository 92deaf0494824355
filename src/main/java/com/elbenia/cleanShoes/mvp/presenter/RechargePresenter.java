/*
 * Supports the message-recharge screen: reading message account info, listing recharge amounts,
 * recharging directly, starting a WeChat payment and querying its result. Every method sends one
 * request through getApiService() and applySchedulers() and reports to IRechargeView through a
 * DataSubscriber. Each calls its Suc callback only when the reply data is non-null. The three
 * recharge paths share rechargeMsgFail for errors, while their successes go to rechargeMsgSuc,
 * wechatRechargeMsgSuc and wechatPaySuc respectively. getWechatResult queries by an outTradeNo the
 * caller supplies and relies on no stored state.
 */
package com.elbenia.cleanShoes.mvp.presenter;

import com.elbenia.cleanShoes.info.MsgInfo;
import com.elbenia.cleanShoes.info.RechargeMoneyBean;
import com.elbenia.cleanShoes.info.RechargeResult;
import com.elbenia.cleanShoes.info.WeChatPayBean;
import com.elbenia.cleanShoes.mvp.request.RechargeBody;
import com.elbenia.cleanShoes.mvp.view.IRechargeView;
import com.elbenia.cleanShoes.net.BaseCallModel;
import com.elbenia.cleanShoes.net.BaseListCallModel;
import com.elbenia.cleanShoes.net.BasePresenter;
import com.elbenia.cleanShoes.net.DataSubscriber;

/**
 * 描述 充值业务逻辑
 */
public class RechargePresenter extends BasePresenter<IRechargeView> {
    public RechargePresenter(IRechargeView iBaseView) {
        super(iBaseView);
    }

    /**
     * 描述：获取消息信息
     */
    public void getMsgInfo() {
        // Same request and handling as the message info load in MsgPresenter, reporting to this
        // view instead.
        getApiService()
                .getMsgInfo()
                .compose(this.applySchedulers())
                .subscribe(new DataSubscriber<BaseCallModel<MsgInfo>>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.getMsgInfoFail();
                    }

                    @Override
                    protected void onDataNext(BaseCallModel<MsgInfo> response) {
                        if (response.getData() != null) {
                            iBaseView.getMsgInfoSuc(response.getData());
                        }
                    }
                });
    }

    /**
     * 描述：获取充值金额
     */
    public void getRechargeMoney() {
        getApiService()
                .getRechargeMoney()
                .compose(this.applySchedulers())
                .subscribe(new DataSubscriber<BaseListCallModel<RechargeMoneyBean>>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.getRechargeMoneyFail();
                    }

                    @Override
                    protected void onDataNext(BaseListCallModel<RechargeMoneyBean> response) {
                        // A null amount list results in no callback at all.
                        if (response.getData() != null) {
                            iBaseView.getRechargeMoneySuc(response.getData());
                        }
                    }
                });
    }

    /**
     * 描述：充值消息
     */
    public void rechargeMsg(int rechargeId) {
        // rechargeId is sent as a plain argument here, whereas wechatRechargeMsg wraps it in a
        // RechargeBody.
        getApiService()
                .rechargeMsg(rechargeId)
                .compose(this.applySchedulers())
                .subscribe(new DataSubscriber<BaseCallModel<RechargeResult>>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.rechargeMsgFail();
                    }

                    @Override
                    protected void onDataNext(BaseCallModel<RechargeResult> response) {
                        if (response.getData() != null) {
                            // A null RechargeResult skips rechargeMsgSuc, and no failure callback
                            // runs either.
                            iBaseView.rechargeMsgSuc(response.getData());
                        }
                    }
                });
    }

    /**
     * 描述：微信充值
     */
    public void wechatRechargeMsg(int rechargeId) {
        getApiService()
                .wechatRechargeMsg(new RechargeBody(rechargeId))
                .compose(this.applySchedulers())
                .subscribe(new DataSubscriber<BaseCallModel<WeChatPayBean>>(iBaseView) {
                    @Override
                    protected void onError() {
                        // Errors from the WeChat order request go to the same rechargeMsgFail as a
                        // direct recharge.
                        iBaseView.rechargeMsgFail();
                    }

                    @Override
                    protected void onDataNext(BaseCallModel<WeChatPayBean> response) {
                        if (response.getData() != null) {
                            iBaseView.wechatRechargeMsgSuc(response.getData());
                        }
                    }
                });
    }

    /**
     * 描述：查询微信充值结果
     */
    public void getWechatResult(String outTradeNo) {
        // Only outTradeNo is sent with the query, and result data that comes back null is dropped
        // without a callback.
        getApiService()
                .wechatPayResult(outTradeNo)
                .compose(this.applySchedulers())
                .subscribe(new DataSubscriber<BaseCallModel<RechargeResult>>(iBaseView) {
                    @Override
                    protected void onError() {
                        // A failed result query is also reported as rechargeMsgFail.
                        iBaseView.rechargeMsgFail();
                    }

                    @Override
                    protected void onDataNext(BaseCallModel<RechargeResult> response) {
                        if (response.getData() != null) {
                            iBaseView.wechatPaySuc(response.getData());
                        }
                    }
                });
    }
}
