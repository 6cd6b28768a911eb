package app.dorriro.trade.auth;

import com.alibaba.baichuan.trade.biz.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;

/**
 * Inner AlibcTradeCallback (used after re-login flow)
 */
public class TradeCallbackNoopStub implements AlibcTradeCallback {

    public final NoopLoginCallbackStub outer;

    public TradeCallbackNoopStub(final NoopLoginCallbackStub outer) {
        this.outer = outer;
    }

    /**
     * Both trade outcomes are ignored, so this callback has no effect beyond satisfying the API.
     */
    @Override
    public void onFailure(int code, String msg) {
    }

    @Override
    public void onTradeSuccess(AlibcTradeResult tradeResult) {
    }
}
