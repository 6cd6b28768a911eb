/*
 * Forwards a failure from the authorization-URL request to the emitter of the goods observable, so
 * whoever subscribes to that goods stream receives the request's error unchanged.
 */
package app.dorriro.trade.auth;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

public class AuthErrorConsumer implements Consumer<Throwable> {

    public final GoodsLinkAuthSubscribe subscriber;
    public final ObservableEmitter emitter;

    public AuthErrorConsumer(GoodsLinkAuthSubscribe subscriber, ObservableEmitter emitter) {

        this.subscriber = subscriber;
        this.emitter = emitter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        emitter.onError(throwable);
    }
}
