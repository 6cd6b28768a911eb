/*
 * Handles the user confirming the coupon dialog: it reports success, then opens Taobao with the
 * goods' plain URL.
 */
package app.dorriro.trade.auth;

import com.frame.common.utils.ToActivityUtils;
import com.frame.common.widget.CommonMsgDialog;

import org.jetbrains.annotations.Nullable;

public class CouponResultListener implements CommonMsgDialog.OnChargeResultListener {
    public final ShowCouponDialogTask task;

    public CouponResultListener(ShowCouponDialogTask task) {
        this.task = task;
    }

    @Override
    public void onSelectCash(@Nullable String id) {
        // Success is emitted before the jump starts, so a later jump failure arrives as onError
        // after onNext.
        task.consumer.emitter.onNext(Boolean.TRUE);
        ToActivityUtils.INSTANCE.goToTaoBao(task.consumer.subscriber.mapper.activity,
                task.consumer.subscriber.mapper.goods.getGoodsUrl(),
                new NoopBooleanConsumer(this),
                new CouponErrorConsumer(this));
    }
}
