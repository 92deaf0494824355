/*
 * Requests a message code through the API and hands the returned MsgCode to an IGainCodeView,
 * calling gainCodeFail on error.
 */
package com.elbenia.cleanShoes.mvp.presenter;

import com.elbenia.cleanShoes.info.MsgCode;
import com.elbenia.cleanShoes.mvp.view.IGainCodeView;
import com.elbenia.cleanShoes.net.BaseCallModel;
import com.elbenia.cleanShoes.net.BasePresenter;
import com.elbenia.cleanShoes.net.DataSubscriber;

public class GainCodePresenter extends BasePresenter<IGainCodeView> {

    public GainCodePresenter(IGainCodeView view) {
        super(view);
    }

    /**
     * Requests a code for the phone (userName). nickName and smsType are sent unchanged.
     */
    public void gainCode(String nickName, String userName, int smsType) {
        getApiService().gainCode(nickName, userName, smsType).compose(applySchedulers())
                .subscribe(new DataSubscriber<BaseCallModel<MsgCode>>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.gainCodeFail();
                    }

                    @Override
                    protected void onDataNext(BaseCallModel<MsgCode> data) {
                        // A null payload is dropped silently: neither gainCodeSuc nor gainCodeFail
                        // runs, so a view waiting on one of them gets nothing.
                        if (data.getData() != null) {
                            iBaseView.gainCodeSuc(data.getData());
                        }
                    }
                });
    }
}
