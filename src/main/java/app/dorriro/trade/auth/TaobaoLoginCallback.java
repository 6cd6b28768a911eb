/*
 * Login callback whose failure and success handlers both do nothing; it only keeps the
 * UrlResponseConsumer it was built with.
 */
package app.dorriro.trade.auth;

import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;

public class TaobaoLoginCallback implements AlibcLoginCallback {
    public final UrlResponseConsumer consumer;

    public TaobaoLoginCallback(final UrlResponseConsumer consumer)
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
