package app.dorriro.trade.auth;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;

public class ShopShowLoginRunnable implements Runnable {

    public final LogoutThenLoginConsumer outer;

    public ShopShowLoginRunnable(final LogoutThenLoginConsumer outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // The login result goes to OpenTradeLoginCallback, which opens the authorization url on
        // success.
        AlibcLogin.getInstance().showLogin(new OpenTradeLoginCallback(this));
    }
}
