/*
 * Decides whether goods may pass without asking the server for PDD authorization. The platform is
 * upper-cased before parsing. Non-PDD platforms, and users with PDD records, get goods emitted at
 * once. Otherwise the server is asked, and PddAuthResultConsumer or PddAuthErrorConsumer finishes
 * the stream.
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

public class PddAuthSubscriber implements ObservableOnSubscribe<Goods> {
    public final PddAuthMapper mapper;
    public final Goods goods;

    public PddAuthSubscriber(final PddAuthMapper mapper, final Goods goods) {
        this.mapper = mapper;
        this.goods = goods;
    }

    @Override
    public void subscribe(ObservableEmitter<Goods> emitter) throws Exception {
        // With upper-casing, a platform like "pdd" parses the same as "PDD". A null platform
        // throws here, and Observable.create reports that as onError.
        if (MoneyCaltHelper.parsePlatform(mapper.platform.toUpperCase()) == MoneyCaltHelper.Platfroms.PDD) {
            UserInfo userInfo = BaseInfo.getInstance().getUserInfo();
            if (userInfo != null && userInfo.isPddRecords()) {
                // In this branch the mapper's constructor goods is emitted, not the goods given to
                // apply.
                emitter.onNext(mapper.goods);
            } else {
                emitter.setDisposable(RetrofitUtil.getInstance().createApi(CommonServerApi.class)
                        .selectPddOauthMemberAuthority(new PddGoodsEntity.param())
                        .subscribe(new PddAuthResultConsumer(this, emitter), new PddAuthErrorConsumer(this, emitter)));
            }
        } else {
            // A non-PDD platform emits the goods given to apply.
            emitter.onNext(goods);
        }
    }
}
