/*
 * For an ok response, parses the JSON data into SnGoodsEntity and posts GoToSnTask on the mapper's
 * handler 1500 ms later. Any other response ends the Boolean emitter with the response's message
 * as the error.
 */
package app.dorriro.trade.auth;

import com.frame.common.entity.SnGoodsEntity;
import com.frame.core.http.bean.BaseResponse;
import com.google.gson.Gson;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

public class SnGoodsResponseConsumer implements Consumer<BaseResponse<String>> {
    public final ObservableEmitter<Boolean> emitter;
    public final GoodsLinkSubscriber goodsLinkSubscriber;
    public SnGoodsResponseConsumer(GoodsLinkSubscriber goodsLinkSubscriber,
                            ObservableEmitter<Boolean> emitter) {
        this.goodsLinkSubscriber = goodsLinkSubscriber;
        this.emitter = emitter;
    }
    @Override
    public void accept(BaseResponse<String> response) throws Exception {
        if (response.isOk()) {
            // Malformed JSON makes Gson throw out of accept, and in that case no task is posted
            // and nothing is emitted here.
            final SnGoodsEntity snGoodsEntity = new Gson().fromJson(
                    response.getData(), SnGoodsEntity.class);
            // Nothing is emitted until the task runs, so true arrives at least 1500 ms after the
            // response.
            goodsLinkSubscriber.mapper.handler.postDelayed(
                    new GoToSnTask(this, snGoodsEntity), 1500);
        } else {
            emitter.onError(new Throwable(response.getMessage()));
        }
    }
}
