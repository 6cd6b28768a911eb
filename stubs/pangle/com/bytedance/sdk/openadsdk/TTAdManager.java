// Stand-in for the Pangle (Bytedance) ad SDK (not served): hands out ad loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }

    public String getSDKVersion() {
        return "stand-in";
    }

    /** The stand-in reads nothing from the device, so it needs no permission. */
    public void requestPermissionIfNecessary(Context context) {
    }
}
