/*
 * Runnable posted by JdResponseConsumer that opens the JD app with the converted click URL, then
 * reports success on the shared emitter.
 */
package app.dorriro.trade.auth;

import com.frame.common.entity.JdGoodsEntity;
import com.frame.common.utils.ToActivityUtils;
import com.frame.core.http.bean.BaseResponse;

public class JdJumpTask implements Runnable {
    public final JdResponseConsumer consumer;
    /**
     * Inner response; its data was checked for a non-empty click URL before this task was posted.
     */
    public final BaseResponse jdRespond;

    public JdJumpTask(JdResponseConsumer consumer, BaseResponse jdRespond) {
        this.consumer = consumer;
        this.jdRespond = jdRespond;
    }

    @Override
    public void run() {
        ToActivityUtils.INSTANCE.goToJDApp(consumer.subscriber.mapper.activity, ((JdGoodsEntity) jdRespond.getData()).getClickURL());
        consumer.emitter.onNext(Boolean.TRUE);
    }
}
