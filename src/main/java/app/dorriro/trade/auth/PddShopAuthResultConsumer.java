/*
 * Interprets the PDD member-authority response for one shop.
 */
package app.dorriro.trade.auth;

import com.frame.core.http.bean.BaseResponse;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

public class PddShopAuthResultConsumer implements Consumer<BaseResponse<Boolean>> {

    public final PddShopAuthSubscribe subscriber;
    public final ObservableEmitter emitter;

    public PddShopAuthResultConsumer(PddShopAuthSubscribe subscriber, ObservableEmitter emitter) {

        this.subscriber = subscriber;
        this.emitter = emitter;
    }

    @Override
    public void accept(BaseResponse<Boolean> response) throws Exception {

        // An ok response whose data is true means authorized, and the shop is emitted unchanged.
        if (response.isOk() && response.getData()) {
            emitter.onNext(subscriber.shop);
        } else {
            // Any other response sets authState to 2 on the helper but still emits the same shop,
            // so the shop stream continues either way.
            subscriber.mapper.apiHelper.authState = 2;
            emitter.onNext(subscriber.shop);
        }
    }
}
