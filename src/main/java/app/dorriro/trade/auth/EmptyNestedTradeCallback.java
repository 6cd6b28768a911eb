/*
 * Trade callback with empty handlers, given by NestedTradeOpenLoginCallback to openByUrl, so
 * neither a trade success nor a failure code and message from the opened page triggers anything.
 */
package app.dorriro.trade.auth;

import com.alibaba.baichuan.trade.biz.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;

public class EmptyNestedTradeCallback implements AlibcTradeCallback {
    public final NestedTradeOpenLoginCallback callback;
    public EmptyNestedTradeCallback(NestedTradeOpenLoginCallback callback) {
        this.callback=callback;
    }
    @Override
    public void onTradeSuccess(AlibcTradeResult dorriroTradeResult) {

    }

    @Override
    public void onFailure(int i, String s) {

    }
}
