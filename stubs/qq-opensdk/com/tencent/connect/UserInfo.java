// Stand-in for the QQ open SDK (not served): fetching the QQ user's profile. No QQ login ever
// succeeds here, so there is no valid token and the request fails.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {

    /** Code given when there is no logged-in QQ user to ask about. */
    public static final int ERROR_NOT_LOGGED_IN = -1;

    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(final IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new UiError(ERROR_NOT_LOGGED_IN, "QQ user is not logged in", null));
            }
        });
    }
}
