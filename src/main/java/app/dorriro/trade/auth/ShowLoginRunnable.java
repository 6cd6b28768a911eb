package app.dorriro.trade.auth;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.frame.core.http.bean.BaseResponse;

/**
 * Runs on the handler after the delay and shows the Dorriro login, carrying the URL response onward.
 */
public class ShowLoginRunnable implements Runnable {
    public final GoodsAuthorizeConsumer consumer;
    public final BaseResponse urlRespond;
    public ShowLoginRunnable(GoodsAuthorizeConsumer consumer, BaseResponse urlRespond) {
        this.consumer=consumer;
        this. urlRespond= urlRespond;
    }
    @Override
    public void run() {
        AlibcLogin.getInstance().showLogin(new TradeOpenLoginCallback(this));
    }
}
