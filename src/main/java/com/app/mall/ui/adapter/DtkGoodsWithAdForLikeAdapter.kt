/*
 * Fills one list row per DtkGoodsEntity in an ad-aware base adapter. showGoodsItem picks an image
 * URL and title, rewrites originalPrice and actualPrice on the entity itself, then passes that
 * entity to MoneyCaltHelper for the sale price and commission it shows. The list style in type
 * chooses which widgets are visible. Tag chips from showListTabs and guide text from shouGuideText
 * are added only after the shared views have been reset, so a recycled row keeps nothing from its
 * previous item. Tapping the row root opens the detail route with the item's goodsId.
 */
package com.app.mall.ui.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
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
import com.frame.common.widget.showCommonAppListTabs
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ShapeUtils
import java.lang.ref.WeakReference

class DtkGoodsWithAdForLikeAdapter : BaseAdapterWithAd<DtkGoodsEntity>(R.layout.mall_item_mall_dtk_shop) {

    /**
     * Read once when the adapter is built, so later changes to AppComUtils.getListType() do not
     * reach this adapter's rows.
     */
    private val type = AppComUtils.getListType()


    /**
     * 商品详情
     */
    private fun itemClick(dataEntity: DtkGoodsEntity?) {
        // A null item or a null goodsId puts null into the "id" extra.
        ARouter.getInstance()
            .build("/mall/DtkShopGoodsDetailActivity")
            .withString("id", dataEntity?.goodsId)
            .navigation()
    }


    /**
     * 设置指导语
     */
    private fun shouGuideText(item: DtkGoodsEntity?, tvDes: TextView?) {
        // This only ever makes tvDes visible; the caller hides it first, so an item with no guide
        // text leaves it gone.
        if (!item?.guildText.isNullOrEmpty()) {
            tvDes?.visibility = View.VISIBLE
            tvDes?.text = item?.guildText ?: ""
        }
    }


    /**
     * Works only when specialText is a MutableList; null or any other type adds no chips. The
     * container becomes visible as soon as the list is non-empty, whether or not any chip is then
     * added.
     */
    private fun showListTabs(item: DtkGoodsEntity?, llContainer: WarpLinearLayout?) {
        (item?.specialText as? MutableList<*>)?.also { mutableList ->
            if (mutableList.isNotEmpty()) {
                llContainer?.visibility = View.VISIBLE
            }
            // Only the first two non-empty tags are shown
            mutableList.forEachIndexed { index, element ->
                if (index < 2) {
                    // The index limit counts every entry, so a null, non-String or empty entry in
                    // the first two positions means fewer than two chips appear.
                    val title = element as? String
                    if (!title.isNullOrEmpty()) {
                        llContainer?.addView(getView(title))
                    }
                }
            }
        }
    }


    /**
     * Each call inflates a fresh chip with no parent, so the container supplies its layout params
     * when the chip is added.
     */
    fun getView(str: String?): View {
        val inflate: View =
            LayoutInflater.from(mContext).inflate(R.layout.item_mall_tv_cate, null)
        val tvName = inflate.findViewById<TextView>(R.id.tvName)
        tvName?.text = str
        return inflate
    }


    override fun showGoodsItem(helper: BaseViewHolder?, item: DtkGoodsEntity?) {
        helper?.apply {
            // The picture falls back from mainPic to pict_url to marketingMainPic. A value that
            // does not start with "http", such as one beginning "//", gets "https:" prepended. A
            // null item leaves pic null.
            val pic = item?.let {
                val temp = if (it.mainPic.isNullOrEmpty()) {
                    if (it.pict_url.isNullOrEmpty()) {
                        it.marketingMainPic
                    } else {
                        it.pict_url
                    }
                } else {
                    it.mainPic
                }

                val goodsPic = if (temp.isNullOrEmpty()) "" else temp
                if (goodsPic.startsWith("http")) {
                    goodsPic
                } else {
                    "https:$goodsPic"
                }
            }
            // Uses itemtitle when it is non-empty and title otherwise.
            var title: CharSequence? = item?.itemtitle
            if (title.isNullOrEmpty()) {
                title = item?.title
            }
            val gmt = getView<GoodsMoneyTextView>(R.id.gmtMoney)
            item?.apply {
                // This changes the entity in place. originalPrice becomes zk_final_price when that
                // is present, and "0.00" if the chosen value is null. Rebinding the same item sees
                // the already-replaced value.
                originalPrice = (if (zk_final_price.isNullOrEmpty()) {
                    originalPrice
                } else {
                    zk_final_price
                }) ?: "0.00"
            }

            item?.apply {
                // With zk_final_price "10.00" and couponPrice "3" the actual price becomes "7.00";
                // if either fails to parse, zk_final_price is kept unchanged.
                actualPrice = try {
                    // With no zk_final_price the existing actualPrice is kept, again defaulting to
                    // "0.00" if null.
                    if (zk_final_price.isNullOrEmpty()) {
                        actualPrice
                    } else {
                        val actualPriceVal = zk_final_price.trim().toBigDecimal() - couponPrice.trim().toBigDecimal()
                        actualPriceVal.toPlainString()
                    }
                } catch (e: Exception) {
                    zk_final_price
                } ?: "0.00"
            }

            // Receives the item after both price fields have been rewritten above, so this call
            // must stay after those blocks.
            val fees = MoneyCaltHelper.buildFeeByPlatform(
                MoneyCaltHelper.Platfroms.TAOBAO,
                item
            )
            gmt?.setMoney(fees.goodsSalePrice)
            gmt?.setMoneyType(fees.priceSaleType)

            // The sale type set here stays, but the amount is overwritten by setMoney(commission)
            // further down on the same view.
            getView<GoodsMoneyShareZTextView>(R.id.tv_commission).setSaleTypeAndMoney(
                fees.priceSaleType,
                fees.goodsSalePrice
            )

            GlideImageUtil.loadCenterCropImage(
                mContext,
                pic,
                getView<ImageView>(R.id.img)
            )
            // When the logo flag is on, the title is rebuilt with the Taobao platform icon;
            // otherwise the plain CharSequence is used.
            setText(
                R.id.tvTitle,
                if (AppComUtils.getListLogoType()) MallStringHelper.createStringWithIcon(
                    mContext,
                    title?.toString(),
                    MoneyCaltHelper.Platfroms.TAOBAO
                ) else title
            )
            setText(R.id.tvShopName, item?.shopName)

            setText(R.id.tvOldPrice, "¥${item?.originalPrice}")
            // The strike-through flag is OR-ed into the existing paint flags, so setting it on
            // every bind does no harm.
            getView<TextView>(R.id.tvOldPrice).paint.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
            setText(R.id.tvSale, "已售${item?.monthSales}")
            // setGone(id, false) hides the coupon badge, so no coupon amount is shown when
            // couponTotalNum is null, empty or "0".
            if (item?.couponTotalNum.isNullOrEmpty() || item?.couponTotalNum == "0") {
                setGone(R.id.tv_couponmoney, false)
            } else {
                setGone(R.id.tv_couponmoney, true)
                val couponmoneyBt = getView<QuanTextView>(R.id.tv_couponmoney)
                couponmoneyBt.setTicketMoney(item?.couponPrice)
            }

            // The same commission string feeds tv_commission, the tv_couponmoney_bt badge and
            // tvMallMoney, and the list style picks which of them is visible.
            val commission = MoneyCaltHelper.calcDtkCommission(item)
            getView<GoodsMoneyShareZTextView>(R.id.tv_commission).setMoney(commission)

            getView<View>(R.id.lly_root).setOnClickListener { itemClick(item) }
            val tc = getView<GoodsMoneyShareZTextView>(R.id.tv_commission)
            val llContainer = getView<WarpLinearLayout>(R.id.llContainer)
            val llContainer2 = getView<WarpLinearLayout>(R.id.llContainer2)
            val bacContainer2 = getView<View>(R.id.bacContainer2)
            val tvDes = getView<TextView>(R.id.tvDes)
            val tvMallMoney = getView<MoneyTextview>(R.id.tvMallMoney)
            val llMallMoney = getView<LinearLayout>(R.id.llMallMoney)
            val tv = getView<QuanTextView>(R.id.tv_couponmoney_bt)
            tv?.setTicketMoney(commission)
            val tvCard = getView<TextView>(R.id.tvCard)
            val tvYuna = getView<TextView>(R.id.tvYuna)
            val ivNext = getView<ImageView>(R.id.ivNext)

            // Recolours the money block, its labels and the arrow icon only when ShapeUtils
            // reports that a theme change is needed.
            if (ShapeUtils.isNeedChange()) {
                ShapeUtils.changeViewBackground(llMallMoney, 12, 2)
                ShapeUtils.changeTvColor(tvCard, 1)
                ShapeUtils.changeTvColor(tvMallMoney, 1)
                ShapeUtils.changeTvColor(tvYuna, 1)
                ShapeUtils.changeIvColor(ivNext, 1)
                ShapeUtils.changeTvColorDrawable(
                    tvCard, R.mipmap.icon_mall_cart_com, 0
                )
            }

            tvMallMoney?.text = commission
            // The top-tab container and its background start hidden on every bind and reappear
            // only through showCommonAppListTabs in styles 2 and others.
            llContainer2?.visibility = View.GONE
            bacContainer2?.visibility = View.GONE
            llContainer2?.setBackgroundColor(containerBackColor)

            // Rows are recycled, so old chips must be removed before the style branches add new
            // ones.
            llContainer?.removeAllViews()
            llContainer2?.removeAllViews()

            // tvDes keeps its layout maxLines unless a positive custom line count is configured.
            if (AppComUtils.getCustomLines() > 0) {
                tvDes?.maxLines = AppComUtils.getCustomLines()
            }
            // Style 1 shows the commission as a coupon-style badge, and style 2 shows the
            // llMallMoney block. Any other value shows tv_commission. Each style reads its own
            // tab, description and top-tab flags.
            when (type) {
                1 -> {
                    tc?.visibility = View.GONE
                    tv?.visibility = View.VISIBLE
                    llMallMoney?.visibility = View.GONE
                    tvDes?.visibility = View.GONE
                    llContainer?.visibility = View.GONE
                    if (AppComUtils.getListStyleShowTab()) {
                        showListTabs(item, llContainer)
                    }
                    if (AppComUtils.getListStyleShowDesc()) {
                        shouGuideText(item, tvDes)
                    }
                }
                2 -> {
                    tc?.visibility = View.GONE
                    llMallMoney?.visibility = View.VISIBLE
                    llContainer?.visibility = View.GONE
                    tv?.visibility = View.GONE
                    tvDes?.visibility = View.GONE
                    if (AppComUtils.getListStyle2ShowTab()) {
                        showListTabs(item, llContainer)
                    }
                    if (AppComUtils.getListStyle2ShowDesc()) {
                        shouGuideText(item, tvDes)
                    }
                    if (AppComUtils.getListStyleShow2TopTab()) {
                        showCommonAppListTabs(
                            item?.specialText,
                            llContainer2,
                            bacContainer2,
                            WeakReference<Context>(mContext)
                        )
                    }
                }
                else -> {
                    tc?.visibility = View.VISIBLE
                    llContainer?.visibility = View.GONE
                    tvDes?.visibility = View.GONE
                    llMallMoney?.visibility = View.GONE
                    tv?.visibility = View.GONE
                    if (AppComUtils.getListStyle3ShowTab()) {
                        showListTabs(item, llContainer)
                    }
                    if (AppComUtils.getListStyle3ShowDesc()) {
                        shouGuideText(item, tvDes)
                    }
                    if (AppComUtils.getListStyleShowTopTab()) {
                        showCommonAppListTabs(
                            item?.specialText,
                            llContainer2,
                            bacContainer2,
                            java.lang.ref.WeakReference<Context>(mContext)
                        )
                    }
                }
            }
        }
    }
}
