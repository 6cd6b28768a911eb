// Stand-in for the Alibaba Baichuan trade SDK (not served): the trade callback under its older
// package; the same type as com.alibaba.baichuan.trade.biz.AlibcTradeCallback.
package com.alibaba.baichuan.android.trade.callback;

public interface AlibcTradeCallback extends com.alibaba.baichuan.trade.biz.AlibcTradeCallback {
}
