/*
 * Login callback with empty failure and success handlers. The LogoutThenLoginConsumer passed in is
 * stored but not read here.
 */
package app.dorriro.trade.auth;

import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;

public class TaobaoLoginNoopCallback implements AlibcLoginCallback {
    public final LogoutThenLoginConsumer consumer;

    public TaobaoLoginNoopCallback(final LogoutThenLoginConsumer consumer)
    {
        this.consumer = consumer;
    }

    @Override
    public void onFailure(int i, String s) {
    }

    @Override
    public void onSuccess(int i, String s, String s1) {
    }
}
