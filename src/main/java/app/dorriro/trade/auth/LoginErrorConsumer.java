/*
 * Forwards a failure of the authorization URL request unchanged to the Goods emitter, ending that
 * Observable with the error. It stores the GoodsAuthSubscribe but does not read it.
 */
package app.dorriro.trade.auth;

import com.frame.core.entity.Goods;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

public class LoginErrorConsumer implements Consumer<Throwable> {
    public final GoodsAuthSubscribe goodsAuthSubscribe;
    public final ObservableEmitter<Goods> emitter;
    public LoginErrorConsumer(GoodsAuthSubscribe goodsAuthSubscribe, ObservableEmitter<Goods> emitter) {
        this.goodsAuthSubscribe = goodsAuthSubscribe;
        this.emitter = emitter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        emitter.onError(throwable);
    }
}
