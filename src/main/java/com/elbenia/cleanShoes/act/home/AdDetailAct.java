/*
 * Shows a web page in a WebView under a white title bar whose back arrow finishes the activity;
 * the page address comes from the "url" intent extra.
 */
package com.elbenia.cleanShoes.act.home;

import android.webkit.WebView;

import butterknife.BindView;

import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.base.BaseAct;
import com.elbenia.cleanShoes.net.BasePresenter;
import com.elbenia.cleanShoes.util.WebViewUtils;
import com.elbenia.widget.TitleBar;

public class AdDetailAct extends BaseAct {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.webView)
    WebView webView;


    @Override
    protected BasePresenter attachPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        setStatusBarColor(getResources().getColor(R.color.white), titleBar);
        titleBar.setLeftImageResource(R.drawable.black_arrow_back);
        titleBar.setLeftClickListener(v -> finish());
        // WebViewUtils sets up the WebView, with null as its second argument.
        WebViewUtils.setWebView(webView, null);
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("url");
        webView.loadUrl(url);
    }

    @Override
    protected int initLayout() {
        return R.layout.act_ad_detail;
    }

}
