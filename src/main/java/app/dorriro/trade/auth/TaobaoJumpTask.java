/*
 * Runnable posted once a Taobao link is found. It reports success, then opens Taobao with that
 * link and routes failures to LinkErrorConsumer.
 */
package app.dorriro.trade.auth;

import com.frame.common.utils.ToActivityUtils;

public class TaobaoJumpTask implements Runnable {
    public final DtkGoodsResponseConsumer consumer;
    public final String couponClickUrl;

    public TaobaoJumpTask(DtkGoodsResponseConsumer consumer, String couponClickUrl) {
        this.consumer = consumer;
        this.couponClickUrl = couponClickUrl;
    }

    @Override
    public void run() {
        // Emitting before the jump means a failure can still reach onError afterward.
        consumer.emitter.onNext(Boolean.TRUE);
        ToActivityUtils.INSTANCE.goToTaoBao(consumer.subscriber.mapper.activity,
                couponClickUrl, new ChargeDismissConsumer(this), new LinkErrorConsumer(this));
    }
}
