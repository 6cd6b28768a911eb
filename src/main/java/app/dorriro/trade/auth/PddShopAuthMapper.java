/*
 * Maps each shop to an observable that checks PDD authorization for the configured platform string
 * before the shop moves on.
 */
package app.dorriro.trade.auth;

import com.frame.core.entity.Shop;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class PddShopAuthMapper implements Function<Shop, ObservableSource<Shop>> {

     public final ApiHelper apiHelper;
    public final String platform;

    public PddShopAuthMapper(ApiHelper apiHelper, String platform) {

        this.apiHelper = apiHelper;
        this.platform = platform;
    }

    @Override
    public ObservableSource<Shop> apply(Shop shop) throws Exception {

        // Creation is deferred, so the check runs on each subscription.
        return Observable.create(new PddShopAuthSubscribe(this, shop));
    }
}
