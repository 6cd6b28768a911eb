/*
 * Handles the Taobao link-conversion reply. A usable link is opened after two seconds by
 * TaobaoJumpTask. With no link, or with a failed reply, a dialog is shown on the UI thread when
 * reminding is on and an activity exists; otherwise the emitter fails.
 */
package app.dorriro.trade.auth;

import android.text.TextUtils;

import com.frame.common.entity.DtkGoodsEntity;
import com.frame.core.http.bean.BaseResponse;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

/**
 * 淘宝转链响应处理：依次取券链接、短链、商品链接，延时跳转淘宝；失败时提示或回调错误
 */
public class DtkGoodsResponseConsumer implements Consumer<BaseResponse<DtkGoodsEntity>> {
    /**
     * Gives access, through its mapper, to the activity, handler, reminder flag and loading dialog
     * used here and by the spawned tasks.
     */
    public final GoodsLinkSubscriber subscriber;
    public final ObservableEmitter emitter;

    public DtkGoodsResponseConsumer(GoodsLinkSubscriber subscriber, ObservableEmitter emitter) {
        this.subscriber = subscriber;
        this.emitter = emitter;
    }

    @Override
    public void accept(BaseResponse<DtkGoodsEntity> baseDTKResponse) throws Exception {
        if (baseDTKResponse.isOk()) {
            String couponClickUrl = baseDTKResponse.getData().getCouponClickUrl();
            // TextUtils.isEmpty() treats a null link as empty, so it falls back to the next one.
            if (TextUtils.isEmpty(couponClickUrl)) {
                couponClickUrl = baseDTKResponse.getData().getShortUrl();
            }
            if (TextUtils.isEmpty(couponClickUrl)) {
                couponClickUrl = baseDTKResponse.getData().getItemUrl();
            }
            // Example: an empty coupon link and a set short link end here with the short link.
            if (!TextUtils.isEmpty(couponClickUrl)) {
                subscriber.mapper.handler.postDelayed(new TaobaoJumpTask(this, couponClickUrl), 2000);
            } else {
                if (subscriber.mapper.remind && subscriber.mapper.activity != null) {
                    subscriber.mapper.activity.runOnUiThread(new ShowChargeDialogTask(this));
                } else {
                    emitter.onError(new Throwable("转链异常"));
                }
            }
        } else {
            // A failed reply still lets the user buy through ShowCouponDialogTask, but without a
            // converted link.
            if (subscriber.mapper.remind && subscriber.mapper.activity != null) {
                subscriber.mapper.activity.runOnUiThread(new ShowCouponDialogTask(this));
            } else {
                emitter.onError(new Throwable(baseDTKResponse.getMessage()));
            }
        }
    }
}
