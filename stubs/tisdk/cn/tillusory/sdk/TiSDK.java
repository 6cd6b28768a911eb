// Stand-in for TiSDK, the beauty-camera SDK (not served). It is licensed per app, and this stand-in
// never grants a licence: it is never started, holds no context and renders nothing.
package cn.tillusory.sdk;

import android.content.Context;

public final class TiSDK {

    private static final TiSDK INSTANCE = new TiSDK();

    private TiSDK() {
    }

    public static TiSDK getInstance() {
        return INSTANCE;
    }

    /** The context the SDK was started with: none, as it is never started. */
    public Context getContext() {
        return null;
    }

    /** The context that the SDK's messages are shown with, under the name the app calls: none either. */
    public Context 自谐() {
        return null;
    }
}
