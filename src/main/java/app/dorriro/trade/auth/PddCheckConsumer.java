/*
 * Handles a PDD authorization check response for a goods item.
 */
package app.dorriro.trade.auth;

import com.frame.core.http.bean.BaseResponse;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

public class PddCheckConsumer implements Consumer<BaseResponse<Boolean>> {

    public final PddGoodsSubscriber subscriber;
    public final ObservableEmitter emitter;

    public PddCheckConsumer(PddGoodsSubscriber subscriber, ObservableEmitter emitter) {

        this.subscriber = subscriber;
        this.emitter = emitter;
    }

    @Override
    public void accept(BaseResponse<Boolean> response) throws Exception {

        // Only an ok response whose data is true emits the subscriber's own goods.
        if (response.isOk() && response.getData()) {
            emitter.onNext(subscriber.goods);
        } else {
            // Otherwise authState is set to 2, and the mapper's cached goods, not the
            // subscriber's, are emitted.
            subscriber.mapper.helper.authState = 2;
            emitter.onNext(subscriber.mapper.cachedGoods);//未授权时仍继续后续操作
        }
    }
}
