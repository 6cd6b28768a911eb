/*
 * Runnable that shows the SDK login prompt and holds the URL response, so that
 * GoodsAuthTradeOpenLoginCallback can open that URL, from the activity reached through consumer,
 * once login succeeds.
 */
package app.dorriro.trade.auth;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.frame.core.http.bean.BaseResponse;

public class GoodsAuthShowLoginRunnable implements Runnable {
    public final SdkInitConsumer consumer;
    public final BaseResponse urlRespond;
    public GoodsAuthShowLoginRunnable(SdkInitConsumer consumer, BaseResponse urlRespond) {
        this.consumer=consumer;
        this. urlRespond= urlRespond;
    }
    @Override
    public void run() {
        AlibcLogin.getInstance().showLogin(new GoodsAuthTradeOpenLoginCallback(this));
    }
}
