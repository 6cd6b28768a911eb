/*
 * Lays out one capsule row of up to four images for each LocalLifeEntity, decoding the item's JSON
 * data string into DyListConfigDataEntity entries. The entry count picks how many image views show
 * and how wide each image loads, and each image view gets a click listener that opens its entry's
 * url. The isTwoLine constructor flag picks the row layout and, for four entries, the image width.
 */
package com.app.mall.ui.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.app.mall.R
import com.app.mall.entity.LocalLifeEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.utils.ToActivityUtils
import com.frame.core.entity.DyListConfigDataEntity
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.GsonUtils

/**
 * A true isTwoLine picks the two-line layout, and false or null picks the other, so the layout is
 * fixed for the adapter's life.
 */
class DyCapsuleAdapter(val isTwoLine:Boolean?=false) : BaseQuickAdapter<LocalLifeEntity, BaseViewHolder>(if(isTwoLine==true)R.layout.item_local_life_capsule_layout_2 else R.layout.item_local_life_capsule_layout3) {

    override fun convert(helper: BaseViewHolder?, item: LocalLifeEntity?) {
        // Holders are not recycled, so each row keeps its own views and listeners instead of
        // inheriting another row's visibility.
        helper?.setIsRecyclable(false)
        // The image and url for slots iv1 to iv4 come from entries 0 to 3 of this decoded list, in
        // that order.
        val dataList = GsonUtils.jsonToArrayList<DyListConfigDataEntity>(item?.data,
            DyListConfigDataEntity::class.java)

        val mImageViewOne = helper?.getView<ImageView>(R.id.iv1)
        val mImageViewTwo = helper?.getView<ImageView>(R.id.iv2)
        val mImageViewThree = helper?.getView<ImageView>(R.id.iv3)
        val mImageViewFour = helper?.getView<ImageView>(R.id.iv4)
        // Branches are checked from the largest count down, so exactly one runs, and a null or
        // empty list runs none and leaves every visibility as the layout set it.
        if((dataList?.size ?: 0) >= 4) {
            mImageViewOne?.visibility = View.VISIBLE
            mImageViewTwo?.visibility = View.VISIBLE
            mImageViewThree?.visibility = View.VISIBLE
            mImageViewFour?.visibility = View.VISIBLE

            // Widths are screen fractions: on a 1080 px screen the two-line layout loads each
            // image 540 px wide.
            if(isTwoLine==true){
                GlideImageUtil.loadFitWidthImage(mContext, dataList?.get(0)?.img, DisplayUtils.getScreenWidth(mContext)/2, mImageViewOne)
                GlideImageUtil.loadFitWidthImage(mContext, dataList?.get(1)?.img, DisplayUtils.getScreenWidth(mContext)/2, mImageViewTwo)
                GlideImageUtil.loadFitWidthImage(mContext, dataList?.get(2)?.img, DisplayUtils.getScreenWidth(mContext)/2, mImageViewThree)
                GlideImageUtil.loadFitWidthImage(mContext, dataList?.get(3)?.img, DisplayUtils.getScreenWidth(mContext)/2, mImageViewFour)
            }else{
                // The multiply comes before the divide because integer 3 / 4 would be 0, so 1080 *
                // 3 / 4 gives 810.
                GlideImageUtil.loadFitWidthImage(mContext, dataList?.get(0)?.img, DisplayUtils.getScreenWidth(mContext) * 3 /4, mImageViewOne)
                GlideImageUtil.loadFitWidthImage(mContext, dataList?.get(1)?.img, DisplayUtils.getScreenWidth(mContext) * 3 /4, mImageViewTwo)
                GlideImageUtil.loadFitWidthImage(mContext, dataList?.get(2)?.img, DisplayUtils.getScreenWidth(mContext) * 3 /4, mImageViewThree)
                GlideImageUtil.loadFitWidthImage(mContext, dataList?.get(3)?.img, DisplayUtils.getScreenWidth(mContext) * 3 /4, mImageViewFour)
            }
        }else if((dataList?.size ?: 0) >= 3) {
            mImageViewOne?.visibility = View.VISIBLE
            mImageViewTwo?.visibility = View.VISIBLE
            mImageViewThree?.visibility = View.VISIBLE
            mImageViewFour?.visibility = View.GONE
            GlideImageUtil.loadFitWidthImage(mContext, dataList?.get(0)?.img, DisplayUtils.getScreenWidth(mContext) * 2 /3, mImageViewOne)
            GlideImageUtil.loadFitWidthImage(mContext, dataList?.get(1)?.img, DisplayUtils.getScreenWidth(mContext) * 2 /3, mImageViewTwo)
            GlideImageUtil.loadFitWidthImage(mContext, dataList?.get(2)?.img, DisplayUtils.getScreenWidth(mContext) * 2 /3, mImageViewThree)
        }else if((dataList?.size ?: 0) >= 2) {
            mImageViewOne?.visibility = View.VISIBLE
            mImageViewTwo?.visibility = View.VISIBLE
            mImageViewThree?.visibility = View.GONE
            mImageViewFour?.visibility = View.GONE
            GlideImageUtil.loadFitWidthImage(mContext, dataList?.get(0)?.img, DisplayUtils.getScreenWidth(mContext) /2, mImageViewOne)
            GlideImageUtil.loadFitWidthImage(mContext, dataList?.get(1)?.img, DisplayUtils.getScreenWidth(mContext) /2, mImageViewTwo)
        }else if((dataList?.size ?: 0) >= 1) {
            mImageViewOne?.visibility = View.VISIBLE
            mImageViewTwo?.visibility = View.GONE
            mImageViewThree?.visibility = View.GONE
            mImageViewFour?.visibility = View.GONE
            // A single entry passes 0 as the width rather than a fraction of the screen.
            GlideImageUtil.loadFitWidthImage(mContext, dataList?.get(0)?.img, 0, mImageViewOne)
        }

        // Each listener reads dataList when clicked, so it uses the list decoded in this convert
        // call.
        mImageViewOne?.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                if (dataList?.get(0)?.url != null) {
                    // A tap opens the url only when the adapter's context is an Activity;
                    // otherwise, or when the url is null, it does nothing.
                    val mActivity: Activity? =
                        if (mContext is Activity) mContext as Activity else null
                    if (mActivity != null) {
                        ToActivityUtils.toActivity(
                            mActivity, dataList?.get(0)?.url!!
                        )
                    }
                }
            }
        })
        mImageViewTwo?.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                if (dataList?.get(1)?.url != null) {
                    val mActivity: Activity? =
                        if (mContext is Activity) mContext as Activity else null
                    if (mActivity != null) {
                        ToActivityUtils.toActivity(
                            mActivity, dataList?.get(1)?.url!!
                        )
                    }
                }
            }
        })
        mImageViewThree?.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                if (dataList?.get(2)?.url != null) {
                    val mActivity: Activity? =
                        if (mContext is Activity) mContext as Activity else null
                    if (mActivity != null) {
                        ToActivityUtils.toActivity(
                            mActivity, dataList?.get(2)?.url!!
                        )
                    }
                }
            }
        })
        mImageViewFour?.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                if (dataList?.get(3)?.url != null) {
                    val mActivity: Activity? =
                        if (mContext is Activity) mContext as Activity else null
                    if (mActivity != null) {
                        ToActivityUtils.toActivity(
                            mActivity, dataList?.get(3)?.url!!
                        )
                    }
                }
            }
        })

    }

}
