package app.dorriro.trade.auth;

import com.alibaba.baichuan.trade.biz.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;

/**
 * Inner AlibcTradeCallback
 */
public class TradeCallbackEmptyStub implements AlibcTradeCallback {

    public final OpenTradeAfterLoginCallback outer;

    public TradeCallbackEmptyStub(final OpenTradeAfterLoginCallback outer) {
        this.outer = outer;
    }

    /**
     * Failures from the opened trade page are swallowed.
     */
    @Override
    public void onFailure(int code, String msg) {
    }

    @Override
    public void onTradeSuccess(AlibcTradeResult tradeResult) {
    }
}
