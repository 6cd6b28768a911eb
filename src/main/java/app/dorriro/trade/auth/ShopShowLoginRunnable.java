/*
 * Delayed task that opens the login page, handing OpenTradeLoginCallback this runnable so it can
 * reach the stored authorization response.
 */
package app.dorriro.trade.auth;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;

public class ShopShowLoginRunnable implements Runnable {

    public final LogoutThenLoginConsumer consumer;

    public ShopShowLoginRunnable(final LogoutThenLoginConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void run() {
        AlibcLogin.getInstance().showLogin(new OpenTradeLoginCallback(this));
    }
}
