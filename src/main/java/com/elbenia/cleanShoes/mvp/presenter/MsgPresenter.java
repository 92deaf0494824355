/*
 * Fetches message account info, a paged list of sent-message records, and resends a single
 * message. Each action is one request whose outcome goes to IMsgView as a matching Suc or Fail
 * callback. Every method builds its call from getApiService(), passes it through applySchedulers()
 * and subscribes a DataSubscriber bound to the same view. No state is kept between calls, so the
 * methods may be called in any order and more than once.
 */
package com.elbenia.cleanShoes.mvp.presenter;

import com.elbenia.cleanShoes.info.MsgInfo;
import com.elbenia.cleanShoes.info.MsgSendRecordBean;
import com.elbenia.cleanShoes.mvp.view.IMsgView;
import com.elbenia.cleanShoes.net.BaseCallModel;
import com.elbenia.cleanShoes.net.BasePageCallModel;
import com.elbenia.cleanShoes.net.BasePresenter;
import com.elbenia.cleanShoes.net.CallModel;
import com.elbenia.cleanShoes.net.DataSubscriber;

/**
 * 描述 消息相关逻辑
 */
public class MsgPresenter extends BasePresenter<IMsgView> {
    /**
     * The view given here is the one every callback in this class reports to.
     */
    public MsgPresenter(IMsgView iBaseView) {
        super(iBaseView);
    }

    /**
     * 描述：获取消息信息
     */
    public void getMsgInfo() {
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
                        // A reply with null data triggers neither getMsgInfoSuc nor
                        // getMsgInfoFail, so the view gets no callback in that case.
                        if (response.getData() != null) {
                            iBaseView.getMsgInfoSuc(response.getData());
                        }
                    }
                });
    }

    /**
     * 描述：获取消息发送记录
     */
    public void getMsgSendRecord(int page, int size, Integer sendStatus, String month) {
        // sendStatus is a boxed Integer, so null can be passed; page, size, sendStatus and month
        // all go to the service unchanged.
        getApiService()
                .getMsgSendRecord(page, size, sendStatus, month)
                .compose(this.applySchedulers())
                .subscribe(new DataSubscriber<BasePageCallModel<MsgSendRecordBean>>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.getMsgSendRecordFail();
                    }

                    @Override
                    protected void onDataNext(BasePageCallModel<MsgSendRecordBean> response) {
                        // Only the inner page data of the result is checked for null; as in
                        // getMsgInfo, null data ends the call with no view callback.
                        if (response.getResult().getData() != null)
                            iBaseView.getMsgSendRecordSuc(response.getResult().getData());
                    }
                });
    }

    /**
     * 描述：一键补发信息
     */
    public void againSendMsg(int smsId) {
        getApiService()
                .againSendMsg(smsId)
                .compose(this.applySchedulers())
                .subscribe(new DataSubscriber<CallModel>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.againSendMsgFail();
                    }

                    @Override
                    protected void onDataNext(CallModel response) {
                        // Success hands the view only the server message; smsId is not
                        // passed back.
                        iBaseView.againSendMsgSuc(response.getMsg());
                    }
                });
    }
}
