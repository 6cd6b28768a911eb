/*
 * Binds one capsule banner row. Depending on how many entries data.list holds, it shows one to
 * four image slots, hides the rest and loads each entry's img with a width figure derived from the
 * screen width. When the list is empty or missing, it collapses the container instead. Each slot
 * then gets a click listener that opens its entry's url from the current Activity, first tagging
 * the order source as homeCapsuleBanner when isOrder is true.
 */
package com.app.mall.ui.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.utils.ToActivityUtils
import com.frame.core.entity.ShopUIEntity
import com.frame.core.utils.AppOrderFromUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil

/**
 * isOrder is nullable; the click handlers compare it with true, so null behaves like false and
 * skips the order-source tagging.
 */
class MallCapsuleAdapter(val isOrder: Boolean? = false) : BaseQuickAdapter<ShopUIEntity.SquarNavMenuEntityItemEntity, BaseViewHolder>(
    R.layout.item_mall_capsule_layout
) {
    override fun convert(helper: BaseViewHolder?, item: ShopUIEntity.SquarNavMenuEntityItemEntity?) {
        // Slot visibility and, for empty lists, the container height change per item, and no
        // branch sets that height back; keeping this holder out of RecyclerView's recycle pool
        // stops those changes from carrying over to another item.
        helper?.setIsRecyclable(false)
        val iv1 = helper?.getView<ImageView>(R.id.iv1)
        val iv2 = helper?.getView<ImageView>(R.id.iv2)
        val iv3 = helper?.getView<ImageView>(R.id.iv3)
        val iv4 = helper?.getView<ImageView>(R.id.iv4)
        val llCapsule = helper?.getView<LinearLayout>(R.id.llCapsule)
        val data = item?.data
        // Branches run from the largest count down and the first match wins: a list of six entries
        // lands in the four-slot branch and only its first four are shown; a null list counts as
        // zero.
        when{
            (data?.list?.size?:0)>=4->{
                iv1?.visibility = View.VISIBLE
                iv2?.visibility = View.VISIBLE
                iv3?.visibility = View.VISIBLE
                iv4?.visibility = View.VISIBLE
                // Width passed to the loader is screen width times 3/4 plus a quarter of 24dp in
                // pixels; with a 1080px screen and dp2px returning 72, that is 810 + 18 = 828.
                GlideImageUtil.loadFitWidthImage(mContext, data?.list?.get(0)?.img,
                    ((DisplayUtils.getScreenWidth(mContext)*3)/4+DisplayUtils.dp2px(mContext,24).div(4)),iv1)
                GlideImageUtil.loadFitWidthImage(mContext, data?.list?.get(1)?.img,
                    ((DisplayUtils.getScreenWidth(mContext)*3)/4+DisplayUtils.dp2px(mContext,24).div(4)),iv2)
                GlideImageUtil.loadFitWidthImage(mContext, data?.list?.get(2)?.img,
                    ((DisplayUtils.getScreenWidth(mContext)*3)/4+DisplayUtils.dp2px(mContext,24).div(4)),iv3)
                GlideImageUtil.loadFitWidthImage(mContext, data?.list?.get(3)?.img,
                    ((DisplayUtils.getScreenWidth(mContext)*3)/4+DisplayUtils.dp2px(mContext,24).div(4)),iv4)
            }
            (data?.list?.size?:0)>=3->{
                iv1?.visibility = View.VISIBLE
                iv2?.visibility = View.VISIBLE
                iv3?.visibility = View.VISIBLE
                iv4?.visibility = View.GONE
                // Three-slot width under the same figures: 1080*2/3 + 72/3 = 720 + 24 = 744;
                // integer division truncates each part.
                GlideImageUtil.loadFitWidthImage(mContext, data?.list?.get(0)?.img,
                    ((DisplayUtils.getScreenWidth(mContext)*2)/3+DisplayUtils.dp2px(mContext,24).div(3)),iv1)
                GlideImageUtil.loadFitWidthImage(mContext, data?.list?.get(1)?.img,
                    ((DisplayUtils.getScreenWidth(mContext)*2)/3+DisplayUtils.dp2px(mContext,24).div(3)),iv2)
                GlideImageUtil.loadFitWidthImage(mContext, data?.list?.get(2)?.img,
                    ((DisplayUtils.getScreenWidth(mContext)*2)/3+DisplayUtils.dp2px(mContext,24).div(3)),iv3)
            }
            (data?.list?.size?:0)>=2->{
                iv1?.visibility = View.VISIBLE
                iv2?.visibility = View.VISIBLE
                iv3?.visibility = View.GONE
                iv4?.visibility = View.GONE
                // Two-slot width: 1080/2 + 72/2 = 540 + 36 = 576.
                GlideImageUtil.loadFitWidthImage(mContext, data?.list?.get(0)?.img,
                    ((DisplayUtils.getScreenWidth(mContext)/2+DisplayUtils.dp2px(mContext,24)/2)),iv1)
                GlideImageUtil.loadFitWidthImage(mContext, data?.list?.get(1)?.img,
                    ((DisplayUtils.getScreenWidth(mContext)/2+DisplayUtils.dp2px(mContext,24)/2)),iv2)
            }
            (data?.list?.size?:0)>=1->{
                iv1?.visibility = View.VISIBLE
                iv2?.visibility = View.GONE
                iv3?.visibility = View.GONE
                iv4?.visibility = View.GONE
                // A single entry passes only the 24dp pixel value as the width, not a share of the
                // screen.
                GlideImageUtil.loadFitWidthImage(mContext, data?.list?.get(0)?.img,
                  DisplayUtils.dp2px(mContext,24),iv1)
            }
            else->{
                // 获取父布局的 LayoutParams 并设置新高度
                if (data?.list?.size?:0 <= 0) {
                // The height is changed on the existing LayoutParams and then reassigned, since
                // reassigning is what makes the view lay itself out again.
                val layoutParams = llCapsule?.layoutParams
                layoutParams?.height  = DisplayUtils.dpToPx(1)
                llCapsule?.layoutParams = layoutParams
                iv1?.visibility = View.GONE
                iv2?.visibility = View.GONE
                iv3?.visibility = View.GONE
                iv4?.visibility = View.GONE
            }
            }
        }
        // Listeners index data.list directly; a slot is only VISIBLE, and so clickable, when the
        // list has an entry at that index. A null url or a non-Activity context makes the click do
        // nothing.
        iv1?.setOnClickListener {
            data?.list?.get(0)?.url?.let {
                if (isOrder==true){
                    AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.homeCapsuleBanner)
                }
                (mContext as? Activity)?.let { s->
                    ToActivityUtils.toActivity(s,data.list?.get(0)?.url!!)
                }
            }
        }
        iv2?.setOnClickListener {
            data?.list?.get(1)?.url?.let {
                if (isOrder==true){
                    AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.homeCapsuleBanner)
                }
                (mContext as? Activity)?.let { s->
                    ToActivityUtils.toActivity(s,data.list?.get(1)?.url!!)
                }
            }
        }
        iv3?.setOnClickListener {
            data?.list?.get(2)?.url?.let {
                if (isOrder==true){
                    AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.homeCapsuleBanner)
                }
                (mContext as? Activity)?.let { s->
                    ToActivityUtils.toActivity(s,data.list?.get(2)?.url!!)
                }
            }
        }
        iv4?.setOnClickListener {
            data?.list?.get(3)?.url?.let {
                if (isOrder==true){
                    AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.homeCapsuleBanner)
                }
                (mContext as? Activity)?.let { s->
                    ToActivityUtils.toActivity(s,data.list?.get(3)?.url!!)
                }
            }
        }
    }
}
