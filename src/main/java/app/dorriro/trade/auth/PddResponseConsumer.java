/*
 * Handles the Pdd promotion-link reply. A failed reply, or one without a generate response or URL
 * list, fails the emitter; otherwise the first list entry goes to PddJumpTask after a two-second
 * delay.
 */
package app.dorriro.trade.auth;

import com.frame.common.entity.PddGoodsEntity;
import com.frame.core.http.bean.BaseResponse;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

public class PddResponseConsumer implements Consumer<BaseResponse<PddGoodsEntity>> {
    public final GoodsLinkSubscriber subscriber;
    /**
     * Ends the flow with the server message, or with a fixed text when the conversion data is
     * missing.
     */
    public final ObservableEmitter emitter;

    public PddResponseConsumer(GoodsLinkSubscriber subscriber, ObservableEmitter emitter) {
        this.subscriber = subscriber;
        this.emitter = emitter;
    }

    @Override
    public void accept(BaseResponse<PddGoodsEntity> baseResponse) throws Exception {
        if (baseResponse.isOk()) {
            PddGoodsEntity generateResponse = baseResponse.getData().getGoods_promotion_url_generate_response();
            if (generateResponse == null || generateResponse.getGoods_promotion_url_list() == null) {
                emitter.onError(new Throwable("转链异常，请稍候再试"));
            } else {
                // Only the first generated link is used; any later entries in the list are
                // ignored.
                PddGoodsEntity entity = generateResponse.getGoods_promotion_url_list().get(0);
                subscriber.mapper.handler.postDelayed(new PddJumpTask(this, entity), 2000);
            }
        } else {
            emitter.onError(new Throwable(baseResponse.getMessage()));
        }
    }
}
