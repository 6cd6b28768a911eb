/*
 * Receives the Boolean given to the consumer that AuthResultConsumer passes to initBaiChuanSdk.
 * When it is true, it resets the session and reopens login so OpenUrlLoginCallback can open the
 * stored authorization URL; false does nothing.
 */
package app.dorriro.trade.auth;


import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.frame.core.http.bean.BaseResponse;

import io.reactivex.functions.Consumer;

public class AuthCheckLogoutThenLoginConsumer implements Consumer<Boolean> {
    public final AuthResultConsumer authResultConsumer;
    public final BaseResponse urlRespond;

    public AuthCheckLogoutThenLoginConsumer(AuthResultConsumer authResultConsumer, BaseResponse urlRespond) {
        this.authResultConsumer = authResultConsumer;
        this.urlRespond = urlRespond;
    }


    @Override
    public void accept(Boolean aBoolean) throws Exception {
        // A null Boolean is unboxed here and throws a NullPointerException.
        if(aBoolean) {
            AlibcLogin.getInstance().logout(new LoginCallbackEmptyStub(this));
            // Login is shown 500 ms later on the mapper's Handler, so the logout call always comes
            // first.
            authResultConsumer.authCheckSubscriber.authCheckMapper.handler.postDelayed(new AuthCheckLoginShowTask(this), 500L);
        }
    }
}
