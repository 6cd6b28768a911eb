/*
 * Turns each incoming Goods into a new Observable whose work is done by PddGoodsSubscriber. The
 * helper, platform name and cached goods given to this mapper are shared by every Observable it
 * creates.
 */
package app.dorriro.trade.auth;

import com.frame.core.entity.Goods;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class PddGoodsMapper implements Function<Goods, ObservableSource<Goods>> {

    public final ApiHelper helper;
    public final String platformName;
    public final Goods cachedGoods;

    public PddGoodsMapper(ApiHelper helper, String platformName, Goods cachedGoods) {
        this.helper = helper;
        this.platformName = platformName;
        this.cachedGoods = cachedGoods;
    }

    @Override
    public ObservableSource<Goods> apply(Goods goods) throws Exception {
        // Observable.create defers all work to subscription, so no platform check or network call
        // happens until the returned source is subscribed.
        return Observable.create(new PddGoodsSubscriber(this, goods));
    }
}
