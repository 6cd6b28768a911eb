package app.dorriro.trade.auth;

import io.reactivex.functions.Consumer;

/**
 * Turns a failed jump from the charge dialog into a stream error carrying the failure text.
 */
public class ChargeErrorConsumer2 implements Consumer<String> {
    public final ChargeResultListener2 listener;

    public ChargeErrorConsumer2(ChargeResultListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void accept(String s) throws Exception {
        listener.task.consumer.emitter.onError(new Throwable(s));
    }
}
