package app.dorriro.trade.auth;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

/**
 * Error forwarder consumer for a second observable of the authorization check
 */
public class AuthUrlErrorForwardConsumer implements Consumer<Throwable> {

    public final AuthCheckSubscriber outer;
    public final ObservableEmitter emitter;

    public AuthUrlErrorForwardConsumer(final AuthCheckSubscriber outer, final ObservableEmitter emitter) {
        this.outer = outer;
        this.emitter = emitter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // Forwards the failure unchanged as the terminal error of the downstream stream.
        emitter.onError(throwable);
    }
}
