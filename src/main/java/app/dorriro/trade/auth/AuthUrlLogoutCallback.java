/*
 * Login callback built around an AuthUrlConsumer whose success and failure handlers are both
 * empty, so the outcome of the call it is given to is ignored.
 */
package app.dorriro.trade.auth;

import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;

public class AuthUrlLogoutCallback implements AlibcLoginCallback {
    public final AuthUrlConsumer authUrlConsumer;

    public AuthUrlLogoutCallback(AuthUrlConsumer authUrlConsumer) {
        this.authUrlConsumer = authUrlConsumer;
    }

    @Override
    public void onSuccess(int i, String s, String s1) {

    }

    @Override
    public void onFailure(int i, String s) {

    }
}
