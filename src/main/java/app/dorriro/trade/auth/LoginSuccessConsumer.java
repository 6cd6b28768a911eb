/*
 * Follow-up given to the SDK initialisation. On true, it logs out, ignoring the result, and 500 ms
 * later shows the login through ShowLoginDelayedRunnable; on false, nothing happens.
 */
package app.dorriro.trade.auth;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.frame.core.http.bean.BaseResponse;

import io.reactivex.functions.Consumer;

public class LoginSuccessConsumer implements Consumer<Boolean> {
    public final GoodsAuthorizeConsumer consumer;
    public final BaseResponse urlRespond;

    public LoginSuccessConsumer(GoodsAuthorizeConsumer consumer, BaseResponse urlRespond) {
        this.consumer = consumer;
        this.urlRespond = urlRespond;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        // Unboxing here means a null Boolean would throw NullPointerException.
        if (aBoolean) {
            AlibcLogin.getInstance().logout(new EmptyLoginCallback(this));
            consumer.subscriber.function.handler.postDelayed(new ShowLoginDelayedRunnable(this),500);
        }
    }
}
