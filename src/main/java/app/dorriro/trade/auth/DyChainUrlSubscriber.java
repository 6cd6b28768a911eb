package app.dorriro.trade.auth;

import com.frame.common.http.CommonServerApi;
import com.frame.core.entity.DYChainUrlParm;
import com.frame.core.entity.DyChainData;
import com.frame.core.http.RetrofitUtil;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import org.jetbrains.annotations.NotNull;

/**
 * Runs one conversion request per subscription, choosing the API by mapper.mode.
 */
public class DyChainUrlSubscriber implements ObservableOnSubscribe<DyChainData> {
    public final DyChainUrlMapper mapper;

    public DyChainUrlSubscriber(final DyChainUrlMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public void subscribe(@NotNull ObservableEmitter<DyChainData> emitter) throws Exception {
        // Only the ids for the chosen API are set on the param; the other fields stay unset.
        DYChainUrlParm param = new DYChainUrlParm();
        // Mode 1 converts through the buyin/openId API, any other mode through the HDK API
        if (mapper.mode == 1) {
            param.setBuyinId(mapper.goodsId);
            param.setOpenId(mapper.openId);
            // The inner subscription is tied to the outer emitter, so disposing the outer
            // stream cancels this request.
            emitter.setDisposable(RetrofitUtil.getInstance().createApi(CommonServerApi.class)
                    .dyUrlChain(param)
                    .subscribe(new DyChainResultConsumer(this, emitter), new DyChainErrorConsumer(this, emitter)));
        } else {
            param.setItemId(mapper.goodsId);
            emitter.setDisposable(RetrofitUtil.getInstance().createApi(CommonServerApi.class)
                    .dyUrlChainForHDK(param)
                    .subscribe(new DyChainGoodsResultConsumer(this, emitter), new DyChainHdkErrorConsumer(this, emitter)));
        }
    }
}
