/*
 * Trade callback with empty handlers, passed by TradeOpenLoginCallback to openByUrl, so the result
 * of the page opened after login is dropped.
 */
package app.dorriro.trade.auth;

import com.alibaba.baichuan.trade.biz.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;

public class EmptyTradeCallback implements AlibcTradeCallback {
    public final TradeOpenLoginCallback callback;
    public EmptyTradeCallback(TradeOpenLoginCallback callback) {
        this.callback=callback;
    }

    @Override
    public void onTradeSuccess(AlibcTradeResult dorriroTradeResult) {

    }

    @Override
    public void onFailure(int i, String s) {

    }
}
