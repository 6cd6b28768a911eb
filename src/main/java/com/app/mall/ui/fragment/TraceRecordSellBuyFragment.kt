/*
 * Shows a paged list of the user's coupon trade records on a generic list-fragment base, with a
 * summary line above it comparing money spent to coupon value. Each page load asks the presenter
 * for the coupon summary and for one page of sell-list records. The list result goes to doSucNew
 * and its total goes to the hosting MyCashCopTraceActivity, while the summary fills tvRemind. The
 * inner adapter binds each record and colors it by useScopeType and platform when it belongs to
 * the logged-in user and has nowStatus 3 or 4, graying it otherwise. Taps on the four child views
 * registered in convert come back to itemChildClick, which routes to detail, copy, use or resale
 * actions.
 */
package com.app.mall.ui.fragment

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.contract.TraceRecordContract
import com.app.mall.entity.CashCouponNumEntity
import com.app.mall.presenter.TraceRecordPresenter
import com.app.mall.ui.MyCashCopTraceActivity
import com.app.mall.ui.dialog.CashCouponDialogFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.base.BaseNewListFragment
import com.frame.common.entity.CouponStraceEntity
import com.frame.common.entity.CouponStraceFailEntity
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.CashCopListItem
import com.frame.core.utils.ClickUtils
import com.frame.core.utils.DateUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.ToastUtil

/**
 * List screen whose rows are CashCopListItem bound by the inner TraceCopRecordAdaper; it
 * implements TraceRecordContract.View, but only getList and getCashNum act on their data, and
 * getFailList ignores it.
 */
class TraceRecordSellBuyFragment : BaseNewListFragment<CashCopListItem, TraceRecordSellBuyFragment.TraceCopRecordAdaper, TraceRecordPresenter>(), TraceRecordContract.View {
    companion object {
        fun newInstance() = TraceRecordSellBuyFragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_trace_record_sell
    }

    /**
     * super.initView runs first so the base list setup is in place before this fragment's own
     * listeners would be attached.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initListener()
    }

    private fun initListener() {
    }

    override fun createPresenter(): TraceRecordPresenter = TraceRecordPresenter()

    override fun getAdapter(): TraceCopRecordAdaper = TraceCopRecordAdaper()

    /**
     * Both requests go out on every page load, load-more included, so the summary line is
     * refreshed along with each page; the argument 1 to getCouponNum is passed as is.
     */
    override fun getData(pageIndex: Int, pageSize: Int) {
        //我的补贴券转售列表
        mPresenter?.getCouponNum(1)
        mPresenter?.getCouponSellList(pageIndex, pageSize)
    }

    /**
     * doSucNew receives the page's records; a null data yields a null list. The total is pushed to
     * the host activity by casting the fragment's context, so this fragment expects to live inside
     * MyCashCopTraceActivity.
     */
    override fun getList(data: CouponStraceEntity?) {
        this.doSucNew(data?.list)
        (requireContext() as MyCashCopTraceActivity).setBuyNum(data?.total)
        // Only a first-page load (refresh) jumps back to the top; load-more pages keep the current
        // scroll position.
        if (pageIndex == 1) rvList?.scrollToPosition(0)
    }

    override fun getFailList(data: CouponStraceFailEntity?) {
    }

    /**
     * A null summary hides tvRemind entirely; a non-null one makes it visible and rebuilds the
     * sentence with spent amount, coupon total and possible gain.
     */
    override fun getCashNum(data: CashCouponNumEntity?) {
        if (data != null) {
            view!!.findViewById<TextView>(R.id.tvRemind)?.visibility = View.VISIBLE
            var tips: String
            val copTotal = LocalStringUtils.moneyFenToyuanOnZero(data.couponMoney)
            // The gain is computed on the raw couponMoney and saleMoney strings before unit
            // conversion; null or non-numeric values count as 0.0. Example: couponMoney "1000" and
            // saleMoney "800" give 200.0.
            val money = (data.couponMoney?.toDoubleOrNull() ?: 0.0).minus(data.saleMoney?.toDoubleOrNull() ?: 0.0)
            // A zero or negative gain is shown as "0"; otherwise the difference goes through
            // moneyFenToyuan and then getOnePointsMoney, e.g. 200.0 is passed as the string
            // "200.0".
            val make = if (money <= 0) "0" else LocalStringUtils.getOnePointsMoney(LocalStringUtils.moneyFenToyuan(money.toString()))

            val buyMoney = LocalStringUtils.moneyFenToyuanOnZero(data.saleMoney)
            tips = "您一共花了${buyMoney}元买到${copTotal}元补贴券，全部使用即可赚到${make}元。"
            // The highlight range is computed from the end of tips, which always finishes with the
            // two characters "元。", so it covers exactly the make text. Example: make "2" gives
            // start length-3 and end length-2, coloring just that digit. The color is
            // ShapeUtils.color when ShapeUtils.isNeedChange is set, otherwise R.color.c_ff00b2.
            view!!.findViewById<TextView>(R.id.tvRemind)?.text = ClickUtils.changeTextColor(
                tips, if (ShapeUtils.isNeedChange) ShapeUtil.parseColor(ShapeUtils.color)
                else ContextCompat.getColor(requireContext(), R.color.c_ff00b2), tips.length - make.length - 2, tips.length - 2)
        } else {
            view!!.findViewById<TextView>(R.id.tvRemind)?.visibility = View.GONE
        }
    }

    /**
     * Handles taps on the child views that convert registered with addOnClickListener; any other
     * id falls through the when and does nothing.
     */
    override fun itemChildClick(baseQuickAdapter: TraceCopRecordAdaper?, view: View?, position: Int) {
        // The row's record is looked up by adapter position and cast to CashCopListItem before the
        // view id is checked.
        val entity = baseQuickAdapter?.getItem(position) as CashCopListItem
        when (view?.id) {
            R.id.tv_used_rule -> {
                // Opens the coupon detail screen keyed by couponUserId, passing an empty string
                // when that id is null.
                ARouter.getInstance()
                    .build("/mall/CashCouponDetailActivity")
                    .withString("id", entity.couponUserId?.toString() ?: "")
                    .navigation()
            }
            R.id.tv_copy_order -> {
                //复制订单
                if (entity.outTradeNo != null) {
                    // Copying happens only when outTradeNo is non-null; convert also hides this
                    // button when the number is null or empty.
                    LocalStringUtils.copyText(mContext, entity.outTradeNo!!)
                    ToastUtil.showShortToast(mContext, "复制成功！")
                }
            }
            R.id.tv_to_use -> {
                // useCondition is read as a number only to test for a threshold: null, unparsable
                // or non-positive gives "0", otherwise the string is converted with
                // moneyFenToyuanWOP and handed to the dialog.
                val price = entity.couponTask?.useCondition?.toDoubleOrNull() ?: 0.0
                var useCondition = if (price <= 0) "0" else LocalStringUtils.moneyFenToyuanWOP(entity.couponTask?.useCondition)
                // Scope types 1 and 2 go to the goods/shop list for the coupon task id and never
                // reach the dialog; every other scope type opens CashCouponDialogFragment.
                if (entity.couponTask?.useScopeType == 1 || entity.couponTask?.useScopeType == 2) {
                    ARouter.getInstance().build("/mine/UserCopGoodsShopListActivity")
                        .withString("copId_key", entity.couponTaskId?.toString() ?: "")
                        .navigation()
                } else {
                    // The dialog mode follows platform: "0", null or empty gives mode "0" with no
                    // platform data; a comma-separated value gives mode "1" with a list; any other
                    // value gives mode "2" with one parsed platform.
                    if (entity.couponTask?.platform == "0" || entity.couponTask?.platform.isNullOrEmpty()) {
                        CashCouponDialogFragment.newInstance(childFragmentManager, "0", useCondition)
                    } else if (entity.couponTask?.platform?.contains(",") == true) {
                        //多个平台的项目
                        val platformList = arrayListOf<MoneyCaltHelper.Platfroms>()
                        // Each comma-separated part is parsed on its own, so "1,3" yields two
                        // entries in order; an empty part such as the tail of "1," is still passed
                        // to parsePlatform.
                        entity.couponTask?.platform?.split(",")!!.forEach {
                            val platfrom = MoneyCaltHelper.parsePlatform(it)
                            platformList.add(platfrom)
                        }
                        CashCouponDialogFragment.newInstance(childFragmentManager, "1", useCondition).setData(platformList)
                    } else {
                        val platfrom = MoneyCaltHelper.parsePlatform(entity.couponTask?.platform)
                        CashCouponDialogFragment.newInstance(childFragmentManager, "2", useCondition).setData(platfrom)
                    }
                }
            }
            R.id.tv_to_sale -> {
                // Opens the resale screen, passing couponUserId under both the "id" and the
                // "couponTaskId" extras, with empty strings when it is null.
                ARouter.getInstance().build("/mall/CashCouponSellActivity")
                    .withString("id", entity.couponUserId?.toString() ?: "")
                    .withString("couponTaskId", entity.couponUserId?.toString() ?: "")
                    .navigation()
            }
        }
    }


    /**
     * Binds one trade record per row from layout_trace_cop_record_buy_item; as an inner class it
     * reads mContext and the fragment state directly.
     */
    inner class TraceCopRecordAdaper : BaseQuickAdapter<CashCopListItem, BaseViewHolder>(R.layout.layout_trace_cop_record_buy_item) {
        override fun convert(helper: BaseViewHolder?, item: CashCopListItem?) {
            // These four registrations are what route taps to itemChildClick; a new clickable
            // child must be added both here and in that when block.
            helper?.addOnClickListener(R.id.tv_used_rule)
            helper?.addOnClickListener(R.id.tv_copy_order)
            helper?.addOnClickListener(R.id.tv_to_use)
            helper?.addOnClickListener(R.id.tv_to_sale)
            helper?.getView<TextView>(R.id.tvName)?.apply {
                when (item?.couponTask?.useScopeType) {
                    1 -> {
                        // The recurring "active" test used below: the record's nowUserId equals
                        // the logged-in userId and nowStatus is 3 or 4. Any other case, including
                        // a missing login, takes the gray color.
                        if (BaseInfo.getInstance()?.userInfo?.userId == item?.nowUserId && (item?.nowStatus == 4 || item?.nowStatus == 3))
                            this.setTextColor(Color.parseColor("#58BB1A"))
                        else
                            this.setTextColor(Color.parseColor("#666666"))
                    }
                    2 -> {
                        if (BaseInfo.getInstance()?.userInfo?.userId == item?.nowUserId && (item?.nowStatus == 4 || item?.nowStatus == 3))
                            this.setTextColor(Color.parseColor("#336AFF"))
                        else
                            this.setTextColor(Color.parseColor("#666666"))
                    }
                    else -> {
                        if (BaseInfo.getInstance()?.userInfo?.userId == item?.nowUserId && (item?.nowStatus == 4 || item?.nowStatus == 3)) {
                            // For scope types other than 1 and 2, a platform that is neither "0"
                            // nor null or empty gets one color and the rest get another; this same
                            // split repeats for each colored view below.
                            if (item?.couponTask?.platform != "0" && !item?.couponTask?.platform.isNullOrEmpty()) {
                                this.setTextColor(Color.parseColor("#F600CD"))
                            } else {
                                this.setTextColor(Color.parseColor("#FF002B"))
                            }
                        } else
                            this.setTextColor(Color.parseColor("#666666"))
                    }

                }

                this.text = "\u3000\u3000\u3000\u2000${if (item?.couponTask?.couponName.isNullOrEmpty()) item?.couponTask?.name else item?.couponTask?.couponName}"
            }

            helper?.getView<TextView>(R.id.tvPlat)?.apply {
                // The when yields the tag text (商品券, 店铺券 or 平台券) while each branch also sets a
                // fresh 12dp rounded GradientDrawable background in the active or gray color.
                this.text = when (item?.couponTask?.useScopeType) {
                    1 -> {
                        if (BaseInfo.getInstance()?.userInfo?.userId == item?.nowUserId && (item?.nowStatus == 4 || item?.nowStatus == 3)) {
                            // A new drawable is built on every bind rather than mutating a shared
                            // one, so recycled rows cannot leak another row's color.
                            val drawable = GradientDrawable()
                            drawable.cornerRadius = DisplayUtils.dp2px(mContext, 12).toFloat()
                            drawable.setColor(ShapeUtil.parseBackground("#58BB1A"))
                            this.background = drawable
                        } else {
                            val drawable = GradientDrawable()
                            drawable.cornerRadius = DisplayUtils.dp2px(mContext, 12).toFloat()
                            drawable.setColor(ShapeUtil.parseBackground("#666666"))
                            this.background = drawable
                        }
                        "商品券"
                    }
                    2 -> {
                        if (BaseInfo.getInstance()?.userInfo?.userId == item?.nowUserId && (item?.nowStatus == 4 || item?.nowStatus == 3)) {
                            val drawable = GradientDrawable()
                            drawable.cornerRadius = DisplayUtils.dp2px(mContext, 12).toFloat()
                            drawable.setColor(ShapeUtil.parseBackground("#336AFF"))
                            this.background = drawable
                        } else {
                            val drawable = GradientDrawable()
                            drawable.cornerRadius = DisplayUtils.dp2px(mContext, 12).toFloat()
                            drawable.setColor(ShapeUtil.parseBackground("#666666"))
                            this.background = drawable
                        }
                        "店铺券"
                    }
                    else -> {
                        //平台关联
                        if (BaseInfo.getInstance()?.userInfo?.userId == item?.nowUserId && (item?.nowStatus == 4 || item?.nowStatus == 3)) {
                            val drawable = GradientDrawable()
                            if (item?.couponTask?.platform != "0" && !item?.couponTask?.platform.isNullOrEmpty()) {
                                drawable.cornerRadius = DisplayUtils.dp2px(mContext, 12).toFloat()
                                drawable.setColor(ShapeUtil.parseBackground("#F600CD"))
                                this.background = drawable
                            } else {
                                drawable.cornerRadius = DisplayUtils.dp2px(mContext, 12).toFloat()
                                drawable.setColor(ShapeUtil.parseBackground("#FF002B"))
                                this.background = drawable
                            }
                        } else {
                            val drawable = GradientDrawable()
                            drawable.cornerRadius = DisplayUtils.dp2px(mContext, 12).toFloat()
                            drawable.setColor(ShapeUtil.parseBackground("#666666"))
                            this.background = drawable
                        }
                        "平台券"
                    }

                }
            }
            helper?.getView<GoodsMoneyTextView>(R.id.gmtMoney)?.apply {
                val copTotal = item?.couponTask?.couponMoney
                // The coupon face value goes through moneyFenToyuan then getOnePointsMoney before
                // display; its price color follows the same active test as the other views.
                this.setMoneys(LocalStringUtils.getOnePointsMoney(LocalStringUtils.moneyFenToyuan(copTotal)))
                when (item?.couponTask?.useScopeType) {
                    1 -> {
                        if (BaseInfo.getInstance()?.userInfo?.userId == item?.nowUserId && (item?.nowStatus == 4 || item?.nowStatus == 3)) {
                            this.setTicketPriceColor(Color.parseColor("#58BB1A"))
                        } else
                            this.setTicketPriceColor(Color.parseColor("#666666"))
                    }
                    2 -> {
                        if (BaseInfo.getInstance()?.userInfo?.userId == item?.nowUserId && (item?.nowStatus == 4 || item?.nowStatus == 3))
                            this.setTicketPriceColor(Color.parseColor("#336AFF"))
                        else
                            this.setTicketPriceColor(Color.parseColor("#666666"))
                    }
                    else -> {
                        //平台券
                        if (BaseInfo.getInstance()?.userInfo?.userId == item?.nowUserId && (item?.nowStatus == 4 || item?.nowStatus == 3)) {
                            if (item?.couponTask?.platform != "0" && !item?.couponTask?.platform.isNullOrEmpty()) {
                                this.setTicketPriceColor(Color.parseColor("#F600CD"))
                            } else {
                                this.setTicketPriceColor(Color.parseColor("#FF002B"))
                            }
                        } else
                            this.setTicketPriceColor(Color.parseColor("#666666"))
                    }

                }
            }
            helper?.getView<GoodsMoneyTextView>(R.id.gmtMoney2)?.apply {
                val copTotal = item?.saleMoney
                // The sale price uses the same conversion as the face value but is never
                // recolored.
                this.setMoney(LocalStringUtils.getOnePointsMoney(LocalStringUtils.moneyFenToyuan(copTotal)))
            }

            helper?.getView<TextView>(R.id.tvMoney)?.apply {
                when (item?.couponTask?.useScopeType) {
                    1 -> {
                        if (BaseInfo.getInstance()?.userInfo?.userId == item?.nowUserId && (item?.nowStatus == 4 || item?.nowStatus == 3))
                            this.setTextColor(Color.parseColor("#58BB1A"))
                        else
                            this.setTextColor(Color.parseColor("#666666"))
                    }
                    2 -> {
                        if (BaseInfo.getInstance()?.userInfo?.userId == item?.nowUserId && (item?.nowStatus == 4 || item?.nowStatus == 3))
                            this.setTextColor(Color.parseColor("#336AFF"))
                        else
                            this.setTextColor(Color.parseColor("#666666"))
                    }
                    else -> {
                        //平台券
                        if (BaseInfo.getInstance()?.userInfo?.userId == item?.nowUserId && (item?.nowStatus == 4 || item?.nowStatus == 3)) {
                            if (item?.couponTask?.platform != "0" && !item?.couponTask?.platform.isNullOrEmpty()) {
                                this.setTextColor(Color.parseColor("#F600CD"))
                            } else {
                                this.setTextColor(Color.parseColor("#FF002B"))
                            }
                        } else
                            this.setTextColor(Color.parseColor("#666666"))
                    }

                }
                val price = item?.couponTask?.useCondition?.toDoubleOrNull() ?: 0.0
                // No threshold (null, unparsable or non-positive useCondition) reads 无门槛;
                // otherwise the converted amount is wrapped as 满X元可用.
                val useCondition = if (price <= 0) "无门槛" else "满${LocalStringUtils.moneyFenToyuanWOP(item?.couponTask?.useCondition)}元可用"
                this.text = useCondition
            }

            helper?.getView<TextView>(R.id.tvTimeType)?.apply {
                when (item?.couponTask?.useScopeType) {
                    1 -> {
                        if (BaseInfo.getInstance()?.userInfo?.userId == item?.nowUserId && (item?.nowStatus == 4 || item?.nowStatus == 3))
                            this.setTextColor(Color.parseColor("#58BB1A"))
                        else
                            this.setTextColor(Color.parseColor("#666666"))
                    }
                    2 -> {
                        if (BaseInfo.getInstance()?.userInfo?.userId == item?.nowUserId && (item?.nowStatus == 4 || item?.nowStatus == 3))
                            this.setTextColor(Color.parseColor("#336AFF"))
                        else
                            this.setTextColor(Color.parseColor("#666666"))
                    }
                    else -> {
                        //平台券
                        if (BaseInfo.getInstance()?.userInfo?.userId == item?.nowUserId && (item?.nowStatus == 4 || item?.nowStatus == 3)) {
                            if (item?.couponTask?.platform != "0" && !item?.couponTask?.platform.isNullOrEmpty()) {
                                this.setTextColor(Color.parseColor("#F600CD"))
                            } else {
                                this.setTextColor(Color.parseColor("#FF002B"))
                            }
                        } else
                            this.setTextColor(Color.parseColor("#666666"))
                    }

                }
                // The start date is parsed at 00:00:00 and the end date at 23:59:59, then both are
                // reformatted as yyyy/MM/dd and joined with a hyphen.
                this.text = "${DateUtils.getStringTime(DateUtils.getMillTime("${item?.couponTask?.useBeginTime} 00:00:00"), "yyyy/MM/dd")}-${DateUtils.getStringTime(DateUtils.getMillTime("${item?.couponTask?.useEndTime} 23:59:59"), "yyyy/MM/dd")}"
            }

            helper?.getView<TextView>(R.id.tvOrderNum)?.apply {
                this.text = item?.outTradeNo
            }

            helper?.getView<TextView>(R.id.tvTimeType2)?.apply {
                //平台券
                this.text = item?.couponTask?.sourceName
                // The source name is colored without the active test; the ivState block further
                // down resets it to gray for other users' records and for nowStatus 1 or 2, so
                // that block must stay after this one.
                when (item?.couponTask?.useScopeType) {
                    1 -> this.setTextColor(Color.parseColor("#58BB1A"))
                    2 -> this.setTextColor(Color.parseColor("#336AFF"))
                    else -> {
                        if (item?.couponTask?.platform != "0" && !item?.couponTask?.platform.isNullOrEmpty()) {
                            this.setTextColor(Color.parseColor("#F600CD"))
                        } else {
                            this.setTextColor(Color.parseColor("#FF002B"))
                        }
                    }
                }

            }
            helper?.getView<LinearLayout>(R.id.llLayout)?.apply {

                // The order block and its copy button share one rule: both are hidden when
                // outTradeNo is null or empty.
                this.visibility = if (item?.outTradeNo.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            helper?.getView<View>(R.id.tv_copy_order)?.apply {

                this.visibility = if (item?.outTradeNo.isNullOrEmpty()) View.GONE else View.VISIBLE
            }


            helper?.getView<TextView>(R.id.tvOrderTime)?.apply {
                this.text = item?.orderPayTime
            }
            helper?.getView<TextView>(R.id.tvOrderName)?.apply {
                this.text = "${item?.saleUserNick}/${item?.saleUserId}"
            }
            helper?.getView<TextView>(R.id.tvOrderSell)?.apply {
                this.text = "${LocalStringUtils.moneyFenToyuan(item?.saleMoney)}元"
            }
            helper?.getView<TextView>(R.id.tvOrderService)?.apply {
                // payType 1 and 2 have their own labels; null or any other value falls to the
                // balance-payment label.
                this.text = when (item?.payType?.toInt()) {
                    1 -> "微信支付"
                    2 -> "支付宝支付"
                    else -> "余额支付"
                }
            }

            helper?.getView<TextView>(R.id.tvCopy)?.apply {
                // The listener is replaced on every bind, so a recycled row always copies the
                // outTradeNo of the item it currently shows.
                this.setOnClickListener {
                    if (item?.outTradeNo != null) {
                        LocalStringUtils.copyText(mContext, item?.outTradeNo!!)
                        ToastUtil.showShortToast(mContext, "复制成功！")
                    }
                }
            }

            // llLayout4 and the ivState stamp are shown in opposite branches: each branch below
            // sets both visibilities so a recycled row never keeps the previous state.
            val llState4 = helper?.getView<LinearLayout>(R.id.llLayout4)

            helper?.getView<ImageView>(R.id.ivState)?.apply {
                // A record now held by another user always shows the sold stamp and gray source
                // text, whatever its nowStatus.
                if (BaseInfo.getInstance()?.userInfo?.userId != item?.nowUserId) {
                    llState4?.visibility = View.GONE
                    this.visibility = View.VISIBLE
                    helper.getView<TextView>(R.id.tvTimeType2)?.setTextColor(Color.parseColor("#666666"))
                    this.setImageResource(R.drawable.ic_com_coupin_sale)
                } else {
                    // For the user's own record, nowStatus 1 and 2 show a stamp and gray the
                    // source text, 3 shows a stamp but keeps the source color from above, and 4 or
                    // any other value shows llLayout4 instead of a stamp.
                    if (item?.nowStatus == 1) {
                        //已使用
                        this.visibility = View.VISIBLE
                        llState4?.visibility = View.GONE
                        this.setImageResource(R.drawable.ic_com_coupon_use)
                        helper.getView<TextView>(R.id.tvTimeType2)?.setTextColor(Color.parseColor("#666666"))
                    } else if (item?.nowStatus == 2) {
                        this.visibility = View.VISIBLE
                        llState4?.visibility = View.GONE
                        //已过期
                        this.setImageResource(R.drawable.ic_com_coupon_pass)
                        helper.getView<TextView>(R.id.tvTimeType2)?.setTextColor(Color.parseColor("#666666"))
                    } else if (item?.nowStatus == 3) {
                        //已转售
                        this.visibility = View.VISIBLE
                        llState4?.visibility = View.GONE
                        this.setImageResource(R.drawable.ic_com_coupon_sale)
                    } else if (item?.nowStatus == 4) {
                        //可使用
                        llState4?.visibility = View.VISIBLE
                        this.visibility = View.GONE
                        // Setting resource 0 clears any stamp image left from a previous binding
                        // of this holder.
                        this.setImageResource(0)
                    } else {
                        this.setImageResource(0)
                        this.visibility = View.GONE
                        llState4?.visibility = View.VISIBLE
                    }
                }
            }
            val llLeft = helper?.getView<LinearLayout>(R.id.ll_left)
            val llRight = helper?.getView<LinearLayout>(R.id.ll_right)

            // Row backgrounds follow the same active test; inactive rows of every scope type get
            // the same pair of drawables.
            when (item?.couponTask?.useScopeType) {
                1 -> {
                    if (BaseInfo.getInstance()?.userInfo?.userId == item?.nowUserId && (item?.nowStatus == 4 || item?.nowStatus == 3)) {
                        llLeft?.background = ContextCompat.getDrawable(mContext, R.drawable.ic_com_trace_green_left)
                        llRight?.background = ContextCompat.getDrawable(mContext, R.drawable.ic_com_trace_green_right)
                    } else {
                        llLeft?.background = ContextCompat.getDrawable(mContext, R.drawable.ic_com_coupon_fail_right)
                        llRight?.background = ContextCompat.getDrawable(mContext, R.drawable.ic_com_coupon_fail_left)
                    }
                }
                2 -> {
                    if (BaseInfo.getInstance()?.userInfo?.userId == item?.nowUserId && (item?.nowStatus == 4 || item?.nowStatus == 3)) {
                        llLeft?.background = ContextCompat.getDrawable(mContext, R.drawable.ic_com_trace_blue_left)
                        llRight?.background = ContextCompat.getDrawable(mContext, R.drawable.ic_com_trace_blue_right)
                    } else {
                        llLeft?.background = ContextCompat.getDrawable(mContext, R.drawable.ic_com_coupon_fail_right)
                        llRight?.background = ContextCompat.getDrawable(mContext, R.drawable.ic_com_coupon_fail_left)
                    }
                }
                else -> {
                    if (BaseInfo.getInstance()?.userInfo?.userId == item?.nowUserId && (item?.nowStatus == 4 || item?.nowStatus == 3)) {
                        // Unlike the text colors, which split on platform, this branch picks the
                        // background pair by couponTask.reason equal to "0".
                        if (item?.couponTask?.reason == "0") {
                            llLeft?.background = ContextCompat.getDrawable(mContext, R.drawable.ic_com_trace_bac_left)
                            llRight?.background = ContextCompat.getDrawable(mContext, R.drawable.ic_com_trace_bac_right)
                        } else {
                            llLeft?.background = ContextCompat.getDrawable(mContext, R.drawable.ic_com_trace_purple_left)
                            llRight?.background = ContextCompat.getDrawable(mContext, R.drawable.ic_com_trace_purple_right)
                        }
                    } else {
                        llLeft?.background = ContextCompat.getDrawable(mContext, R.drawable.ic_com_coupon_fail_right)
                        llRight?.background = ContextCompat.getDrawable(mContext, R.drawable.ic_com_coupon_fail_left)
                    }
                }
            }

        }

    }


}
