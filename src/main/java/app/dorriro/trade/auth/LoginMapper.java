/*
 * Turns a platform string into a login observable that runs the invite-code check against the
 * stored Activity when subscribed.
 */
package app.dorriro.trade.auth;

import android.app.Activity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import org.jetbrains.annotations.NotNull;

public class LoginMapper implements Function<String,ObservableSource<Boolean>> {

    public final ApiHelper apiHelper;
    public final Activity activity;

    public LoginMapper(ApiHelper apiHelper, Activity activity) {

        this.apiHelper = apiHelper;
        this.activity = activity;
    }

    @Override
    public ObservableSource<Boolean> apply(@NotNull String platform) throws Exception {

        // Observable.create defers the check, so it runs once per subscription rather than at
        // mapping time.
        return Observable.create(new LoginSubscribe(this));
    }
}
