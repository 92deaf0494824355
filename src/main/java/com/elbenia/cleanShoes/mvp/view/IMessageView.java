/*
 * Callbacks for loading messages, marking one message read and marking all messages read.
 */
package com.elbenia.cleanShoes.mvp.view;

import com.elbenia.cleanShoes.info.MessageInfo;
import com.elbenia.cleanShoes.net.IBaseView;

import java.util.List;

public interface IMessageView extends IBaseView {
    void getMessageSuc(List<MessageInfo> messageInfos);
    void getMessageFail();
    void readMessageSuc(MessageInfo messageInfo);
    /**
     * Unlike the other failures, this one gets the MessageInfo back, so the implementer knows
     * which message could not be marked read.
     */
    void readMessageFail(MessageInfo messageInfo);
    void readAllMessagesSuc();
    void readAllMessagesFail();
}
