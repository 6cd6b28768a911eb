/*
 * Trade callback with empty handlers, handed by GoodsAuthTradeOpenLoginCallback to openByUrl, so
 * neither a completed trade nor a failure code from the opened page is acted on.
 */
package app.dorriro.trade.auth;

import com.alibaba.baichuan.trade.biz.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;

public class NoopTradeCallback implements AlibcTradeCallback {
    public final GoodsAuthTradeOpenLoginCallback callback;
    public NoopTradeCallback(GoodsAuthTradeOpenLoginCallback callback) {
        this.callback=callback;
    }

    @Override
    public void onTradeSuccess(AlibcTradeResult dorriroTradeResult) {

    }

    @Override
    public void onFailure(int i, String s) {

    }
}
