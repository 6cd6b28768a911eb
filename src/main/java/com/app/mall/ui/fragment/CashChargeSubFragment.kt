/*
 * Shows a paged two-column grid of coupon listings of one type, requested page by page through the
 * presenter. creatNew stores the type in the arguments and initView reads it into cashCopType.
 * initClickListener then selects the time sort, which sets sortBy and calls refresh(). getData
 * sends cashCopType, sortBy and pageIndex to the presenter, and onDataList passes the results to
 * doSucNew. The sort headers share sortBy and lastLevel. Each tap changes the sort order and
 * reloads. The row adapter is one of three, chosen from the coupon center type, and a tapped row
 * opens the coupon detail by its id.
 */
package com.app.mall.ui.fragment

import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialog.DensityUtils
import com.app.mall.R
import com.app.mall.contract.CashChargeContract
import com.app.mall.presenter.CashChargePresenterImpl
import com.app.mall.ui.adapter.SaleCopeStyle1Adapter
import com.app.mall.ui.adapter.SaleCopeStyle2Adapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.base.BaseListFragment
import com.frame.common.entity.BannerListEntity
import com.frame.common.entity.CashMessageEntity
import com.frame.core.entity.CashCopListItem
import com.frame.core.router.RouterManager
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtil
import kotlinx.android.synthetic.main.fragment_cash_charge_sub.*
import java.util.ArrayList

class CashChargeSubFragment : BaseListFragment<CashCopListItem, CashChargeContract.CashChargePresenter>(), CashChargeContract.CashChargeListView {
    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_cash_charge_sub
    }

    override fun getRecyclerviewLayoutManager(): RecyclerView.LayoutManager {
        // Two columns, so each listing card takes half the screen width.
        return GridLayoutManager(mContext, 2)
    }

    /**
     * The first request is not left to the base class, because initClickListener calls
     * filterIndex(0), which itself calls refresh().
     */
    override fun firstLoad(): Boolean {
        return false
    }

    /**
     * Stays -1 until initView reads the argument, and getData skips the request while it is
     * negative. A missing argument gives 0, not -1.
     */
    var cashCopType = -1
    /**
     * Sort code sent to the presenter as a string. Each header owns a pair: time 1/2, coupon price
     * 3/4, sale price 5/6, difference 7/8. The default 2 matches the first press of the time
     * header.
     */
    var sortBy = 2
    override fun initView(view: View, savedInstanceState: Bundle?) {

        // This is read before super.initView, so the type is already set when the base
        // initialisation runs.
        cashCopType = arguments?.getInt("type", 0) ?: 0

        super.initView(view, savedInstanceState)

        // This must run after super.initView. Its filterIndex(0) call refreshes with cashCopType
        // already in place.
        initClickListener()
    }

    /**
     * Index of the header whose next press flips to its other order. -1 means the next press on
     * any header picks that header's even code.
     */
    var lastLevel = -1
    /**
     * All four headers are first reset to level 1 and unselected, then the pressed one is marked.
     * Tapping time from a fresh state gives sortBy 2, level 3 and lastLevel 0. A second tap gives
     * sortBy 1, level 4 and lastLevel -1, and a third tap returns to 2. Tapping another header
     * while lastLevel is 0 gives that header's even code, for example sortBy 4 for coupon price.
     * An index outside 0..3 leaves every header reset and sortBy unchanged, but still refreshes.
     */
    private fun filterIndex(index: Int) {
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
        }
        // Every sort change reloads the list, including the default selection made during setup.
        refresh()
    }

    private fun initClickListener() {
        // 默认最晚
        filterIndex(0)
        // The default call above already set lastLevel to 0, so the first user tap on the time
        // header switches straight to sortBy 1.
        tv_filter_time.setOnClickListener {
            filterIndex(0)
        }
        tv_filter_cop_price.setOnClickListener {
            filterIndex(1)
        }
        tv_filter_sale_price.setOnClickListener {
            filterIndex(2)
        }
        tv_filter_cha_price.setOnClickListener {
            filterIndex(3)
        }
    }

    /**
     * The three branches are identical and differ only in the adapter type. The type check gives a
     * typed data list, so the row's id can be read. An adapter of any other type ignores the
     * click.
     */
    override fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (baseQuickAdapter is SaleCopeAdapter) {
            val entity = baseQuickAdapter.data[position]
            // A null row or a null id returns silently. Only an id whose string is empty reaches
            // the toast.
            val mallId = entity?.id?.toString() ?: return

            if (TextUtils.isEmpty(mallId)) {
                showToast("参数异常")
                return
            }
            RouterManager.Mall.routerToBuyCashcopDet(mallId, 0)
        } else if (baseQuickAdapter is SaleCopeStyle1Adapter) {
            val entity = baseQuickAdapter.data[position]
            val mallId = entity?.id?.toString() ?: return

            if (TextUtils.isEmpty(mallId)) {
                showToast("参数异常")
                return
            }
            RouterManager.Mall.routerToBuyCashcopDet(mallId, 0)
        } else if (baseQuickAdapter is SaleCopeStyle2Adapter) {
            val entity = baseQuickAdapter.data[position]
            val mallId = entity?.id?.toString() ?: return

            if (TextUtils.isEmpty(mallId)) {
                showToast("参数异常")
                return
            }
            RouterManager.Mall.routerToBuyCashcopDet(mallId, 0)
        }

    }

    override fun itemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
    }

    override fun getAdapter(): BaseQuickAdapter<CashCopListItem, BaseViewHolder> {
        // Type 1 and type 2 pick the styled adapters, and any other value falls back to the inner
        // SaleCopeAdapter.
        val adapter = when (AppComUtils.getCouponCenterType()) {
            1 -> SaleCopeStyle1Adapter()
            2 -> SaleCopeStyle2Adapter()
            else -> SaleCopeAdapter()
        }

        return adapter
    }

    override fun getData() {
        // Guards against requesting before initView has read the type argument.
        if (cashCopType < 0)
            return

        mPresenter?.getDataList(cashCopType, sortBy.toString(), pageIndex)
    }

    override fun onDataList(datas: List<CashCopListItem>) {
        // The list is copied into a mutable list, because doSucNew takes that form.
        doSucNew(datas.toMutableList())
    }

    override fun cashMessageList(list: ArrayList<CashMessageEntity>?, sendOffset: Boolean) {
        super.cashMessageList(list, sendOffset)
    }

    override fun onBannerDatas(list: List<BannerListEntity>) {
        super.onBannerDatas(list)
    }

    /**
     * This is an inner class, so it can call the fragment's private changeGoodsDetailTv2.
     */
    inner class SaleCopeAdapter() : BaseQuickAdapter<CashCopListItem, BaseViewHolder>(R.layout.layout_charge_cop_list_item) {
        override fun convert(helper: BaseViewHolder?, item: CashCopListItem?) {
            // Three ideographic spaces and an en quad indent the start of the title. A null title
            // prints as "null" after them.
            helper?.setText(R.id.tv_cop_name, "\u3000\u3000\u3000\u2000${item?.title}")

            item?.let {
                // Inside this block, `it` is the coupon task while `item` is the list row. Every
                // price, condition and date field below needs the task to be non-null.
                it.couponTask?.let {
                    // 卖家购买价格
                    helper?.setText(R.id.tv_cop_sale_money, changeGoodsDetailTv2("${LocalStringUtils.moneyFenToyuanWOP(item.saleMoney)}元"))
                        // 优惠卷价格
                    helper?.setText(R.id.tv_sale_price, LocalStringUtils.moneyFenToyuanWOP(item.saleMoney))
                    // changeGoodsDetailTv2 shrinks only the trailing 元 character to 0.3 size.
                    helper?.setText(R.id.tv_money_num, changeGoodsDetailTv2("${LocalStringUtils.moneyFenToyuanWOP(it.couponMoney)}元"))

                    // 使用门槛
                    helper?.setText(R.id.tv_cop_extra_des, StringBuffer().apply {
                        // The threshold is converted from fen to yuan and compared as a number. A
                        // converted value of 0 or less, or a null condition, shows the
                        // no-threshold text. Any other value shows the minimum spend in yuan.
                        append(it?.useCondition?.let {
                            val result = LocalStringUtils.moneyFenToyuan(it)
                            if (result.toDouble() <= 0.0) {
                                "无门槛\n"
                            } else {
                                "满${LocalStringUtils.moneyFenToyuanWOP(it)}元可用\n"
                            }

                        } ?: "无门槛\n")
                        // Scope text: 1 is designated goods and 2 is a designated shop. 3 means a
                        // designated platform when platform is non-empty and not "0", and all
                        // platforms otherwise. Any other value shows the unavailable text, and a
                        // null scope shows all platforms.
                        append(it?.useScopeType?.let { scopeType ->
                            when (scopeType) {
                                1 -> {
                                    "指定商品可用"
                                }
                                2 -> {
                                    "指定店铺可用"

                                }
                                3 -> {
                                    if ("0" != it?.platform && !it?.platform.isNullOrEmpty()) {
                                        "指定平台可用"
                                    } else {
                                        "全平台通用"
                                    }
                                }
                                else -> "暂无可用"
                            }
                        } ?: "全平台通用")
                    })

                    // 卖家信息
                    helper?.setText(R.id.tv_sale_user_name, item.saleUserNick)

                    // The date, avatar, struck-through price and colour style are applied only
                    // when the row layout has the head image view.
                    helper?.getView<ImageView>(R.id.iv_sale_user_head)?.let { headView ->
                        helper?.setText(R.id.tv_sale_user_name, item.saleUserNick)
                        // 使用时间
                        helper?.setText(R.id.tv_top_date, item?.couponTask?.let {
                            // The start and end times are joined with 至. A null time prints as
                            // "null".
                            it?.useBeginTime + "至" + it?.useEndTime
                        })


                        GlideImageUtil.loadUserHead(mContext, item.saleUserIcon, headView)

                        val mOldPriceTv = helper?.getView<TextView>(R.id.tv_cop_price)
                        // The coupon's face value is shown as the struck-through original price.
                        mOldPriceTv?.text = "￥${LocalStringUtils.moneyFenToyuanWOP(it.couponMoney)}"

                        // 设置中划线并加清晰
                        mOldPriceTv?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
                        mOldPriceTv?.paint?.isAntiAlias = true//抗锯齿

                        // This follows the scope-text rules above. A null scope gives 3, and scope
                        // 3 with a real platform value gives 4. Any other value, including 1 and
                        // 2, passes through unchanged. For example, scope 3 with platform "5"
                        // gives 4, while platform "0" gives 3.
                        val showType = when (val scopeType = it.useScopeType) {
                            null -> 3
                            3 -> {
                            if ("0" != it?.platform && !it?.platform.isNullOrEmpty()) {
                                4
                            } else {
                                3
                            }
                        }
                            else -> scopeType
                        }

                        // 设置抵扣券 平台卷样式
                        showCopTypeImgs(helper, showType)
                    }


                }
            }

        }

        /**
         * Styles the card for scope type 1 to 4 by setting backgrounds, the tag label and shape,
         * and the money and description colours. Any other value changes only the right
         * background.
         */
        private fun showCopTypeImgs(helper: BaseViewHolder?, useScopeType: Int) {
            val bgLayout = helper?.getView<View>(R.id.csly_top_root)
            val bgTopDate = helper?.getView<View>(R.id.tv_top_date)
            val bgLeft = helper?.getView<ImageView>(R.id.iv_type_left_b)
            val bgRight = helper?.getView<View>(R.id.fly_ritht_b)

            val moneyNum = helper?.getView<TextView>(R.id.tv_money_num)
            val moneyFlag = helper?.getView<TextView>(R.id.tv_money_flag)
            val copType = helper?.getView<TextView>(R.id.tv_plat_type_name)
            val mUseDesTv = helper?.getView<TextView>(R.id.tv_cop_extra_des)

            // The right background is reset first because only case 2 replaces it. A recycled row
            // that last showed a shop coupon would otherwise keep that image.
            bgRight?.setBackgroundResource(R.mipmap.ic_cash_cop_charge_b_right)

            // 1 is the goods coupon (green), 2 the shop coupon (blue), 3 the all-platform coupon
            // (app colour) and 4 the designated-platform coupon (magenta, with an orange
            // description).
            when (useScopeType) {
                1 -> {
                    bgLayout?.setBackgroundResource(R.mipmap.ic_cash_cop_charge_head_3)
                    bgTopDate?.setBackgroundResource(R.mipmap.ic_cash_cop_charge_head_top_3)
                    bgLeft?.setImageResource(R.mipmap.ic_cash_cop_charge_b_left_3)

                    copType?.text = "商品券"
                    moneyNum?.setTextColor(mContext.resources.getColor(R.color.color_58b81c))
                    moneyFlag?.setTextColor(mContext.resources.getColor(R.color.color_58b81c))
                    mUseDesTv?.setTextColor(mContext.resources.getColor(R.color.color_ff5002))
                    copType?.background = ShapeUtil.createRadiusShape(DensityUtils.dp2px(10f), "#58B81C")

                }
                2 -> {
                    bgLayout?.setBackgroundResource(R.mipmap.ic_cash_cop_charge_head_1)
                    bgTopDate?.setBackgroundResource(R.mipmap.ic_cash_cop_charge_head_top_1)
                    bgLeft?.setImageResource(R.mipmap.ic_cash_cop_charge_b_left_1)
                    copType?.text = "店铺券"
                    bgRight?.setBackgroundResource(R.mipmap.ic_cash_cop_charge_b_right_1)
                    moneyNum?.setTextColor(mContext.resources.getColor(R.color.color_336aff))
                    moneyFlag?.setTextColor(mContext.resources.getColor(R.color.color_336aff))
                    mUseDesTv?.setTextColor(mContext.resources.getColor(R.color.color_336aff))
                    copType?.background = ShapeUtil.createRadiusShape(DensityUtils.dp2px(10f), "#336AFF")
                }
                3 -> {
                    //全平台通用
                    bgLayout?.setBackgroundResource(R.mipmap.ic_cash_cop_charge_head)
                    bgTopDate?.setBackgroundResource(R.mipmap.ic_cash_cop_charge_head_top)
                    bgLeft?.setImageResource(R.mipmap.ic_cash_cop_charge_b_left)
                    copType?.text = "平台券"
                    copType?.background = ShapeUtil.createRadiusShape(DensityUtils.dp2px(10f), "#FF002B")
                    moneyNum?.setTextColor(mContext.resources.getColor(R.color.app_color))
                    moneyFlag?.setTextColor(mContext.resources.getColor(R.color.app_color))
                    mUseDesTv?.setTextColor(mContext.resources.getColor(R.color.app_color))
                }

                4 -> {
                    //指定平台
                    bgLayout?.setBackgroundResource(R.mipmap.ic_cash_cop_charge_head_2)
                    bgTopDate?.setBackgroundResource(R.mipmap.ic_cash_cop_charge_head_top_2)
                    bgLeft?.setImageResource(R.mipmap.ic_cash_cop_charge_b_left_2)
                    copType?.text = "平台券"
                    copType?.background = ShapeUtil.createRadiusShape(DensityUtils.dp2px(10f), "#FF002B")
                    moneyNum?.setTextColor(mContext.resources.getColor(R.color.color_f600cd))
                    moneyFlag?.setTextColor(mContext.resources.getColor(R.color.color_f600cd))
                    mUseDesTv?.setTextColor(mContext.resources.getColor(R.color.color_ff5002))
                }
            }
        }
    }

    /**
     * Returns null for a null or empty string, so setText then receives null. Otherwise the last
     * character is scaled to 0.3 size. For "12.5元" the span covers indexes 4 to 5, only the 元.
     */
    private fun changeGoodsDetailTv2(msg: String?): SpannableString? {
        if (TextUtils.isEmpty(msg)) {
            return null
        }
        val spannableString = SpannableString(msg)
        spannableString.setSpan(RelativeSizeSpan(0.3f), msg!!.length - 1, msg!!.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 变成0.3倍
        return spannableString
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createPresenter(): CashChargePresenterImpl {
        return CashChargePresenterImpl()
    }

    companion object {
        /**
         * The type is stored under "type", the key initView reads back into cashCopType.
         */
        fun creatNew(copType: Int) = CashChargeSubFragment().apply {
            arguments = Bundle().apply {
                putInt("type", copType)
            }
        }
    }
}
