package app.dorriro.trade.auth;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.frame.core.http.bean.BaseResponse;

/**
 * Runnable that shows the login page
 */
public class ShowLoginAfterLogoutRunnable implements Runnable {

    public final AuthResultConsumer consumer;
    public final BaseResponse urlRespond;

    public ShowLoginAfterLogoutRunnable(final AuthResultConsumer consumer, final BaseResponse urlRespond) {
        this.consumer = consumer;
        this.urlRespond = urlRespond;
    }

    @Override
    public void run() {
        // show login page and handle login callback
        AlibcLogin.getInstance().showLogin(new OpenTradeAfterLoginCallback(this));
    }
}
