/*
 * Receives the result of the trade page opened by OpenTradeLoginCallback and discards it: neither
 * a failed open nor a successful trade leads to further action.
 */
package app.dorriro.trade.auth;

import com.alibaba.baichuan.trade.biz.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;

/**
 * Inner AlibcTradeCallback (used after re-login flow)
 */
public class TradeCallbackStub implements AlibcTradeCallback {

    public final OpenTradeLoginCallback callback;

    public TradeCallbackStub(final OpenTradeLoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(int code, String msg) {
    }

    @Override
    public void onTradeSuccess(AlibcTradeResult tradeResult) {
    }
}
