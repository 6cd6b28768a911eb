/*
 * Shows the payment success screen for a group order and decides where the user lands when it
 * closes. The isExitSkipOrderList flag starts true, and each exit path that navigates elsewhere on
 * its own clears it. finish checks the flag: if it is still set, finish posts RxBusEvent(120, 0)
 * and opens the group index with type 2. Paths that leave the flag set also end in that fallback,
 * such as the detail button when orderDetail is true or orderId is empty.
 */
package com.app.group.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.group.R
import com.app.group.presenter.GroupPayPresenter
import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.ClickUtils
import app.main.group.pay.PayContract

/**
 * 拼团订单支付成功
 */
@Route(path = "/group/GroupPaySuccessActivity")
class GroupPaySuccessActivity : GroupBaseActivity<GroupPayPresenter>(), PayContract.PayView {

    /**
     * Both fields are filled from intent extras in onCreate and read only by the detail button.
     */
    private var orderId: String? = null
    private var orderDetail: Boolean = false
    private var isExitSkipOrderList = true
    override fun getActivityLayoutId(): Int {
        return R.layout.activity_group_pay_success
    }

    override fun createPresenter(): GroupPayPresenter {
        return GroupPayPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("付款成功")
        orderId = intent?.getStringExtra("orderId")
        // Comparing with true turns a missing intent into false.
        orderDetail = intent?.getBooleanExtra("orderDetail", false) == true
        // The close icon clears the flag before finishGroupActivity, so if that path reaches
        // finish, the fallback navigation does not run.
        setRightBitmap(R.mipmap.icon_group_black_close) {
            isExitSkipOrderList = false
            finishGroupActivity()
        }
        onClickListener()
    }

    private fun onClickListener() {
        findViewById<TextView>(R.id.tvHome).setOnClickListener {
            if (ClickUtils.isFastDoubleClick()) return@setOnClickListener
            // The flag is cleared before finish, so only the type 1 index navigation happens and
            // not the type 2 fallback.
            isExitSkipOrderList = false
            finish()
            ARouter.getInstance().build("/group/GroupIndexActivity").withInt("type", 1).navigation()
        }
        findViewById<TextView>(R.id.tvDetail).setOnClickListener {
            if (ClickUtils.isFastDoubleClick()) return@setOnClickListener
            if (orderDetail) {
                finish()
            } else {
                if (orderId.isNullOrEmpty()) {
                    finish()
                } else {
                    // The flag is cleared so that finishing after opening the order detail does
                    // not also post the event and open the index.
                    isExitSkipOrderList = false
                    ARouter.getInstance().build("/group/GroupOrderDetailActivity")
                        .withString("reportId", orderId).navigation()
                    finish()
                }
            }
        }
    }

    override fun finish() {
        if (isExitSkipOrderList) {
            // The flag is reset before super.finish, so a repeated finish call posts the event and
            // navigates only once.
            isExitSkipOrderList = false
            val rxBus = RxBusEvent(120, 0)
            RxBus.getInstance().post(rxBus)
            ARouter.getInstance().build("/group/GroupIndexActivity").withInt("type", 2).navigation()
        }
        super.finish()
    }
}
