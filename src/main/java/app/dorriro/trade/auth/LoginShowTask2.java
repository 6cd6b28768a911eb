package app.dorriro.trade.auth;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;

/**
 * Runnable posted after a logout to show the Dorriro login screen.
 */
public class LoginShowTask2 implements Runnable {
    public final LogoutThenLoginConsumer2 logoutThenLoginConsumer;

    public LoginShowTask2(LogoutThenLoginConsumer2 logoutThenLoginConsumer) {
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
