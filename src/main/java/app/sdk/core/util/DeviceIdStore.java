/*
 * Keeps a device id string in the app-private "TI_SDK_SP" preferences; reads return an empty
 * string until one is set.
 */
package app.sdk.core.util;

import android.content.Context;
import android.content.SharedPreferences;

import cn.tillusory.sdk.TiSDK;

public class DeviceIdStore {
    private final SharedPreferences prefs = TiSDK.getInstance().getContext().getSharedPreferences("TI_SDK_SP", Context.MODE_PRIVATE);

    public String getDeviceId() {
        return prefs.getString("deviceId", "");
    }

    public void setDeviceId(String deviceId) {
        // apply writes to disk asynchronously, so this returns before the value is persisted.
        prefs.edit().putString("deviceId", deviceId).apply();
    }
}
