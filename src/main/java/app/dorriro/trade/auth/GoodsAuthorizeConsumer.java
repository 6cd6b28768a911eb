/*
 * Handles the authorization-URL response. When the response is OK, it starts a logout-then-login
 * sequence whose login success opens the URL. This happens right away if the SDK init flag is set,
 * or otherwise after the SDK is initialised.
 */
package app.dorriro.trade.auth;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.frame.common.utils.ToActivityUtils;
import com.frame.core.http.bean.BaseResponse;
import com.frame.core.utils.AppComUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

/**
 * Handles the authorization URL response by logging out of the Dorriro session and then showing the
 * login again.
 */
public class GoodsAuthorizeConsumer implements Consumer<BaseResponse<String>> {
    public final AuthorizeObservableSubscriber subscriber;
    public final ObservableEmitter emitter;
    public GoodsAuthorizeConsumer(AuthorizeObservableSubscriber subscriber, ObservableEmitter emitter) {
        this.subscriber = subscriber;
        this.emitter=emitter;
    }



    @Override
    public void accept(BaseResponse<String> urlRespond) throws Exception {
        if (urlRespond.isOk()) {
            if (AppComUtils.INSTANCE.getDorriroTradeSDKInitSuccess()) {
                AlibcLogin.getInstance().logout(new DorriroLoginListener(this));
                // The login prompt is not chained to the logout callback; it is posted on the
                // handler 500 ms after the logout call is issued.
                subscriber.function.handler.postDelayed(new ShowLoginRunnable(this,urlRespond),500);
            } else {
                ToActivityUtils.INSTANCE.initBaiChuanSdk (subscriber.function.activity , new LoginSuccessConsumer(this,urlRespond));
            }
        }

        // This runs for OK and non-OK responses alike, so on this path the goods item is never
        // emitted and the stream always fails.
        emitter.onError(new Throwable("请淘宝授权"));

    }
}
