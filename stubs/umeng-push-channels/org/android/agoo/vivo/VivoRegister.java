// Stand-in for the Umeng push vivo channel (not served): no vendor push service here, so nothing is
// registered.
package org.android.agoo.vivo;

import android.content.Context;

public final class VivoRegister {

    private VivoRegister() {
    }

    public static void register(Context context) {
    }
}
