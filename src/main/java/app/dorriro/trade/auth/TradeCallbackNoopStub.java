/*
 * Trade callback whose success and failure handlers are empty; it only keeps a reference to the
 * OpenUrlLoginCallback it is built with, so trade results are dropped.
 */
package app.dorriro.trade.auth;

import com.alibaba.baichuan.trade.biz.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;

/**
 * Inner AlibcTradeCallback (used after re-login flow)
 */
public class TradeCallbackNoopStub implements AlibcTradeCallback {

    public final OpenUrlLoginCallback callback;

    public TradeCallbackNoopStub(final OpenUrlLoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(int code, String msg) {
    }

    @Override
    public void onTradeSuccess(AlibcTradeResult tradeResult) {
    }
}
