/*
 * Runnable that shows the SDK login screen. It keeps the consumer and the server response so
 * TaobaoOpenUrlLoginCallback can reach the Activity and the authorization URL once the user signs
 * in.
 */
package app.dorriro.trade.auth;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.frame.core.http.bean.BaseResponse;

public class DelayedLoginTask implements Runnable {
    public final AuthUrlConsumer authUrlConsumer;
    public final BaseResponse urlRespond;

    public DelayedLoginTask(AuthUrlConsumer authUrlConsumer, BaseResponse urlRespond) {
        this.authUrlConsumer = authUrlConsumer;
        this.urlRespond = urlRespond;
    }

    @Override
    public void run() {
        AlibcLogin.getInstance().showLogin(new TaobaoOpenUrlLoginCallback(this));
    }
}
