/*
 * Reacts to the server's authorization-URL response by starting an Alibaba login that will open
 * that URL: if the trade SDK is already initialized it logs out and schedules a fresh login after
 * 500 ms, otherwise it initializes the SDK first and hands the response to a LoginResultConsumer.
 */
package app.dorriro.trade.auth;

import android.os.Handler;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.frame.common.utils.ToActivityUtils;
import com.frame.core.http.bean.BaseResponse;
import com.frame.core.utils.AppComUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

public class AuthUrlConsumer implements Consumer<BaseResponse<String>> {

    public final GoodsLinkAuthSubscribe subscriber;
    public final ObservableEmitter emitter;

    public AuthUrlConsumer(GoodsLinkAuthSubscribe subscriber, ObservableEmitter emitter) {

        this.subscriber = subscriber;
        this.emitter = emitter;
    }

    @Override
    public void accept(BaseResponse<String> urlRespond) throws Exception {

        if (urlRespond.isOk()) {
            if (AppComUtils.INSTANCE.getDorriroTradeSDKInitSuccess()) {
                AlibcLogin.getInstance().logout(new AuthUrlLogoutCallback(this));
                //延迟再手动调login
                Handler handler=subscriber.mapper.handler;
                handler.postDelayed(new DelayedLoginTask(this,urlRespond), 500);
            } else {//如果没有初始化，初始化sdk之后再进行跳转
                ToActivityUtils.INSTANCE.initBaiChuanSdk(subscriber.mapper.activity,new LoginResultConsumer(this,urlRespond));//如果初始化是成功的则自动调login
            }
        }
        // Runs for ok and failed responses alike, so the goods stream always ends with this error
        // once the response arrives.
        emitter.onError(new Throwable("请淘宝授权"));
    }
}
