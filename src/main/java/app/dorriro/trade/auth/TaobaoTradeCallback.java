/*
 * Trade callback passed to AlibcTrade.openByUrl. Its success and failure handlers are both empty,
 * so trade results are dropped, and the open callback is only stored.
 */
package app.dorriro.trade.auth;

import com.alibaba.baichuan.trade.biz.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;

public class TaobaoTradeCallback implements AlibcTradeCallback {

    public final TaobaoLoginOpenCallback openCallback;

    public TaobaoTradeCallback(final TaobaoLoginOpenCallback openCallback)
    {
        this.openCallback = openCallback;
    }

    @Override
    public void onTradeSuccess(AlibcTradeResult tradeResult) {

    }

    @Override
    public void onFailure(int i, String s) {

    }
}
