/*
 * Turns a failure message from the coupon-dialog Taobao jump into an error on the shared emitter,
 * which ends that stream.
 */
package app.dorriro.trade.auth;

import io.reactivex.functions.Consumer;

public class CouponErrorConsumer implements Consumer<String> {
    public final CouponResultListener listener;

    public CouponErrorConsumer(CouponResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void accept(String s) throws Exception {
        listener.task.consumer.emitter.onError(new Throwable(s));
    }
}
