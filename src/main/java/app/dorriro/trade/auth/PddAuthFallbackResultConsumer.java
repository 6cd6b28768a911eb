/*
 * Handles the server's answer in the fallback PDD authorization path. An OK response carrying true
 * passes on the goods given to apply. Any other answer sets the requester's authState to 1 and
 * passes on the mapper's constructor goods. Exactly one item is emitted either way, and the stream
 * is not completed here.
 */
package app.dorriro.trade.auth;

import com.frame.core.http.bean.BaseResponse;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

public class PddAuthFallbackResultConsumer implements Consumer<BaseResponse<Boolean>> {
    public final PddAuthFallbackSubscriber subscriber;
    public final ObservableEmitter emitter;

    public PddAuthFallbackResultConsumer(final PddAuthFallbackSubscriber subscriber, final ObservableEmitter emitter) {
        this.subscriber = subscriber;
        this.emitter = emitter;
    }

    @Override
    public void accept(BaseResponse<Boolean> response) throws Exception {
        // The && keeps getData() from being read when isOk() is false; the Boolean is unboxed for
        // the test.
        if (response.isOk()
                && response.getData()) {
            emitter.onNext(subscriber.goods);
        } else {
            // Not authorized: record the state and continue with the mapper's goods
            subscriber.mapper.permissionRequester.authState = 1;
            emitter.onNext(subscriber.mapper.goods);
        }
    }
}
