/*
 * Error handler for the mode 1 link-conversion request in DyChainUrlSubscriber: it passes the
 * throwable unchanged to the outer emitter, so the downstream subscriber sees the original
 * failure.
 */
package app.dorriro.trade.auth;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

public class DyChainErrorConsumer implements Consumer<Throwable> {
    public final DyChainUrlSubscriber subscriber;
    public final ObservableEmitter emitter;

    public DyChainErrorConsumer(final DyChainUrlSubscriber subscriber, final ObservableEmitter emitter) {
        this.subscriber = subscriber;
        this.emitter = emitter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        emitter.onError(throwable);
    }
}
