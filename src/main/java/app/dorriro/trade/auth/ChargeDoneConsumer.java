/*
 * ChargeResultListener passes this as the done callback of goToTaoBao; it keeps that listener, but
 * its accept ignores every Boolean.
 */
package app.dorriro.trade.auth;

import io.reactivex.functions.Consumer;

public class ChargeDoneConsumer implements Consumer<Boolean> {
    public final ChargeResultListener chargeResultListener;
    public ChargeDoneConsumer(ChargeResultListener chargeResultListener) {
        this.chargeResultListener = chargeResultListener;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
    }
}
