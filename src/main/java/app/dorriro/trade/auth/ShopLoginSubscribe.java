/*
 * On subscription, decides whether a shop needs authorization. For authType 1 it requests the
 * authorization URL and hands the response and any failure to consumers sharing this emitter. For
 * any other type it emits the shop unchanged.
 */
package app.dorriro.trade.auth;

import com.frame.common.entity.DtkGoodsDetailEntity;
import com.frame.common.http.CommonServerApi;
import com.frame.core.entity.Shop;
import com.frame.core.http.RetrofitUtil;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Observable subscribe implement for DTK/AlibcTrade login logic
 */
public class ShopLoginSubscribe implements ObservableOnSubscribe<Shop> {

    public final ShopLoginFunction function;
    public final Shop shop;

    public ShopLoginSubscribe(final ShopLoginFunction function, final Shop shop) {
        this.function = function;
        this.shop = shop;
    }

    @Override
    public void subscribe(ObservableEmitter<Shop> emitter) throws Exception {
        if (function.permissionRequester.authType == 1) {
            // Registering the request as the emitter's disposable cancels the network call when
            // the downstream subscriber disposes.
            emitter.setDisposable(RetrofitUtil.getInstance().createApi(CommonServerApi.class).
                    selectVeAuthorizeUrl(new DtkGoodsDetailEntity.param())
                    .subscribe(new UrlResponseConsumer(this, emitter),
                            new TradeErrorConsumer(this, emitter)));
        } else {
            // The shop is emitted, but the emitter is not completed here.
            emitter.onNext(shop);
        }
    }
}
