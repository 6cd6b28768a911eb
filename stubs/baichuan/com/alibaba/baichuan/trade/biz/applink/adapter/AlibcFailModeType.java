// Stand-in for the Alibaba Baichuan trade SDK (not served): what to do when the Taobao app cannot be
// opened, under the constant name the app uses.
package com.alibaba.baichuan.trade.biz.applink.adapter;

public enum AlibcFailModeType {
    DorriroNativeFailModeJumpDOWNLOAD
}
