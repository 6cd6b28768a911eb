// Stand-in for SuperWebX5: WebSettings, applies settings to a web view.
package com.fanneng.android.web.client;

import com.tencent.smtt.sdk.WebView;

public interface WebSettings<T> {
    WebSettings toSetting(WebView webView);

    T getWebSettings();
}
