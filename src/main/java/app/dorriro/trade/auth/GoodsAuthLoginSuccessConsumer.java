/*
 * Carries the authorization URL response along the SDK login chain. LoginShowTask and
 * OpenByUrlLoginCallback later read it back from this object.
 */
package app.dorriro.trade.auth;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.frame.core.http.bean.BaseResponse;

import io.reactivex.functions.Consumer;

/**
 * 百川SDK初始化成功后，退出淘宝登录，延迟500ms，再弹起淘宝登录
 */
public class GoodsAuthLoginSuccessConsumer implements Consumer<Boolean> {
    public final BaseResponse<String> urlRespond;
    public final SdkInitConsumer sdkInitConsumer;
    public GoodsAuthLoginSuccessConsumer(SdkInitConsumer sdkInitConsumer, BaseResponse<String> urlRespond) {
        this.sdkInitConsumer = sdkInitConsumer;
        this.urlRespond = urlRespond;
    }
    @Override
    public void accept(Boolean s) throws Exception {
        // A false result does nothing, so the emitter is not signalled from here.
        if (s) {
            AlibcLogin.getInstance().logout(new LogoutCallback(this));
            // Logout is not chained to LogoutCallback, whose methods are empty. The fixed 500 ms
            // delay on the mapper's handler is the only thing that orders logout before showLogin.
            sdkInitConsumer.goodsAuthSubscribe.goodsAuthMapper.handler.postDelayed(
                    new LoginShowTask(this), 500);
        }
    }
}
