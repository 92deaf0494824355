/*
 * Receives the results of logging out and of binding a third-party platform account; failures
 * carry no details.
 */
package com.elbenia.cleanShoes.mvp.view;

import com.elbenia.cleanShoes.net.IBaseView;

public interface ISetView extends IBaseView {
    void loginOutSuc();

    void loginOutFail();

    void bindThirdPlatformSuc(String message);

    void bindThirdPlatformFail();
}
