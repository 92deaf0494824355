/*
 * Drives withdrawals through IWithdrawView: reading the balance, submitting a withdrawal, checking
 * a withdrawal record and binding a third-party payout account. withdraw is the only method that
 * branches on the response code. Its 601 branch sends the view to binding, which bindThirdPlatform
 * then submits.
 */
package com.elbenia.cleanShoes.mvp.presenter;

import com.elbenia.cleanShoes.info.WithdrawResultBean;
import com.elbenia.cleanShoes.mvp.request.WithdrawBody;
import com.elbenia.cleanShoes.mvp.view.IWithdrawView;
import com.elbenia.cleanShoes.net.BaseCallModel;
import com.elbenia.cleanShoes.net.BasePresenter;
import com.elbenia.cleanShoes.net.CallModel;
import com.elbenia.cleanShoes.net.DataSubscriber;

public class WithdrawPresenter extends BasePresenter<IWithdrawView> {

    public WithdrawPresenter(IWithdrawView view) {
        super(view);
    }

    /**
     * amount and payMethod are wrapped in a WithdrawBody. payMethod is also captured, so a 601
     * reply can name the method that needs binding.
     */
    public void withdraw(Double amount, int payMethod){
        getApiService().withdraw(new WithdrawBody(amount,payMethod))
                    .compose(applySchedulers())
                    .subscribe(new DataSubscriber<BaseCallModel<WithdrawResultBean>>(iBaseView) {
                        @Override
                        protected void onError() {
                            iBaseView.withdrawFail();
                        }

                        @Override
                        protected void onDataNext(BaseCallModel<WithdrawResultBean> model) {
                            // Code 200 passes the result bean to withdrawSuc, and code 601 calls
                            // unBindThirdPlatform with the original payMethod. For example,
                            // withdraw(50.0, 2) answered with 601 leads to unBindThirdPlatform(2).
                            // Any other code that reaches onDataNext fires no callback.
                            if (model.getCode()==200){
                                iBaseView.withdrawSuc(model.getData());
                            }else if (model.getCode()==601){
                                iBaseView.unBindThirdPlatform(payMethod);
                            }
                        }
                    });
    }

    public void getBalanceInfo(){
        getApiService().getBalanceInfo()
                    .compose(applySchedulers())
                    .subscribe(new DataSubscriber<BaseCallModel<Double>>(iBaseView) {
                        @Override
                        protected void onError() {
                            iBaseView.getBalanceInfoFail();
                        }


                        @Override
                        protected void onDataNext(BaseCallModel<Double> model) {
                            // A null balance fires neither getBalanceInfoSuc nor
                            // getBalanceInfoFail.
                            if (model.getData()!=null){
                                iBaseView.getBalanceInfoSuc(model.getData());
                            }
                        }
                    });
    }

    /**
     * recordId names the withdrawal to check. Success carries no data, only the signal through
     * getWithdrawResultSuc.
     */
    public void getWithdrawResult(int recordId){
        getApiService().getWithdrawResult(recordId).compose(applySchedulers())
                .subscribe(new DataSubscriber<CallModel>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.getWithDrawResultFail();

                    }

                    @Override
                    protected void onDataNext(CallModel model) {
                        iBaseView.getWithdrawResultSuc();
                    }
                });
    }

    /**
     * All four strings are sent as given, with no checks here. On success the server's message is
     * passed to the view.
     */
    public void bindThirdPlatform(String openId,String payType,String aliPayAccount,String aliPayRealName){
        getApiService().bindThirdPlatform(openId,payType,aliPayAccount,aliPayRealName).compose(applySchedulers())
                .subscribe(new DataSubscriber<CallModel>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.bindThirdPlatformFail();
                    }

                    @Override
                    protected void onDataNext(CallModel model) {
                        iBaseView.bindThirdPlatformSuc(model.getMsg());
                    }
                });
    }

}
