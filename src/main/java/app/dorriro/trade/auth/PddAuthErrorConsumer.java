/*
 * Error handler for the PDD authorization request made by PddAuthSubscriber: it forwards the
 * throwable unchanged to the outer emitter, so a network failure ends the goods stream with that
 * error.
 */
package app.dorriro.trade.auth;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

public class PddAuthErrorConsumer implements Consumer<Throwable> {
    public final PddAuthSubscriber subscriber;
    public final ObservableEmitter emitter;

    public PddAuthErrorConsumer(final PddAuthSubscriber subscriber, final ObservableEmitter emitter) {
        this.subscriber = subscriber;
        this.emitter = emitter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        emitter.onError(throwable);
    }
}
