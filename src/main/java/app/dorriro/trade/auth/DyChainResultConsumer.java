/*
 * Turns the response of the mode 1 dyUrlChain request, which is sent with buyin and open IDs, into
 * one DyChainData for the outer emitter, or fails that emitter. The mapping matches
 * DyChainGoodsResultConsumer field for field; only the response entity type differs. It emits at
 * most one item and never calls onComplete.
 */
package app.dorriro.trade.auth;

import com.frame.common.R;
import com.frame.core.base.BaseApp;
import com.frame.core.entity.Data;
import com.frame.core.entity.DyChainData;
import com.frame.core.entity.DyChainResultEntity;
import com.frame.core.http.bean.BaseResponse;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

public class DyChainResultConsumer implements Consumer<BaseResponse<DyChainResultEntity>> {
    public final DyChainUrlSubscriber subscriber;
    public final ObservableEmitter emitter;

    public DyChainResultConsumer(final DyChainUrlSubscriber subscriber, final ObservableEmitter emitter) {
        this.subscriber = subscriber;
        this.emitter = emitter;
    }

    @Override
    public void accept(BaseResponse<DyChainResultEntity> dyChainResultEntityBaseResponse) throws Exception {
        // Three outcomes are possible. Not OK fails the stream with the server message. OK with a
        // null outer or inner data fails it with the localized dy_live_remind_un text. Otherwise
        // exactly one DyChainData is emitted.
        if (dyChainResultEntityBaseResponse.isOk()) {
            if ((dyChainResultEntityBaseResponse.getData() != null)) {
                Data data = dyChainResultEntityBaseResponse.getData().getData();
                if (data != null) {
                    // Deeplink fills slots four and nine, the QR code URL slot seven, the password
                    // slot ten and the share link the last slot. The other strings are empty, the
                    // two object slots are null and the boolean is false.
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
                    // Both null-data branches give the same localized message, so the caller
                    // cannot tell which level was missing.
                    emitter.onError(new Throwable(BaseApp.getInstance().getString(R.string.dy_live_remind_un)));
                }
            } else {
                emitter.onError(new Throwable(BaseApp.getInstance().getString(R.string.dy_live_remind_un)));
            }
        } else {
            emitter.onError(new Throwable(dyChainResultEntityBaseResponse.getMessage()));
        }
    }
}
