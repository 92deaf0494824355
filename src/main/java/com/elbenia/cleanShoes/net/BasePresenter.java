package com.elbenia.cleanShoes.net;

import android.content.Context;

import com.elbenia.cleanShoes.base.Constants;
import com.elbenia.cleanShoes.base.UrlConfig;
import com.elbenia.utils.AppPreferences;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Base of every presenter: keeps the view and its context and builds the Retrofit service. The
 * base URL is read from UrlConfig on every call, BASE_DEVELOP_HTTP when the "develop" preference
 * is true, otherwise BASE_HTTP.
 */
public class BasePresenter<V extends IBaseView> {

    /**
     * Header carrying the login token ("Bearer " + the "utoken" preference); sent only when a
     * token is stored.
     */
    public static final String TOKEN_HEADER = "Authorization";

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    protected V iBaseView;
    protected Context mContext;

    public BasePresenter(V view) {
        this.iBaseView = view;
        this.mContext = view.getMContext();
    }

    public ApiService getApiService() {
        return getApiService(true);
    }

    /**
     * With sendToken false the login token is left out (requests made before login).
     */
    public ApiService getApiService(boolean sendToken) {
        OkHttpClient.Builder client = CLIENT.newBuilder();
        if (sendToken) {
            client.addInterceptor(chain -> {
                String token = (String) AppPreferences.get(mContext, Constants.PNK_UToken, "");
                Request request = chain.request();
                if (token != null && !token.isEmpty()) {
                    request = request.newBuilder().header(TOKEN_HEADER, "Bearer " + token).build();
                }
                return chain.proceed(request);
            });
        }
        boolean develop = (Boolean) AppPreferences.get(mContext, "develop", false);
        return new Retrofit.Builder()
                .baseUrl(develop ? UrlConfig.BASE_DEVELOP_HTTP : UrlConfig.BASE_HTTP)
                .client(client.build())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * Subscribes on the io scheduler, delivers on the main thread and ends with the view's
     * lifecycle.
     */
    protected <T> Observable.Transformer<T, T> applySchedulers() {
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(iBaseView.<T>bindToLife());
    }
}
