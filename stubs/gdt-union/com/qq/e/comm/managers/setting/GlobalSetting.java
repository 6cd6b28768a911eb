// Stand-in for the Tencent GDT union ad SDK (not served): global settings.
package com.qq.e.comm.managers.setting;

public final class GlobalSetting {

    private GlobalSetting() {
    }

    /** There is no ad server to tell the channel to. */
    public static void setChannel(int channel) {
    }
}
