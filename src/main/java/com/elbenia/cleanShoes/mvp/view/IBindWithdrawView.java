/*
 * Callback pair for binding a third-party platform; only success carries a message.
 */
package com.elbenia.cleanShoes.mvp.view;

import com.elbenia.cleanShoes.net.IBaseView;

public interface IBindWithdrawView extends IBaseView {
    void bindThirdPlatformSuc(String msg);

    void bindThirdPlatformFail();
}
