/*
 * An RxJava Function that turns each incoming Goods into a Boolean Observable. Each call to apply
 * wraps a new GoodsLinkSubscriber in Observable.create, and that subscriber reads the platform,
 * handler, dialog and activity back from this mapper. Nothing runs until the returned Observable
 * is subscribed.
 */
package app.dorriro.trade.auth;

import android.app.Activity;
import android.os.Handler;

import com.frame.common.widget.GoodsChainLoadingDialog;
import com.frame.core.entity.Goods;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class GoodsLinkMapper implements Function<Goods, ObservableSource<Boolean>> {
    public final ApiHelper apiHelper;
    public final Handler handler;
    public final GoodsChainLoadingDialog loadingDialog;
    public final String platform;
    public final boolean remind;
    public final Activity activity;
    public final Goods goods;

    public GoodsLinkMapper(final ApiHelper apiHelper, final String platform, final Handler handler, final GoodsChainLoadingDialog loadingDialog, final boolean remind, final Activity activity, final Goods goods) {
        this.apiHelper = apiHelper;
        this.platform = platform;
        this.handler = handler;
        this.loadingDialog = loadingDialog;
        this.remind = remind;
        this.activity = activity;
        this.goods = goods;
    }

    @Override
    public ObservableSource<Boolean> apply(Goods item) throws Exception {
        // The argument item is the product passed on, not the goods field, so the field set in the
        // constructor plays no part here.
        return Observable.create(new GoodsLinkSubscriber(GoodsLinkMapper.this, item));
    }

}
