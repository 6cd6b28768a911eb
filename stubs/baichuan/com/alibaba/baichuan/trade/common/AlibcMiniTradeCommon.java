// Stand-in for the Alibaba Baichuan trade SDK (not served): the context the SDK works with, which the
// app sets after start-up.
package com.alibaba.baichuan.trade.common;

import android.content.Context;

public final class AlibcMiniTradeCommon {

    public static Context context;

    private AlibcMiniTradeCommon() {
    }
}
