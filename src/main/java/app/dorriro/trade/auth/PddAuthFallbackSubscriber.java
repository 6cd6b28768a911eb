/*
 * Decides whether goods may pass without asking the server for PDD authorization. Non-PDD
 * platforms, and users whose info reports PDD records, get the goods emitted at once. Otherwise
 * selectPddOauthMemberAuthority is called, and PddAuthFallbackResultConsumer or
 * PddAuthFallbackErrorConsumer finishes the stream. Unlike PddAuthSubscriber, the platform string
 * is parsed as given, without upper-casing.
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

public class PddAuthFallbackSubscriber implements ObservableOnSubscribe<Goods> {
    public final PddAuthFallbackMapper mapper;
    public final Goods goods;

    public PddAuthFallbackSubscriber(final PddAuthFallbackMapper mapper, final Goods goods) {
        this.mapper = mapper;
        this.goods = goods;
    }

    @Override
    public void subscribe(ObservableEmitter<Goods> emitter) throws Exception {
        // The platform is parsed without case conversion here, so only the spelling parsePlatform
        // itself accepts is recognized as PDD.
        if (MoneyCaltHelper.parsePlatform(mapper.platform) == MoneyCaltHelper.Platfroms.PDD) {
            UserInfo userInfo = BaseInfo.getInstance().getUserInfo();
            // A null user info is treated like one without PDD records and goes to the server
            // check.
            if (userInfo != null && userInfo.isPddRecords()) {
                emitter.onNext(goods);
            } else {
                // The request is tied to the outer emitter's disposal.
                emitter.setDisposable(RetrofitUtil.getInstance().createApi(CommonServerApi.class)
                        .selectPddOauthMemberAuthority(new PddGoodsEntity.param())
                        .subscribe(new PddAuthFallbackResultConsumer(this, emitter), new PddAuthFallbackErrorConsumer(this, emitter)));
            }
        } else {
            // Any platform other than PDD passes the goods given to apply straight through.
            emitter.onNext(goods);
        }
    }
}
