/*
 * Handles the JD link-conversion reply, which is a response nested in a response. A non-empty
 * click URL is opened after two seconds by JdJumpTask. An empty one sends a new selectJdOutUrl
 * request for the goods URL, and that request feeds back into this same consumer until a shared
 * counter says to give up.
 */
package app.dorriro.trade.auth;

import android.text.TextUtils;

import com.frame.common.entity.JdGoodsEntity;
import com.frame.common.http.CommonServerApi;
import com.frame.core.http.RetrofitUtil;
import com.frame.core.http.bean.BaseResponse;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

public class JdResponseConsumer implements Consumer<BaseResponse<BaseResponse<JdGoodsEntity>>> {
    public final GoodsLinkSubscriber subscriber;
    /**
     * Shared counter array; only slot 1 is used here, and it counts successful outer replies
     * across retries.
     */
    public final int[] retryCount;
    public final ObservableEmitter emitter;
    public final Consumer errorHandler;

    public JdResponseConsumer(GoodsLinkSubscriber subscriber, int[] retryCount, ObservableEmitter emitter, Consumer errorHandler) {
        this.subscriber = subscriber;
        this.retryCount = retryCount;
        this.emitter = emitter;
        this.errorHandler = errorHandler;
    }

    @Override
    public void accept(BaseResponse<BaseResponse<JdGoodsEntity>> jdRespond) throws Exception {
        if (jdRespond.isOk()) {
            retryCount[1]++;
            BaseResponse<JdGoodsEntity> data = jdRespond.getData();
            if (data != null && data.getData() != null && !TextUtils.isEmpty(data.getData().getClickURL())) {
                subscriber.mapper.handler.postDelayed(new JdJumpTask(this, data), 2000);
            } else if (retryCount[1] == 2) {
                emitter.onError(new Throwable("转链失败"));
            } else {
                JdGoodsEntity.param materialParam = new JdGoodsEntity.param();
                materialParam.setMaterialId(subscriber.goods.getGoodsUrl());
                RetrofitUtil.getInstance().createApi(CommonServerApi.class)
                        .selectJdOutUrl(materialParam).subscribe(this, errorHandler);
            }
        } else {
            emitter.onError(new Throwable(jdRespond.getMessage()));
        }
    }
}
