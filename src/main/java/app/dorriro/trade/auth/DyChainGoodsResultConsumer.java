/*
 * Turns the response of the dyUrlChainForHDK request into one DyChainData for the outer emitter,
 * or fails that emitter. DyChainUrlSubscriber installs it as the success handler for every mode
 * other than 1. It emits at most one item and never calls onComplete, so completion is left to
 * whatever consumes the stream.
 */
package app.dorriro.trade.auth;

import com.frame.common.R;
import com.frame.core.base.BaseApp;
import com.frame.core.entity.Data;
import com.frame.core.entity.DyChainData;
import com.frame.core.entity.DyChainGoodsResultEntity;
import com.frame.core.http.bean.BaseResponse;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

public class DyChainGoodsResultConsumer implements Consumer<BaseResponse<DyChainGoodsResultEntity>> {
    public final DyChainUrlSubscriber subscriber;
    public final ObservableEmitter emitter;

    public DyChainGoodsResultConsumer(final DyChainUrlSubscriber subscriber, final ObservableEmitter emitter) {
        this.subscriber = subscriber;
        this.emitter = emitter;
    }

    @Override
    public void accept(BaseResponse<DyChainGoodsResultEntity> respond) throws Exception {
        // A response that is not OK fails the stream with the server's own message. An OK response
        // with a null outer data or null inner data fails it with the localized dy_live_remind_un
        // string instead.
        if (respond.isOk()) {
            if ((respond.getData() != null)) {
                Data data = respond.getData().getData();
                if (data != null) {
                    // Only four response values are used: deeplink, QR code URL, password and
                    // share link. The deeplink fills two constructor slots, every other string
                    // slot is empty, both object slots are null and the boolean is false.
                    DyChainData dyChainData = new DyChainData(
                            null,
                            "",
                            "",
                            data.getDy_deeplink(),
                            "",
                            "",
                            data.getQr_code().getUrl(),
                            "",
                            data.getDy_deeplink(),
                            data.getDy_password(),
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            false,
                            null,
                            data.getShare_link()
                    );
                    emitter.onNext(dyChainData);
                } else {
                    // The same localized message covers both missing-data cases, so the caller
                    // cannot tell which level was null.
                    emitter.onError(new Throwable(BaseApp.getInstance().getString(R.string.dy_live_remind_un)));
                }
            } else {
                emitter.onError(new Throwable(BaseApp.getInstance().getString(R.string.dy_live_remind_un)));
            }
        } else {
            emitter.onError(new Throwable(respond.getMessage()));
        }
    }
}
