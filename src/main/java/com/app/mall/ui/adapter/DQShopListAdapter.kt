/*
 * Binds HdkGoodsEntity goods to rows that pair a looping video player with title, coupon, price
 * and commission. Each bind sets up the row's CustomDqVideoView from dy_video_url with a fresh
 * thumbnail ImageView. It computes the price through MoneyCaltHelper for the HDK platform. Clicks
 * on tvText, tvShare and llGoods are reported through the base adapter's child-click callback.
 */
package com.app.mall.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.HdkGoodsEntity
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.widget.MoneyTextview
import com.frame.common.widget.QuanTextView
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ShapeUtils
import com.frame.core.widget.CustomDqVideoView

class DQShopListAdapter(data: MutableList<HdkGoodsEntity>?) :
        BaseQuickAdapter<HdkGoodsEntity, BaseViewHolder>(R.layout.item_mall_activity_goods_detail_hdk, data) {

    override fun convert(holder: BaseViewHolder?, bean: HdkGoodsEntity?) {
        // The holder is kept out of RecyclerView's reuse pool, so each row keeps its own video
        // view instead of handing a player to another item.
        holder?.setIsRecyclable(false)
        val mVideoView = holder?.getView<CustomDqVideoView>(R.id.mVvLoginBg)
        val imgPlay = holder?.getView<ImageView>(R.id.imgPlay)
        val tv_commission = holder?.getView<QuanTextView>(R.id.tv_commission)
        val tvCoupon = holder?.getView<QuanTextView>(R.id.tv_coupon)
        val tvPrice = holder?.getView<MoneyTextview>(R.id.tvPrice)
        val tvGet = holder?.getView<TextView>(R.id.tvGet)
        val tvGet2 = holder?.getView<TextView>(R.id.tvGet2)
        val tvGuideArticle = holder?.getView<TextView>(R.id.tvGuideArticle)
        if(ShapeUtils.isNeedChange()) {
            ShapeUtils.changeTvColor(tvGet,1)
            ShapeUtils.changeTvColor(holder?.getView<TextView>(R.id.tvGet3),1)
            ShapeUtils.changeTvColor(tvPrice,1)
        }
        tvGuideArticle?.text = bean?.guide_article
        GlideImageUtil.loadCenterCropImage(mContext, bean?.itempic, holder?.getView<ImageView>(R.id.img))
        holder?.setText(R.id.tvTitle, bean?.itemtitle)
        tvCoupon?.setTicketMoney(bean?.couponmoney)
        // A new thumbnail view is made on each bind, loaded from the video URL and given to the
        // player below.
        val imageView = ImageView(mContext)
        imageView.adjustViewBounds = true
        GlideImageUtil.loadFitCenterImageNoPlacer(mContext, bean?.dy_video_url, imageView)
        mVideoView?.setUp(bean?.dy_video_url, true, "")
        // The player is stamped with this adapter's tag and with the holder's layout position, or
        // 0 when there is no holder.
        mVideoView?.playTag = "DQShopListAdapter"
        mVideoView?.backButton?.visibility = View.GONE
        mVideoView?.setThumbImageView(imageView)
        mVideoView?.titleTextView?.visibility = View.GONE
        mVideoView?.playPosition = holder?.layoutPosition ?: 0
        mVideoView?.setIsTouchWiget(false)
        mVideoView?.isFocusable = false
        mVideoView?.setLooping(true)
        val priceBase = MoneyCaltHelper.calcHdkBaseCommission(bean)
        tv_commission?.setTicketMoney(priceBase)

        val saleData = MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.HDK, bean)
        tvPrice?.text = saleData.goodsSalePrice
        // Sale type 0 shows tvGet and any other value shows tvGet2, so exactly one of the two is
        // visible after each bind.
        if (saleData.priceSaleType == 0) {
            tvGet?.visibility = View.VISIBLE
            tvGet2?.visibility = View.GONE
        } else {
            tvGet?.visibility = View.GONE
            tvGet2?.visibility = View.VISIBLE
        }
        holder?.addOnClickListener(R.id.tvText)
        holder?.addOnClickListener(R.id.tvShare)
        holder?.addOnClickListener(R.id.llGoods)
    }
}
