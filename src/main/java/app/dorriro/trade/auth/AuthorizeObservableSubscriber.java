/*
 * Decides for each goods item whether authorization must run first. When apiHelper.authType equals
 * 1, it requests an authorization URL and sends the result to GoodsAuthorizeConsumer or the
 * failure to AuthorizeErrorConsumer. Any other value passes the item straight on.
 */
package app.dorriro.trade.auth;

import com.frame.common.entity.DtkGoodsDetailEntity;
import com.frame.common.http.CommonServerApi;
import com.frame.core.entity.Goods;
import com.frame.core.http.RetrofitUtil;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class AuthorizeObservableSubscriber implements ObservableOnSubscribe<Goods> {
    public final AuthorizeGoodsFunction function;
    public final Goods goods;
    public AuthorizeObservableSubscriber(AuthorizeGoodsFunction function, Goods goods) {
        this.function = function;
        this.goods=goods;
    }
    @Override
    public void subscribe(ObservableEmitter<Goods> emitter) throws Exception {

        if (function.apiHelper.authType == 1) {
            // Setting the request's Disposable on the emitter cancels the call when the downstream
            // disposes.
            emitter.setDisposable(RetrofitUtil.getInstance().createApi(CommonServerApi.class)
                    .selectVeAuthorizeUrl(new DtkGoodsDetailEntity.param())
                    .subscribe(new GoodsAuthorizeConsumer(this,emitter), new AuthorizeErrorConsumer(this,emitter)));
        } else {
            emitter.onNext(goods);
        }


    }
}
