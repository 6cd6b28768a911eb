/*
 * Maps each incoming Goods to a deferred Observable that runs the PDD authorization check in
 * PddAuthSubscriber. It keeps the requester, the platform string and a constructor goods for later
 * use.
 */
package app.dorriro.trade.auth;

import com.frame.core.entity.Goods;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class PddAuthMapper implements Function<Goods, ObservableSource<Goods>> {
    public final PermissionRequester permissionRequester;
    public final String platform;
    public final Goods goods;

    public PddAuthMapper(final PermissionRequester permissionRequester, final String platform, final Goods goods) {
        this.permissionRequester = permissionRequester;
        this.platform = platform;
        this.goods = goods;
    }

    @Override
    public ObservableSource<Goods> apply(Goods goods) throws Exception {
        // Each call creates a new subscriber, so the check and any request run again for each
        // subscription.
        return Observable.create(new PddAuthSubscriber(this, goods));
    }
}
