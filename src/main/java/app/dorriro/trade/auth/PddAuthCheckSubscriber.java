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
 * Variant of the PDD check driven by PddAuthCheckMapper's flags.
 */
public class PddAuthCheckSubscriber implements ObservableOnSubscribe<Boolean> {
    public final PddAuthCheckMapper pddAuthCheckMapper;
    public final Boolean tbAuth;

    public PddAuthCheckSubscriber(PddAuthCheckMapper pddAuthCheckMapper, Boolean tbAuth) {
        this.pddAuthCheckMapper = pddAuthCheckMapper;
        this.tbAuth = tbAuth;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {

        // Without Taobao authorization this emits false rather than an error.
        if (this.tbAuth) {
            // checkPdd is tested first: when it is false, no PDD check runs and the result
            // is true.
            if (pddAuthCheckMapper.checkPdd) {
                // Within the PDD branch, checkLocalCache only controls whether the cached profile
                // can answer before the network request.
                if (pddAuthCheckMapper.checkLocalCache) {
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
                        .subscribe(new PddAuthCheckResultConsumer(this, emitter), new PddAuthCheckErrorConsumer(this, emitter)));
            } else {
                emitter.onNext(true);
            }
        } else {
            emitter.onNext(false);
        }
    }

}
