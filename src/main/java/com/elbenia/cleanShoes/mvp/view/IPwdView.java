/*
 * Callback pair for changing the password; only success carries a message.
 */
package com.elbenia.cleanShoes.mvp.view;

import com.elbenia.cleanShoes.net.IBaseView;

public interface IPwdView extends IBaseView {
    void changePwdSuc(String msg);
    void changePwdFail();
}
