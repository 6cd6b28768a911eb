/*
 * Handles the Wph conversion reply, whose data arrives as a JSON string rather than a typed
 * entity. It parses that string into a WphGoodsEntity and posts WphJumpTask with a two-second
 * delay. A failed reply fails the emitter with the server message.
 */
package app.dorriro.trade.auth;

import com.frame.common.entity.WphGoodsEntity;
import com.frame.core.http.bean.BaseResponse;
import com.google.gson.Gson;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

public class WphResponseConsumer implements Consumer<BaseResponse<String>> {
    public final GoodsLinkSubscriber subscriber;
    public final ObservableEmitter emitter;

    public WphResponseConsumer(GoodsLinkSubscriber subscriber, ObservableEmitter emitter) {
        this.subscriber = subscriber;
        this.emitter = emitter;
    }

    @Override
    public void accept(BaseResponse<String> dtkResponse) throws Exception {
        if (dtkResponse.isOk()) {
            String data = dtkResponse.getData();
            Gson gson = new Gson();
            // Parsing happens on the calling thread before the delay, so only the jump itself
            // waits.
            WphGoodsEntity wphGoodsEntity = gson.fromJson(data, WphGoodsEntity.class);
            subscriber.mapper.handler.postDelayed(new WphJumpTask(this, wphGoodsEntity), 2000);
        } else {
            emitter.onError(new Throwable(dtkResponse.getMessage()));
        }
    }
}
