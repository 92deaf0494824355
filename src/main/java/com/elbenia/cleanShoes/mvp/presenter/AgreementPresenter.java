/*
 * Requests one agreement by its numeric type and hands the returned AgreementBean to
 * IAgreementView. A failure goes to getAgreementFail. This is the only request in these presenters
 * that calls getApiService with an argument, false.
 */
package com.elbenia.cleanShoes.mvp.presenter;

import com.elbenia.cleanShoes.info.AgreementBean;
import com.elbenia.cleanShoes.mvp.view.IAgreementView;
import com.elbenia.cleanShoes.net.BaseCallModel;
import com.elbenia.cleanShoes.net.BasePresenter;
import com.elbenia.cleanShoes.net.DataSubscriber;

/**
 * Loads agreement content for the given type.
 */
public class AgreementPresenter extends BasePresenter<IAgreementView>{
    public AgreementPresenter(IAgreementView iBaseView) {
        super(iBaseView);
    }

    /**
     * agreementType goes into the request unchanged. When the reply has no data object, neither
     * getAgreementSuc nor getAgreementFail runs.
     */
    public void getAgreement(int agreementType) {
        getApiService(false).getAgreement(agreementType).compose(applySchedulers())
                .subscribe(new DataSubscriber<BaseCallModel<AgreementBean>>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.getAgreementFail();
                    }

                    @Override
                    protected void onDataNext(BaseCallModel<AgreementBean> callModel) {
                        if(callModel.getData()!=null){
                            iBaseView.getAgreementSuc(callModel.getData());
                        }
                    }
                });
    }
}
