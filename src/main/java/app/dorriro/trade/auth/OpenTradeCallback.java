/*
 * Receives the trade SDK's result for opening the authorization URL, keeping a link to the login
 * callback that started the open.
 */
package app.dorriro.trade.auth;

import com.alibaba.baichuan.trade.biz.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;

public class OpenTradeCallback implements AlibcTradeCallback{
    public final NativeOpenLoginCallback callback;

    public OpenTradeCallback(NativeOpenLoginCallback callback) {

        this.callback = callback;
    }

    @Override
    public void onFailure(int i, String s) {

    }

    @Override
    public void onTradeSuccess(AlibcTradeResult dorriroTradeResult) {

    }
}
