/*
 * Shows the outcome of a coupon purchase whose order id arrives in the launch intent, and keeps
 * querying until the outcome settles. startResult puts the id under checkId_key; initUIView reads
 * it back, wires the three navigation buttons and makes the first checkResult call. The presenter
 * answers through onPayResult, which resets the optional views and then chooses icon and text from
 * status. Only while status is 2 with no buyer id is pollTask posted again one second later, so
 * each answer of that kind triggers exactly one more query; onDestroy drops any query still
 * pending.
 */
package com.app.mall.ui

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.app.mall.R
import com.app.mall.contract.CashChargeContract
import com.app.mall.presenter.CashCopPayResultEntity
import com.app.mall.presenter.CashResultPresenterImpl
import com.frame.common.base.BaseAppActivity
import com.frame.core.entity.BaseInfo
import com.frame.core.router.RouterManager

/**
 * 补贴券购买结果页
 */
class CashCopBuyResultActivity : BaseAppActivity<CashChargeContract.CashBuyResultPresenter>(),
    CashChargeContract.CashBuyResultView {

    /**
     * startResult is the way in, and it writes the extra under the same key that initUIView reads.
     */
    companion object {
        /**
         * The setter is private, so only this class can change the key that both the writer and
         * the reader of the extra depend on.
         */
        var checkId_key = "checkId_key"
            private set
        fun startResult(context: Context, checkId: String) {
            val intent = Intent(context, CashCopBuyResultActivity::class.java)
            intent.putExtra(checkId_key, checkId)
            context.startActivity(intent);
        }
    }

    /**
     * Stays empty until initUIView runs; pollTask reads it on every run, so each repeated query
     * uses the same id.
     */
    var checkOrderId = ""

    /**
     * A single Runnable instance is kept so the removeCallbacks in onDestroy matches the exact
     * object that postDelayed queued; a new object per post could not be cancelled this way.
     */
    private val pollTask = object : Runnable {
        override fun run() {
            mPresenter?.checkResult(checkOrderId)
        }
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_cash_cop_buy_result
    }

    override fun initUIView() {
        super.initUIView()
        setTitleText("支付结果")
        // A missing extra or a null intent both become an empty id.
        checkOrderId = intent?.getStringExtra(checkId_key) ?: ""
        // With no id, the error text is shown and the method returns before the buttons are wired
        // or any query is made, so polling never starts.
        if (TextUtils.isEmpty(checkOrderId)) {
            findViewById<TextView>(R.id.tv_result_state).text = "订单信息异常"
            return
        }
        findViewById<TextView>(R.id.tv_back_to_center).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                RouterManager.Mine.routerMyCopList()
                // Each button opens another screen and then closes this one, so back navigation
                // does not return to the result page.
                finish()
            }
        })
        findViewById<TextView>(R.id.tv_buy_record).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // This button passes 2 to the record route and the failure-details button passes
                // 3.
                RouterManager.Mall.routerToCashCopTraceRecord(2)
                finish()
            }
        })
        findViewById<TextView>(R.id.tv_fail_det).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                RouterManager.Mall.routerToCashCopTraceRecord(3)
                finish()
            }
        })
        // Only the first query is made here; every later one comes from pollTask.
        mPresenter?.checkResult(checkOrderId)
    }

    override fun onPayResult(data: CashCopPayResultEntity?) {
        // These views are hidden again on every callback, so a new answer does not keep the
        // description or record button from an earlier one.
        findViewById<TextView>(R.id.tv_result_desc).visibility = View.GONE
        findViewById<TextView>(R.id.tv_buy_record).visibility = View.GONE
        // A null answer leaves the screen as just reset and posts no poll, which ends the polling.
        data?.let {
            when (it.status) {
                // Status 1 shows the loading state and the contact hint but schedules no further
                // query.
                1 -> {
                    findViewById<TextView>(R.id.tv_result_state).text = "订单查询中"
                    findViewById<ImageView>(R.id.iv_pay_state)
                        .setImageResource(R.mipmap.ic_pay_cop_loading)
                    findViewById<TextView>(R.id.tv_result_desc).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_result_desc).text =
                        "如果超过1分钟未收到支付结果请及时联系客服确认支付情况"
                }
                2 -> {
                    // A null record or a null buyer id both become an empty string and are treated
                    // as no buyer yet.
                    val buyUserId = it.couponSaleRecord?.buyUserId ?: ""
                    if (TextUtils.isEmpty(buyUserId)) {
                        findViewById<TextView>(R.id.tv_result_state).text = "抢购中"
                        findViewById<ImageView>(R.id.iv_pay_state)
                            .setImageResource(R.mipmap.ic_pay_cop_loading)
                        //轮询
                        val tvResultState = findViewById<TextView>(R.id.tv_result_state)
                        // The task is posted on this view's handler. For example, three answers in
                        // a row with an empty buyer produce three more checkResult calls, each
                        // about one second after the answer before it.
                        tvResultState.postDelayed(pollTask, 1000)
                    } else {
                        val userId = BaseInfo.getInstance().userInfo.userId
                        // When a buyer exists, a match with the signed-in user's id shows success
                        // and the record button; any other buyer gets the failure text and the
                        // failure-details button.
                        if (userId == it.couponSaleRecord?.buyUserId) {
                            findViewById<TextView>(R.id.tv_result_state).text = "抢购成功"
                            findViewById<ImageView>(R.id.iv_pay_state)
                                .setImageResource(R.mipmap.ic_pay_cop_success)
                            findViewById<TextView>(R.id.tv_buy_record).visibility = View.VISIBLE
                        } else {
                            findViewById<ImageView>(R.id.iv_pay_state)
                                .setImageResource(R.mipmap.ic_pay_cop_failed)
                            findViewById<TextView>(R.id.tv_result_state).text = "抢购失败"
                            findViewById<TextView>(R.id.tv_result_desc).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tv_fail_det).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tv_result_desc).text =
                                "您抢购失败，此券已被其他用户优先付款下单， " + "您付款金额将会原路返回您的支付账户中"
                        }
                    }
                }
                // These three statuses use the same failure screen as the case where another user
                // is the buyer.
                3, 4, 5 -> {
                    findViewById<ImageView>(R.id.iv_pay_state)
                        .setImageResource(R.mipmap.ic_pay_cop_failed)
                    findViewById<TextView>(R.id.tv_result_state).text = "抢购失败"
                    findViewById<TextView>(R.id.tv_result_desc).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_fail_det).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_result_desc).text =
                        "您抢购失败，此券已被其他用户优先付款下单， " + "您付款金额将会原路返回您的支付账户中"
                }
                else -> {
                }
            }
        }
    }

    override fun onDestroy() {
        // Removing the pending task stops a delayed checkResult from running after the activity is
        // gone.
        findViewById<TextView>(R.id.tv_result_state)?.removeCallbacks(pollTask)
        super.onDestroy()
    }

    override fun createPresenter(): CashResultPresenterImpl {
        return CashResultPresenterImpl()
    }
}
