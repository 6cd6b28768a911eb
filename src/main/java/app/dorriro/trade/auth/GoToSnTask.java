/*
 * SnGoodsResponseConsumer posts this with a delay. It sends true on that consumer's Boolean
 * emitter and then opens the goods page through goToSN, using the mapper's activity and the
 * extended URL of the parsed SnGoodsEntity.
 */
package app.dorriro.trade.auth;

import com.frame.common.entity.SnGoodsEntity;
import com.frame.common.utils.ToActivityUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class GoToSnTask implements Runnable {
    public final SnGoodsResponseConsumer snGoodsResponseConsumer;
    public final SnGoodsEntity snGoodsEntity;
    public GoToSnTask(SnGoodsResponseConsumer snGoodsResponseConsumer, SnGoodsEntity snGoodsEntity) {
        this.snGoodsResponseConsumer = snGoodsResponseConsumer;
        this.snGoodsEntity = snGoodsEntity;
    }
    @Override
    public void run() {
        snGoodsResponseConsumer.emitter.onNext(true);
        try {
            // The extended URL is URL-decoded as UTF-8 before use. Java always supports UTF-8, so
            // the catch only logs and in practice does not run.
            ToActivityUtils.INSTANCE.goToSN(snGoodsResponseConsumer.goodsLinkSubscriber.mapper.activity, "",
                    URLDecoder.decode(snGoodsEntity.getWapExtendUrl(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
