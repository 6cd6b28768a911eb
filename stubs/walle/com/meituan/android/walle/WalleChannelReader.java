// Stand-in for Walle (not served): reads the channel written into the APK's signing block. The app
// runs here from no APK file, so there is no channel block and the channel is null, the case the app
// handles ("appDev").
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {

    private WalleChannelReader() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}
