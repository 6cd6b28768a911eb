/*
 * Continues the authorization flow once the trade SDK initialization has reported back, keeping
 * the URL response for the login step that follows.
 */
package app.dorriro.trade.auth;

import android.os.Handler;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.frame.core.http.bean.BaseResponse;

import io.reactivex.functions.Consumer;

public class LoginResultConsumer implements Consumer<Boolean> {

    public final AuthUrlConsumer consumer;
    public final BaseResponse<String> urlRespond;

    public LoginResultConsumer(AuthUrlConsumer consumer, BaseResponse<String> urlRespond) {

        this.consumer = consumer;
        this.urlRespond = urlRespond;
    }

    @Override
    public void accept(Boolean s) throws Exception {
        // A false result means initialization did not succeed, so the flow stops here with nothing
        // scheduled.
        if (s) {
            AlibcLogin.getInstance().logout(new NoopLoginCallback(this));
            //延迟再手动调login
            Handler handler=consumer.subscriber.mapper.handler;
            // After 500 ms ShowLoginTask opens the login screen, which in turn opens the URL kept
            // here.
            handler.postDelayed(new ShowLoginTask(this), 500);
        }
    }
}
