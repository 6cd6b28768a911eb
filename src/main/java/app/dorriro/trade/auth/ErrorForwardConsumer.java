/*
 * Passes any failure of the authorization-check request straight to the enclosing emitter, ending
 * that observable with the same throwable.
 */
package app.dorriro.trade.auth;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

/**
 * Error forwarder consumer for the authorization check observable
 */
public class ErrorForwardConsumer implements Consumer<Throwable> {

    public final AuthCheckSubscriber subscriber;
    public final ObservableEmitter emitter;

    public ErrorForwardConsumer(final AuthCheckSubscriber subscriber, final ObservableEmitter emitter) {
        this.subscriber = subscriber;
        this.emitter = emitter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // No retry or mapping happens here; downstream receives the error unchanged.
        emitter.onError(throwable);
    }
}
