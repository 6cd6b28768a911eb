// Stand-in for SuperWebX5: ChromeClientCallbackManager.ReceivedTitleCallback, told the title of each loaded page.
package com.fanneng.android.web.client;

import com.tencent.smtt.sdk.WebView;

public class ChromeClientCallbackManager {
    public interface ReceivedTitleCallback {
        void onReceivedTitle(WebView view, String title);
    }
}
