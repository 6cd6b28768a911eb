/*
 * ChargeResultListener passes this as the error callback of goToTaoBao; it turns the error message
 * into a Throwable and ends the Boolean emitter held by that listener's DtkGoodsResponseConsumer.
 */
package app.dorriro.trade.auth;

import io.reactivex.functions.Consumer;

public class ChargeErrorConsumer implements Consumer<String> {
    public final ChargeResultListener chargeResultListener;
    public ChargeErrorConsumer(ChargeResultListener chargeResultListener) {
        this.chargeResultListener = chargeResultListener;
    }
    @Override
    public void accept(String errorMessage) throws Exception {
        chargeResultListener.showChargeDialogTask.dtkGoodsResponseConsumer.emitter.onError(new Throwable(errorMessage));
    }
}
