/*
 * Receives the outcome of the openByUrl call started in OpenByUrlLoginCallback. Both the success
 * and failure methods are empty, so the trade result reaches no emitter or later step.
 */
package app.dorriro.trade.auth;

import com.alibaba.baichuan.trade.biz.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;

/**
 * 用TaoKeSDK跳转到淘宝后的拦截回调
 */
public class TradeResultCallback implements AlibcTradeCallback {
    public final OpenByUrlLoginCallback openByUrlLoginCallback;
    public TradeResultCallback(OpenByUrlLoginCallback openByUrlLoginCallback) {
        this.openByUrlLoginCallback = openByUrlLoginCallback;
    }

    @Override
    public void onTradeSuccess(AlibcTradeResult dorriroTradeResult) {
    }

    @Override
    public void onFailure(int code, String s) {

    }
}
