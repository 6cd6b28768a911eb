/*
 * Handles the authorization-URL response. When it is ok, it logs out and shows the login page
 * after a 500 ms delay, first initialising the trade SDK if it is not ready. The shop observable
 * then fails in every case.
 */
package app.dorriro.trade.auth;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.frame.common.utils.ToActivityUtils;
import com.frame.core.http.bean.BaseResponse;
import com.frame.core.utils.AppComUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

/**
 * Consumer of the authorization url response
 */
public class UrlResponseConsumer implements Consumer<BaseResponse<String>> {

    public final ShopLoginSubscribe subscriber; //去淘宝授权判断逻辑
    public final ObservableEmitter emitter;

    public UrlResponseConsumer(final ShopLoginSubscribe subscriber, final ObservableEmitter emitter) {
        this.subscriber = subscriber;
        this.emitter = emitter;
    }

    @Override
    public void accept(BaseResponse<String> baseResponse) throws Exception {
        if (baseResponse.isOk()) {

            // With the SDK ready, logout and the delayed login run here; otherwise
            // LogoutThenLoginConsumer runs the same steps once init reports true.
            if (AppComUtils.INSTANCE.getDorriroTradeSDKInitSuccess()) {
                AlibcLogin.getInstance().logout(new TaobaoLoginCallback(this));
                // The runnable runs at least 500 ms later on the handler's thread. It keeps the
                // response so the later login callback can read the URL.
                subscriber.function.handler.postDelayed(
                        new TaobaoLoginRunnable(this, baseResponse), 500);
            } else {
                ToActivityUtils.INSTANCE.initBaiChuanSdk(subscriber.function.activity,
                        new LogoutThenLoginConsumer(this, baseResponse));
            }
        }

        // Reached for ok and not-ok responses alike, so this emitter never emits the shop; the
        // login and open steps continue outside the stream.
        emitter.onError(new Throwable("请淘宝授权"));
    }


}
