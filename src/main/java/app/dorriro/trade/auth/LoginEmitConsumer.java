/*
 * Relays the boolean result of the invite-code check to the emitter of the login observable as its
 * next value, without completing the stream.
 */
package app.dorriro.trade.auth;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

public class LoginEmitConsumer implements Consumer<Boolean> {

    public final LoginSubscribe subscriber;
    public final ObservableEmitter emitter;

    public LoginEmitConsumer(LoginSubscribe subscriber, ObservableEmitter emitter) {

        this.subscriber = subscriber;
        this.emitter = emitter;
    }

    @Override
    public void accept(Boolean result) throws Exception {
        emitter.onNext(result);
    }
}
