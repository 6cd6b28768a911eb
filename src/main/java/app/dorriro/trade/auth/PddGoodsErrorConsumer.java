/*
 * Forwards any failure from the PDD authority request started in PddGoodsSubscriber to that
 * subscription's emitter. The downstream Goods stream therefore ends with the same Throwable
 * instead of swallowing it.
 */
package app.dorriro.trade.auth;

import com.frame.core.entity.Goods;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

public class PddGoodsErrorConsumer implements Consumer<Throwable> {
    public final PddGoodsSubscriber subscriber;
    public final ObservableEmitter<Goods> emitter;

    public PddGoodsErrorConsumer(PddGoodsSubscriber subscriber, ObservableEmitter<Goods> emitter) {
        this.subscriber = subscriber;
        this.emitter = emitter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        emitter.onError(throwable);
    }
}
