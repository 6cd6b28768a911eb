package app.dorriro.trade.auth;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;

/**
 * Runnable posted after a logout to show the Dorriro login screen.
 */
public class AuthCheckLoginShowTask implements Runnable {
    public final AuthCheckLogoutThenLoginConsumer logoutThenLoginConsumer;

    public AuthCheckLoginShowTask(AuthCheckLogoutThenLoginConsumer logoutThenLoginConsumer) {
        this.logoutThenLoginConsumer = logoutThenLoginConsumer;
    }

    /**
     * Runs on the handler's thread once the posted delay has passed.
     */
    @Override
    public void run() {
        AlibcLogin.getInstance().showLogin(new OpenUrlLoginCallback(this));
    }
}
