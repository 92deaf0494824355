package com.elbenia.cleanShoes.util;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Common WebView set-up for web pages shown in the app.
 */
public class WebViewUtils {

    /**
     * Enables JavaScript and DOM storage and fits the page to the screen; links open in the same
     * WebView (through client, or a plain WebViewClient when client is null).
     */
    public static void setWebView(WebView webView, WebViewClient client) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(client != null ? client : new WebViewClient());
    }
}
