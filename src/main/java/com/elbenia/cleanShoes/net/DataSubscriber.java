/*
 * Base Rx subscriber that drives an IBaseView around one network call. It shows loading on start
 * and hides it on any result or error. It then routes each response by its code. Subclasses supply
 * onDataNext for accepted data and onError() for failures.
 */
package com.elbenia.cleanShoes.net;

import com.blankj.utilcode.util.LogUtils;
import com.elbenia.cleanShoes.base.BaseApp;
import com.elbenia.utils.AppPreferences;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

import rx.Subscriber;

public abstract class DataSubscriber<T extends CallModel> extends Subscriber<T> {

    private static final String TAG = "DataSubscriber";
    /**
     * Defaults to true, and only the two-argument constructor can turn the loading indicator off.
     */
    private boolean showLoading = true;

    public DataSubscriber(IBaseView mIBaseView) {
        this.mIBaseView = mIBaseView;
    }

    public DataSubscriber(IBaseView mIBaseView, boolean showLoading) {
        this.mIBaseView = mIBaseView;
        this.showLoading = showLoading;
    }

    private IBaseView mIBaseView ;

    @Override
    public void onStart() {
        super.onStart();
        if(showLoading) {
            mIBaseView.showLoading();
        }
    }

    @Override
    public void onCompleted() {}

    @Override
    public void onError(Throwable e)
    {
        mIBaseView.hideLoading();
        // Connection failures, timeouts and HTTP errors all show the network error view, while
        // other throwables are only logged when they carry a message.
        if (e instanceof ConnectException) {
            mIBaseView.showNetError();
        } else if (e instanceof SocketTimeoutException) {
            mIBaseView.showNetError();
        } else if (e instanceof HttpException) {
            if(e instanceof HttpException)
                mIBaseView.showNetError();
        } else {
            String message = e.getMessage();
            if(message != null)
                LogUtils.e(TAG , message);
        }

        // Runs after every error type, once the view has been updated.
        onError();
    }

    @Override
    public void onNext(T mData)
    {
        mIBaseView.hideLoading();

        // Codes 200 and 601 both reach onDataNext, 401 logs the user out, and any other code
        // toasts the server message and fails.
        if (mData.getCode() == 200) {
            // Only code 200 stores the current time under last.token.
            AppPreferences.put(BaseApp.getInstance() , "last.token" , System.currentTimeMillis());
            onDataNext(mData);
        } else if(mData.getCode() == 601) {
            onDataNext(mData);
        } else if(mData.getCode() == 401) {
            mIBaseView.loginOut();
        } else {
            mIBaseView.showToast(mData.getMsg());
            onError();
        }
    }

    protected abstract void onError();
    protected abstract void onDataNext(T mData);
}
