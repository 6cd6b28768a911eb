/*
 * Runs once for each subscription. When apiHelper.authType is 1, it requests the authorization URL
 * and gives the response to SdkInitConsumer and any failure to LoginErrorConsumer. Any other
 * authType passes the goods straight through as the only item.
 */
package app.dorriro.trade.auth;

import com.frame.common.entity.DtkGoodsDetailEntity;
import com.frame.common.http.CommonServerApi;
import com.frame.core.entity.Goods;
import com.frame.core.http.RetrofitUtil;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 淘宝的商品授权
 */
public class GoodsAuthSubscribe implements ObservableOnSubscribe<Goods> {
    public final Goods goods;
    public final GoodsAuthMapper goodsAuthMapper;
    public GoodsAuthSubscribe(GoodsAuthMapper goodsAuthMapper, Goods goods) {
        this.goodsAuthMapper = goodsAuthMapper;
        this.goods = goods;
    }
    @Override
    public void subscribe(ObservableEmitter<Goods> emitter) throws Exception {
        if (goodsAuthMapper.apiHelper.authType == 1) {//使用SDKLogin
            // setDisposable binds the request to this emitter, so disposing the downstream also
            // disposes the request. The same emitter is handed to both consumers, which end or
            // feed this Observable.
            emitter.setDisposable(RetrofitUtil.getInstance().createApi(CommonServerApi.class).
                    selectVeAuthorizeUrl(new DtkGoodsDetailEntity.param()).
                    subscribe(new SdkInitConsumer(this, emitter),
                            new LoginErrorConsumer(this, emitter)));
        } else {//不使用阿里百川SDK登录
            emitter.onNext(goods);
        }
    }
}
