/*
 * Receives the loaded withdrawal record list on success, or a failure signal with no arguments.
 */
package com.elbenia.cleanShoes.mvp.view;

import com.elbenia.cleanShoes.info.WithdrawRecordBean;
import com.elbenia.cleanShoes.net.IBaseView;

import java.util.List;

public interface IWithdrawRecordView extends IBaseView {
    void getWithdrawRecordSuc(List<WithdrawRecordBean> withdrawRecordBeans);

    void getWithdrawRecordFail();
}
