/*
 * Callback pair for requesting a code; success delivers a MsgCode.
 */
package com.elbenia.cleanShoes.mvp.view;

import com.elbenia.cleanShoes.info.MsgCode;
import com.elbenia.cleanShoes.net.IBaseView;

public interface IGainCodeView extends IBaseView {
    void gainCodeSuc(MsgCode msgCode);
    void gainCodeFail();
}
