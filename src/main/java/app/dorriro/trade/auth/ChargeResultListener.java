/*
 * Handles onSelectCash from the dialog that ShowChargeDialogTask shows, reaching the emitter,
 * activity and goods through the DtkGoodsResponseConsumer chain behind that task.
 */
package app.dorriro.trade.auth;

import com.frame.common.utils.ToActivityUtils;
import com.frame.common.widget.CommonMsgDialog;

import org.jetbrains.annotations.Nullable;

public class ChargeResultListener implements CommonMsgDialog.OnChargeResultListener {
    public final ShowChargeDialogTask showChargeDialogTask;
    public ChargeResultListener(ShowChargeDialogTask showChargeDialogTask) {
        this.showChargeDialogTask = showChargeDialogTask;
    }
    @Override
    public void onSelectCash(@Nullable String fromTag) {
        // onNext(true) is sent before the jump starts, so downstream sees true even if goToTaoBao
        // later reports an error through ChargeErrorConsumer.
        showChargeDialogTask.dtkGoodsResponseConsumer.emitter.onNext(true);
                ToActivityUtils.INSTANCE.goToTaoBao(showChargeDialogTask.dtkGoodsResponseConsumer.subscriber.mapper.activity,
                        showChargeDialogTask.dtkGoodsResponseConsumer.subscriber.mapper.goods.getGoodsUrl(),
                        new ChargeDoneConsumer(this), new ChargeErrorConsumer(this));
    }
}
