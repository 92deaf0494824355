/*
 * What a screen must offer network code: toasts, loading and error states, context, lifecycle
 * binding and logout.
 */
package com.elbenia.cleanShoes.net;

import android.content.Context;

import com.trello.rxlifecycle.LifecycleTransformer;

public interface IBaseView {

    void showToast(String msg);

    Context getMContext();

    void showLoading();

    void hideLoading();

    <T> LifecycleTransformer<T> bindToLife();

    void showNetError();

    void loginOut();
}
