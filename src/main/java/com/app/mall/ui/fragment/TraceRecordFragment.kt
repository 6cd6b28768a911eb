/*
 * Shows a paged list of cash-coupon records loaded through TraceRecordPresenter and draws each row
 * with the inner adapter. The base list fragment calls getData with a page index and size. The
 * presenter answers through getFailList, which hands the list to doSucNew, reports the total to
 * the hosting MyCashCopTraceActivity, and scrolls to the top on page 1. The adapter's convert
 * fills the coupon fields, the order numbers and a status message, and hides any row whose value
 * is empty. Taps on the copy and customer-service views reach itemChildClick.
 */
package com.app.mall.ui.fragment

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.app.mall.R
import com.app.mall.contract.TraceRecordContract
import com.app.mall.entity.CashCouponNumEntity
import com.app.mall.presenter.TraceRecordPresenter
import com.app.mall.ui.MyCashCopTraceActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.base.BaseNewListFragment
import com.frame.common.entity.CouponStraceEntity
import com.frame.common.entity.CouponStraceFailEntity
import com.frame.common.utils.wxkf.WxCustomerServiceUtils
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.core.entity.CashCopFailListItem
import com.frame.core.utils.DateUtils
import com.frame.core.utils.LocalStringUtils
import java.lang.ref.WeakReference

/**
 * Ties the generic list base to the row type, the adapter and the presenter. Of the contract
 * callbacks, only getFailList does any work here.
 */
class TraceRecordFragment : BaseNewListFragment<CashCopFailListItem, TraceRecordFragment.TraceCopRecordAdaper, TraceRecordPresenter>(),TraceRecordContract.View{

    companion object {
        fun newInstance(): TraceRecordFragment {
            return TraceRecordFragment()
        }
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_trace_record
    }

    /**
     * Only starts the request. Rows arrive later through getFailList, not as a return value.
     */
    override fun getData(pageIndex: Int, pageSize: Int) {
        mPresenter?.checkCashCopFail(pageIndex,pageSize)
    }

    override fun getFailList(data: CouponStraceFailEntity?) {
        // When data is null, doSucNew receives a null list.
        doSucNew(data?.list)
        // The hard cast throws if this fragment is hosted by any activity other than
        // MyCashCopTraceActivity.
        val activity: MyCashCopTraceActivity =requireContext() as MyCashCopTraceActivity
        activity?.setFailNum(data?.total)
        // Only a page-1 load resets the scroll position, so appending later pages keeps the user's
        // place.
        if (pageIndex ==1){
            rvList?.scrollToPosition(0)
        }
    }

    /**
     * Left empty; this screen uses only the fail-list callback.
     */
    override fun getList(data: CouponStraceEntity?) {
    }

    override fun getCashNum(data: CashCouponNumEntity?) {
    }

    /**
     * Delegates to the default body that TraceRecordContract.View provides; the two overrides
     * below do the same.
     */
    override fun onDownGoods(index: Int) {
        super<TraceRecordContract.View>.onDownGoods(index)
    }

    override fun onDownPriceSuccess(index: Int, price: Int) {
        super<TraceRecordContract.View>.onDownPriceSuccess(index, price)
    }

    override fun onEditTitleSuccess(title: String, index: Int) {
        super<TraceRecordContract.View>.onEditTitleSuccess(title, index)
    }

    override fun createPresenter() = TraceRecordPresenter()
    override fun getAdapter() = TraceCopRecordAdaper()

    /**
     * position indexes adapter.data, which is the list doSucNew filled.
     */
    override fun itemChildClick(adapter: TraceCopRecordAdaper?, view: View?, position: Int) {
        when (view?.id) {
            R.id.tv_copy_back_order -> {
                // The toast shows only when outRefundNo is non-null. The button is visible only
                // when that value is non-empty (see convert).
                adapter?.data?.get(position)?.outRefundNo?.let {
                    LocalStringUtils.copyText(mContext,it)
                    showToast("订单号复制成功")
                }
            }
            R.id.tv_contract_customer -> {//客服
                WxCustomerServiceUtils.openWxCustomerServiceChat(WeakReference(mContext),"6")
            }
        }
    }

    inner class TraceCopRecordAdaper: BaseQuickAdapter<CashCopFailListItem, BaseViewHolder>(R.layout.layout_trace_cop_record_item) {

        override fun convert(helper: BaseViewHolder?, item: CashCopFailListItem?) {
            // These ids must match the branches in itemChildClick, or their taps are ignored.
            helper?.addOnClickListener(R.id.tv_copy_back_order)
            helper?.addOnClickListener(R.id.tv_contract_customer)
            helper?.getView<TextView>(R.id.tvName)?.let {
                // couponName is preferred. name is used when couponName is null or empty.
                val itemName = if (item?.couponSaleRecord?.couponTask?.couponName.isNullOrEmpty()) item?.couponSaleRecord?.couponTask?.name else item?.couponSaleRecord?.couponTask?.couponName
                it.text = StringBuilder().append("\u3000\u3000\u3000\u2000${itemName}").toString()
            }

            helper?.getView<TextView>(R.id.tvPlat)?.let {
                // Only 1 and 2 get their own labels. null and any other value fall to the else
                // label.
                it.text = when (item?.couponSaleRecord?.couponTask?.useScopeType) {
                    1 -> {
                        "商品券"
                    }
                    2 -> {
                        "店铺券"
                    }
                    else -> {
                        "平台券"
                    }
                }
            }

            helper?.getView<GoodsMoneyTextView>(R.id.gmtMoney)?.let {
                it.setMoneys(LocalStringUtils.getOnePointsMoney(LocalStringUtils.moneyFenToyuan(item?.couponSaleRecord?.couponTask?.couponMoney)))
            }

            helper?.getView<TextView>(R.id.tvMoney)?.let {
                // useCondition is parsed as a double. If it is missing or not numeric it becomes
                // 0.0 and shows the no-threshold text; for example "0" and "abc" both land there.
                it.text = (item?.couponSaleRecord?.couponTask?.useCondition?.toDoubleOrNull()?:0.0).let { money->
                    if (money <= 0){
                        "无门槛"
                    }else{
                        // The text is built from the raw useCondition string passed to
                        // moneyFenToyuanWOP, not from the parsed double.
                        StringBuilder().append('满').append(LocalStringUtils.moneyFenToyuanWOP(item?.couponSaleRecord?.couponTask?.useCondition)).append("元可用").toString()
                    }
                }
            }

            helper?.getView<TextView>(R.id.tvTimeType)?.let {
                // A start-of-day time is appended to the begin date and an end-of-day time to the
                // end date. Both are parsed to milliseconds and formatted as yyyy/MM/dd, then
                // joined with '-'.
                it.text = StringBuilder().append(DateUtils.getStringTime(DateUtils.getMillTime(item?.couponSaleRecord?.couponTask?.useBeginTime + " 00:00:00"),"yyyy/MM/dd")).append('-').append(DateUtils.getStringTime(DateUtils.getMillTime(item?.couponSaleRecord?.couponTask?.useEndTime + " 23:59:59"),"yyyy/MM/dd")).toString()
            }

            helper?.getView<TextView>(R.id.tvTimeType2)?.let {
                // An empty sourceName is turned into null, so the view shows no text.
                it.text = if (!item?.couponSaleRecord?.couponTask?.sourceName.isNullOrEmpty()) item?.couponSaleRecord?.couponTask?.sourceName else null
            }

            helper?.getView<TextView>(R.id.tvOrderNum)?.let {
                it.text = item?.outTradeNo
            }

            helper?.getView<LinearLayout>(R.id.llLayout)?.let {
                // The whole row is hidden when outTradeNo is null or empty, not only its text.
                it.visibility = if (!item?.outTradeNo.isNullOrEmpty()) View.VISIBLE else View.GONE
            }

            helper?.getView<TextView>(R.id.tvOrderSell)?.let {
                it.text = item?.outRefundNo
            }

            helper?.getView<LinearLayout>(R.id.llLayout3)?.let {
                it.visibility = if (!item?.outRefundNo.isNullOrEmpty()) View.VISIBLE else View.GONE
            }

            helper?.getView<TextView>(R.id.tv_copy_back_order)?.let {
                // Follows the same rule as llLayout3, so the copy button is offered only when a
                // refund number exists.
                it.visibility = if (!item?.outRefundNo.isNullOrEmpty()) View.VISIBLE else View.GONE
            }

            helper?.getView<TextView>(R.id.tvOrderMoney)?.let {
                it.text = StringBuilder().append(LocalStringUtils.moneyFenToyuan(item?.couponSaleRecord?.saleMoney)).append("元").toString()
            }

            helper?.getView<TextView>(R.id.tvOrderTime)?.let {
                it.text = item?.refundsTime
            }

            helper?.getView<LinearLayout>(R.id.llLayout2)?.let {
                it.visibility = if (!item?.refundsTime.isNullOrEmpty()) View.VISIBLE else View.GONE
            }

            helper?.getView<TextView>(R.id.tvOrderName)?.let {
                // Status 1 and any unlisted status, including null, show the same message. For 2
                // or 3, an empty remark gives the in-progress text, while a remark such as "x"
                // gives the failure text ending in x. Status 4 names the refund channel.
                if (item?.status == 1){
                    it.text = "无需退款，如有疑问，联系客服"
                }else if (item?.status == 2 || item?.status == 3){
                    it.text = if (item?.remark.isNullOrEmpty()) "全额退款中，请耐心等待，如有疑问，联系客服" else "全额退款失败，失败原因：${item?.remark}"
                }else if (item?.status == 4){
                    // Uses the same payType mapping as tvOrderService below: 1 and 2 have their
                    // own labels, and everything else falls to the else label.
                    it.text = StringBuilder().append("已退款至").append(when(item?.payType) {
                        1 -> "微信"
                        2 -> "支付宝"
                        else -> "余额"
                    }).toString()
                }else {
                    it.text = "无需退款，如有疑问，联系客服"
                }
            }

            helper?.getView<TextView>(R.id.tvOrderService)?.let {
                it.text = when(item?.payType) {
                    1 -> "微信"
                    2 -> "支付宝"
                    else -> "余额"
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
