/*
 * Passes a failed PDD member-authority request to the shop emitter as an error, so unlike a
 * negative answer, a network or server failure ends the shop stream.
 */
package app.dorriro.trade.auth;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

    public class PddShopAuthErrorConsumer implements Consumer<Throwable> {

        public final PddShopAuthSubscribe subscriber;
        public final ObservableEmitter emitter;

        public PddShopAuthErrorConsumer(PddShopAuthSubscribe subscriber, ObservableEmitter emitter) {

            this.subscriber = subscriber;
            this.emitter = emitter;
        }

        @Override
        public void accept(Throwable throwable) throws Exception {
            emitter.onError(throwable);
        }
    }
