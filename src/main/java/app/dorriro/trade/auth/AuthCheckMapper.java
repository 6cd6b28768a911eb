/*
 * flatMap step that turns each emitted Taobao-authorization flag into a fresh Observable whose
 * work is done by AuthCheckSubscriber. The mapper holds the settings that this subscriber and its
 * consumers read later: the two PDD flags, the Handler used for delayed login steps, and the
 * Activity passed to SDK calls.
 */
package app.dorriro.trade.auth;

import android.app.Activity;
import android.os.Handler;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class AuthCheckMapper implements Function<Boolean, ObservableSource<Boolean>> {
    public final ApiHelper apiHelper;
    public final boolean checkPddAuth;
    public final boolean checkLocalCache;
    public final Handler handler;
    public final Activity activity;

    public AuthCheckMapper(ApiHelper apiHelper, boolean checkPddAuth, boolean checkLocalCache, Handler handler, Activity activity) {
        this.apiHelper = apiHelper;
        this.checkPddAuth = checkPddAuth;
        this.checkLocalCache = checkLocalCache;
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public ObservableSource<Boolean> apply(Boolean tbAuth) throws Exception {
        return Observable.create(new AuthCheckSubscriber(this, tbAuth));
    }



}
