/*
 * Login callback with empty success and failure handlers, so neither login outcome triggers any
 * further action.
 */
package app.dorriro.trade.auth;

import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;

public class LoginNoopCallback implements AlibcLoginCallback{
    public final SdkInitConsumer consumer;
    public LoginNoopCallback(SdkInitConsumer consumer) {
        this.consumer=consumer;
    }
    @Override
    public void onSuccess(int loginResult, String openId, String userNick) {

    }

    @Override
    public void onFailure(int code, String msg) {

    }
}
