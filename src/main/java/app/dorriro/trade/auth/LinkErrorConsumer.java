/*
 * Turns a failure message from the Taobao jump in TaobaoJumpTask into an error on that consumer's
 * emitter.
 */
package app.dorriro.trade.auth;

import io.reactivex.functions.Consumer;

public class LinkErrorConsumer implements Consumer<String> {
    public final TaobaoJumpTask task;

    public LinkErrorConsumer(TaobaoJumpTask task) {
        this.task = task;
    }

    @Override
    public void accept(String s) throws Exception {
        task.consumer.emitter.onError(new Throwable(s));
    }
}
