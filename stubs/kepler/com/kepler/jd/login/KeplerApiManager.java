// Stand-in for the JD Kepler SDK (not served): opening JD pages in the JD app. As on a phone without
// the JD app, each open reports "JD not installed" and nothing is opened.
package com.kepler.jd.login;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public final class KeplerApiManager {

    /** Status given when the JD app is not installed, as the app's listeners read it. */
    public static final int STATUS_NOT_INSTALLED = 4;

    private static final KeplerApiManager INSTANCE = new KeplerApiManager();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private KeplerApiManager() {
    }

    public static KeplerApiManager getWebViewService() {
        return INSTANCE;
    }

    public void openJDUrlPage(String url, KeplerAttachParameter parameter, Context context, OpenAppAction action, int timeout) {
        notInstalled(action);
    }

    public void openCartPage(KeplerAttachParameter parameter, Context context, OpenAppAction action, int timeout) {
        notInstalled(action);
    }

    public void openProductDetailPage(String url, KeplerAttachParameter parameter, Context context, OpenAppAction action, int timeout) {
        notInstalled(action);
    }

    private void notInstalled(final OpenAppAction action) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                action.onStatus(STATUS_NOT_INSTALLED);
            }
        });
    }
}
