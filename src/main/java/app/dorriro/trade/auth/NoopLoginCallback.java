/*
 * Login callback whose success and failure handlers are empty, so any result it receives is
 * discarded; the LoginResultConsumer it holds is read by neither handler.
 */
package app.dorriro.trade.auth;

import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;

public class NoopLoginCallback implements AlibcLoginCallback {

    public final LoginResultConsumer loginResultConsumer;

    public NoopLoginCallback(LoginResultConsumer loginResultConsumer) {
        this.loginResultConsumer = loginResultConsumer;
    }

    @Override
    public void onSuccess(int i, String s, String s1) {
        
    }

    @Override
    public void onFailure(int i, String s) {

    }
}
