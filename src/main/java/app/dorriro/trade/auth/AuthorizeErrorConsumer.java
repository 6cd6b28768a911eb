/*
 * Error handler for the authorization-URL request made in AuthorizeObservableSubscriber; it passes
 * any request failure to that subscriber's emitter, so the goods stream fails with the same
 * throwable.
 */
package app.dorriro.trade.auth;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

public class AuthorizeErrorConsumer implements Consumer<Throwable> {
    public final AuthorizeObservableSubscriber subscriber;
    public final ObservableEmitter emitter;
    public AuthorizeErrorConsumer(AuthorizeObservableSubscriber subscriber, ObservableEmitter emitter) {
        this.subscriber = subscriber;
        this.emitter=emitter;
    }
    @Override
    public void accept(Throwable throwable) throws Exception {
        emitter.onError(throwable);
    }
}
