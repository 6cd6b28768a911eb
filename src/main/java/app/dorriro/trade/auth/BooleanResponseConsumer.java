/*
 * Reduces the authorization-check response to one emitted Boolean: TRUE only for an ok response
 * whose data is true, FALSE for false data or a response that is not ok; it never calls onComplete
 * or onError itself.
 */
package app.dorriro.trade.auth;

import com.frame.core.http.bean.BaseResponse;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

/**
 * Emits TRUE only when the authorization check response is ok and its data is true
 */
public class BooleanResponseConsumer implements Consumer<BaseResponse<Boolean>> {

    public final AuthCheckSubscriber subscriber;
    public final ObservableEmitter emitter;

    public BooleanResponseConsumer(final AuthCheckSubscriber subscriber, final ObservableEmitter emitter) {
        this.subscriber = subscriber;
        this.emitter = emitter;
    }

    @Override
    public void accept(BaseResponse<Boolean> booleanBaseResponse) throws Exception {
        if (booleanBaseResponse.isOk()) {
            // Unboxes the Boolean, so an ok response with null data throws a NullPointerException
            // out of accept instead of emitting.
            if (booleanBaseResponse.getData()) {
                emitter.onNext(Boolean.TRUE);
            } else {
                emitter.onNext(Boolean.FALSE);
            }
        } else {
            emitter.onNext(Boolean.FALSE);
        }
    }
}
