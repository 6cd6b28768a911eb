/*
 * Decides for each goods item whether Taobao authorization must happen first, based on the
 * helper's authState.
 */
package app.dorriro.trade.auth;

import com.frame.common.entity.DtkGoodsDetailEntity;
import com.frame.common.http.CommonServerApi;
import com.frame.core.entity.Goods;
import com.frame.core.http.RetrofitUtil;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class GoodsLinkAuthSubscribe implements ObservableOnSubscribe<Goods> {

    public final GoodsLinkAuthMapper mapper;
    public final Goods goods;

    public GoodsLinkAuthSubscribe(GoodsLinkAuthMapper mapper, Goods goods) {

        this.mapper = mapper;
        this.goods = goods;
    }

    @Override
    public void subscribe(ObservableEmitter<Goods> emitter) throws Exception {

        // authState 1 means authorization is required: the URL request's disposable is tied to the
        // emitter, so disposing downstream cancels the request, and the response handlers end the
        // stream with an error.
        if (mapper.apiHelper.authState == 1) {
            emitter.setDisposable(RetrofitUtil.getInstance().createApi(CommonServerApi.class)
                    .selectVeAuthorizeUrl(new DtkGoodsDetailEntity.param())
                    .subscribe(new AuthUrlConsumer(this, emitter),
                            new AuthErrorConsumer(this, emitter)));
        } else {
            // Any other state passes the item straight through; onComplete is not called, so the
            // stream stays open.
            emitter.onNext(goods);
        }
    }
}
