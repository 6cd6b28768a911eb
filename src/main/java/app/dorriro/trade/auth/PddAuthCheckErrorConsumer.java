/*
 * Error handler for the PDD authorization request. It passes the throwable straight to the
 * emitter, so a network or server failure fails the check Observable instead of emitting false.
 */
package app.dorriro.trade.auth;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

public class PddAuthCheckErrorConsumer implements Consumer<Throwable> {
    public final PddAuthCheckSubscriber pddAuthSubscriber;
    public final ObservableEmitter emitter;

    public PddAuthCheckErrorConsumer(PddAuthCheckSubscriber pddAuthSubscriber, ObservableEmitter emitter) {
        this.pddAuthSubscriber = pddAuthSubscriber;
        this.emitter = emitter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        emitter.onError(throwable);

    }
}
