/*
 * Handles the authorization URL response. If it is ok and the trade SDK is already initialized, it
 * logs out and schedules GoodsAuthShowLoginRunnable on the mapper's handler 500 ms later. If the
 * SDK is not yet initialized, it initializes it with the activity, and the flow continues in
 * GoodsAuthLoginSuccessConsumer with the same response.
 */
package app.dorriro.trade.auth;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.frame.common.utils.ToActivityUtils;
import com.frame.core.entity.Goods;
import com.frame.core.http.bean.BaseResponse;
import com.frame.core.utils.AppComUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

/**
 * 初始化授权弹窗，调用云端授权url回调
 */
public class SdkInitConsumer implements Consumer<BaseResponse<String>> {
    public final ObservableEmitter<Goods> emitter;
    public final GoodsAuthSubscribe goodsAuthSubscribe;
    public SdkInitConsumer(GoodsAuthSubscribe goodsAuthSubscribe, ObservableEmitter<Goods> emitter) {
        this.goodsAuthSubscribe = goodsAuthSubscribe;
        this.emitter = emitter;
    }
    @Override
    public void accept(BaseResponse<String> urlRespond) throws Exception {
        // A response that is not ok skips both branches and goes straight to the onError below.
        if (urlRespond.isOk()) {
            if (AppComUtils.INSTANCE.getDorriroTradeSDKInitSuccess()) {
                //使用SDKLogin前要退出一次Login
                AlibcLogin.getInstance().logout(new LoginNoopCallback(this));
                goodsAuthSubscribe.goodsAuthMapper.handler.postDelayed(
                        new GoodsAuthShowLoginRunnable(this, urlRespond), 500);
            } else {
                //初始化淘宝SDK
                ToActivityUtils.INSTANCE.initBaiChuanSdk(goodsAuthSubscribe.goodsAuthMapper.activity,
                        new GoodsAuthLoginSuccessConsumer(this, urlRespond));
            }
        }
        // This line runs after either branch and also after a failed response. The Goods
        // Observable therefore ends with an error and emits no goods, while the scheduled login
        // work still goes on through the handler.
        emitter.onError(new Throwable("请淘宝授权"));
    }
}
