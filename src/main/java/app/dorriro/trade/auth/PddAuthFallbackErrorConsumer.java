/*
 * Error handler for the PDD authorization request made by PddAuthFallbackSubscriber: it forwards
 * the throwable unchanged to the outer emitter, so a failed request ends the goods stream with
 * that error.
 */
package app.dorriro.trade.auth;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

public class PddAuthFallbackErrorConsumer implements Consumer<Throwable> {
    public final PddAuthFallbackSubscriber subscriber;
    public final ObservableEmitter emitter;

    public PddAuthFallbackErrorConsumer(final PddAuthFallbackSubscriber subscriber, final ObservableEmitter emitter) {
        this.subscriber = subscriber;
        this.emitter = emitter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        emitter.onError(throwable);
    }
}
