package app.dorriro.trade.auth;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.frame.core.http.bean.BaseResponse;

/**
 * Runnable that shows the login page
 */
public class ShowLoginAfterLogoutRunnable implements Runnable {

    public final AuthResultConsumer outer;
    public final BaseResponse urlRespond;

    public ShowLoginAfterLogoutRunnable(final AuthResultConsumer outer, final BaseResponse urlRespond) {
        this.outer = outer;
        this.urlRespond = urlRespond;
    }

    @Override
    public void run() {
        // show login page and handle login callback
        AlibcLogin.getInstance().showLogin(new OpenTradeAfterLoginCallback(this));
    }
}
