/*
 * RxJava Function that maps a Shop to a Boolean Observable. When that Observable is subscribed,
 * its ShopLinkSubscriber reads the shop, platform and activity back from this mapper.
 */
package app.dorriro.trade.auth;

import android.app.Activity;

import com.frame.core.entity.Shop;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class ShopLinkMapper implements Function<Shop, ObservableSource<Boolean>> {
    public final Shop shop;
    public final String platform;
    public final Activity activity;
    public final Consumer errorConsumer;
    public final ApiHelper apiHelper;

    public ShopLinkMapper(final ApiHelper apiHelper, final Shop shop, final String platform, final Activity activity, final Consumer errorConsumer) {
        this.apiHelper = apiHelper;
        this.shop = shop;
        this.platform = platform;
        this.activity = activity;
        this.errorConsumer = errorConsumer;
    }

    @Override
    public ObservableSource<Boolean> apply(Shop s) throws Exception {
        // The argument s is not used; the request is built from the shop given to the constructor.
        return Observable.create(new ShopLinkSubscriber(ShopLinkMapper.this));
    }
}
