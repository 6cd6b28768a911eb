/*
 * Maps each incoming Shop to a new observable whose subscription runs ShopLoginSubscribe. The
 * requester, handler and activity held here are read by that subscribe step and by its response
 * consumers.
 */
package app.dorriro.trade.auth;

import android.app.Activity;
import android.os.Handler;

import com.frame.core.entity.Shop;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Observable template for DTK/AlibcTrade login logic
 */
public class ShopLoginFunction implements Function<Shop, ObservableSource<Shop>> {

    public final PermissionRequester permissionRequester;
    public final Handler handler;
    public final Activity activity;

    public ShopLoginFunction(final PermissionRequester permissionRequester, final Handler handler,
                             final Activity activity) {
        this.permissionRequester = permissionRequester;
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public ObservableSource<Shop> apply(Shop shop) throws Exception {
        // A new subscribe object is made per shop, so separate shops share no state beyond these
        // three fields.
        return Observable.create(new ShopLoginSubscribe(this, shop));
    }
}
