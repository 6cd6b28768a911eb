/*
 * Shows toast messages through one shared Toast held in a static field. Every public method goes
 * through show, which cancels any toast still on screen before it makes and shows a new one, so
 * rapid calls replace each other instead of queuing. resetToast cancels the current toast and
 * clears the field, so the next message builds a fresh one.
 */
package com.frame.core.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 吐司工具：复用同一个 Toast，新的提示替换正在显示的提示
 */
public class ToastUtil {

    private static Toast mToast;

    public static void showShortToast(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showShortToast(Context context, int msgId) {
        if (context == null) {
            return;
        }
        // The resource lookup needs the context, so the null check has to come here, before show
        // runs its own check.
        show(context, context.getString(msgId), Toast.LENGTH_SHORT);
    }

    public static void showLongToast(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    /**
     * 页面销毁时调用，下次提示重新创建 Toast
     */
    public static void resetToast() {
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }
    }

    private static void show(Context context, String msg, int duration) {
        // Nothing is shown for a missing context or an empty message.
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        if (mToast != null) {
            mToast.cancel();
        }
        // The application context is used so that the static field never keeps an Activity alive
        // after it closes.
        mToast = Toast.makeText(context.getApplicationContext(), msg, duration);
        mToast.show();
    }
}
