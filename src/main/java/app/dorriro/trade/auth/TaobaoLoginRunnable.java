/*
 * Runnable that opens the Taobao login screen when run. It gives the screen a
 * TaobaoLoginOpenCallback, which reads the stored response to open the link once login succeeds.
 */
package app.dorriro.trade.auth;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.frame.core.http.bean.BaseResponse;

public class TaobaoLoginRunnable implements Runnable {
    public final BaseResponse response;
    public final UrlResponseConsumer consumer;

    public TaobaoLoginRunnable(final UrlResponseConsumer consumer, final BaseResponse response)
    {
        this.consumer = consumer;
        this.response = response;
    }

    @Override
    public void run() {
        AlibcLogin.getInstance().showLogin(new TaobaoLoginOpenCallback(this));

    }
}
