/*
 * Binds goods rows for an ad-capable list base adapter, where the constructor's type picks one of
 * three row styles. Each bind first resets the recycled views (tag containers cleared, description
 * and top-tab views hidden). The style branch then re-enables views according to flags read from
 * AppComUtils. Prices come from MoneyCaltHelper.buildFeeByPlatform, and the commission comes from
 * calcDtkCommission, which feeds three different views. A tap on the root view routes to the
 * detail screen with goodsId.
 */
package com.app.mall.ui.adapter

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

/**
 * type 1 shows the coupon-style commission view, type 2 shows the llMallMoney block, and any other
 * value shows the GoodsMoneyShareZTextView commission.
 */
class DtkGoodsAdapterWithAd(val type: Int) : BaseAdapterWithAd<DtkGoodsEntity>(R.layout.mall_item_mall_dtk_shop) {

    /**
     * The goods id is passed as the "id" string extra, which the detail route reads to load the
     * item.
     */
    private fun itemClick( dataEntity: DtkGoodsEntity) {
        ARouter.getInstance()
            .build("/mall/DtkShopGoodsDetailActivity")
            .withString("id", dataEntity.goodsId)
            .navigation()
    }

    /**
     * Only ever makes tvDes visible and never hides it, so it depends on the GONE reset in
     * showGoodsItem to clear an earlier row's text.
     */
    private fun shouGuideText(item: DtkGoodsEntity?, tvDes: TextView?) {
        if (!item?.guildText.isNullOrEmpty()) {
            tvDes?.visibility = View.VISIBLE
            tvDes?.text = item?.guildText
        }
    }
    /**
     * Does nothing unless specialText is a MutableList. The container is made visible when the
     * list is non-empty, even if no entry is usable. For ["a", "", "b"], the container shows with
     * only "a": the empty entry is skipped and index 2 is past the limit.
     */
    private fun showListTabs(item: DtkGoodsEntity?, llContainer: WarpLinearLayout?) {

        if (item?.specialText is MutableList<*>) {
            val list = item?.specialText as? MutableList<*>
            if (!list.isNullOrEmpty() && llContainer != null) {
                llContainer.visibility = View.VISIBLE
            }

            if (list != null) {
                // only the first two tags are shown
                for (index in list.indices) {
                    val info = list[index] as? String
                    if (index<2){
                        if (!info.isNullOrEmpty() && llContainer != null) {
                            llContainer.addView(getView(info))
                        }
                    }
                }
            }
        }
    }


    /**
     * Inflates one tag view with no parent; the caller attaches it to the container.
     */
    fun getView(str: String?):View{
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_mall_tv_cate, null)
        view.findViewById<TextView?>(R.id.tvName)?.text = str
        return view
    }

    /**
     * Called by the base adapter for goods rows. A null item throws immediately, so the base must
     * pass only real entities here.
     */
    override fun showGoodsItem(helper: BaseViewHolder?, item: DtkGoodsEntity?) {
        helper?.run {
            val dataEntity = item ?: throw NullPointerException()
            // mainPic is preferred, with marketingMainPic as the fallback. The title likewise
            // prefers itemtitle over title.
            val url = if (dataEntity.mainPic.isNullOrEmpty()) dataEntity.marketingMainPic else dataEntity.mainPic
            val itemTitle = if (dataEntity.itemtitle.isNullOrEmpty()) dataEntity.title else dataEntity.itemtitle

            val tvOldPrice = helper.getView<GoodsMoneyTextView>(R.id.gmtMoney)
            val tvCommission = helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)
            val map = MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.TAOBAO, dataEntity)
            tvOldPrice?.setMoney(map.goodsSalePrice)
            tvOldPrice?.setMoneyType(map.priceSaleType)
            tvCommission?.setSaleTypeAndMoney(map.priceSaleType, map.goodsSalePrice)
            GlideImageUtil.loadCenterCropImage(mContext, url, helper.getView(R.id.img))
            setText(R.id.tvTitle, itemTitle)
            setText(R.id.tvShopName, dataEntity.shopName)
            setText(R.id.tvOldPrice, "¥${dataEntity.originalPrice}")
            getView<TextView>(R.id.tvOldPrice).let {
                // OR-ing the strike-through flag is idempotent, so rebinding the same recycled
                // TextView leaves it unchanged.
                it.paint.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
            }
            setText(R.id.tvSale, "已售" + dataEntity.monthSales)
            // In this library's holder, setGone(id, true) means visible. The coupon amount shows
            // only when couponTotalNum is non-empty and not "0".
            if (!dataEntity.couponTotalNum.isNullOrEmpty() &&
                dataEntity.couponTotalNum != "0") {
                setGone(R.id.tv_couponmoney, true)
                getView<QuanTextView>(R.id.tv_couponmoney).setTicketMoney(dataEntity.couponPrice)
            } else {
                setGone(R.id.tv_couponmoney, false)
            }
            // The same commission string goes to the share view, the coupon-style view and the
            // llMallMoney text, and the style branch decides which of them stay visible.
            val ticketMoney = MoneyCaltHelper.calcDtkCommission(dataEntity)
            tvCommission?.setMoney(ticketMoney)

            getView<View>(R.id.lly_root).setOnClickListener { itemClick(dataEntity) }
            val llContainer = getView<WarpLinearLayout?>(R.id.llContainer)
            val llContainer2 = getView<WarpLinearLayout?>(R.id.llContainer2)
            val bacContainer2 = getView<View?>(R.id.bacContainer2)
            val tvDes = getView<TextView?>(R.id.tvDes)


            val tvCouponmoneyBaoTao = getView<MoneyTextview?>(R.id.tvMallMoney)
            val llKluli = getView<LinearLayout?>(R.id.llMallMoney)
            val tvCouponmoney = getView<QuanTextView?>(R.id.tv_couponmoney_bt)
            tvCouponmoney?.setTicketMoney(ticketMoney)
            val tvCard = getView<TextView?>(R.id.tvCard)
            val tvYuna = getView<TextView?>(R.id.tvYuna)
            val ivNextH = getView<ImageView?>(R.id.ivNext)
            // The recoloring is applied only while isNeedChange() returns true.
            with(ShapeUtils) {
                if (isNeedChange()) {
                    changeViewBackground(llKluli, 12, 2)
                    changeTvColor(tvCard, 1)
                    changeTvColor(tvCouponmoneyBaoTao, 1)
                    changeTvColor(tvYuna, 1)
                    changeIvColor(ivNextH, 1)
                    changeTvColorDrawable(tvCard, R.mipmap.icon_mall_cart_com, 0)
                }
            }
            tvCouponmoneyBaoTao?.text = ticketMoney
            // Clearing both containers first keeps showListTabs from appending tags on top of the
            // ones from a previously bound item.
            llContainer?.removeAllViews()
            llContainer2?.removeAllViews()
            tvDes?.visibility = View.GONE
            bacContainer2?.visibility = View.GONE
            llContainer2?.visibility = View.GONE
            llContainer2?.setBackgroundColor(containerBackColor)
            with(AppComUtils) {
                // The description line limit changes only when customLines is positive; otherwise
                // tvDes keeps the value it already has.
                if (customLines > 0) {
                    tvDes?.maxLines = customLines
                }
                when (type) {
                    1 -> {
                        tvCommission?.visibility = View.GONE
                        tvCouponmoney?.visibility = View.VISIBLE
                        llKluli?.visibility = View.GONE
                        // The container starts hidden here, and showListTabs re-shows it only when
                        // the item has tags.
                        llContainer?.visibility = View.GONE
                        if (listStyleShowTab)
                            showListTabs(dataEntity, llContainer)
                        if (listStyleShowDesc)
                            shouGuideText(dataEntity, tvDes)
                    }
                    2 -> {
                        tvCommission?.visibility = View.GONE
                        llKluli?.visibility = View.VISIBLE
                        llContainer?.visibility = View.GONE
                        if (listStyle2ShowTab)
                            showListTabs(dataEntity, llContainer)
                        else
                            llContainer?.visibility = View.GONE
                        tvCouponmoney?.visibility = View.GONE
                        if (listStyle2ShowDesc)
                            shouGuideText(dataEntity, tvDes)
                        // The top tabs are drawn into llContainer2 with its background view. Both
                        // were hidden above, so rows without this flag stay without them.
                        if (listStyleShow2TopTab) {
                            showCommonAppListTabs(dataEntity.specialText,llContainer2,bacContainer2, WeakReference(mContext))
                        }

                    }
                    else -> {
                        llKluli?.visibility = View.GONE
                        tvCouponmoney?.visibility = View.GONE
                        tvCommission?.visibility = View.VISIBLE
                        llContainer?.visibility = View.GONE
                        // In this style, the container is made visible before showListTabs runs,
                        // so it stays visible even when the item has no tag list.
                        if (listStyle3ShowTab) {
                            llContainer?.visibility = View.VISIBLE
                            showListTabs(dataEntity, llContainer)
                        }
                        else
                            llContainer?.visibility = View.GONE
                        if (listStyle3ShowDesc) {
                            shouGuideText(dataEntity, tvDes)
                        }
                        if (listStyleShowTopTab) {
                            showCommonAppListTabs(dataEntity.specialText,llContainer2,bacContainer2, WeakReference(mContext))
                        }
                    }

                }
            }
        }
    }

}
