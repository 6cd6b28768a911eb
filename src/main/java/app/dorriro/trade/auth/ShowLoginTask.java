/*
 * Runs on the Handler after the delay and opens the Alibaba login screen; a successful login goes
 * on to open the authorization URL.
 */
package app.dorriro.trade.auth;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;

public class ShowLoginTask implements Runnable {

    public final LoginResultConsumer resultConsumer;

    public ShowLoginTask(LoginResultConsumer resultConsumer) {

        this.resultConsumer = resultConsumer;
    }

    @Override
    public void run() {
        AlibcLogin.getInstance().showLogin(new NativeOpenLoginCallback(this));
    }
}
