/*
 * Runs on the mapper's handler after the 500 ms delay and opens the AlibcLogin dialog. It hands
 * itself to OpenByUrlLoginCallback so the callback can reach the URL response.
 */
package app.dorriro.trade.auth;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;

/**
 * 弹起淘宝登录授权框
 */
public class LoginShowTask implements Runnable {
    public final GoodsAuthLoginSuccessConsumer loginSuccessConsumer;
    public LoginShowTask(GoodsAuthLoginSuccessConsumer loginSuccessConsumer) {
        this.loginSuccessConsumer = loginSuccessConsumer;
    }
    @Override
    public void run() {
        AlibcLogin.getInstance().showLogin(new OpenByUrlLoginCallback(this));
    }
}
