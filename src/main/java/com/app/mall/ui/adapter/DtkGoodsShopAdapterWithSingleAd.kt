/*
 * Binds one goods item into a list row for BaseAdapterWithAd, with a layout chosen by the
 * constructor's type: 1, 2, or any other value. showGoodsItem sizes the image and falls back to
 * other fields for the picture and title. It then fills prices from MoneyCaltHelper for a fixed
 * TAOBAO platform and decides whether the coupon badge shows. It clears the tag containers and
 * description before one style branch re-adds tags, guide text and the item's top margin. The
 * helper methods only change the LayoutParams they are passed, so the caller must assign those
 * params back to llItemLayout.
 */
package com.app.mall.ui.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.app.mall.R
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.base.BaseAdapterWithAd
import com.frame.common.entity.DtkHdkGoodsEntityWithShopUI
import com.frame.common.utils.MallStringHelper
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.widget.GoodsMoneyShareZTextView
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.common.widget.MoneyTextview
import com.frame.common.widget.QuanTextView
import com.frame.common.widget.WarpLinearLayout
import com.frame.common.widget.containerBackColor
import com.frame.common.widget.showCommonAppHListTabs
import com.frame.common.widget.showCommonAppListTabs
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ShapeUtils
import java.lang.ref.WeakReference

class DtkGoodsShopAdapterWithSingleAd
    (val type: Int) : BaseAdapterWithAd<DtkHdkGoodsEntityWithShopUI>(
                                  R.layout.mall_item_mall_dtk_shop_single) {
    private var isCheckVersion = false
    // Inflates one tag chip with no parent, so the container it is added to supplies its layout
    // params.
    fun getView(str: String?): View {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_mall_tv_cate, null)
        val tvName = view.findViewById<TextView?>(R.id.tvName)
        tvName?.text = str
        return view
    }

    fun setIsCheckVersion(isCheckVersion: Boolean?) {
        // A null argument sets the flag to false rather than keeping its previous value.
        this.isCheckVersion = isCheckVersion ?: false
    }

    // Acts only when guideText is non-empty: it shows tvDes and sets a size13 dp top margin.
    // Otherwise it leaves both as the caller set them, and showGoodsItem has already hidden tvDes.
    fun shouListGuide(item: DtkHdkGoodsEntityWithShopUI?, tvDes: TextView?,
        params: LinearLayout.LayoutParams?) {
        if (!item?.guildText.isNullOrEmpty()) {
            params?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size13)
            tvDes?.visibility = View.VISIBLE
            tvDes?.text = item?.guildText
        }
    }

    // Does nothing unless specialText is a MutableList. A non-empty list shows the container and
    // sets a size10 dp margin. Only the first two entries that are non-empty Strings become chips;
    // for example, ["A", 5, "B"] adds just "A", because 5 is not a String and "B" is past index 1.
    fun showListTabs(item: DtkHdkGoodsEntityWithShopUI?, llContainer: WarpLinearLayout?,
        params: LinearLayout.LayoutParams?) {
        val specialText = item?.specialText
        if (specialText is MutableList<*>) {
            if (specialText.isNotEmpty()) {
                llContainer?.visibility = View.VISIBLE
                params?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size10)
            }
            run {
                var i = 0
                val length = specialText.size
                while (i < length) {
                    val `object` = specialText[i]
                    // only the first two tags are shown
                    if (i < 2) {
                        var specialText1: String? = null
                        if (`object` is String) {
                            specialText1 = `object`
                        }
                        if (!specialText1.isNullOrEmpty()) {
                            llContainer?.addView(getView(specialText1))
                        }
                    }
                    i++
                }
            }
        }
    }

    // Returns without binding when helper is null. It throws when item is null, because of the
    // item!! assertion.
    override fun showGoodsItem(helper: BaseViewHolder?, item: DtkHdkGoodsEntityWithShopUI?) {
        if (helper != null) {
            var imgParams: FrameLayout.LayoutParams? = null
            val img: ImageView? = helper.getView(R.id.img)
            img?.apply {
                imgParams = this.layoutParams as? FrameLayout.LayoutParams
                // Style 2 uses a 134 dp square image and every other style uses 120 dp. If the
                // image's params are not FrameLayout params, the size changes are skipped.
                if (type == 2) {
                    imgParams?.width = DisplayUtils.dp2px(mContext, 134)
                    imgParams?.height = DisplayUtils.dp2px(mContext, 134)
                } else {
                    imgParams?.width = DisplayUtils.dp2px(mContext, 120)
                    imgParams?.height = DisplayUtils.dp2px(mContext, 120)
                }
                this.layoutParams = imgParams
            }
            // After this assertion the compiler treats item as non-null for the rest of the
            // method.
            item!!
            var url: String? = item.mainPic
            // A null or empty main picture falls back to marketingMainPic, and a missing itemtitle
            // falls back to title the same way.
            if (url.isNullOrEmpty()) {
                url = item.marketingMainPic
            }
            // 每个平台提供独自的最终价格跟优惠券
            var lineTitle = item.itemtitle
            if (lineTitle.isNullOrEmpty()) {
                lineTitle = item.title
            }
            //设置佣金区间(列表APP)
            val gmtMoney: GoodsMoneyTextView? = helper.getView(R.id.gmtMoney)
            // The platform is fixed, so both the fee calculation and the title logo always use
            // TAOBAO.
            val mPlatform = MoneyCaltHelper.Platfroms.TAOBAO
            val priceEntity = MoneyCaltHelper.buildFeeByPlatform(mPlatform, item)
            gmtMoney?.setMoney(priceEntity.goodsSalePrice)
            gmtMoney?.setMoneyType(priceEntity.priceSaleType)
            // tv_commission first gets the sale type and price here, and its money is set again
            // from the commission further down.
            helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)
                .setSaleTypeAndMoney(priceEntity.priceSaleType, priceEntity.goodsSalePrice)

            GlideImageUtil.loadCenterCropImage(mContext, url, helper.getView<ImageView>(R.id.img))
            var title: CharSequence? = lineTitle
            //设置logo
            if (AppComUtils.listLogoType) {
                //平台
                title = MallStringHelper.createStringWithIcon(mContext, lineTitle, mPlatform)
            }
            helper.setText(R.id.tvTitle, title)
            helper.setText(R.id.tvShopName, item.shopName)
            helper.setText(R.id.tvOldPrice, "¥" + item.originalPrice)
            val tvOldPrice = helper.getView<TextView>(R.id.tvOldPrice)
            // ORs in the strike-through flag so other paint flags stay set; repeating this on a
            // recycled row changes nothing.
            tvOldPrice.paint.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
            helper.setText(R.id.tvSale, "已售" + item.monthSales)
            var hasSetQuan = false

            /*====================防止错误优惠券 避免数据错误错误展示====================*/
            if (item.couponTotalNum?.isNotEmpty() == true) {
                //优惠券不为0
                if (item.couponTotalNum != "0") {
                    val doubleCoupon = item.couponPrice?.toDoubleOrNull() ?: 0.0
                    if (!(doubleCoupon <= 0)) {
                        // In BaseViewHolder, setGone with true makes the view VISIBLE.
                        helper.setGone(R.id.tv_couponmoney, true)
                        val tvCoupon = helper.getView<QuanTextView>(R.id.tv_couponmoney)
                        tvCoupon.setTicketMoney(item.couponPrice)
                        hasSetQuan = true
                    }
                }
            }
            // With no valid coupon, styles 0 and 2 make the badge INVISIBLE so it keeps its space.
            // Other styles make it GONE so the space collapses.
            if (!hasSetQuan) {
                if (type == 2 || type == 0) {
                    helper.setVisible(R.id.tv_couponmoney, false)
                } else {
                    helper.setGone(R.id.tv_couponmoney, false)
                }
            }

            // This one commission string fills tv_commission, tv_couponmoney_bt and tvMallMoney,
            // and the style branch decides which of them is visible.
            val couponIfoSystemNew = MoneyCaltHelper.calcDtkShopCommission(item)
            //APP返利
            helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)
                .setMoney(couponIfoSystemNew)
            //列表APP券名称
            gmtMoney?.setTicketName("券+补贴")
            // The commission view is held as a LinearLayout only so each style can toggle its
            // visibility.
            val llCommission: LinearLayout? = helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)
            val tvCommission2: QuanTextView? = helper.getView(R.id.tv_couponmoney_bt)
            val llContainer: WarpLinearLayout? = helper.getView(R.id.llContainer)
            val llContainer2: WarpLinearLayout? = helper.getView(R.id.llContainer2)
            val tvDes: TextView? = helper.getView(R.id.tvDes)
            val tvMallMoney: TextView? = helper.getView<MoneyTextview>(R.id.tvMallMoney)
            val llItemLayout: LinearLayout? = helper.getView(R.id.llItemLayout)
            val llMallMoney: LinearLayout? = helper.getView(R.id.llMallMoney)
            tvCommission2?.setTicketMoney(couponIfoSystemNew)
            //商城样式
            val tvMall1: TextView? = helper.getView(R.id.tvCard)
            val tvMall2: TextView? = helper.getView(R.id.tvYuna)
            val ivNext: ImageView? = helper.getView(R.id.ivNext)
            // When ShapeUtils asks for a change, it recolors the mall price block, its texts, the
            // arrow and the cart icon.
            if (ShapeUtils.isNeedChange()) {
                ShapeUtils.changeViewBackground(llMallMoney, 12, 2)
                ShapeUtils.changeTvColor(tvMall1, 1)
                ShapeUtils.changeTvColor(tvMallMoney, 1)
                ShapeUtils.changeTvColor(tvMall2, 1)
                ShapeUtils.changeIvColor(ivNext, 1)
                //购物车图标着色
                ShapeUtils.changeTvColorDrawable(tvMall1, R.mipmap.icon_mall_cart_com, 0)
            }
            tvMallMoney?.text = couponIfoSystemNew
            // Rows are recycled, so the description, the second container and both containers'
            // chips are reset here; otherwise a previous item's tags would stay.
            tvDes?.visibility = View.GONE
            llContainer2?.visibility = View.GONE
            llContainer2?.setBackgroundColor(containerBackColor)
            llContainer?.removeAllViews()
            llContainer2?.removeAllViews()
            // If llItemLayout's params are not LinearLayout params, this is null and every margin
            // change below is skipped.
            val itemLayoutParams = llItemLayout?.layoutParams as? LinearLayout.LayoutParams
            // Type 1 shows the coupon-style commission, type 2 shows the mall price block, and any
            // other type, including 0, shows the commission view.
            when (type) {
                1 -> {
                    itemLayoutParams?.topMargin = DisplayUtils.dp2px(mContext,
                        AppComUtils.size7)
                    llCommission?.visibility = View.GONE
                    tvCommission2?.visibility = View.VISIBLE
                    llMallMoney?.visibility = View.GONE
                    llContainer?.visibility = View.GONE
                    // showListTabs can make llContainer visible again right after the line above
                    // hid it, but only when the item has tags.
                    if (AppComUtils.listStyleShowTab) {
                        showListTabs(item, llContainer, itemLayoutParams)
                    }
                    if (AppComUtils.listStyleShowDesc) {
                        shouListGuide(item, tvDes, itemLayoutParams)
                    }
                    // Assigning the params back applies any top margin that the helpers changed.
                    llItemLayout?.layoutParams = itemLayoutParams
                }
                2 -> {
                    itemLayoutParams?.topMargin = DisplayUtils.dp2px(mContext,
                        AppComUtils.size2)
                    llCommission?.visibility = View.GONE
                    llMallMoney?.visibility = View.VISIBLE
                    llContainer?.visibility = View.GONE
                    tvCommission2?.visibility = View.GONE
                    // Setting 0 puts the tags in llContainer above the content, and 1 puts them as
                    // blocks in llContainer2; any other value shows no tags.
                    if (AppComUtils.listStyleShow2HTopTab == 0) { //HOP_TOP
                        showCommonAppHListTabs(item.specialText, llContainer, itemLayoutParams,
                            WeakReference(mContext), 1)
                    }
                    if (AppComUtils.listStyle2ShowDesc) {
                        shouListGuide(item, tvDes, itemLayoutParams)
                    }
                    // The params are reassigned before the block tags are added, because that
                    // helper receives no layout params.
                    llItemLayout?.layoutParams = itemLayoutParams
                    if (AppComUtils.listStyleShow2HTopTab == 1) { //标签块
                        showCommonAppListTabs(item.specialText, llContainer2,
                            WeakReference(mContext))
                    }
                }
                else -> {
                    // The default style uses a size8 dp margin and follows the same tag rules as
                    // style 2, but reads listStyleShowHopTab and listStyle3ShowDesc.
                    itemLayoutParams?.topMargin = DisplayUtils.dp2px(mContext,
                        AppComUtils.size8)
                    llMallMoney?.visibility = View.GONE
                    tvCommission2?.visibility = View.GONE
                    llCommission?.visibility = View.VISIBLE
                    llContainer?.visibility = View.GONE
                    if (AppComUtils.listStyleShowHopTab == 0) { //HOP_TOP
                        showCommonAppHListTabs(item.specialText, llContainer, itemLayoutParams,
                            WeakReference(mContext), 1)
                    }
                    if (AppComUtils.listStyle3ShowDesc) {
                        shouListGuide(item, tvDes, itemLayoutParams)
                    }
                    llItemLayout?.layoutParams = itemLayoutParams
                    if (AppComUtils.listStyleShowHopTab == 1) { //标签块
                        showCommonAppListTabs(item.specialText, llContainer2,
                            WeakReference(mContext))
                    }
                }
            }
            /*****************************展示样式END*****************************/
        }
    }
}
