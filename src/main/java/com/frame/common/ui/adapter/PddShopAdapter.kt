/*
 * Binds goods entities into a list row whose look depends on jdType and on global style settings
 * read from AppComUtils at bind time. showGoodsItem is the entry point. It sizes the image and
 * fills in the title, prices and coupon. It then computes the commission and fee figures, or
 * reuses the copies cached on the entity, clears the tag containers and picks one of three layout
 * styles. The style branches call showListTabs and shouListGuide, which only reveal views and add
 * margins, so showGoodsItem must hide those views and empty the containers before calling them.
 */
package com.frame.common.ui.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.R
import com.frame.common.base.BaseAdapterWithAd
import com.frame.common.entity.PddGoodsEntity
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
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils
import java.lang.ref.WeakReference
import java.util.Locale

class PddShopAdapter(layoutId: Int = R.layout.common_item_mall_jd_shop) : BaseAdapterWithAd<PddGoodsEntity>(layoutId) {

    /**
     * Chooses the layout path. With 0 the image is resized, the style comes from
     * AppComUtils.listHType, and the row's layout params are written back. With 1 the style comes
     * from AppComUtils.listType and the description may get a line cap. Set it before rows are
     * bound.
     */
    var jdType: Int = 0

    private val type = AppComUtils.listType

    /**
     * Inflates one tag view with a null parent, so layout_ attributes on the tag layout's root are
     * not applied; the container it is added to supplies the layout params. Theme recolouring runs
     * only when ShapeUtils.isNeedChange() is true.
     */
    fun getView(str: String?): View {
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.item_common_tv_cate, null)
        var tvCord = inflate.findViewById<TextView?>(R.id.tvName)
        if (tvCord != null) {
            tvCord.text = str

            var shapeUtils = ShapeUtils
            if (shapeUtils.isNeedChange()) {
                shapeUtils.changeTvColor(tvCord, 1)
                shapeUtils.changeViewBackground(tvCord, 7, 2)
            }
        }
        return inflate
    }

    /**
     * Shows the guide text only when it is non-empty, and then sets the row's top margin from
     * size12. With empty or null text it changes nothing, so it relies on the caller having
     * already hidden tvDes.
     */
    fun shouListGuide(item: PddGoodsEntity?, tvDes: TextView?, params: LinearLayout.LayoutParams?) {
        if (!item?.guildText.isNullOrEmpty()) {
            if (params != null) {
                params.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size12)
            }
            tvDes?.visibility = View.VISIBLE
            tvDes?.text = item?.guildText
        }
    }

    /**
     * Tag views are appended without clearing llContainer, so showGoodsItem empties it first;
     * otherwise recycled rows would keep earlier tags. Entries that are not strings, or are empty,
     * still use up one of the two slots: with ["", "A", "B"] only "A" is shown.
     */
    fun showListTabs(item: PddGoodsEntity?, llContainer: WarpLinearLayout?, params: LinearLayout.LayoutParams?) {
        if (item?.specialText is MutableList<*> && !(item.specialText as MutableList<*>?).isNullOrEmpty()) {
            llContainer?.visibility = View.VISIBLE
            if (params != null) {
                params.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size10)
            }
            // at most the first two tags are shown
            for ((index, itemModel) in (item.specialText as MutableList<*>).withIndex()) {
                if (index < 2) {
                    if (itemModel is String && !itemModel.isNullOrEmpty()) {
                        llContainer?.addView(getView(itemModel))
                    }
                }
            }
        }
    }

    override fun showGoodsItem(helper: BaseViewHolder?, item: PddGoodsEntity?) {
        var llItemLayout = helper?.getView<LinearLayout>(R.id.llItemLayout)


        // The image edge is 134dp when listHType is 2 and 120dp for every other value.
        if (jdType == 0) {
            var img = helper?.getView<ImageView>(R.id.img)
            var params = img?.layoutParams
            var ads = AppComUtils.listHType
            if (ads == 1) {
                params?.width = DisplayUtils.dp2px(mContext, 120)
                params?.height = DisplayUtils.dp2px(mContext, 120)
            } else if (ads == 2) {
                params?.width = DisplayUtils.dp2px(mContext, 134)
                params?.height = DisplayUtils.dp2px(mContext, 134)
            } else {
                params?.width = DisplayUtils.dp2px(mContext, 120)
                params?.height = DisplayUtils.dp2px(mContext, 120)
            }
            img?.layoutParams = params

        }

        // A null holder stops binding here, after the image sizing, which did nothing because
        // every view lookup above goes through helper?.
        if (helper == null) return

        var tv_coupon = helper?.getView<QuanTextView>(R.id.tv_coupon)
        var gmtMoney = helper?.getView<GoodsMoneyTextView>(R.id.gmtMoney)
        GlideImageUtil.loadCenterCropImage(mContext, "${item?.goods_image_url}", helper?.getView(R.id.img))
        helper?.setText(R.id.tvTitle, item?.goods_name)

        // Prices arrive in fen and are shown in yuan. The strikethrough flag is added to the
        // paint flags already on this view.
        helper?.setText(R.id.tvOldPrice, "¥" + LocalStringUtils.moneyFenToyuan(item?.min_group_price))
        val textView = helper?.getView<View>(R.id.tvOldPrice) as TextView
        val tv1 = textView.paint
        // OR-ing keeps the paint's existing flags, and repeating it on a recycled row leaves the
        // strikethrough set just once.
        tv1.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        if (!item?.coupon_discount.isNullOrEmpty()) {
            tv_coupon?.visibility = View.VISIBLE
            helper?.setGone(R.id.tv_coupon, true)
            var coupons_price = item?.coupon_discount?.let {
                item?.coupon_discount?.toDouble()
            } ?: 0.0

            tv_coupon?.setTicketMoney(LocalStringUtils.moneyFenToyuan(coupons_price.toString()))

            // Converts fen to yuan with two decimals to decide visibility. "0" gives 0.0/100,
            // which formats as "0.00" and hides the coupon, while "500" gives "5.00" and keeps it.
            // Any value under half a fen also rounds to "0.00". Locale.US keeps the decimal
            // separator a dot, so the string comparison holds.
            var s = String.format(Locale.US, "%.2f", coupons_price / 100)

            if ("0.00" == s) {

                if (jdType == 0) {
                    if (AppComUtils.listHType == 1) {
                        tv_coupon?.visibility = View.GONE
                    } else {
                        tv_coupon?.visibility = View.GONE
                    }
                } else {
                    tv_coupon?.visibility = View.GONE
                }
            }

        } else {
            if (jdType == 0) {
                if (AppComUtils.listHType == 1) {
                    tv_coupon?.visibility = View.GONE
                } else {
                    tv_coupon?.visibility = View.GONE
                }
            } else {
                tv_coupon?.visibility = View.GONE
            }
        }


        // The commission and the fee entity are each computed once and stored back on the item, so
        // later binds of the same entity reuse them. Clearing ansFinalMoney or ansUserFeeEntity
        // forces a fresh calculation.
        var finalMoney = if (!item?.ansFinalMoney.isNullOrEmpty()) item?.ansFinalMoney else {
            MoneyCaltHelper.calcPddCommission(item)
        }
        item?.ansFinalMoney = finalMoney
        var entity = item?.ansUserFeeEntity ?: MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.PDD, item)
        item?.ansUserFeeEntity = entity

        // The fee entity drives the sale-price display, while finalMoney feeds the commission
        // widget, the bottom coupon tag and the mall-money text.
        gmtMoney?.setMoney(entity.goodsSalePrice)
        gmtMoney?.setMoneyType(entity.priceSaleType)

        helper?.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)?.setSaleTypeAndMoney(entity.priceSaleType, entity.goodsSalePrice)
        helper?.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)?.setMoney(finalMoney)


        helper?.setText(R.id.tv_sales, "" + item?.sales_tip + "人已购买")

        var tvCommission = helper?.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)
        var llContainer = helper?.getView<WarpLinearLayout>(R.id.llContainer)
        var llContainer2 = helper?.getView<WarpLinearLayout>(R.id.llContainer2)
        var bacContainer2 = helper?.getView<View>(R.id.bacContainer2)
        var tvDes = helper?.getView<TextView>(R.id.tvDes)
        var tvMallMoney = helper?.getView<MoneyTextview>(R.id.tvMallMoney)
        var llMallMoney = helper?.getView<LinearLayout>(R.id.llMallMoney)
        llItemLayout = helper?.getView<LinearLayout>(R.id.llItemLayout)

        var tv_couponmoney_bt = helper?.getView<QuanTextView>(R.id.tv_couponmoney_bt)
        tv_couponmoney_bt?.setTicketMoney(finalMoney)
        var tvCard = helper?.getView<TextView>(R.id.tvCard)
        var tvYuna = helper?.getView<TextView>(R.id.tvYuna)
        var ivNext = helper?.getView<ImageView>(R.id.ivNext)
        var shapeUtils = ShapeUtils
        if (shapeUtils.isNeedChange()) {
            shapeUtils.changeViewBackground(llMallMoney, 12, 2)
            shapeUtils.changeTvColor(tvCard, 1)
            shapeUtils.changeTvColor(tvMallMoney, 1)
            shapeUtils.changeTvColor(tvYuna, 1)
            shapeUtils.changeIvColor(ivNext, 1)

            shapeUtils.changeTvColorDrawable(tvCard, R.mipmap.icon_mall_cart_com, 0)
        }

        tvMallMoney?.text = finalMoney
        // Rows are recycled, so both tag containers are emptied, and the second container and its
        // background are hidden, before any branch below adds tags back.
        llContainer?.removeAllViews()
        llContainer2?.removeAllViews()
        llContainer2?.visibility = View.GONE
        bacContainer2?.visibility = View.GONE
        llContainer2?.setBackgroundColor(containerBackColor)
        // The line cap applies only on the jdType 1 path and only for a positive customLines;
        // otherwise tvDes keeps whatever maximum it already had.
        if (jdType == 1 && AppComUtils.customLines > 0) {
            if (null != tvDes) {
                tvDes?.setMaxLines(AppComUtils.customLines)
            }
        }

        // Picks the style. 1 shows the coupon-money tag, 2 shows the mall-money block, and any
        // other value, 0 included, shows the commission widget.
        val ads = if (jdType == 1) AppComUtils.listType else AppComUtils.listHType
        when (ads) {
            1 -> {

                // getLayoutParams returns the view's own params object, so the margin set here and
                // by the helpers changes it in place. For jdType 0 it is also set back on the view
                // so the change is applied.
                var params = llItemLayout?.getLayoutParams() as? LinearLayout.LayoutParams
                params?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size7)
                tvCommission?.visibility = View.GONE
                tv_couponmoney_bt?.visibility = View.VISIBLE
                llMallMoney?.visibility = View.GONE
                tvDes?.visibility = View.GONE
                llContainer?.visibility = View.GONE
                if (AppComUtils.listStyleShowTab) {
                    showListTabs(item, llContainer, params)
                }
                if (AppComUtils.listStyleShowDesc) {
                    shouListGuide(item, tvDes, params)
                }

                if (jdType == 0) {
                    llItemLayout?.setLayoutParams(params)
                }
            }
            2 -> {

                var params = llItemLayout?.getLayoutParams() as? LinearLayout.LayoutParams
                params?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size2)
                tvCommission?.visibility = View.GONE
                llMallMoney?.visibility = View.VISIBLE
                llContainer?.visibility = View.GONE
                if (jdType == 0 && AppComUtils.listHType == 0) {
                    tv_couponmoney_bt?.visibility = View.INVISIBLE
                } else {
                    tv_couponmoney_bt?.visibility = View.GONE
                }

                tvDes?.visibility = View.GONE
                if (jdType == 0) {
                    // With jdType 0, listStyleShow2HTopTab chooses where the tags go: 0 puts them
                    // in llContainer through showCommonAppHListTabs, and 1 puts them in
                    // llContainer2 below. With jdType 1 the boolean flags decide instead.
                    if (AppComUtils.listStyleShow2HTopTab == 0) {
                        showCommonAppHListTabs(item?.specialText, llContainer, params, WeakReference(mContext), 1)
                    }
                } else {
                    if (AppComUtils.listStyle2ShowTab) {
                        showListTabs(item, llContainer, params)
                    }
                }

                if (AppComUtils.listStyle2ShowDesc) {
                    shouListGuide(item, tvDes, params)
                }

                if (jdType == 0) {
                    llItemLayout?.setLayoutParams(params)
                }


                if (jdType == 0) {
                    if (AppComUtils.listStyleShow2HTopTab == 1) {
                        showCommonAppListTabs(item?.specialText, llContainer2, WeakReference<Context>(mContext))
                    }
                } else {
                    if (AppComUtils.listStyleShow2TopTab) {
                        // This variant also receives bacContainer2, which was hidden earlier along
                        // with llContainer2.
                        showCommonAppListTabs(item?.specialText, llContainer2, bacContainer2, WeakReference<Context>(mContext))
                    }
                }

            }
            else -> {


                // Default style: the top margin comes from size8, and the commission widget is the
                // only price block shown. Tag placement follows listStyleShowHopTab in the same
                // way the style 2 branch follows listStyleShow2HTopTab.
                var params = llItemLayout?.getLayoutParams() as? LinearLayout.LayoutParams
                params?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size8)
                tvCommission?.visibility = View.VISIBLE
                llMallMoney?.visibility = View.GONE
                llContainer?.visibility = View.GONE
                tv_couponmoney_bt?.visibility = View.GONE
                tvDes?.visibility = View.GONE
                if (jdType == 0) {
                    if (AppComUtils.listStyleShowHopTab == 0) {
                        showCommonAppHListTabs(item?.specialText, llContainer, params, WeakReference(mContext), 1)
                    }
                } else {
                    if (AppComUtils.listStyle3ShowTab) {
                        showListTabs(item, llContainer, params)
                    }
                }
                if (AppComUtils.listStyle3ShowDesc) {
                    shouListGuide(item, tvDes, params)
                }
                if (jdType == 0) {
                    llItemLayout?.setLayoutParams(params)
                }
                if (jdType == 0) {
                    if (AppComUtils.listStyleShowHopTab == 1) {
                        showCommonAppListTabs(item?.specialText, llContainer2, WeakReference<Context>(mContext))
                    }
                } else {
                    if (AppComUtils.listStyleShowTopTab) {
                        showCommonAppListTabs(item?.specialText, llContainer2, bacContainer2, WeakReference<Context>(mContext))
                    }
                }
            }
        }


    }
}
