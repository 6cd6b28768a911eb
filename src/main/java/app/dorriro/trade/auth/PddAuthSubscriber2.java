package app.dorriro.trade.auth;

import com.frame.common.entity.PddGoodsEntity;
import com.frame.common.http.CommonServerApi;
import com.frame.core.entity.BaseInfo;
import com.frame.core.entity.UserInfo;
import com.frame.core.http.RetrofitUtil;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

/**
 * Variant of the PDD check driven by PddAuthMapper2's flags.
 */
public class PddAuthSubscriber2 implements ObservableOnSubscribe<Boolean> {
    public final PddAuthMapper2 pddAuthMapper2;
    public final Boolean tbAuth;

    public PddAuthSubscriber2(PddAuthMapper2 pddAuthMapper2, Boolean tbAuth) {
        this.pddAuthMapper2 = pddAuthMapper2;
        this.tbAuth = tbAuth;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {

        // Without Taobao authorization this emits false rather than an error.
        if (this.tbAuth) {
            // checkLocalCache is tested first: when it is false, no PDD check runs and the result
            // is true.
            if (pddAuthMapper2.checkLocalCache) {
                // Within the local-cache branch, checkPdd only controls whether the cached profile
                // can answer before the network request.
                if (pddAuthMapper2.checkPdd) {
                    UserInfo userInfo = BaseInfo.getInstance().getUserInfo();
                    if (null != userInfo && userInfo.isPddRecords()) {
                        emitter.onNext(true);
                        return;
                    }
                }
                // Results arrive on an io thread because there is no observeOn.
                emitter.setDisposable(RetrofitUtil
                        .getInstance()
                        .createApi(CommonServerApi.class)
                        .selectPddOauthMemberAuthority(new PddGoodsEntity.param())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new PddAuthResultConsumer2(this, emitter), new PddAuthErrorConsumer2(this, emitter)));
            } else {
                emitter.onNext(true);
            }
        } else {
            emitter.onNext(false);
        }
    }

}
