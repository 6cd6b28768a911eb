/*
 * Binds a goods entity into a list row whose layout follows a list style read once when the
 * adapter is built. For each row, showGoodsItem fills in the picture, title, prices, sales and
 * coupon. It first rewrites the entity's originalPrice and actualPrice in place, then hands the
 * entity to MoneyCaltHelper. It then takes one of three style branches that set visibility, top
 * margin and tab or guide content. getView, showListTabs and shouListGuide build the tab chips and
 * guide text, and each row's tab containers are emptied before refilling because recycled rows
 * keep their old children.
 */
package com.app.mall.ui.adapter

import android.text.TextPaint
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.base.BaseAdapterWithAd
import com.frame.common.entity.DtkGoodsEntity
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

class DtkShopSingleWithAdAdapter2 : BaseAdapterWithAd<DtkGoodsEntity>(R.layout.mall_item_mall_jhs_shop) {
    /**
     * Read once at construction, so a later change to AppComUtils.listHType does not reach an
     * existing adapter; 1, 2 and any other value select the three branches in showGoodsItem.
     */
    private val type: Int = AppComUtils.listHType


    /**
     * A null item passes a null id under the key "id".
     */
    private fun itemClick(item: DtkGoodsEntity?) {
        ARouter.getInstance()
                .build("/mall/DtkShopGoodsDetailActivity")
                .withString("id", item?.goodsId)
                .navigation()
    }

    /**
     * Inflated with no parent, so the caller must add the view to a container itself.
     */
    fun getView(key: String?): View {
        val v: View = LayoutInflater.from(mContext).inflate(R.layout.item_mall_tv_cate, null)
        val tvName: TextView? = v.findViewById(R.id.tvName)
        tvName?.text = key
        return v
    }

    /**
     * Only a non-empty guildText shows tvDes and changes lp's top margin; otherwise both are left
     * as the caller set them, and the caller must reassign lp for the margin to take effect.
     */
    fun shouListGuide(item: DtkGoodsEntity?, tvDes: TextView?, lp: LinearLayout.LayoutParams?) {
        if (!item?.guildText.isNullOrEmpty()) {
            lp?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size3)
            tvDes?.visibility = View.VISIBLE
            tvDes?.text = item?.guildText
        }
    }

    fun showListTabs(item: DtkGoodsEntity?, llContainer: WarpLinearLayout?, lp: LinearLayout.LayoutParams?) {
        val tabs = item?.specialText
        // Only a MutableList is used; any other type, including null, adds nothing.
        if (tabs is MutableList<*>) {
            if (!tabs.isNullOrEmpty()) {
                // The container is shown and the margin raised whenever the list is non-empty,
                // even if none of its first two entries becomes a chip.
                llContainer?.visibility = View.VISIBLE

                lp?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size4)
            }
            // Every element advances the counter, blanks and non-strings included, so only the
            // first two positions can give chips; e.g. ["", "A", "B"] shows only "A".
            var i = 0
            tabs?.forEach {
                if (i < 2) {
                    if (it is String) {
                        if (it.isNullOrEmpty()) {
                        } else {
                            llContainer?.addView(getView(it))
                        }
                    }
                }
                i++
            }
        }
    }

    override fun showGoodsItem(helper: BaseViewHolder?, item: DtkGoodsEntity?) {
        helper?.apply {
            val img = helper.getView<ImageView>(R.id.img)
            // Style 2 uses a 134dp square picture, every other style 120dp.
            val imgParams = img?.layoutParams as? FrameLayout.LayoutParams
            if (type == 2) {
                imgParams?.width = (DisplayUtils.dp2px(mContext, 134))
                imgParams?.height = (DisplayUtils.dp2px(mContext, 134))
            } else {
                imgParams?.width = (DisplayUtils.dp2px(mContext, 120))
                imgParams?.height = (DisplayUtils.dp2px(mContext, 120))
            }
            img?.layoutParams = imgParams
            // Despite the name, this holds the picture URL: mainPic first, then pict_url, then
            // marketingMainPic, with an empty string as the last fallback.
            val itemTitle = item?.let {
                if (!it?.mainPic.isNullOrEmpty()) {
                    //加载官方主图
                    it?.mainPic
                } else if (!it?.pict_url.isNullOrEmpty()) {
                    it?.pict_url
                } else {
                    it?.marketingMainPic
                }
            } ?: ""
            // A value not starting with "http" gets an "https:" prefix, so one starting with "//"
            // becomes an https URL; a null item gives null.
            val fixItemTitle = if (item == null) null else if (itemTitle.startsWith("http")) itemTitle else "https:$itemTitle"
            //标题
            val itemTitle2 = if (!item?.itemtitle.isNullOrEmpty()) item?.itemtitle else item?.title
            helper.setGone(R.id.imgShopLogo, false)
            //卷前价
            val gmtMoney = helper.getView<GoodsMoneyTextView>(R.id.gmtMoney)
            item?.let {
                // Mutates the entity: a non-empty zk_final_price overwrites originalPrice, and a
                // null result becomes "0.00"; this must run before buildFeeByPlatform reads the
                // item.
                it.originalPrice = (if (!it.zk_final_price.isNullOrEmpty()) {
                    it.zk_final_price
                } else {
                    it.originalPrice
                }) ?: "0.00"
            }
            item?.let {
                // actualPrice becomes zk_final_price minus couponPrice, e.g. "29.90" minus "5"
                // gives "24.90"; a null couponPrice or non-numeric text throws, is caught, and
                // leaves zk_final_price instead, with null turned into "0.00".
                it.actualPrice = try {
                    if (!it.zk_final_price.isNullOrEmpty()) {
                        (it.zk_final_price!!.trim().toBigDecimal() - it.couponPrice!!.trim().toBigDecimal()).toPlainString()
                    } else {
                        it.actualPrice
                    }
                } catch (ignored: Exception) {
                    it.zk_final_price
                } ?: "0.00"

            }
            // The sale price and its type come from the entity as rewritten above.
            var entity = MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.TAOBAO, item)
            gmtMoney?.setMoney(entity.goodsSalePrice)
            gmtMoney?.setMoneyType(entity.priceSaleType)
            var gmtMoneys = helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)
            gmtMoneys.setSaleTypeAndMoney(entity.priceSaleType, entity.goodsSalePrice)
            //加载图片
            GlideImageUtil.loadCenterCropImage(mContext, fixItemTitle, helper.getView(R.id.img))
            //标题
            helper.setText(R.id.tvTitle, MallStringHelper.createStringWithIcon(mContext, itemTitle2, MoneyCaltHelper.Platfroms.TAOBAO))
            //店铺名
            helper.setText(R.id.tvShopName, item?.shopName)
            //原价
            helper.setText(R.id.tvOldPrice, "¥" + item?.originalPrice)
            (helper.getView<TextView>(R.id.tvOldPrice).paint as TextPaint).apply {
                // The strike-through flag is ORed into the paint on each bind, so the old price is
                // always drawn crossed out.
                flags = flags or TextPaint.STRIKE_THRU_TEXT_FLAG
            }
            helper.setText(R.id.tvSale, "已售" + item?.monthSales)
            //优惠券
            if (!item?.couponTotalNum.isNullOrEmpty() && item?.couponTotalNum != "0" && !((item?.couponPrice?.toDoubleOrNull()
                            ?: 0.0) <= 0.0)) {
                helper.setGone(R.id.tv_couponmoney, true)
                helper.getView<QuanTextView>(R.id.tv_couponmoney).setTicketMoney(item?.couponPrice)
            } else if (type == 2 || type == 0) {
                helper.setVisible(R.id.tv_couponmoney, false)
            } else {
                helper.setGone(R.id.tv_couponmoney, false)
            }
            //赚
            val commission = MoneyCaltHelper.calcDtkCommission(item)
            gmtMoneys.setMoney(commission)
            // A new listener is set on every bind, so a click opens the item bound last to this
            // row.
            helper.getView<View>(R.id.lly_root).setOnClickListener {
                itemClick(item)
            }
            // tv_commission is looked up again as a LinearLayout only to toggle its visibility per
            // style.
            val llShare = helper.getView<LinearLayout>(R.id.tv_commission)
            val llContainer = helper.getView<WarpLinearLayout>(R.id.llContainer)
            val llContainer2 = helper.getView<WarpLinearLayout>(R.id.llContainer2)
            val tvDes = helper.getView<TextView>(R.id.tvDes)
            val llItemLayout = helper.getView<LinearLayout>(R.id.llItemLayout)
            val tvMallMoney = helper.getView<MoneyTextview>(R.id.tvMallMoney)
            val llMallMoney = helper.getView<LinearLayout>(R.id.llMallMoney)
            val tvCouponmoneyBt = helper.getView<QuanTextView>(R.id.tv_couponmoney_bt)
            if (tvCouponmoneyBt != null) {
                tvCouponmoneyBt.setTicketMoney(commission)
            }


            val ivCart = helper.getView<TextView>(R.id.tvCard)
            val tvYuna = helper.getView<TextView>(R.id.tvYuna)
            val ivNext = helper.getView<ImageView>(R.id.ivNext)
            val ss = ShapeUtils
            // When ShapeUtils reports a needed change, the money box, cart text, money text,
            // tvYuna and arrow are recolored; otherwise they keep the layout's styling.
            if (ss.isNeedChange()) {
                ss.changeViewBackground(llMallMoney, 12, 2)
                ss.changeTvColor(ivCart, 1)
                ss.changeTvColor(tvMallMoney, 1)
                ss.changeTvColor(tvYuna, 1)
                ss.changeIvColor(ivNext, 1)
                ss.changeTvColorDrawable(ivCart, R.mipmap.icon_mall_cart_com, 0)
            }
            tvMallMoney?.text = commission
            // Hidden on each bind and filled only by the showCommonAppListTabs calls below.
            llContainer2?.visibility = View.GONE
            llContainer2?.setBackgroundColor(containerBackColor)
            //切换状态，原数据要清除
            llContainer?.removeAllViews()
            llContainer2?.removeAllViews()
            // Style 1 hides the share view, money box and tabs and shows the bottom coupon view;
            // the AppComUtils flags may then add tabs and guide text, each of which can replace
            // the size7 margin set here.
            if (type == 1) {
                var lp = llItemLayout?.layoutParams as? LinearLayout.LayoutParams
                lp?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size7)
                llShare?.visibility = View.GONE
                llMallMoney?.visibility = View.GONE
                llContainer?.visibility = View.GONE
                tvCouponmoneyBt?.visibility = View.VISIBLE
                tvDes?.visibility = View.GONE
                if (AppComUtils.listStyleShowTab) {
                    showListTabs(item, llContainer, lp)
                }
                if (AppComUtils.listStyleShowDesc) {
                    shouListGuide(item, tvDes, lp)
                }
                // Reassigning lp applies the margin changes made above; editing its fields alone
                // does not relayout the view.
                llItemLayout?.layoutParams = lp
            } else if (type == 2) {
                var lp = llItemLayout?.layoutParams as? LinearLayout.LayoutParams
                lp?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size8)
                llShare?.visibility = View.GONE
                llMallMoney?.visibility = View.VISIBLE
                llContainer?.visibility = View.GONE
                tvCouponmoneyBt?.visibility = View.GONE
                tvDes?.visibility = View.GONE
                if (AppComUtils.listStyleShow2HTopTab == 0) {
                    showCommonAppHListTabs(item?.specialText, llContainer, lp, WeakReference(mContext), 1)

                }
                if (AppComUtils.listStyle2ShowDesc) {
                    shouListGuide(item, tvDes, lp)
                }
                llItemLayout?.layoutParams = lp
                if (AppComUtils.listStyleShow2HTopTab == 1) {
                    showCommonAppListTabs(item?.specialText, llContainer2, WeakReference(mContext))
                }
            } else {
                var lp = llItemLayout?.layoutParams as? LinearLayout.LayoutParams
                lp?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size12)

                llShare?.visibility = View.VISIBLE
                llMallMoney?.visibility = View.GONE
                llContainer?.visibility = View.GONE
                tvCouponmoneyBt?.visibility = View.GONE
                tvDes?.visibility = View.GONE

                if (AppComUtils.listStyleShowHopTab ==0) {
                    showCommonAppHListTabs(item?.specialText, llContainer, lp, WeakReference(mContext), 1)
                }
                if (AppComUtils.listStyle3ShowDesc) {
                    shouListGuide(item, tvDes, lp)
                }
                llItemLayout?.layoutParams = lp
                if (AppComUtils.listStyleShowHopTab ==1) {
                    showCommonAppListTabs(item?.specialText, llContainer2, WeakReference(mContext))
                }
            }
        }
    }
}
