// Stand-in for the Alibaba Baichuan login (not served): Taobao login. As on a phone without the Taobao
// app and SDK, nobody is ever logged in: a login reports failure, a logout has nothing to end and
// succeeds.
package com.alibaba.baichuan.trade.biz.login;

import android.os.Handler;
import android.os.Looper;

public final class AlibcLogin {

    /** Code given when the login page cannot be shown. */
    public static final int LOGIN_UNAVAILABLE = -1;

    /** The logged-in user; empty, since nobody logs in. */
    public static final class Session {
        public String userid;
    }

    private static final AlibcLogin INSTANCE = new AlibcLogin();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Session session = new Session();

    private AlibcLogin() {
    }

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return false;
    }

    public Session getSession() {
        return session;
    }

    public void showLogin(final AlibcLoginCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(LOGIN_UNAVAILABLE, "Taobao login is not available on this device");
            }
        });
    }

    public void logout(final AlibcLoginCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(0, null, null);
            }
        });
    }
}
