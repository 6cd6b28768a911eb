/*
 * Shows one category of cash-sale coupons as a paged two-column grid, sorted by one of four
 * toggleable columns. creatNew stores the category string in the arguments, and initView reads it
 * back into cashCopType before wiring the sort headers. Each header click goes through
 * filterIndex, which sets sortBy and may call refresh. getData then sends sortBy, pageIndex and
 * cashCopType to the presenter, and results come back through onDataList, which sets isLoad.
 * Loading waits until the page is visible, because firstLoad returns false and setUserVisibleHint
 * triggers the first refresh. The item adapter is picked from AppComUtils.couponCenterType, and a
 * tapped item's id opens the coupon detail route.
 */
package com.app.mall.ui.fragment

import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.mall.R
import com.app.mall.contract.CashChargeContract
import com.app.mall.presenter.CashChargePresenterImpl
import com.app.mall.ui.adapter.SaleCopeStyle1Adapter
import com.app.mall.ui.adapter.SaleCopeStyle2Adapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.base.BaseListFragment
import com.frame.common.utils.MoneyCaltHelper
import com.frame.core.entity.CashCopListItem
import com.frame.core.entity.TeamCopItemEntity
import com.frame.core.router.RouterManager
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtil

import app.ui.dialog.DensityUtils

import kotlinx.android.synthetic.main.fragment_cash_charge_sub.*

/**
 * 现金交易-优惠券-二级分类
 *
 */
class CashChargeSubListFragment(): BaseListFragment<CashCopListItem, CashChargeContract.CashChargePresenter>(),CashChargeContract.CashChargeListView {
    companion object{
        /**
         * Stores the category under the key "type"; initView reads the same key, so the two must
         * stay in sync.
         */
        fun creatNew(copType:String):CashChargeSubListFragment{
            val fragment = CashChargeSubListFragment()
            val args = Bundle()
            args.putString("type",copType)
            fragment.arguments = args
            return fragment
        }
    }
    override fun createPresenter(): CashChargePresenterImpl {
        return CashChargePresenterImpl()
    }


    // Null until initView runs. It is sent with every page request and compared with the TAOBAO
    // nameStr in filterIndex.
    var cashCopType:String? = null

    // Returns a copy of msg with only its last character drawn at 30% size, so in "12.50元" only
    // "元" shrinks. A null or empty msg returns null before msg!! is reached.
    private fun changeGoodsDetailTv2(msg: String?): SpannableString? {
        if (TextUtils.isEmpty(msg)) {
            return null
        }
        val redSpanString = SpannableString(msg)
        redSpanString.setSpan(
            RelativeSizeSpan(0.3f),
            msg!!.length - 1,
            msg.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return redSpanString
    }

    // Sort code sent to the server. The columns map to 1/2 (time), 3/4 (coupon price), 5/6 (sale
    // price) and 7/8 (the cha column). The first click on a column gives the even code, and a
    // second click gives the odd code.
    var sortBy = 1
    // Index of the column that last got its first click, or -1 when none is waiting for a second
    // click. This is what makes a third click return to the even code.
    var lastLevel = -1

    // 切换筛选项；再次点击同一项时切换排序方向
    private fun filterIndex(index: Int) {
        // Clears the icon level and selection on all four headers, so only the column chosen below
        // ends up highlighted.
        iv_filter_time.setImageLevel(1)
        tv_filter_time.isSelected = false
        iv_filter_cop_price.setImageLevel(1)
        tv_filter_cop_price.isSelected = false
        iv_filter_sale_price.setImageLevel(1)
        tv_filter_sale_price.isSelected = false
        iv_filter_cha_price.setImageLevel(1)
        tv_filter_cha_price.isSelected = false

        when (index) {
            0 -> {
                // Trace for column 0: the initial call sees lastLevel -1 and sets sortBy 2, level
                // 3 and lastLevel 0. Clicking again sets sortBy 1, level 4 and lastLevel -1. A
                // third click returns to sortBy 2.
                if (lastLevel == index) {
                    sortBy = 1
                    iv_filter_time.setImageLevel(4)
                    lastLevel = -1
                } else {
                    sortBy = 2
                    iv_filter_time.setImageLevel(3)
                    lastLevel = index
                }
                tv_filter_time.isSelected = true
            }

            1 -> {
                if (lastLevel == index) {
                    sortBy = 3
                    iv_filter_cop_price.setImageLevel(4)
                    lastLevel = -1
                } else {
                    sortBy = 4
                    iv_filter_cop_price.setImageLevel(3)
                    lastLevel = index
                }
                tv_filter_cop_price.isSelected = true
            }

            2 -> {
                if (lastLevel == index) {
                    sortBy = 5
                    iv_filter_sale_price.setImageLevel(4)
                    lastLevel = -1
                } else {
                    sortBy = 6
                    iv_filter_sale_price.setImageLevel(3)
                    lastLevel = index
                }
                tv_filter_sale_price.isSelected = true
            }
            3 -> {
                if (lastLevel == index) {
                    sortBy = 7
                    iv_filter_cha_price.setImageLevel(4)
                    lastLevel = -1
                } else {
                    sortBy = 8
                    iv_filter_cha_price.setImageLevel(3)
                    lastLevel = index
                }
                tv_filter_cha_price.isSelected = true
            }
            else -> {}
        }

        // Refreshes while the page is visible and nothing has loaded yet, or at any time for the
        // TAOBAO category. Other categories do not refresh from here once isLoad is true. The
        // initial call from initClickListener, made before the page is visible, loads nothing for
        // non-TAOBAO categories.
        if ((isVisibleToUser && !isLoad) || MoneyCaltHelper.Platfroms.TAOBAO.nameStr == cashCopType) {
            refresh()
        }

    }

    private fun initClickListener() {
        // Runs before any click so the starting state is column 0 with sortBy 2, not the field's
        // initial 1.
        filterIndex(0)
        tv_filter_time.setOnClickListener { filterIndex(0) }
        tv_filter_cop_price.setOnClickListener { filterIndex(1) }
        tv_filter_sale_price.setOnClickListener { filterIndex(2) }
        tv_filter_cha_price.setOnClickListener { filterIndex(3) }
    }

    // Only delegates to the base class.
    override fun onDestroyView() {
         super.onDestroyView()
    }

    // Default card adapter, used when couponCenterType is neither 1 nor 2. It is an inner class so
    // it can reach changeGoodsDetailTv2.
    inner class SaleCopeAdapter : BaseQuickAdapter<CashCopListItem, BaseViewHolder>(R.layout.layout_charge_cop_list_item) {

        /**
         * Styles a card by type code. 1 is product coupon in green, 2 is shop coupon in blue, and
         * 3 and 4 are both labelled platform coupon but use different images and text colours. Any
         * other code only gets the bottom-right background set below.
         */
        private fun showCopTypeImgs(helper: BaseViewHolder?, copType: Int) {
            val imgTopRoot = helper?.getView<View>(R.id.csly_top_root)
            val imgDate = helper?.getView<View>(R.id.tv_top_date)
            val ivBLeft = helper?.getView<ImageView>(R.id.iv_type_left_b)
            val llBottomRights = helper?.getView<View>(R.id.fly_ritht_b)
            val tvPrice = helper?.getView<TextView>(R.id.tv_money_num)
            val tvMoneyFlag = helper?.getView<TextView>(R.id.tv_money_flag)
            val tvPlatTypeName = helper?.getView<TextView>(R.id.tv_plat_type_name)
            val tvExter = helper?.getView<TextView>(R.id.tv_cop_extra_des)

            // Sets the default bottom-right background first; among the cases below, only case 2
            // replaces it.
            llBottomRights?.setBackgroundResource(R.mipmap.ic_cash_cop_charge_b_right)
            when (copType) {
                3 -> {
                    imgTopRoot?.setBackgroundResource(R.mipmap.ic_cash_cop_charge_head)
                    imgDate?.setBackgroundResource(R.mipmap.ic_cash_cop_charge_head_top)
                    ivBLeft?.setImageResource(R.mipmap.ic_cash_cop_charge_b_left)
                    tvPlatTypeName?.text = "平台券"
                    tvPlatTypeName?.background =
                        ShapeUtil.createRadiusShape(
                            DensityUtils.dpToPx(
                                10f
                            ), "#FF002B")

                    tvPrice?.setTextColor(mContext.getResources().getColor(R.color.app_color))
                    tvMoneyFlag?.setTextColor(mContext.getResources().getColor(R.color.app_color))
                    tvExter?.setTextColor(mContext.getResources().getColor(R.color.app_color))
                }
                2 -> {
                    imgTopRoot?.setBackgroundResource(R.mipmap.ic_cash_cop_charge_head_1)
                    imgDate?.setBackgroundResource(R.mipmap.ic_cash_cop_charge_head_top_1)
                    ivBLeft?.setImageResource(R.mipmap.ic_cash_cop_charge_b_left_1)
                    tvPlatTypeName?.text = "店铺券"
                    llBottomRights?.setBackgroundResource(R.mipmap.ic_cash_cop_charge_b_right_1)
                    tvPrice?.setTextColor(mContext.getResources().getColor(R.color.color_336aff))
                    tvMoneyFlag?.setTextColor(mContext.getResources().getColor(R.color.color_336aff))
                    tvExter?.setTextColor(mContext.getResources().getColor(R.color.color_336aff))
                    tvPlatTypeName?.background =
                        ShapeUtil.createRadiusShape(
                            DensityUtils.dpToPx(
                                10f
                            ), "#336AFF")
                }
                1 -> {
                    imgTopRoot?.setBackgroundResource(R.mipmap.ic_cash_cop_charge_head_3)
                    imgDate?.setBackgroundResource(R.mipmap.ic_cash_cop_charge_head_top_3)
                    ivBLeft?.setImageResource(R.mipmap.ic_cash_cop_charge_b_left_3)
                    tvPlatTypeName?.text = "商品券"
                    tvPrice?.setTextColor(mContext.getResources().getColor(R.color.color_58b81c))
                    tvMoneyFlag?.setTextColor(mContext.getResources().getColor(R.color.color_58b81c))
                    tvExter?.setTextColor(mContext.getResources().getColor(R.color.color_ff5002))
                    tvPlatTypeName?.background =
                        ShapeUtil.createRadiusShape(
                            DensityUtils.dpToPx(
                                10f
                            ), "#58B81C")
                }
                4 -> {
                    imgTopRoot?.setBackgroundResource(R.mipmap.ic_cash_cop_charge_head_2)
                    imgDate?.setBackgroundResource(R.mipmap.ic_cash_cop_charge_head_top_2)
                    ivBLeft?.setImageResource(R.mipmap.ic_cash_cop_charge_b_left_2)
                    tvPlatTypeName?.text = "平台券"
                    tvPlatTypeName?.background =
                        ShapeUtil.createRadiusShape(
                            DensityUtils.dpToPx(
                                10f
                            ), "#FF002B")
                    tvPrice?.setTextColor(mContext.getResources().getColor(R.color.color_f600cd))
                    tvMoneyFlag?.setTextColor(mContext.getResources().getColor(R.color.color_f600cd))
                    tvExter?.setTextColor(mContext.getResources().getColor(R.color.color_ff5002))
                }
            }
        }

        override fun convert(helper: BaseViewHolder?, item: CashCopListItem?) {
            // Leading blank space in front of the title leaves room at the start of the title
            // line.
            helper?.setText(R.id.tv_cop_name, "\u3000\u3000\u3000\u2000".plus(item?.title))


            // Every field below is bound only when couponTask is present; otherwise only the title
            // is set.
            val cTask: TeamCopItemEntity? = item?.couponTask
            if (cTask != null) {
                helper?.setText(
                    R.id.tv_cop_sale_money,
                    changeGoodsDetailTv2(
                        LocalStringUtils.moneyFenToyuanWOP(item?.saleMoney).plus("元")
                    )
                )
                // The same sale amount goes to two views: this one plain, and the one above with a
                // small "元" suffix.
                helper?.setText(R.id.tv_sale_price, LocalStringUtils.moneyFenToyuanWOP(item?.saleMoney))

                // Coupon face value with the "元" suffix, which is shrunk in the next call.
                val changeGoldTxt =
                    LocalStringUtils.moneyFenToyuanWOP(cTask.couponMoney).plus("元")


                helper?.setText(R.id.tv_money_num, changeGoodsDetailTv2(changeGoldTxt))
                // Builds two lines of text. The first is the minimum spend: "满…元可用" when
                // useCondition converts to a value above 0, otherwise "无门槛". The second comes from
                // useScopeType.
                helper?.setText(
                    R.id.tv_cop_extra_des,
                    StringBuffer().append(
                        if (cTask?.useCondition != null) {
                            if (LocalStringUtils.moneyFenToyuan(cTask?.useCondition).toDouble() > 0)
                                "满" + LocalStringUtils.moneyFenToyuanWOP(cTask?.useCondition)
                                    .plus("元可用\n") else "无门槛\n"
                        } else {
                            "无门槛\n"
                        }
                    ).append(
                        when (cTask?.useScopeType) {
                            null -> {
                                null
                            }
                            1 -> {
                                "指定商品可用"
                            }
                            2 -> {
                                "指定店铺可用"
                            }
                            3 -> {
                                // A platform of "0", null or empty counts as usable on all
                                // platforms.
                                if ("0" == cTask.platform || (cTask.platform == null || cTask.platform!!.isEmpty()))
                                    "全平台通用"
                                else
                                    "指定平台可用"
                            }
                            else -> {
                                "暂无可用"
                            }
                        }
                    )

                )
                helper?.setText(R.id.tv_sale_user_name, item?.saleUserNick)

                // The seller, date and strike-through price views, and the card styling, are bound
                // only when the layout has iv_sale_user_head.
                if (helper?.getView<ImageView?>(R.id.iv_sale_user_head) != null) {
                    helper.setText(
                        R.id.tv_sale_user_name,
                        item?.saleUserNick
                    )
                    // Shows the validity window as begin time, "至", end time.
                    helper.setText(
                        R.id.tv_top_date,
                        if (item?.couponTask != null) item?.couponTask!!.useBeginTime.plus("至") + item?.couponTask!!.useEndTime else null
                    )
                    val imgDate = helper.getView<ImageView>(R.id.iv_sale_user_head)
                    imgDate?.let {
                        GlideImageUtil.loadUserHead(
                            this.mContext,
                            item?.saleUserIcon,
                            it
                        )
                    }

                    val tvPrice = helper.getView<TextView>(R.id.tv_cop_price)
                    tvPrice?.text = "￥".plus(LocalStringUtils.moneyFenToyuanWOP(cTask.couponMoney))
                    // ORs in the strike-through flag, so the face value appears crossed out next
                    // to the sale price.
                    tvPrice?.getPaint()?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
                    tvPrice?.getPaint()?.isAntiAlias = (true)
                    // Maps scope to style: null becomes 3, scope 3 becomes 3 for all-platform
                    // coupons and 4 otherwise, and any other value is used as it is. So scope 1
                    // gets the product style and scope 2 the shop style, matching the text set
                    // above.
                    showCopTypeImgs(
                        helper,
                        when (val scopeType = cTask.useScopeType) {
                            null -> {3}
                            3 -> {
                                if ("0" == cTask.platform || (cTask.platform == null || cTask.platform!!.isEmpty()))
                                    3 else 4
                            }
                            else -> {
                                scopeType
                            }
                        }
                    )
                }
            }
        }
    }



    override fun getData() {
        // The first argument is fixed at 3, and sortBy is sent as a string, such as "2" for the
        // initial time sort.
        mPresenter?.getDataList(3,sortBy.toString(),pageIndex, cashCopType)
    }

    // Last value passed to setUserVisibleHint; filterIndex reads it to decide whether to refresh.
    private var isVisibleToUser = false
    // Set to true by the first onDataList and never cleared here, so the visibility callback loads
    // only once.
    private var isLoad = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        this.isVisibleToUser = isVisibleToUser

        // Also requires a context, so a visibility hint that arrives before the fragment is
        // attached does not start a load.
        if (isVisibleToUser && context != null) {
            if(!isLoad){
                refresh()

            }
        }
    }

    override fun getAdapter(): BaseQuickAdapter<CashCopListItem, BaseViewHolder> {
        // Style 1 and style 2 use their own adapters; every other value uses the inner
        // SaleCopeAdapter.
        return when(AppComUtils.couponCenterType){
            1->{
                SaleCopeStyle1Adapter()
            }
            2->{
                SaleCopeStyle2Adapter()
            }
            else->{
                SaleCopeAdapter()
            }
        }

    }

    override fun firstLoad(): Boolean {
        // Returns false; in this class, loads start only from setUserVisibleHint and filterIndex.
        return false
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_cash_charge_sub
    }

    override fun getRecyclerviewLayoutManager(): RecyclerView.LayoutManager {
        // Two cards per row.
        return GridLayoutManager(mContext, 2)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

        // Must run before initClickListener, whose first filterIndex call compares cashCopType
        // with the TAOBAO name.
        cashCopType = arguments?.getString("type")

        super.initView(view, savedInstanceState)
        initClickListener()
    }

    override fun itemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
    }

    // All three branches do the same thing: read the tapped item's id as a string, show a toast if
    // it is empty, and otherwise open the coupon detail route with 0. A null item or id does
    // nothing.
    override fun itemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (adapter is SaleCopeAdapter) {
            val data = (adapter as SaleCopeAdapter).data[position]

            data?.id?.toString()?.let {
                if(TextUtils.isEmpty(it)){
                    showToast("参数异常")
                }else{
                    RouterManager.Mall.routerToBuyCashcopDet(
                        it, 0
                    )
                }

            }
        }else if(adapter is SaleCopeStyle1Adapter){
            val data = adapter.data[position]

            data?.id?.toString()?.let {
                if(TextUtils.isEmpty(it)){
                    showToast("参数异常")
                }else{
                    RouterManager.Mall.routerToBuyCashcopDet(
                        it, 0
                    )
                }

            }
        }else  if(adapter is SaleCopeStyle2Adapter){
            val data = adapter.data[position]

            data?.id?.toString()?.let {
                if(TextUtils.isEmpty(it)){
                    showToast("参数异常")
                }else{
                    RouterManager.Mall.routerToBuyCashcopDet(
                        it, 0
                    )
                }

            }
        }
    }

    override fun onDataList(datas: List<CashCopListItem>) {
        // Marks the first load as done before handing a mutable copy of the items to doSucNew.
        isLoad = true
        doSucNew(datas.toMutableList() as MutableList<CashCopListItem>)
    }



}
