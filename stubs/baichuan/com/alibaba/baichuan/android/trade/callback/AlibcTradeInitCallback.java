// Stand-in for the Alibaba Baichuan trade SDK (not served): how SDK start-up went.
package com.alibaba.baichuan.android.trade.callback;

public interface AlibcTradeInitCallback {
    void onSuccess();

    void onFailure(int code, String msg);
}
