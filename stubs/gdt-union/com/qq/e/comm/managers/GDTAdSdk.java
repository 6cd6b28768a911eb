// Stand-in for the Tencent GDT union ad SDK (not served): SDK start-up. There is no ad server; the
// ads it would serve report "no ad" (see RewardVideoAD).
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTAdSdk {

    private GDTAdSdk() {
    }

    public static void init(Context context, String appId) {
    }
}
