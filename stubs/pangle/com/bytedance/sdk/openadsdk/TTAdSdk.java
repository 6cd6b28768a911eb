// Stand-in for the Pangle (Bytedance) ad SDK (not served): SDK start-up. There is no ad server here:
// start-up reports failure, and the ad manager it hands out loads no ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {

    /** Code given when the SDK cannot start. */
    public static final int INIT_UNAVAILABLE = -1;

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    private static final TTAdManager AD_MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig config, final InitCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.fail(INIT_UNAVAILABLE, "ad service is not available");
            }
        });
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
