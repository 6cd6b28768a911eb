// Stand-in for the Alibaba Baichuan trade SDK (not served): SDK start-up. The SDK is not available
// here (no Taobao security component, no Taobao app), so init always reports failure.
package com.alibaba.baichuan.android.trade;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.ali.auth.third.core.context.KernelContext;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

public final class AlibcTradeSDK {

    /** Code given when the SDK cannot start. */
    public static final int INIT_UNAVAILABLE = -1;

    private AlibcTradeSDK() {
    }

    /** Keeps the app's package name, then reports on the main thread that the SDK cannot start. */
    public static void asyncInit(Application application, final AlibcTradeInitCallback callback) {
        KernelContext.packageName = application.getPackageName();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(INIT_UNAVAILABLE, "Baichuan trade SDK is not available");
            }
        });
    }
}
