/*
 * Closes the loading dialog of the DtkGoodsResponseConsumer's mapper, then shows a CommonMsgDialog
 * on the mapper's activity. The dialog's onSelectCash goes to ChargeResultListener, which keeps
 * this task to reach the emitter and goods.
 */
package app.dorriro.trade.auth;

import android.app.Activity;

import com.frame.common.widget.CommonMsgDialog;
import com.frame.core.utils.DisplayUtils;

public class ShowChargeDialogTask implements Runnable {
    public final DtkGoodsResponseConsumer dtkGoodsResponseConsumer;
    public ShowChargeDialogTask(DtkGoodsResponseConsumer dtkGoodsResponseConsumer) {
        this.dtkGoodsResponseConsumer = dtkGoodsResponseConsumer;
    }
    @Override
    public void run() {
        // The loading dialog is dismissed first, so it is not left open behind the message dialog.
        dtkGoodsResponseConsumer.subscriber.mapper.loadingDialog.dismiss();
        Activity activity;
        // The activity is assigned inside the constructor call, so the same activity gives the
        // screen width used to size the dialog.
        new CommonMsgDialog(activity = dtkGoodsResponseConsumer.subscriber.mapper.activity,
                DisplayUtils.getScreenWidth(activity))
                .fillDatas(2, "购买当前商品无法跟单返利，是否往前购买？",
                        "温馨提示", "前往购买", "重新选择", null)
                .setOnChargeResultListener(new ChargeResultListener(this))
                .show();
    }
}
