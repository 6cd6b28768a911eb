// Stand-in for the Tencent GDT user-action SDK (not served): the channel an app was installed from.
package com.qq.gdt.action;

public enum ChannelType {
    CHANNEL_TENCENT
}
