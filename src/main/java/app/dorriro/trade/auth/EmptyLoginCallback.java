/*
 * Login callback whose success and failure handlers are both empty; LoginSuccessConsumer passes it
 * to the logout call, so the outcome of the logout is not acted on.
 */
package app.dorriro.trade.auth;

import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;

public class EmptyLoginCallback implements AlibcLoginCallback {
    public final LoginSuccessConsumer successConsumer;
    public EmptyLoginCallback(LoginSuccessConsumer successConsumer) {
        this.successConsumer=successConsumer;
    }
    @Override
    public void onSuccess(int loginResult, String openId, String userNick) {

    }

    @Override
    public void onFailure(int code, String msg) {

    }
}
