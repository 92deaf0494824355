/*
 * Receives a registration's outcome: a message string on success, or a failure with no details.
 */
package com.elbenia.cleanShoes.mvp.view;

import com.elbenia.cleanShoes.net.IBaseView;

public interface IRegisterView extends IBaseView {
    void registerSuc(String message);

    void registerFail();
}
