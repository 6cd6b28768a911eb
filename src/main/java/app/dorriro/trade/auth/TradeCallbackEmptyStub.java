/*
 * Trade callback passed to openByUrl after login that ignores both success and failure, so the
 * result of opening the authorization URL is never reported or acted on.
 */
package app.dorriro.trade.auth;

import com.alibaba.baichuan.trade.biz.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;

/**
 * Inner AlibcTradeCallback
 */
public class TradeCallbackEmptyStub implements AlibcTradeCallback {

    public final OpenTradeAfterLoginCallback callback;

    public TradeCallbackEmptyStub(final OpenTradeAfterLoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(int code, String msg) {
    }

    @Override
    public void onTradeSuccess(AlibcTradeResult tradeResult) {
    }
}
