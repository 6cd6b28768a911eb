// Stand-in for SuperWebX5: IWebLayout, a layout that holds the web view.
package com.fanneng.android.web;

import android.view.ViewGroup;

import com.tencent.smtt.sdk.WebView;

public interface IWebLayout<T extends WebView, V extends ViewGroup> {
    V getLayout();

    T getWebView();
}
