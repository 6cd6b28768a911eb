/*
 * Binds one goods entity with its shop into a list row, using one of three layouts picked by the
 * list-style value `type`. showGoodsItem loads the shop logo and main image and fills in the
 * title, prices, sales, coupon and commission. It then branches on `type` to choose which money
 * and coupon views show, which tag or guide rows appear, and what top margin the item layout gets.
 * The helpers showListTabs and shouListGuide only change the params object they are given. Each
 * branch then sets that object back on llItemLayout so the changes take effect.
 */
package com.app.mall.ui.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.app.mall.R
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.base.BaseAdapterWithAd
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.widget.GoodsMoneyShareZTextView
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.common.widget.MoneyTextview
import com.frame.common.widget.QuanTextView
import com.frame.common.widget.WarpLinearLayout
import com.frame.common.widget.getContainerBackColor
import com.frame.common.widget.showCommonAppHListTabs
import com.frame.common.widget.showCommonAppListTabs
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ShapeUtils

import java.lang.ref.WeakReference

class DtkShopSingleWithAdAdapter :
    BaseAdapterWithAd<DtkGoodsEntity>(R.layout.mall_item_mall_jhs_shop) {


    /**
     * Read once when the adapter is built, so later changes to the list style do not reach this
     * instance. Branches handle 1 and 2 explicitly, and any other value (including 0) falls to the
     * third layout.
     */
    private val type = AppComUtils.getListHType()


    /**
     * Inflating with a null parent means the root's layout_ attributes from the XML are not
     * applied; the caller's container decides the sizing.
     */
    fun getView(str: String?):View{
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_mall_tv_cate, null)
        val tvName = view.findViewById<TextView>(R.id.tvName)
        tvName?.text = str
        return  view
    }

    /**
     * Only ever shows the guide text and never hides it, so callers hide tvDes first (each branch
     * does). The top-margin change lands on params and only shows once the caller calls
     * setLayoutParams with it.
     */
    fun shouListGuide(
        item: DtkGoodsEntity?,
        tvDes: TextView?,
        params: LinearLayout.LayoutParams?
    ) {
        if (!item?.guildText.isNullOrEmpty()) {
            params?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size3)
            tvDes?.visibility = View.VISIBLE;
            tvDes?.text = item?.guildText
        }
    }

    /**
     * Acts only when specialText is a MutableList. The loop looks at indexes 0 and 1 only and
     * skips entries that are empty or not strings, so ["", "A", "B"] shows just "A". The container
     * becomes visible and gets its margin whenever the list is non-empty, even if no label ends up
     * added. Views are appended without clearing, so the caller must empty llContainer first.
     */
    fun showListTabs(item: DtkGoodsEntity?, llContainer: WarpLinearLayout?,  params: LinearLayout.LayoutParams?) {
        if (item?.specialText is MutableList<*>) {

            val it = item.specialText as? MutableList<*>
            if (!it.isNullOrEmpty()){
                llContainer?.visibility = View.VISIBLE
                params?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size3)}

            if (it != null) {
                // only the first two tags are shown
                for (i in 0..it.lastIndex) {
                    if (i >= 2) break;
                    val text = it[i] as? String
                    if(text.isNullOrEmpty()) continue
                    llContainer?.addView(getView(text))
                }
            }
        }
    }


    /**
     * helper is force-unwrapped, so a null holder throws here.
     */
    override fun showGoodsItem(helper: BaseViewHolder?, item: DtkGoodsEntity?) {
        GlideImageUtil.loadCenterCropImage(
            mContext,
            item?.shopLogo,
            helper!!.getView(R.id.imgShopLogo)

        )
        helper.setText(R.id.tvShopName, item?.shopName)

        var layoutParams = helper.getView<ImageView>(R.id.img)?.layoutParams
        // Style 2 uses a 134dp square image; every other style uses 120dp.
        if (type == 2) {
            layoutParams?.width = DisplayUtils.dp2px(mContext, 134)
            layoutParams?.height = DisplayUtils.dp2px(mContext, 134)
        } else {
            layoutParams?.width = DisplayUtils.dp2px(mContext, 120)
            layoutParams?.height = DisplayUtils.dp2px(mContext, 120)
        }
        helper.getView<ImageView>(R.id.img)?.setLayoutParams(layoutParams)
        var title: String? = item?.itemtitle
        // An empty or null itemtitle falls back to title.
        if (title.isNullOrEmpty()) {
            title = item?.title
        }
        var url: String? = item?.mainPic
        // Uses mainPic when it is non-empty, otherwise marketingMainPic; with a null item, url
        // stays null.
        if (item != null) {
            url = if (url.isNullOrEmpty()) {
                item.marketingMainPic
            } else {
                item.mainPic
            }
        }
        GlideImageUtil.loadCenterCropImage(
            mContext,
                url,
            helper.getView(R.id.img)
        )
        helper.setText(R.id.tvTitle, "\u3000  " + title)
        helper.setText(R.id.tvPrice, item?.actualPrice.toString())
        helper.setText(R.id.tvOldPrice, "¥" + item?.originalPrice)

        val gmtMoney = helper.getView<GoodsMoneyTextView>(R.id.gmtMoney)
        // The sale price and its type are always built with the TAOBAO platform, whatever the
        // item's source.
        val gmtMoneyBuilder = MoneyCaltHelper.buildFeeByPlatform(
            MoneyCaltHelper.Platfroms.TAOBAO,
            item
        )
        gmtMoney.setMoney(gmtMoneyBuilder.goodsSalePrice)
        gmtMoney.setMoneyType(gmtMoneyBuilder.priceSaleType)

        helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)
            .setSaleTypeAndMoney(
                gmtMoneyBuilder.priceSaleType,
                gmtMoneyBuilder.goodsSalePrice
            )

        // 计算并展示赚钱数
        var fee = MoneyCaltHelper.calcDtkCommission(item)
        helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission).setMoney(fee)

        // A null or non-numeric couponPrice counts as 0.0 and hides the coupon, e.g. "abc" → 0.0 →
        // hidden. Styles 2 and 0 keep its space (invisible), while other styles remove it (gone).
        if ((item?.couponPrice?.toDoubleOrNull()?:0.0) <= 0) {
            when {
                (type == 2 || type==0)-> helper.setVisible(R.id.tv_couponmoney, false)
                else -> helper.setGone(R.id.tv_couponmoney, false)
            }
        } else {
            // Here setGone with true makes the coupon view visible.
            helper.setGone(R.id.tv_couponmoney, true)
            helper.getView<QuanTextView>(R.id.tv_couponmoney)
                .setTicketMoney(item?.couponPrice)
        }

        // 横线穿过原价
        helper.getView<TextView>(R.id.tvOldPrice).paint.flags =
            helper.getView<TextView>(R.id.tvOldPrice).paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        // 销量
        helper.setText(R.id.tvSale, "已售${item?.monthSales}")
        val tvCommission = helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)
        tvCommission?.setMoney(fee)

        val llContainer = helper.getView<WarpLinearLayout>(R.id.llContainer)
        val llContainer2 = helper.getView<WarpLinearLayout>(R.id.llContainer2)
        val tvDes = helper.getView<TextView>(R.id.tvDes)
        val tvMallMoney = helper.getView<MoneyTextview>(R.id.tvMallMoney)
        val llMallMoney = helper.getView<LinearLayout>(R.id.llMallMoney)
        val llItemLayout = helper.getView<LinearLayout>(R.id.llItemLayout)
        val tvFee = helper.getView<QuanTextView>(R.id.tv_couponmoney_bt)
        val tvCard = helper.getView<TextView>(R.id.tvCard)
        val tvYuna = helper.getView<TextView>(R.id.tvYuna)
        val ivNext = helper.getView<ImageView>(R.id.ivNext)



        // Recolors the money block, cart label and arrow only when ShapeUtils asks for a theme
        // change.
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(llMallMoney, 12, 2)
            ShapeUtils.changeTvColor(tvCard, 1)
            ShapeUtils.changeTvColor(tvMallMoney, 1)
            ShapeUtils.changeTvColor(tvYuna, 1)
            ShapeUtils.changeIvColor(ivNext, 1)
            ShapeUtils.changeTvColorDrawable(tvCard, R.mipmap.icon_mall_cart_com, 0);
        }

        // The same commission value goes into both views; the type branch below decides which of
        // them is actually shown.
        tvFee?.setTicketMoney(fee)
        tvMallMoney?.text = fee

        // Hidden on every bind so a recycled row does not keep the previous item's flat tag row;
        // in this method only showCommonAppListTabs is given llContainer2.
        llContainer2?.visibility = View.GONE
        llContainer2?.setBackgroundColor(getContainerBackColor())

        // Rows are reused and the tag helpers append views, so both containers are emptied before
        // refilling.
        llContainer?.removeAllViews()
        llContainer2?.removeAllViews()

        var params: LinearLayout.LayoutParams?=null

        when (type) {
            // Style 1 shows the coupon-style fee (tvFee) instead of the commission view and money
            // block, with at most two tags from showListTabs.
            1 -> {
                params = llItemLayout?.layoutParams as? LinearLayout.LayoutParams
                params?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size7)

                tvCommission?.visibility = View.GONE
                tvFee?.visibility = View.VISIBLE
                llMallMoney?.visibility = View.GONE
                tvDes?.visibility = View.GONE
                llContainer?.visibility = View.GONE
                //底部标签
                if (AppComUtils.getListStyleShowTab()) {
                    showListTabs(item, llContainer, params)
                }
                //底部引导语
                if (AppComUtils.getListStyleShowDesc()) {
                    shouListGuide(
                        item,
                        tvDes,
                        params
                    )
                }
                // Applies any margin set by the tag or guide helper on top of the size7 default.
                llItemLayout?.setLayoutParams(params)
            }
            2 -> { //分类模式2
                // Style 2 shows the money block and keeps tvFee invisible so its space is kept.
                params = llItemLayout?.layoutParams as? LinearLayout.LayoutParams
                params?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size2)

                tvCommission?.visibility = View.GONE
                llMallMoney?.visibility = View.VISIBLE
                llContainer?.visibility = View.GONE
                tvFee?.visibility = View.INVISIBLE
                tvDes?.visibility = View.GONE
                // Tab setting 0 puts paged tags into llContainer and passes params so the margin
                // can change; setting 1 below puts flat tags into llContainer2.
                if (AppComUtils.getListStyleShow2HTopTab() == 0) { //翻页
                    showCommonAppHListTabs(
                        item?.specialText,
                        llContainer,
                        params,
                        WeakReference<Context>(
                            mContext
                        ),
                        1
                    )
                }
                if (AppComUtils.listStyle2ShowDesc) {
                    shouListGuide(
                        item,
                        tvDes,
                        params
                    )
                }

                // Params are applied before the flat-tab call because showCommonAppListTabs is not
                // given params.
                llItemLayout?.setLayoutParams(params)

                if (AppComUtils.getListStyleShow2HTopTab() ==1) { //平铺
                    showCommonAppListTabs(
                        item?.specialText,
                        llContainer2,
                        WeakReference<Context>(mContext)
                    )
                }
            }
            else -> { //分类模式3

                // The third style shows the commission view and hides the money block; the size8
                // margin is applied at once.
                params = llItemLayout?.layoutParams as? LinearLayout.LayoutParams
                params?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size8)
                llItemLayout?.setLayoutParams(params)


                tvCommission?.visibility = View.VISIBLE
                tvFee?.visibility = View.INVISIBLE
                llMallMoney?.visibility = View.GONE
                tvDes?.visibility = View.GONE
                llContainer?.visibility = View.GONE
                // Same paged/flat choice as style 2, but read from getListStyleShowHopTab.
                if ( AppComUtils.getListStyleShowHopTab() == 0) { //翻页
                    showCommonAppHListTabs(
                        item?.specialText,
                        llContainer,
                        params,
                        WeakReference<Context>(
                            mContext
                        ),
                        1
                    )
                }
                if (AppComUtils.getListStyle3ShowDesc()) {
                    shouListGuide(
                        item,
                        tvDes,
                        params
                    )
                }

                // Applied a second time so margin changes from the tag or guide helper reach the
                // view.
                llItemLayout?.setLayoutParams(params)

                if (AppComUtils.getListStyleShowHopTab() ==1) { //平铺
                    showCommonAppListTabs(
                        item?.specialText,
                        llContainer2,
                        WeakReference<Context>(mContext)
                    )
                }
            }
        }
    }
}
