/*
 * Forwards a failure of the authorization-URL request made in ShopLoginSubscribe to the shop
 * observable's emitter, so downstream sees that same throwable as the stream's terminal error.
 */
package app.dorriro.trade.auth;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

/**
 * Error forwarder consumer for the selectVeAuthorizeUrl observable
 */
public class TradeErrorConsumer implements Consumer<Throwable> {

    public final ShopLoginSubscribe subscriber;
    public final ObservableEmitter emitter;

    public TradeErrorConsumer(final ShopLoginSubscribe subscriber, final ObservableEmitter emitter) {
        this.subscriber = subscriber;
        this.emitter = emitter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        emitter.onError(throwable);
    }
}
