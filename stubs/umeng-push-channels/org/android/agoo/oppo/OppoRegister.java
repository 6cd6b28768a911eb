// Stand-in for the Umeng push OPPO channel (not served): no vendor push service here, so nothing is
// registered.
package org.android.agoo.oppo;

import android.content.Context;

public final class OppoRegister {

    private OppoRegister() {
    }

    public static void register(Context context, String appKey, String appSecret) {
    }
}
