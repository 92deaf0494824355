/*
 * Callbacks for loading message send records, loading one message's details and resending a
 * message. Only the resend success carries a text message.
 */
package com.elbenia.cleanShoes.mvp.view;

import com.elbenia.cleanShoes.info.MsgInfo;
import com.elbenia.cleanShoes.info.MsgSendRecordBean;
import com.elbenia.cleanShoes.net.IBaseView;

import java.util.List;

public interface IMsgView extends IBaseView {
     void getMsgSendRecordSuc(List<MsgSendRecordBean> msgInfos);
     void getMsgSendRecordFail();
     void getMsgInfoSuc(MsgInfo msgInfo);
     void getMsgInfoFail();
     void againSendMsgSuc(String msg);
     void againSendMsgFail();
}
