/*
 * String callback that wraps a message in a new Throwable and passes it to the handler's emitter
 * as an error, which ends that Observable.
 */
package app.dorriro.trade.auth;

import io.reactivex.functions.Consumer;

public class ShopLinkMessageErrorForwarder implements Consumer<String> {
    public final ShopLinkResponseHandler handler;

    public ShopLinkMessageErrorForwarder(final ShopLinkResponseHandler handler)
    {
        this.handler = handler;
    }

    @Override
    public void accept(String message) throws Exception {
        this.handler.emitter.onError(new Throwable(message));
    }
}
