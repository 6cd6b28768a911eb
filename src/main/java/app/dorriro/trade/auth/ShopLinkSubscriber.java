/*
 * When subscribed, builds the super-chain request from the mapper's shop and sends it.
 * ShopLinkResponseHandler receives the response and ShopLinkErrorForwarder receives request
 * errors, and both emit into this emitter.
 */
package app.dorriro.trade.auth;

import com.frame.common.entity.DtkGoodsEntity;
import com.frame.common.http.CommonServerApi;
import com.frame.core.http.RetrofitUtil;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class ShopLinkSubscriber implements ObservableOnSubscribe<Boolean> {
    public final ShopLinkMapper mapper;

    public ShopLinkSubscriber(final ShopLinkMapper mapper)
    {
        this.mapper = mapper;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        // The forwarder built here receives the request errors and passes them on to the emitter.
        ShopLinkErrorForwarder errorForwarder = new ShopLinkErrorForwarder(this, emitter);

        DtkGoodsEntity.DtkGoodsParam param = new DtkGoodsEntity.DtkGoodsParam();
        // Shop name, id and URL map to title, user id and url. The platform type is upper-cased,
        // so "tb" is sent as "TB".
        param.setTitle(mapper.shop.getShopName());
        param.setUserId(mapper.shop.getShopId());
        param.setUrl(mapper.shop.getShopUrl());
        param.setType(mapper.shop.getPltType().toUpperCase());
        RetrofitUtil.getInstance().createApi(CommonServerApi.class).shopSuperChain(param)
                .subscribe(new ShopLinkResponseHandler(this, emitter), errorForwarder);
    }
}
