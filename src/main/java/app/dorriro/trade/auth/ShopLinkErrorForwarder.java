/*
 * Error consumer for the shop-link request. It forwards each Throwable unchanged to the held
 * emitter's onError, ending that Observable; the subscriber reference is kept but not read here.
 */
package app.dorriro.trade.auth;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

public class ShopLinkErrorForwarder implements Consumer<Throwable> {
    public final ShopLinkSubscriber subscriber;
    public final ObservableEmitter emitter;

    public ShopLinkErrorForwarder(final ShopLinkSubscriber subscriber, final ObservableEmitter emitter)
    {
        this.subscriber = subscriber;
        this.emitter = emitter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        this.emitter.onError(throwable);
    }
}
