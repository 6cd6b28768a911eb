/*
 * Login callback with empty success and failure handlers: the user id, code and message it
 * receives are discarded and nothing follows from it.
 */
package app.dorriro.trade.auth;

import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;

/**
 * No-op AlibcLoginCallback inside AuthResultConsumer
 */
public class LoginCallbackStub implements AlibcLoginCallback {

    public final AuthResultConsumer consumer;

    public LoginCallbackStub(final AuthResultConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onSuccess(int code, String msg, String userId) {

    }

    @Override
    public void onFailure(int code, String msg) {

    }
}
