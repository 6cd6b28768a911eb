/*
 * Routes a failure of the second authorization-check request into the enclosing observable's
 * emitter, so that outer stream ends with the same throwable.
 */
package app.dorriro.trade.auth;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

/**
 * Error forwarder consumer for a second observable of the authorization check
 */
public class AuthUrlErrorForwardConsumer implements Consumer<Throwable> {

    public final AuthCheckSubscriber subscriber;
    public final ObservableEmitter emitter;

    public AuthUrlErrorForwardConsumer(final AuthCheckSubscriber subscriber, final ObservableEmitter emitter) {
        this.subscriber = subscriber;
        this.emitter = emitter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // After this call, later onNext calls on the same emitter are ignored.
        emitter.onError(throwable);
    }
}
