/*
 * Gates a shop behind PDD authorization: only when the platform string parses to PDD and the
 * cached user info lacks PDD records does it query the server's member-authority endpoint; every
 * other case emits the shop at once.
 */
package app.dorriro.trade.auth;

import com.frame.common.entity.PddGoodsEntity;
import com.frame.common.http.CommonServerApi;
import com.frame.common.utils.MoneyCaltHelper;
import com.frame.core.entity.BaseInfo;
import com.frame.core.entity.Shop;
import com.frame.core.entity.UserInfo;
import com.frame.core.http.RetrofitUtil;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class PddShopAuthSubscribe implements ObservableOnSubscribe<Shop> {

    public final PddShopAuthMapper mapper;
    public final Shop shop;

    public PddShopAuthSubscribe(PddShopAuthMapper mapper, Shop shop) {

        this.mapper = mapper;
        this.shop = shop;
    }

    @Override
    public void subscribe(ObservableEmitter<Shop> emitter) throws Exception {
        if (MoneyCaltHelper.parsePlatform(mapper.platform) == MoneyCaltHelper.Platfroms.PDD) {
            UserInfo info = BaseInfo.getInstance().getUserInfo();
            // A null user info also leads to the server query rather than a direct pass.
            if (null != info && info.isPddRecords()) {
                emitter.onNext(shop);
            } else {
                // The request's disposable is bound to the emitter, so disposing the shop stream
                // cancels it; the result consumer emits the shop and the error consumer ends the
                // stream with an error.
                emitter.setDisposable(RetrofitUtil.getInstance().createApi(CommonServerApi.class)
                        .selectPddOauthMemberAuthority(new PddGoodsEntity.param())
                        .subscribe(new PddShopAuthResultConsumer(this, emitter),
                                new PddShopAuthErrorConsumer(this,emitter)));
            }
        } else {
            emitter.onNext(shop);
        }
    }
}
