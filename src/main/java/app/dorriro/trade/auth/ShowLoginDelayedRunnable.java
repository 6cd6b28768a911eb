/*
 * Posted by LoginSuccessConsumer to run 500 ms after the logout call; it shows the login prompt,
 * whose result goes to NestedTradeOpenLoginCallback.
 */
package app.dorriro.trade.auth;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;

public class ShowLoginDelayedRunnable implements Runnable {
    public final LoginSuccessConsumer successConsumer;
    public ShowLoginDelayedRunnable(LoginSuccessConsumer successConsumer) {
        this.successConsumer=successConsumer;
    }
    @Override
    public void run() {
        AlibcLogin.getInstance().showLogin(new NestedTradeOpenLoginCallback(this));
    }
}
