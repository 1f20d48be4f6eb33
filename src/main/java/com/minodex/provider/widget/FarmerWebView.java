package com.minodex.provider.widget;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web view for the agreement pages; links open inside it rather than in a browser.
 */
public class FarmerWebView extends WebView {

    public FarmerWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient());
    }
}
