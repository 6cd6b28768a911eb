/*
 * Binds each goods entity into a list row whose layout depends on AppComUtils.getListHType(): mode
 * 1, mode 2, or any other value. convert first resets the parts of a recycled row that every mode
 * shares: image size, prices, the coupon view, and both tag containers. It then gets a sale price
 * from MoneyCaltHelper for the HDK platform and a commission from tkmoney and tkrates. Finally the
 * when-branch chooses which money views show and fills the tags and recommendation text. getView,
 * showListTabs and shouListGuide set the item layout's top margin only through the params object,
 * which takes effect when convert assigns it back to llItemLayout.
 */
package com.app.mall.ui.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.HdkGoodsEntity
import com.frame.common.entity.PPJXGoodsEntity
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

/**
 * @description 商品适配器
 *
 */
class PPJXShopGoodsAdapter(data: List<PPJXGoodsEntity>?) : BaseQuickAdapter<PPJXGoodsEntity, BaseViewHolder>(
    R.layout.mall_item_mall_ppjx_shop_goods, data) {

    /**
     * Inflates one tag chip with a null parent, so the chip's root layout params from XML are not
     * applied; showListTabs appends these chips to the wrapping container.
     */
    fun getView(str: String?): View {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_mall_tv_cate, null)
        val tvName = view.findViewById<TextView>(R.id.tvName)
        tvName?.text = str
        return view
    }


    /**
     * 推荐理由
     */
    fun shouListGuide(item: PPJXGoodsEntity?, tvDes: TextView?, params: LinearLayout.LayoutParams?) {
        // Acts only on non-empty guide text and never hides tvDes, so the caller must set it GONE
        // first; each branch of convert does. The margin change shows only once the caller
        // reassigns params.
        if (!item?.guildText.isNullOrEmpty()) {
            params?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size3)
            tvDes?.visibility = View.VISIBLE
            tvDes?.text = item?.guildText
        }
    }

    /**
     * 展示标签组
     */
    fun showListTabs(item: PPJXGoodsEntity?, llContainer: WarpLinearLayout?, params: LinearLayout.LayoutParams?) {
        // A safe cast: if specialText is not a MutableList, no tags are added and the container
        // stays as the caller left it.
        val list = item?.specialText as? MutableList<*>
        list?.let {
            //显示特殊标签
            if (it.isNotEmpty()) {
                llContainer?.visibility = View.VISIBLE
                params?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size3)
            }
            // Only indexes 0 and 1 are considered; for ["a", "", "b"] only "a" is shown, since
            // index 1 is empty and index 2 is past the limit. The container is already visible
            // even if no chip results.
            it.forEachIndexed { index, tab ->
                if (index < 2) {
                    val s = tab as? String
                    if (!s.isNullOrEmpty()) {
                        // Chips are appended, so convert must empty llContainer before calling
                        // this, as it does with removeAllViews.
                        llContainer?.addView(getView(s))
                    }
                }
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: PPJXGoodsEntity?) {
        val imgD = helper.getView<ImageView>(R.id.img)
        val llItemLayout = helper.getView<LinearLayout>(R.id.llItemLayout)
        val layoutParamsD = imgD?.layoutParams
        // The image is square: 134dp in mode 2 and 120dp in every other mode.
        if (AppComUtils.getListHType() == 2) {
            layoutParamsD?.width = DisplayUtils.dp2px(mContext, 134)
            layoutParamsD?.height = DisplayUtils.dp2px(mContext, 134)
        } else {
            layoutParamsD?.width = DisplayUtils.dp2px(mContext, 120)
            layoutParamsD?.height = DisplayUtils.dp2px(mContext, 120)
        }
        imgD?.layoutParams = layoutParamsD
        val gmtMoney = helper.getView<GoodsMoneyTextView>(R.id.gmtMoney)
        GlideImageUtil.loadFitCenterImage(mContext, item?.itempic, helper.getView(R.id.img))
        // Cleared first so a recycled row does not keep the previous item's price when
        // itemendprice is null.
        helper.setText(R.id.tvPrice, "")
        item?.let {
            it.itemendprice?.let { price ->
                helper.setText(R.id.tvPrice, LocalStringUtils.moneyYuan2Point(price))
            }
        }
        helper.setText(R.id.tvTitle, item?.itemtitle.toString())
        // The original price is drawn struck through; OR-ing the flag into the paint keeps the
        // flags already set.
        helper.setText(R.id.tvOldPrice, "¥" + item?.itemprice)
        (helper.getView<TextView>(R.id.tvOldPrice)).paint.flags = (helper.getView<TextView>(R.id.tvOldPrice)).paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        // With a coupon, setGone(true) makes the view visible. Without one, modes 0 and 2 keep its
        // space as INVISIBLE, while other modes remove it with GONE.
        if (item?.couponmoney != null && item.couponmoney!!.isNotEmpty()) {
            helper.getView<QuanTextView>(R.id.tv_couponmoney).setTicketMoney(item.couponmoney)
            helper.setGone(R.id.tv_couponmoney, true)
        } else {
            if (AppComUtils.getListHType() == 2 || AppComUtils.getListHType() == 0) {
                helper.setVisible(R.id.tv_couponmoney, false)
            } else {
                helper.setGone(R.id.tv_couponmoney, false)
            }
        }
        // One HDK calculation gives both the sale price and its type; gmtMoney and the commission
        // view both use them.
        val hdkUserFeeEntity = MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.HDK, item)
        gmtMoney?.money = hdkUserFeeEntity.goodsSalePrice
        gmtMoney?.setMoneyType(hdkUserFeeEntity.priceSaleType)
        val goodsMoneyShareZTextView = helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)
        goodsMoneyShareZTextView.setSaleTypeAndMoney(hdkUserFeeEntity.priceSaleType, hdkUserFeeEntity.goodsSalePrice)
        // A temporary HdkGoodsEntity carries only tkmoney and tkrates so calcHdkBaseCommission can
        // work on this item. The same commission string then fills tv_commission, the coupon
        // button and tvMallMoney.
        val hdk = HdkGoodsEntity()
        hdk.tkmoney = item?.tkmoney
        hdk.tkrates = item?.tkrates
        val commission = MoneyCaltHelper.calcHdkBaseCommission(hdk)
        goodsMoneyShareZTextView.setMoney(commission)
        // This is the same id as goodsMoneyShareZTextView, fetched as a LinearLayout only to
        // switch its visibility per mode.
        val commissionView = helper.getView<LinearLayout>(R.id.tv_commission)
        val llContainer = helper.getView<WarpLinearLayout>(R.id.llContainer)
        val llContainer2 = helper.getView<WarpLinearLayout>(R.id.llContainer2)
        val tvDes = helper.getView<TextView>(R.id.tvDes)
        val tvMallMoney = helper.getView<MoneyTextview>(R.id.tvMallMoney)
        val llMallMoney = helper.getView<LinearLayout>(R.id.llMallMoney)
        val tvCouponBt = helper.getView<QuanTextView>(R.id.tv_couponmoney_bt)
        val tvCard = helper.getView<TextView>(R.id.tvCard)
        val tvYuna = helper.getView<TextView>(R.id.tvYuna)
        val ivNext = helper.getView<ImageView>(R.id.ivNext)
        // The theme recolouring runs only when ShapeUtils reports it is needed; otherwise the
        // layout's default colours stay.
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(llMallMoney, 12, 2)
            ShapeUtils.changeTvColor(tvCard, 1)
            ShapeUtils.changeTvColor(tvMallMoney, 1)
            ShapeUtils.changeTvColor(tvYuna, 1)
            ShapeUtils.changeIvColor(ivNext, 1)
            ShapeUtils.changeTvColorDrawable(tvCard, R.mipmap.icon_mall_cart_com, 0)
        }
        tvCouponBt?.setTicketMoney(commission)
        tvMallMoney?.text = commission
        // The tag helpers only append views, so both containers are emptied and llContainer2
        // hidden on every bind; otherwise a recycled row would keep old tags.
        llContainer2?.visibility = View.GONE
        llContainer2?.setBackgroundColor(containerBackColor)
        llContainer?.removeAllViews()
        llContainer2?.removeAllViews()
        // Mode 1 shows the coupon button and uses showListTabs. Mode 2 shows the mall-money block.
        // Other modes show the commission view. Each branch resets every view it toggles, so no
        // state carries over between rows.
        when (AppComUtils.getListHType()) {
            1 -> {
                // params is null when the layout params are not LinearLayout.LayoutParams; the
                // helpers accept null. The base margin is set first, and a helper may raise it to
                // size3.
                val params = llItemLayout?.layoutParams as? LinearLayout.LayoutParams
                params?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size7)
                commissionView?.visibility = View.GONE
                tvCouponBt?.visibility = View.VISIBLE
                llMallMoney?.visibility = View.GONE
                tvDes?.visibility = View.GONE
                llContainer?.visibility = View.GONE
                //展示标签
                if (AppComUtils.getListStyleShowTab()) {
                    showListTabs(item, llContainer, params)
                }
                //展示推荐理由
                if (AppComUtils.getListStyleShowDesc()) {
                    shouListGuide(item, tvDes, params)
                }
                // Assigning params back applies the margin the helpers may have changed.
                llItemLayout?.layoutParams = params
            }

            2 -> {
                val params = llItemLayout?.layoutParams as? LinearLayout.LayoutParams
                params?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size2)
                commissionView?.visibility = View.GONE
                llMallMoney?.visibility = View.VISIBLE
                llContainer?.visibility = View.GONE
                tvCouponBt?.visibility = View.INVISIBLE
                tvDes?.visibility = View.GONE
                //标签展示
                if (AppComUtils.getListStyleShow2HTopTab() == 0) {
                    showCommonAppHListTabs(item?.specialText, llContainer, params, WeakReference(mContext), 1)
                }
                //推荐理由展示
                if (AppComUtils.getListStyle2ShowDesc()) {
                    shouListGuide(item, tvDes, params)
                }
                llItemLayout?.layoutParams = params
                // The llContainer2 path does not use params, so running it after params are
                // assigned back is fine.
                if (AppComUtils.getListStyleShow2HTopTab() == 1) {
                    showCommonAppListTabs(item?.specialText, llContainer2, WeakReference(mContext))
                }
            }

            else -> {
                // Same pattern as mode 2, but with a size8 margin, the getListStyleShowHopTab
                // setting and the commission view shown.
                val params = llItemLayout?.layoutParams as? LinearLayout.LayoutParams
                params?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size8)
                llMallMoney?.visibility = View.GONE
                tvCouponBt?.visibility = View.INVISIBLE
                commissionView?.visibility = View.VISIBLE
                llContainer?.visibility = View.GONE
                tvDes?.visibility = View.GONE
                //标签展示
                if (AppComUtils.getListStyleShowHopTab() == 0) {
                    showCommonAppHListTabs(item?.specialText, llContainer, params, WeakReference(mContext), 1)
                }
                //推荐理由展示
                if (AppComUtils.getListStyle3ShowDesc()) {
                    shouListGuide(item, tvDes, params)
                }
                llItemLayout?.layoutParams = params
                if (AppComUtils.getListStyleShowHopTab() == 1) {
                    showCommonAppListTabs(item?.specialText, llContainer2, WeakReference(mContext))
                }
            }
        }
    }

}
