// Stand-in for the Umeng push Xiaomi channel (not served): no vendor push service here, so nothing
// is registered.
package org.android.agoo.xiaomi;

import android.content.Context;

public final class MiPushRegistar {

    private MiPushRegistar() {
    }

    public static void register(Context context, String appId, String appKey) {
    }
}
