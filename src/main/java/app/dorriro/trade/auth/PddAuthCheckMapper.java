package app.dorriro.trade.auth;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * flatMap step that maps the Taobao-authorization flag to the PDD check in PddAuthCheckSubscriber.
 */
public class PddAuthCheckMapper implements Function<Boolean, ObservableSource<Boolean>> {
    public final ApiHelper apiHelper;
    public final boolean checkLocalCache;
    public final boolean checkPdd;

    /**
     * Argument order is checkLocalCache then checkPdd, the reverse of AuthCheckMapper's flags.
     */
    public PddAuthCheckMapper(ApiHelper apiHelper, boolean checkLocalCache, boolean checkPdd) {
        this.apiHelper = apiHelper;
        this.checkLocalCache = checkLocalCache;
        this.checkPdd = checkPdd;
    }

    @Override
    public ObservableSource<Boolean> apply(Boolean tbAuth) throws Exception {
        return Observable.create(new PddAuthCheckSubscriber(this, tbAuth));
    }


}
