/*
 * Maps each incoming Goods to a deferred Observable that runs the fallback PDD authorization
 * check. It keeps the requester, platform and a constructor goods for PddAuthFallbackSubscriber to
 * use.
 */
package app.dorriro.trade.auth;

import com.frame.core.entity.Goods;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class PddAuthFallbackMapper implements Function<Goods, ObservableSource<Goods>> {
    public final PermissionRequester permissionRequester;
    public final String platform;
    public final Goods goods;

    public PddAuthFallbackMapper(final PermissionRequester permissionRequester, final String platform, final Goods goods) {
        this.permissionRequester = permissionRequester;
        this.platform = platform;
        this.goods = goods;
    }

    @Override
    public ObservableSource<Goods> apply(Goods goods) throws Exception {
        // The goods given to apply becomes the subscriber's goods and passes through when no check
        // is needed. The constructor goods is read only on a refusal.
        return Observable.create(new PddAuthFallbackSubscriber(this, goods));
    }
}
