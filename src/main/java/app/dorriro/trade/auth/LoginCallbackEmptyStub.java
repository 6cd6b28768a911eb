/*
 * Ignores both login outcomes, so the login call that receives it leads to no follow-up action; it
 * only holds a reference to its owning consumer.
 */
package app.dorriro.trade.auth;

import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;

/**
 * No-op AlibcLoginCallback inside AuthCheckLogoutThenLoginConsumer
 */
public class LoginCallbackEmptyStub implements AlibcLoginCallback {

    public final AuthCheckLogoutThenLoginConsumer consumer;

    public LoginCallbackEmptyStub(final AuthCheckLogoutThenLoginConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onSuccess(int code, String msg, String userId) {

    }

    @Override
    public void onFailure(int code, String msg) {

    }
}
