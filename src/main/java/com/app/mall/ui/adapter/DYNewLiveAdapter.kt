/*
 * Binds a mixed live-stream list where each entity's item type picks one of three layouts: a
 * section title, a live author card, or an offline author card. The init block registers the
 * type-to-layout pairs before any binding, and convert branches on the holder's view type to fill
 * the matching views. Live cards build a nested horizontal goods list with DYNewLiveGoodsAdapter,
 * recolor their controls when ShapeUtils reports a theme change, and add category tags built by
 * getView. A tap on any nested goods item goes through onClickItemListener with the parent entity,
 * while buttons on the card are reported as child clicks of this adapter.
 */
package com.app.mall.ui.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.mall.R
import com.app.mall.entity.DYLiveEntity
import com.app.mall.ui.widget.BetterRecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.widget.WarpLinearLayout
import com.frame.core.utils.ClickUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils
import com.frame.core.widget.CircleImageView

class DYNewLiveAdapter :
    BaseMultiItemQuickAdapter<DYLiveEntity, BaseViewHolder>(arrayListOf()) {

    /**
     * Inflates one category tag from item_mall_tv_cate with no parent and sets its label; the live
     * card calls it once for each product_category entry.
     */
    fun getView(string:String?): View {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_mall_tv_cate, null)
        val tv = view.findViewById<TextView>(R.id.tvName)
        tv?.text = string
        return view
    }
    /**
     * Item type codes; a DYLiveEntity reporting any other type matches no branch in convert and
     * its layout is left unfilled.
     */
    companion object {
        val data_title = 1
        val data_live = 2
        val data_un_live = 3
    }

    init {
        addItemType(data_title, R.layout.layouyt_live_title)
        addItemType(data_live, R.layout.layouyt_live_item_new)
        addItemType(data_un_live, R.layout.layouyt_un_live_item)
    }

    /**
     * Callback for taps inside a live card's nested goods list; it receives the live entity, not
     * the tapped goods item.
     */
    interface OnClickItemListener {
        fun click(item: DYLiveEntity?)
    }
    var onClickItemListener:OnClickItemListener? = null

    /**
     * Marks title and live cards the same way as header, footer, empty and loading views, which
     * the base adapter lays out full-span in grid layouts; data_un_live is left out, so offline
     * cards take a single span.
     */
    override fun isFixedViewType(type: Int): Boolean {
        return type == EMPTY_VIEW
                || type == HEADER_VIEW
                || type == LOADING_VIEW
                || type == FOOTER_VIEW
                || type == data_title
                || type == data_live
    }


    override fun convert(helper: BaseViewHolder?, item: DYLiveEntity?) {
        when (helper!!.itemViewType) {
            data_title -> {
                helper.setText(R.id.tv_title, item?.title)
                helper.setText(R.id.tv_sub_title, item?.subTitle)
                // setGone shows the subtitle only when it is non-empty and sets it to GONE
                // otherwise.
                helper.setGone(R.id.tv_sub_title, !TextUtils.isEmpty(item?.subTitle))
            }
            data_live -> {
                helper.setText(R.id.tv_live_name, item?.dataItem?.author_name)
                helper.setText(R.id.tvState,"直播中")
                // Counts above 10000 are shown in units of ten thousand with a "w" suffix: 25000
                // gives "2.5", which goes through moneyYuan2Point before the suffix is added. A
                // count of exactly 10000 stays a plain number.
                helper.setText(R.id.tv_fens_num,
                    "粉丝：${item?.dataItem?.let {dataItem ->
                        if (dataItem.fans_num>10000){
                            "${LocalStringUtils.moneyYuan2Point( "${dataItem.fans_num * 1.0 / 10000}")}w"
                        } else{
                            "${dataItem.fans_num}"
                        }
                    }
                    }")
                val iv_live_face = helper.getView<ImageView>(R.id.iv_live_face)
                iv_live_face?.let {
                    GlideImageUtil.loadCenterCropImage(mContext,item?.dataItem?.author_pic?:"",it)
                }
                val iv_goods_bac = helper.getView<ImageView>(R.id.iv_goods_bac)
                iv_goods_bac?.let {
                    // The same author picture fills the card background, blurred with the given
                    // radius and sampling values.
                    GlideImageUtil.loadBlurImage(mContext,item?.dataItem?.author_pic?:"",it,50,3)
                }
                val llContainer = helper.getView<WarpLinearLayout>(R.id.llContainer)
                val rvGoods = helper.getView<BetterRecyclerView>(R.id.rvGoods)
                // The cache size and prefetch count of 10 match the cap of 10 goods applied below.
                rvGoods?.setItemViewCacheSize(10)
                rvGoods?.let {
                    // Horizontal only; vertical scrolling is refused, so the nested list never
                    // takes vertical drags.
                    val layoutManager = object : LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
                        override fun canScrollVertically(): Boolean {
                            return false
                        }
                    }
                    layoutManager.initialPrefetchItemCount= 10
                    rvGoods.layoutManager = layoutManager
                }
                rvGoods?.let {
                    // A fresh layout manager and goods adapter are attached on every bind, so a
                    // recycled holder never keeps the previous entity's goods.
                    val goodsAdapter = DYNewLiveGoodsAdapter()
                    var size = item?.dataItem?.dyGoodsList?.products?.size?:0
                    // At most the first 10 products are shown, and a missing list becomes an empty
                    // one.
                    if (size>10){
                        goodsAdapter.setNewData(item?.dataItem?.dyGoodsList?.products?.subList(0,10))
                    }else{
                        goodsAdapter.setNewData(item?.dataItem?.dyGoodsList?.products?:ArrayList())
                    }
                    // Any goods tap reports the whole live entity, whatever position was tapped.
                    goodsAdapter.setOnItemClickListener { adapter, view, position ->
                        onClickItemListener?.click(item)
                    }
                    rvGoods.adapter = goodsAdapter
                }
                // product_count is kept as a string because its length sets the end of the
                // highlighted range below.
                val productCount = item?.dataItem?.dyGoodsList?.product_count?:"0"
                val shapeUtils = ShapeUtils
                //背景色适配
                if (shapeUtils.isNeedChange()) {
                    // Only live cards are restyled: the avatar border and three buttons take the
                    // theme color, and the share button's text color changes too.
                    helper.getView<CircleImageView>(R.id.iv_live_face)
                        ?.setBorderColor(ShapeUtil.parseColor(shapeUtils.getColor()))
                    shapeUtils.changeViewBackground(
                        helper.getView<View>(R.id.tv_share_live_room), 6, 4)
                    shapeUtils.changeViewBackground(
                        helper.getView<View>(R.id.tv_to_live_room), 4, 4)
                    shapeUtils.changeViewBackground(
                        helper.getView<View>(R.id.tvState), 4, 22)
                    shapeUtils.changeTvColor(helper.getView(R.id.tv_share_live_room),1)
                }
                // The colored span runs from index 4, just past the four-character prefix, to 4
                // plus the count length, so a count of "12" highlights indices 4 to 6. It uses the
                // theme color when a change is needed and c_ff00b2 otherwise.
                helper.setText(R.id.tvNum, ClickUtils.changeTextColor(
                    "查看全部${productCount}件商品", if(shapeUtils.isNeedChange())
                        ShapeUtil.parseColor(shapeUtils.getColor()) else ContextCompat.getColor(mContext,R.color.c_ff00b2),
                    4,4+productCount.length))
                // Tags are cleared first because holders are recycled and would otherwise keep the
                // previous card's tags.
                llContainer?.removeAllViews()
                if (!item?.dataItem?.product_category.isNullOrEmpty()&&item!=null &&
                    item?.dataItem?.product_category!=null){
                    for (it in item.dataItem?.product_category!!) {
                        llContainer?.addView(getView(it))
                    }
                }
                // These taps reach the adapter's child-click listener, not onClickItemListener.
                helper.addOnClickListener(R.id.tv_to_live_room)
                helper.addOnClickListener(R.id.tv_share_live_room)
                helper.addOnClickListener(R.id.tvNum)
                helper.addOnClickListener(R.id.view)
            }
            data_un_live -> {
                helper.setText(R.id.tv_live_name, item?.dataItem?.author_name)
                // Offline cards show the raw fan count, without the ten-thousand formatting used
                // for live cards.
                helper.setText(R.id.tv_live_fans_num, "粉丝：${item?.dataItem?.fans_num}")
                val iv_face = helper.getView<ImageView>(R.id.iv_face)
                iv_face?.let {
                    GlideImageUtil.loadCenterCropImage(mContext,item?.dataItem?.author_pic?:"",it)
                }
            }
        }
    }
}
