/*
 * Result callback passed to the Taobao jump from the coupon dialog. It ignores the value because
 * success was already emitted.
 */
package app.dorriro.trade.auth;

import io.reactivex.functions.Consumer;

public class NoopBooleanConsumer implements Consumer<Boolean> {
    public final CouponResultListener listener;

    public NoopBooleanConsumer(CouponResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {

    }
}
