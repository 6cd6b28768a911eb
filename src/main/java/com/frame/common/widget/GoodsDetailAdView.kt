/*
 * Shows capsule ad images that stay hidden until an ad request returns data. One inner container
 * holds two lists: adapters shows one row of up to four images, and adapters2 shows up to two rows
 * of two. getData picks the request, and the matching consumer classes, on the main thread, either
 * reveal the view and fill one adapter or hide it. Taps go to openItem, which either opens a popup
 * page carrying the data from setGoodsInfo or jumps by url.
 */
package com.frame.common.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dorriro.trade.auth.ApiHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.R
import com.frame.common.entity.GoodsDetailAdBean
import com.frame.common.entity.GoodsDetailAdParams
import com.frame.common.entity.GoodsDetailDataAdBean
import com.frame.common.entity.GoodsDetailDataItemAdBean
import com.frame.common.entity.GoodsDetailDataNewAdBean
import com.frame.common.ui.WebViewSubDialogFragment
import com.frame.common.utils.ToActivityUtils
import com.frame.core.entity.H5ExtraBean
import com.frame.core.utils.ConstUrlHelper
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.GsonUtils

/**
 * 商品详情页、提现页的胶囊广告位
 */
class GoodsDetailAdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inner container for both lists. It starts GONE and only the success consumers make it
     * visible, so the outer view being VISIBLE on its own shows nothing.
     */
    var llGoodsDetailAdBac: LinearLayout? = null

    /**
     * 提现页：只展示第一条
     */
    val adapters by lazy(LocalLifeCapsuleAdapterProvider)

    /**
     * 商品详情页：展示全部
     */
    val adapters2 by lazy(LocalLifeCapsuleAdapter2Provider)

    /**
     * The outer view and the container both start GONE. The one-row list is added before the
     * two-row list, so it sits on top. Reading adapters and adapters2 here runs their lazy
     * providers during construction.
     */
    init {
        orientation = VERTICAL
        visibility = View.GONE
        llGoodsDetailAdBac = LinearLayout(context).apply {
            orientation = VERTICAL
            visibility = View.GONE
        }
        llGoodsDetailAdBac?.addView(createList(context, adapters))
        llGoodsDetailAdBac?.addView(createList(context, adapters2))
        addView(llGoodsDetailAdBac, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Each list stacks its rows vertically and has nested scrolling turned off, so it takes no
     * part in nested scrolling with the page it sits in.
     */
    private fun createList(context: Context, adapter: RecyclerView.Adapter<*>): RecyclerView {
        val recyclerView = RecyclerView(context)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = adapter
        return recyclerView
    }

    /**
     * type 2 为提现页广告，其他为商品详情页广告
     */
    fun getData(params: GoodsDetailAdParams?, type: Int = 1) {
        // Type 2 requests draw-cash ads and ignores params. Every other type, including the
        // default 1, requests goods-detail ads and passes params as given, even when it is null.
        if (type == 2) {
            ApiHelper.getInstance().loadDrawCashAd(GoodsDetailAdViewDrawCashAdConsumer(this), GoodsDetailAdViewDrawCashAdErrorConsumer(this))
        } else {
            ApiHelper.getInstance().loadGoodsDetailAd(params, GoodsDetailAdViewGoodsAdConsumer(this), GoodsDetailAdViewGoodsAdErrorConsumer(this))
        }
    }

    /**
     * 商品信息，弹窗打开H5时拼到地址上
     */
    fun setGoodsInfo(h5ExtraBean: H5ExtraBean?) {
        adapters.h5ExtraBean = h5ExtraBean
        adapters2.h5ExtraBean = h5ExtraBean
    }

    /**
     * 一行胶囊，data 为平铺的列表
     */
    class LocalLifeCapsuleAdapter : BaseQuickAdapter<GoodsDetailAdBean, BaseViewHolder>(R.layout.item_local_life_capsule_layout) {
        /**
         * Read when an image is tapped, not when the row is bound, so setGoodsInfo may run before
         * or after the data arrives.
         */
        var h5ExtraBean: H5ExtraBean? = null

        override fun convert(helper: BaseViewHolder?, item: GoodsDetailAdBean?) {
            // The holder is kept out of recycling, so the listeners and visibility set below stay
            // with this row.
            helper?.setIsRecyclable(false)
            // When the JSON yields no bean, box and list fall back to empty, so the padding
            // becomes 0 and all four images are hidden.
            val data = GsonUtils.parseJSON(item?.data, GoodsDetailDataNewAdBean::class.java)
            val box = data?.box
            // Margin and paddings arrive as dp strings; a missing or non-numeric value counts as
            // 0.
            val margin = box?.margin?.toIntOrNull() ?: 0
            helper?.getView<View>(R.id.llCapsule)?.setPadding(
                DisplayUtils.dp2px(mContext, box?.paddingLeft?.toIntOrNull() ?: 0),
                DisplayUtils.dp2px(mContext, box?.paddingTop?.toIntOrNull() ?: 0),
                DisplayUtils.dp2px(mContext, box?.paddingRight?.toIntOrNull() ?: 0),
                DisplayUtils.dp2px(mContext, box?.paddingBottom?.toIntOrNull() ?: 0)
            )
            val list = data?.list ?: mutableListOf()
            val views = listOf(R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv4).map { helper?.getView<ImageView>(it) }
            // At most four items are shown. With six items, count is 4 and the last two are
            // dropped.
            val count = Math.min(list.size, views.size)
            views.forEachIndexed { index, imageView ->
                if (index < count) {
                    imageView?.visibility = View.VISIBLE
                    // 同一行平分屏幕宽度
                    val reduce = if (count == 1) DisplayUtils.dp2px(mContext, margin)
                    else DisplayUtils.getScreenWidth(mContext) * (count - 1) / count - DisplayUtils.dp2px(mContext, margin) / count
                    // The third argument, in pixels, is computed just above. With one item it is
                    // only the margin. With three items, a 1080 px screen and a 30 px margin, it
                    // is 1080*2/3 - 30/3 = 720 - 10 = 710, using integer division.
                    GlideImageUtil.loadFitWidthImage(mContext, list[index].img, reduce, imageView)
                    imageView?.setOnClickListener { openItem(mContext, list[index], h5ExtraBean) }
                } else {
                    imageView?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 两行胶囊，data 的 list 每项为一行
     */
    class LocalLifeCapsuleAdapter2 : BaseQuickAdapter<GoodsDetailAdBean, BaseViewHolder>(R.layout.item_local_life_capsule_layout_2) {
        var h5ExtraBean: H5ExtraBean? = null

        override fun convert(helper: BaseViewHolder?, item: GoodsDetailAdBean?) {
            helper?.setIsRecyclable(false)
            val data = GsonUtils.parseJSON(item?.data, GoodsDetailDataAdBean::class.java)
            val rows = data?.list ?: mutableListOf()
            val views = listOf(R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv4).map { helper?.getView<ImageView>(it) }
            views.forEachIndexed { index, imageView ->
                // 每行两个：iv1、iv2 为第一行，iv3、iv4 为第二行
                val entity = rows.getOrNull(index / 2)?.getOrNull(index % 2)
                // Rows after the second, and items after the second in a row, are ignored. For
                // rows [[a],[b,c]], iv1, iv3 and iv4 show and iv2 is hidden.
                if (entity != null) {
                    imageView?.visibility = View.VISIBLE
                    GlideImageUtil.loadFitWidthImage(mContext, entity.img, DisplayUtils.getScreenWidth(mContext) / 2, imageView)
                    imageView?.setOnClickListener { openItem(mContext, entity, h5ExtraBean) }
                } else {
                    imageView?.visibility = View.GONE
                }
            }
        }
    }

    companion object {
        /**
         * linkType 2 底部弹窗、3 中间弹窗打开 linkUrl，其他按 url 跳转
         */
        private fun openItem(context: Context?, entity: GoodsDetailDataItemAdBean, h5ExtraBean: H5ExtraBean?) {
            // Bottom and center popups open linkUrl, with the goods info added, in a dialog sized
            // by wide and high (0.0 when missing or not numeric). The last argument is 1 for
            // bottom and 0 for center, and bottom wins when both match. Nothing happens unless the
            // context is a FragmentActivity.
            if (entity.getBottomPopupType() || entity.getCenterPopupType()) {
                val activity = context as? FragmentActivity ?: return
                WebViewSubDialogFragment.create(
                    null, ConstUrlHelper.getH5ExtraParams(entity.linkUrl, h5ExtraBean), null, null,
                    activity.supportFragmentManager,
                    entity.wide?.toDoubleOrNull() ?: 0.0,
                    entity.high?.toDoubleOrNull() ?: 0.0,
                    if (entity.getBottomPopupType()) 1 else 0
                )
            } else {
                // Other link types need an Activity context and a non-null url; otherwise the tap
                // is ignored.
                val activity = context as? Activity ?: return
                entity.url?.let { ToActivityUtils.toActivity(activity, it) }
            }
        }
    }
}
