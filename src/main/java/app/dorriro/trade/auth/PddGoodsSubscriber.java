/*
 * Decides which Goods to emit for one mapped item. For a platform name that parses to PDD, it
 * emits the mapper's cached goods when the current user has PDD records. Otherwise it calls the
 * server's PDD authority endpoint and hands the emitter to PddCheckConsumer for results and
 * PddGoodsErrorConsumer for failures. Goods for any other platform are passed through unchanged.
 */
package app.dorriro.trade.auth;

import com.frame.common.entity.PddGoodsEntity;
import com.frame.common.http.CommonServerApi;
import com.frame.common.utils.MoneyCaltHelper;
import com.frame.core.entity.BaseInfo;
import com.frame.core.entity.Goods;
import com.frame.core.entity.UserInfo;
import com.frame.core.http.RetrofitUtil;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class PddGoodsSubscriber implements ObservableOnSubscribe<Goods> {
    public final PddGoodsMapper mapper;
    public final Goods goods;

    public PddGoodsSubscriber(PddGoodsMapper mapper, Goods goods) {
        this.mapper = mapper;
        this.goods = goods;
    }

    @Override
    public void subscribe(ObservableEmitter<Goods> emitter) throws Exception {
        // The name is upper-cased before parsing, so "pdd" and "PDD" lead to the same branch; a
        // null platformName throws NullPointerException here.
        MoneyCaltHelper.Platfroms platfrom = MoneyCaltHelper.parsePlatform(mapper.platformName.toUpperCase());
        if (platfrom == MoneyCaltHelper.Platfroms.PDD) {
            UserInfo userInfo = BaseInfo.getInstance().getUserInfo();
            // A missing UserInfo is handled the same as a user without PDD records and falls
            // through to the server check.
            if (userInfo != null && userInfo.isPddRecords()) {
                // On this path the incoming goods are ignored and the mapper's cached goods are
                // emitted instead.
                emitter.onNext(mapper.cachedGoods);
            } else {
                // The result arrives asynchronously through PddCheckConsumer, while failures go to
                // PddGoodsErrorConsumer, both holding this emitter.
                emitter.setDisposable(RetrofitUtil.getInstance()
                        .createApi(CommonServerApi.class)
                        .selectPddOauthMemberAuthority(new PddGoodsEntity.param())
                        .subscribe(new PddCheckConsumer(this, emitter), new PddGoodsErrorConsumer(this, emitter)));
            }
        } else {
            // Non-PDD items are emitted exactly as received and never touch the cached goods.
            emitter.onNext(goods);
        }
    }
}
