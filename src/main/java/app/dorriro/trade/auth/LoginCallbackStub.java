package app.dorriro.trade.auth;

import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;

/**
 * No-op AlibcLoginCallback inside AuthResultConsumer
 */
public class LoginCallbackStub implements AlibcLoginCallback {

    public final AuthResultConsumer outer;

    public LoginCallbackStub(final AuthResultConsumer outer) {
        this.outer = outer;
    }

    /**
     * Passed to logout; both results are ignored and the next step is driven by a delayed runnable
     * instead.
     */
    @Override
    public void onSuccess(int code, String msg, String userId) {

    }

    @Override
    public void onFailure(int code, String msg) {

    }
}
