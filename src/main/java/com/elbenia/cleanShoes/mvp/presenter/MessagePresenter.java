/*
 * Fetches pages of messages and marks one message or all messages as read, reporting to an
 * IMessageView. readMessage sends only messageId, but it returns the caller's MessageInfo to both
 * its success and failure callbacks, so the view gets back the same object it passed in.
 * readAllMessages reports no payload on either outcome.
 */
package com.elbenia.cleanShoes.mvp.presenter;

import com.elbenia.cleanShoes.info.MessageInfo;
import com.elbenia.cleanShoes.mvp.view.IMessageView;
import com.elbenia.cleanShoes.net.BasePageCallModel;
import com.elbenia.cleanShoes.net.BasePresenter;
import com.elbenia.cleanShoes.net.CallModel;
import com.elbenia.cleanShoes.net.DataSubscriber;

public class MessagePresenter extends BasePresenter<IMessageView> {

    public MessagePresenter(IMessageView view) {
        super(view);
    }

    /**
     * Same request as HomePresenter.getMessage, except readFlag is boxed and may be null, and
     * the subscriber is built without the false flag.
     */
    public void getMessage(int pageNum, int pageSize, Integer readFlag) {
        getApiService().getMessages(pageNum, pageSize, readFlag).compose(applySchedulers())
                .subscribe(new DataSubscriber<BasePageCallModel<MessageInfo>>(iBaseView) {

                    @Override
                    protected void onError() {
                        iBaseView.getMessageFail();
                    }

                    @Override
                    protected void onDataNext(BasePageCallModel<MessageInfo> data) {
                        // Assumes getResult() is non-null. A null inner list produces no callback.
                        if (data.getResult().getData() != null) {
                            iBaseView.getMessageSuc(data.getResult().getData());
                        }
                    }
                });
    }

    public void readMessage(int messageId, MessageInfo messageInfo) {
        getApiService().readMessage(messageId).compose(applySchedulers())
                .subscribe(new DataSubscriber<CallModel>(iBaseView, false) {

                    @Override
                    protected void onError() {
                        iBaseView.readMessageFail(messageInfo);
                    }

                    @Override
                    protected void onDataNext(CallModel data) {
                        iBaseView.readMessageSuc(messageInfo);
                    }
                });
    }

    public void readAllMessages() {
        getApiService().readAllMessages().compose(applySchedulers())
                .subscribe(new DataSubscriber<CallModel>(iBaseView) {

                    @Override
                    protected void onError() {
                        iBaseView.readAllMessagesFail();
                    }

                    @Override
                    protected void onDataNext(CallModel data) {
                        // The reply's message is ignored, and readAllMessagesSuc takes no
                        // arguments.
                        iBaseView.readAllMessagesSuc();
                    }
                });
    }
}
