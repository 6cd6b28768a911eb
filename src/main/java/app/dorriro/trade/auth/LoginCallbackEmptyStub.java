package app.dorriro.trade.auth;

import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;

/**
 * No-op AlibcLoginCallback inside LogoutThenLoginConsumer2
 */
public class LoginCallbackEmptyStub implements AlibcLoginCallback {

    public final LogoutThenLoginConsumer2 outer;

    public LoginCallbackEmptyStub(final LogoutThenLoginConsumer2 outer) {
        this.outer = outer;
    }

    /**
     * Logout results are ignored; the flow continues on a timer regardless.
     */
    @Override
    public void onSuccess(int code, String msg, String userId) {

    }

    @Override
    public void onFailure(int code, String msg) {

    }
}
