// Stand-in for SuperWebX5: WebDefaultSettingsManager, the usual settings of an app web view (JavaScript, DOM storage,
// zoom, wide viewport, file access, utf-8) on the X5 WebSettings.
package com.fanneng.android.web.client;

import com.tencent.smtt.sdk.WebView;

public class WebDefaultSettingsManager implements WebSettings<com.tencent.smtt.sdk.WebSettings> {
    private com.tencent.smtt.sdk.WebSettings mSettings;

    public static WebDefaultSettingsManager getInstance() {
        return new WebDefaultSettingsManager();
    }

    @Override
    public WebSettings toSetting(WebView webView) {
        if (webView == null) return this;
        mSettings = webView.getSettings();
        mSettings.setJavaScriptEnabled(true);
        mSettings.setSupportZoom(true);
        mSettings.setBuiltInZoomControls(false);
        mSettings.setCacheMode(android.webkit.WebSettings.LOAD_DEFAULT);
        mSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        mSettings.setLoadsImagesAutomatically(true);
        mSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mSettings.setAllowFileAccess(true);
        mSettings.setUseWideViewPort(true);
        mSettings.setLoadWithOverviewMode(true);
        mSettings.setDomStorageEnabled(true);
        mSettings.setDatabaseEnabled(true);
        mSettings.setGeolocationEnabled(true);
        mSettings.setDefaultTextEncodingName("utf-8");
        return this;
    }

    @Override
    public com.tencent.smtt.sdk.WebSettings getWebSettings() {
        return mSettings;
    }
}
