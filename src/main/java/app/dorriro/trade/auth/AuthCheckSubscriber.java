/*
 * Decides, for one Taobao-authorization flag, whether the authorization check passes. With the
 * flag set, it may also require PDD authorization, answered from the cached user profile or from a
 * server request. Without the flag, it fetches an authorization URL and hands it to
 * AuthResultConsumer, which starts the login flow. Each request is attached to the emitter, so
 * disposing downstream cancels it.
 */
package app.dorriro.trade.auth;

import com.frame.common.entity.DtkGoodsDetailEntity;
import com.frame.common.entity.PddGoodsEntity;
import com.frame.common.http.CommonServerApi;
import com.frame.core.entity.BaseInfo;
import com.frame.core.entity.UserInfo;
import com.frame.core.http.RetrofitUtil;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AuthCheckSubscriber implements ObservableOnSubscribe<Boolean> {
    public final AuthCheckMapper authCheckMapper;
    public final Boolean tbAuth;

    public AuthCheckSubscriber(AuthCheckMapper authCheckMapper, Boolean tbAuth) {
        this.authCheckMapper = authCheckMapper;
        this.tbAuth = tbAuth;
    }


    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        if (this.tbAuth) {
            if (authCheckMapper.checkPddAuth) {
                // Example: with both flags true and a cached user with PDD records, it emits true
                // at once. A null user, or a user without records, falls through to the request.
                if (authCheckMapper.checkLocalCache) {
                    UserInfo userInfo = BaseInfo.getInstance().getUserInfo();
                    if (null != userInfo && userInfo.isPddRecords()) {
                        emitter.onNext(true);
                        return;
                    }
                }
                emitter.setDisposable(RetrofitUtil
                        .getInstance()
                        .createApi(CommonServerApi.class)
                        .selectPddOauthMemberAuthority(new PddGoodsEntity.param())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new BooleanResponseConsumer(this, emitter), new ErrorForwardConsumer(this, emitter)));
            } else {
                // With PDD checking off, Taobao authorization alone passes.
                emitter.onNext(true);
            }
        } else {

            emitter.setDisposable(RetrofitUtil
                    .getInstance()
                    .createApi(CommonServerApi.class)
                    .selectVeAuthorizeUrl(new DtkGoodsDetailEntity.param())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AuthResultConsumer(this, emitter), new AuthUrlErrorForwardConsumer(this, emitter)));

        }
    }
}
