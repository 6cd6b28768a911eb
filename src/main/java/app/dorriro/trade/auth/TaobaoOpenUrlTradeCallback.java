/*
 * Last callback of the open-by-URL flow. Its trade-success and failure handlers are both empty, so
 * whatever the opened page reports is not passed back, and the stored login callback is never
 * read.
 */
package app.dorriro.trade.auth;

import com.alibaba.baichuan.trade.biz.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;

public class TaobaoOpenUrlTradeCallback implements AlibcTradeCallback {

    public final TaobaoOpenUrlLoginCallback taobaoOpenUrlLoginCallback;

    public TaobaoOpenUrlTradeCallback(TaobaoOpenUrlLoginCallback taobaoOpenUrlLoginCallback) {
        this.taobaoOpenUrlLoginCallback = taobaoOpenUrlLoginCallback;
    }

    @Override
    public void onTradeSuccess(AlibcTradeResult dorriroTradeResult) {
    }

    @Override
    public void onFailure(int i, String s) {
    }
}
