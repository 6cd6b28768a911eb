/*
 * Runnable posted by WphResponseConsumer; it calls goToWPH with the parsed deeplink and long URL.
 */
package app.dorriro.trade.auth;

import com.frame.common.entity.WphGoodsEntity;
import com.frame.common.utils.ToActivityUtils;

public class WphJumpTask implements Runnable {
    public final WphResponseConsumer consumer;
    public final WphGoodsEntity wphGoodsEntity;

    public WphJumpTask(WphResponseConsumer consumer, WphGoodsEntity wphGoodsEntity) {
        this.consumer = consumer;
        this.wphGoodsEntity = wphGoodsEntity;
    }

    @Override
    public void run() {
        ToActivityUtils.INSTANCE.goToWPH(consumer.subscriber.mapper.activity, wphGoodsEntity.getDeeplinkUrl(),
                wphGoodsEntity.getLongUrl());
        // Like the JD and Pdd tasks, it emits success only after the jump call.
        consumer.emitter.onNext(Boolean.TRUE);
    }
}
