/*
 * Handles the server's answer to PddAuthSubscriber's authorization request. OK with true passes on
 * the goods given to apply. Anything else sets the requester's authState to 2 and passes on the
 * mapper's constructor goods. Exactly one item is emitted, and the stream is not completed here.
 */
package app.dorriro.trade.auth;

import com.frame.core.http.bean.BaseResponse;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

public class PddAuthResultConsumer implements Consumer<BaseResponse<Boolean>> {
    public final PddAuthSubscriber subscriber;
    public final ObservableEmitter emitter;

    public PddAuthResultConsumer(final PddAuthSubscriber subscriber, final ObservableEmitter emitter) {
        this.subscriber = subscriber;
        this.emitter = emitter;
    }

    @Override
    public void accept(BaseResponse<Boolean> response) throws Exception {
        // getData() is unboxed to a boolean and is read only when isOk() holds, because of the
        // short-circuit &&.
        if (response.isOk()
                && response.getData()) {
            emitter.onNext(subscriber.goods);
        } else {
            // Not authorized: record the state and continue with the mapper's goods
            subscriber.mapper.permissionRequester.authState = 2;
            emitter.onNext(subscriber.mapper.goods);
        }
    }
}
