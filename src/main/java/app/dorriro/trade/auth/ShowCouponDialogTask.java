/*
 * Runs on the UI thread after a failed Taobao conversion. It replaces the loading dialog with a
 * prompt, and CouponResultListener handles the prompt's confirm choice.
 */
package app.dorriro.trade.auth;

import com.frame.common.widget.CommonMsgDialog;
import com.frame.core.utils.DisplayUtils;

/**
 * 关闭加载框并提示当前商品无法跟单返利，由用户选择是否继续购买
 */
public class ShowCouponDialogTask implements Runnable {
    public final DtkGoodsResponseConsumer consumer;

    public ShowCouponDialogTask(DtkGoodsResponseConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void run() {
        consumer.subscriber.mapper.loadingDialog.dismiss();
        // The listener gets this task so it can reach the emitter and goods through
        // consumer.subscriber.mapper.
        new CommonMsgDialog(consumer.subscriber.mapper.activity,
                DisplayUtils.getScreenWidth(consumer.subscriber.mapper.activity))
                .fillDatas(2,
                        "购买当前商品无法跟单返利，是否往前购买？",
                        "温馨提示", "前往购买",
                        "重新选择", null)
                .setOnChargeResultListener(new CouponResultListener(this))
                .show();
    }
}
