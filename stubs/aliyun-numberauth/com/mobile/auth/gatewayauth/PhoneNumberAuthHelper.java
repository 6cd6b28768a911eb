// Stand-in for the Aliyun one-click number auth SDK (not served): login with the phone's own number
// through the carrier. As on a phone whose carrier offers no number auth (no SIM here): the
// environment check says no, and a token request fails; the auth page is never shown.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PhoneNumberAuthHelper {

    public static final int SERVICE_TYPE_LOGIN = 2;

    /** Code in the failure JSON: number auth is not available. */
    public static final String CODE_UNAVAILABLE = "-1";

    private static PhoneNumberAuthHelper instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TokenResultListener authListener;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.authListener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        authListener = listener;
    }

    /** There is no auth service to give the key to. */
    public void setAuthSDKInfo(String secret) {
    }

    /** The check whose answer the app reads: no number auth on this device. */
    public boolean checkEnvAvailable() {
        return false;
    }

    /** The check that only primes the SDK; it reports nothing. */
    public void checkEnvAvailable(int serviceType) {
    }

    /** Fails on the main thread through the auth listener, as number auth is not available. */
    public void getLoginToken(Context context, int timeout) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (authListener != null) {
                    authListener.onTokenFailed("{\"code\":\"" + CODE_UNAVAILABLE
                            + "\",\"msg\":\"number auth is not available on this device\"}");
                }
            }
        });
    }

    // The auth page is never shown, so what is set for it (taps, look, added views) is not kept.

    public void setUIClickListener(AuthUIControlClickListener listener) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void addAuthRegistViewConfig(String viewId, AuthRegisterViewConfig config) {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }
}
