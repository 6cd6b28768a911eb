/*
 * Maps a Boolean signal, whose value is ignored, into a new Observable of DyChainData. Each apply
 * call builds a fresh DyChainUrlSubscriber, so no request is sent until that Observable is
 * subscribed. The subscriber then reads mode, goodsId and openId from this mapper.
 */
package app.dorriro.trade.auth;

import com.frame.core.entity.DyChainData;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import org.jetbrains.annotations.NotNull;

public class DyChainUrlMapper implements Function<Boolean, ObservableSource<DyChainData>> {
    public final PermissionRequester permissionRequester;
    public final int mode;
    public final String goodsId;
    public final String openId;

    public DyChainUrlMapper(final PermissionRequester permissionRequester, final int mode, final String goodsId, final String openId) {
        this.permissionRequester = permissionRequester;
        this.mode = mode;
        this.goodsId = goodsId;
        this.openId = openId;
    }

    @Override
    public ObservableSource<DyChainData> apply(@NotNull Boolean aBoolean) throws Exception {
        // Every subscription to the returned Observable runs its own network request.
        return Observable.create(new DyChainUrlSubscriber(this));
    }
}
