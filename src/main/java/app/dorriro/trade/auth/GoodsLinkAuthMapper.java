/*
 * Maps each goods item to an observable that, when subscribed, checks whether Taobao authorization
 * is needed before passing the item on. It holds the API helper, the Handler used to delay the
 * login, and the Activity the SDK and trade page open from.
 */
package app.dorriro.trade.auth;

import android.app.Activity;
import android.os.Handler;

import com.frame.core.entity.Goods;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class GoodsLinkAuthMapper implements Function<Goods, ObservableSource<Goods>> {

    public final ApiHelper apiHelper;
    public final Handler handler;
    public final Activity activity;

    public GoodsLinkAuthMapper(ApiHelper apiHelper, Handler handler, Activity activity) {

        this.apiHelper = apiHelper;
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public ObservableSource<Goods> apply(Goods goods) throws Exception {
        // A new subscribe object per item, so each check happens when that item's observable is
        // subscribed, not when it is mapped.
        return Observable.create(new GoodsLinkAuthSubscribe(this, goods));
    }
}
