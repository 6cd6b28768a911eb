// Stand-in for the Alibaba Baichuan trade SDK (not served): the SDK's internal class under its own
// short name, which the app calls to tear the SDK down before starting it again.
package com.alibaba.baichuan.android.trade;

public final class b {

    private b() {
    }

    /** The stand-in never gets started (see AlibcTradeSDK), so there is nothing to tear down. */
    public static void destory() {
    }
}
