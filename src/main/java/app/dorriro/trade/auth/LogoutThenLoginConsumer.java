package app.dorriro.trade.auth;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.frame.core.http.bean.BaseResponse;

import io.reactivex.functions.Consumer;

/**
 * Consumer passed to initBaiChuanSdk; after a successful init it logs out and shows the login page again
 */
public class LogoutThenLoginConsumer implements Consumer<Boolean> {

    public final UrlResponseConsumer consumer;
    public final BaseResponse urlRespond;

    public LogoutThenLoginConsumer(final UrlResponseConsumer consumer, final BaseResponse urlRespond) {
        this.consumer = consumer;
        this.urlRespond = urlRespond;
    }

    @Override
    public void accept(Boolean b) throws Exception {
        // A false init result skips the login flow entirely and takes no other action.
        if (b) {
            AlibcLogin.getInstance().logout(new TaobaoLoginNoopCallback(this));
            // The 500 ms delay lets the logout started just above take effect before the login
            // page is shown. The logout callback is not awaited.
            consumer.subscriber.function.handler.postDelayed(
                    new ShopShowLoginRunnable(this), 500);
        }
    }
}
