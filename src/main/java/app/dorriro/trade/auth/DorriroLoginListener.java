/*
 * Receives login results through the Alibc callback and keeps the consumer passed in at
 * construction; both callback bodies are empty, so neither outcome triggers any action here.
 */
package app.dorriro.trade.auth;

import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;

public class DorriroLoginListener implements AlibcLoginCallback {
    public final GoodsAuthorizeConsumer consumer;

    public DorriroLoginListener(final GoodsAuthorizeConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onFailure(int code, String msg) {
    }

    @Override
    public void onSuccess(int i, String s, String s1) {
    }
}
