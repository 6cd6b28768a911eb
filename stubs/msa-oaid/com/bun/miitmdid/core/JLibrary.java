// Stand-in for the MSA device-identifier SDK (OAID, not served): its start-up entry. There is no
// identifier provider here, and the app reads no identifier through this SDK.
package com.bun.miitmdid.core;

import android.content.Context;

public final class JLibrary {

    private JLibrary() {
    }

    /** Nothing to start. */
    public static void InitEntry(Context context) {
    }
}
