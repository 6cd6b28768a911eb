package app.dorriro.trade.auth;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * flatMap step that maps the Taobao-authorization flag to the PDD check in PddAuthCheckSubscriber.
 */
public class PddAuthCheckMapper implements Function<Boolean, ObservableSource<Boolean>> {
    public final ApiHelper apiHelper;
    public final boolean checkPdd;
    public final boolean checkLocalCache;

    /**
     * Argument order is checkPdd then checkLocalCache, the same as AuthCheckMapper's flags.
     */
    public PddAuthCheckMapper(ApiHelper apiHelper, boolean checkPdd, boolean checkLocalCache) {
        this.apiHelper = apiHelper;
        this.checkPdd = checkPdd;
        this.checkLocalCache = checkLocalCache;
    }

    @Override
    public ObservableSource<Boolean> apply(Boolean tbAuth) throws Exception {
        return Observable.create(new PddAuthCheckSubscriber(this, tbAuth));
    }


}
