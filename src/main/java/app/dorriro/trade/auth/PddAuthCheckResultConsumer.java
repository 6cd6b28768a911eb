/*
 * Turns the PDD authorization response into the Boolean emitted by the check.
 */
package app.dorriro.trade.auth;

import com.frame.core.http.bean.BaseResponse;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

public class PddAuthCheckResultConsumer implements Consumer<BaseResponse<Boolean>> {
    public final PddAuthCheckSubscriber pddAuthSubscriber;
    public final ObservableEmitter emitter;

    public PddAuthCheckResultConsumer(PddAuthCheckSubscriber pddAuthSubscriber, ObservableEmitter emitter) {
        this.pddAuthSubscriber = pddAuthSubscriber;
        this.emitter = emitter;
    }

    @Override
    public void accept(BaseResponse<Boolean> booleanBaseResponse) throws Exception {
        // True only when the response is ok and its data is true. An ok response with false data,
        // or any failed response, emits false. The data is read only after isOk passes, and a null
        // value there throws on unboxing.
        if (booleanBaseResponse.isOk() && booleanBaseResponse.getData()) {
            emitter.onNext(true);
        } else {
            emitter.onNext(false);
        }
    }
}
