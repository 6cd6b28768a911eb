/*
 * Handles the server's authorization-URL response. On success it logs out of the trade SDK and
 * shows login again, either directly or after initializing the SDK. It then fails the check so the
 * caller does not proceed.
 */
package app.dorriro.trade.auth;


import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.frame.common.utils.ToActivityUtils;
import com.frame.core.http.bean.BaseResponse;
import com.frame.core.utils.AppComUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

public class AuthResultConsumer implements Consumer<BaseResponse<String>> {
    public final AuthCheckSubscriber authCheckSubscriber;
    public final ObservableEmitter emitter;

    public AuthResultConsumer(AuthCheckSubscriber authCheckSubscriber, ObservableEmitter emitter) {
        this.authCheckSubscriber = authCheckSubscriber;
        this.emitter = emitter;
    }

    @Override
    public void accept(BaseResponse<String> urlRespond) throws Exception {
        if (urlRespond.isOk()) {

            if (AppComUtils.INSTANCE.getDorriroTradeSDKInitSuccess()) {
                AlibcLogin.getInstance().logout(new LoginCallbackStub(this));
                authCheckSubscriber.authCheckMapper.handler.postDelayed(new ShowLoginAfterLogoutRunnable(this, urlRespond), 500l);
            } else {
                // When the SDK is not initialized yet, AuthCheckLogoutThenLoginConsumer does the
                // logout and the delayed login once initBaiChuanSdk reports true.
                ToActivityUtils.INSTANCE.initBaiChuanSdk(authCheckSubscriber.authCheckMapper.activity, new AuthCheckLogoutThenLoginConsumer(this, urlRespond));
            }
        }
        // Runs for every response, ok or not, so this Observable always ends in an error carrying
        // this message.
        emitter.onError(new Throwable("请淘宝授权"));
    }
}
