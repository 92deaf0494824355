/*
 * Receives the outcome of loading recharge records: the list of MsgRechargeRecordBean on success,
 * or a failure call with no details.
 */
package com.elbenia.cleanShoes.mvp.view;

import com.elbenia.cleanShoes.info.MsgRechargeRecordBean;
import com.elbenia.cleanShoes.net.IBaseView;

import java.util.List;

public interface IRechargeMsgRecordView extends IBaseView {
    void getRechargeMsgRecordSuc(List<MsgRechargeRecordBean> msgRecordList);

    void getRechargeMsgRecordFail();
}
