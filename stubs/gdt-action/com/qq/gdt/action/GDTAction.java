// Stand-in for the Tencent GDT user-action SDK (not served): ad-conversion reporting. There is no
// report server here; actions are accepted and dropped.
package com.qq.gdt.action;

import android.content.Context;

public final class GDTAction {

    private GDTAction() {
    }

    public static void init(Context context, String userActionSetId, String appSecretKey, ChannelType channel) {
    }

    public static void logAction(String action) {
    }
}
