/*
 * Holds a TaobaoJumpTask for a Boolean consumer whose accept body is empty, so every value it
 * receives is ignored.
 */
package app.dorriro.trade.auth;

import io.reactivex.functions.Consumer;

public class ChargeDismissConsumer implements Consumer<Boolean> {
    public final TaobaoJumpTask taobaoJumpTask;
    public ChargeDismissConsumer(TaobaoJumpTask taobaoJumpTask) {
        this.taobaoJumpTask = taobaoJumpTask;
    }
    @Override
    public void accept(Boolean aBoolean) throws Exception {
    }
}
