package com.frame.core.utils;

import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;

public class RouterUtils {

    /**
     * Opens a route path; query parameters in the url are passed on as extras.
     */
    public static void startUrl(String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        ARouter.getInstance().build(Uri.parse(url)).navigation();
    }
}
