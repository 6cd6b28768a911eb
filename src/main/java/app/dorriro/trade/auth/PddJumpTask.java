/*
 * Runnable posted by PddResponseConsumer that calls goToPdd with the entry's schema and mobile
 * URLs, then emits success.
 */
package app.dorriro.trade.auth;

import com.frame.common.entity.PddGoodsEntity;
import com.frame.common.utils.ToActivityUtils;

public class PddJumpTask implements Runnable {
    public final PddResponseConsumer consumer;
    public final PddGoodsEntity goodsEntity;

    public PddJumpTask(PddResponseConsumer consumer, PddGoodsEntity goodsEntity) {
        this.consumer = consumer;
        this.goodsEntity = goodsEntity;
    }

    @Override
    public void run() {
        ToActivityUtils.INSTANCE.goToPdd(consumer.subscriber.mapper.activity,
                goodsEntity.getSchema_url(), goodsEntity.getMobile_url(), "");
        // Success is emitted only after the jump call returns, unlike TaobaoJumpTask, which emits
        // first.
        consumer.emitter.onNext(Boolean.TRUE);
    }
}
