/*
 * Works as a flatMap function. Each Goods becomes a new Observable run by GoodsAuthSubscribe, and
 * every later step reads apiHelper, handler and activity back from this mapper.
 */
package app.dorriro.trade.auth;

import android.app.Activity;
import android.os.Handler;

import com.frame.core.entity.Goods;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * 包装淘宝授权的执行
 */
public class GoodsAuthMapper implements Function<Goods, ObservableSource<Goods>> {
    public final ApiHelper apiHelper;
    public final Handler handler;
    public final Activity activity;
    public GoodsAuthMapper(ApiHelper apiHelper, Handler handler, Activity activity) {
        this.apiHelper = apiHelper;
        this.handler = handler;
        this.activity = activity;
    }
    @Override
    public ObservableSource<Goods> apply(Goods goods) throws Exception {
        // Observable.create defers the work, so nothing is requested until the returned source is
        // subscribed.
        return Observable.create(new GoodsAuthSubscribe(this, goods));
    }
}
