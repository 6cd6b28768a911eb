/*
 * Maps each goods item to an Observable whose subscribe logic is in AuthorizeObservableSubscriber,
 * which reads this object's apiHelper, handler and activity.
 */
package app.dorriro.trade.auth;

import android.app.Activity;
import android.os.Handler;

import com.frame.core.entity.Goods;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class AuthorizeGoodsFunction implements Function<Goods, ObservableSource<Goods>> {
    public final ApiHelper apiHelper;
    public final Handler handler;
    public final Activity activity;
    public AuthorizeGoodsFunction(ApiHelper apiHelper, Handler handler, Activity activity) {
        this.apiHelper = apiHelper;
        this.handler=handler;
        this.activity=activity;
    }
    @Override
    public ObservableSource<Goods> apply(Goods goods) throws Exception {
        // Nothing runs until the returned Observable is subscribed, and each subscription repeats
        // the authorization check.
        return Observable.create(new AuthorizeObservableSubscriber(this,goods));

    }
}
