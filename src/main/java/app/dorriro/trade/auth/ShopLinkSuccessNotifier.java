/*
 * Success callback that ignores its argument and emits true to the handler's emitter, even when
 * the incoming value is false.
 */
package app.dorriro.trade.auth;

import io.reactivex.functions.Consumer;

public class ShopLinkSuccessNotifier implements Consumer<Boolean> {
    public final ShopLinkResponseHandler handler;

    public ShopLinkSuccessNotifier(final ShopLinkResponseHandler handler)
    {
        this.handler = handler;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        this.handler.emitter.onNext(Boolean.TRUE);
    }
}
