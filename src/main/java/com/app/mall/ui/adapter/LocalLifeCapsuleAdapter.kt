/*
 * Binds a list row that shows up to four images side by side from a JSON payload. Each item's data
 * string is parsed into another LocalLifeEntity: its box supplies margin and padding as dp
 * strings, and its list supplies entries carrying img and url. The number of entries decides how
 * many of the four image views are shown and what target width is passed to GlideImageUtil. An
 * empty or missing list collapses the row. Each image view opens its entry's url through
 * ToActivityUtils when tapped, provided the context is an Activity.
 */
package com.app.mall.ui.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.app.mall.R
import com.app.mall.entity.LocalLifeEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.utils.ToActivityUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.GsonUtils
import com.frame.core.widget.CustomRoundAngleImageView

/**
 * 胶囊的style
 */

class LocalLifeCapsuleAdapter : BaseQuickAdapter<LocalLifeEntity, BaseViewHolder> {

    /**
     * Inflates each row from item_local_life_capsule_layout, which must contain llCapsule and iv1
     * through iv4.
     */
    constructor() : super(R.layout.item_local_life_capsule_layout)

    override fun convert(helper: BaseViewHolder?, item: LocalLifeEntity?) {
        // The holder stays out of RecyclerView's reuse pool while this flag is false, so the
        // margins, padding, height and visibility set below stay with this row and are not carried
        // to another position.
        helper?.setIsRecyclable(false)
        // The row's content comes from a second LocalLifeEntity parsed from the item's data
        // string; nothing else on the outer item is read.
        val data = GsonUtils.parseJSON(item?.data, LocalLifeEntity::class.java)
        val iv1 = helper?.getView<CustomRoundAngleImageView>(R.id.iv1)
        val iv2 = helper?.getView<CustomRoundAngleImageView>(R.id.iv2)
        val iv3 = helper?.getView<CustomRoundAngleImageView>(R.id.iv3)
        val iv4 = helper?.getView<CustomRoundAngleImageView>(R.id.iv4)
        val llCapsule = helper?.getView<LinearLayout>(R.id.llCapsule)

        // Margins and height are written only when the row's params are RecyclerView.LayoutParams;
        // otherwise the safe cast gives null and those writes are skipped.
        val layoutParams = llCapsule?.layoutParams as? RecyclerView.LayoutParams

        val box = data?.box


        // Box values arrive as dp strings, and a missing or non-numeric value becomes 0. The
        // margin is read outside the let block, so the width calculations below still have a value
        // (0) when box is null.
        val margin = box?.margin?.toIntOrNull() ?: 0

        box?.let {


            val paddingLeft = it.paddingLeft?.toIntOrNull() ?: 0
            val paddingTop = it.paddingTop?.toIntOrNull() ?: 0
            val paddingRight = it.paddingRight?.toIntOrNull() ?: 0
            val paddingBottom = it.paddingBottom?.toIntOrNull() ?: 0

            // The same margin is applied to the left and right only; the top and bottom margins
            // are left untouched.
            layoutParams?.leftMargin = DisplayUtils.dp2px(mContext, margin)
            layoutParams?.rightMargin = DisplayUtils.dp2px(mContext, margin)

            llCapsule?.setPadding(
                DisplayUtils.dp2px(mContext, paddingLeft),
                DisplayUtils.dp2px(mContext, paddingTop),
                DisplayUtils.dp2px(mContext, paddingRight),
                DisplayUtils.dp2px(mContext, paddingBottom)
            )
        }

        // Resetting the height to WRAP_CONTENT on every bind lets a row that the empty-list branch
        // shrank to 1 dp grow back.
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        llCapsule?.layoutParams = layoutParams


        val list = data?.list
        val size = list?.size ?: 0
        // Branches on the entry count. Four or more shows all four views and ignores any extra
        // entries; three, two and one show that many views and hide the rest with GONE.
        if (size >= 4) {
            iv1?.visibility = View.VISIBLE
            iv2?.visibility = View.VISIBLE
            iv3?.visibility = View.VISIBLE
            iv4?.visibility = View.VISIBLE

            // The target width is three quarters of the screen minus a quarter of the margin,
            // using integer division. For a 1080 px screen and a margin that dp2px turns into 36,
            // that is 810 - 9 = 801.
            GlideImageUtil.loadFitWidthImage(
                mContext, list?.get(0)?.img,
                DisplayUtils.getScreenWidth(mContext) * 3 / 4 - DisplayUtils.dp2px(
                    mContext,
                    margin
                ) / 4,
                iv1
            )

            GlideImageUtil.loadFitWidthImage(
                mContext, list?.get(1)?.img,
                DisplayUtils.getScreenWidth(mContext) * 3 / 4 - DisplayUtils.dp2px(
                    mContext,
                    margin
                ) / 4,
                iv2
            )

            GlideImageUtil.loadFitWidthImage(
                mContext, list?.get(2)?.img,
                DisplayUtils.getScreenWidth(mContext) * 3 / 4 - DisplayUtils.dp2px(
                    mContext,
                    margin
                ) / 4,
                iv3
            )

            GlideImageUtil.loadFitWidthImage(
                mContext, list?.get(3)?.img,
                DisplayUtils.getScreenWidth(mContext) * 3 / 4 - DisplayUtils.dp2px(
                    mContext,
                    margin
                ) / 4,
                iv4
            )
        } else if (size >= 3) {
            iv1?.visibility = View.VISIBLE
            iv2?.visibility = View.VISIBLE
            iv3?.visibility = View.VISIBLE
            iv4?.visibility = View.GONE

            // The target width is two thirds of the screen minus a third of the margin: with 1080
            // px and 36, that is 720 - 12 = 708.
            GlideImageUtil.loadFitWidthImage(
                mContext, list?.get(0)?.img,
                DisplayUtils.getScreenWidth(mContext) * 2 / 3 - DisplayUtils.dp2px(
                    mContext,
                    margin
                ) / 3,
                iv1
            )

            GlideImageUtil.loadFitWidthImage(
                mContext, list?.get(1)?.img,
                DisplayUtils.getScreenWidth(mContext) * 2 / 3 - DisplayUtils.dp2px(
                    mContext,
                    margin
                ) / 3,
                iv2
            )

            GlideImageUtil.loadFitWidthImage(
                mContext, list?.get(2)?.img,
                DisplayUtils.getScreenWidth(mContext) * 2 / 3 - DisplayUtils.dp2px(
                    mContext,
                    margin
                ) / 3,
                iv3
            )
        } else if (size >= 2) {
            iv1?.visibility = View.VISIBLE
            iv2?.visibility = View.VISIBLE
            iv3?.visibility = View.GONE
            iv4?.visibility = View.GONE

            // The target width is half the screen minus half the margin: with 1080 px and 36, that
            // is 540 - 18 = 522.
            GlideImageUtil.loadFitWidthImage(
                mContext, list?.get(0)?.img,
                DisplayUtils.getScreenWidth(mContext) / 2 - DisplayUtils.dp2px(
                    mContext,
                    margin
                ) / 2,
                iv1
            )

            GlideImageUtil.loadFitWidthImage(
                mContext, list?.get(1)?.img,
                DisplayUtils.getScreenWidth(mContext) / 2 - DisplayUtils.dp2px(
                    mContext,
                    margin
                ) / 2,
                iv2
            )
        } else if (size >= 1) {
            iv1?.visibility = View.VISIBLE
            iv2?.visibility = View.GONE
            iv3?.visibility = View.GONE
            iv4?.visibility = View.GONE

            // With a single entry, the width argument is the converted margin alone, not a share
            // of the screen width.
            GlideImageUtil.loadFitWidthImage(
                mContext, list?.get(0)?.img,
                DisplayUtils.dp2px(mContext, margin),
                iv1
            )
        } else if ((list?.size ?: 0) <= 0) {
            // Reached only when the list is null or empty. The row height becomes dpToPx(1) and
            // all four views are hidden, so the row takes almost no space. This local layoutParams
            // shadows the outer one and has the plain ViewGroup type, so the height is set even
            // when the RecyclerView cast above failed.
            val layoutParams = llCapsule?.layoutParams
            layoutParams?.height = DisplayUtils.dpToPx(1)
            llCapsule?.layoutParams = layoutParams

            iv1?.visibility = View.GONE
            iv2?.visibility = View.GONE
            iv3?.visibility = View.GONE
            iv4?.visibility = View.GONE
        }

        // Listeners are attached on every bind, whatever the view's visibility. Each one reads its
        // entry by a fixed index when tapped, and navigates only when mContext is an Activity and
        // that entry's url is non-null.
        iv1?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val activity = mContext as? Activity
                if (list?.get(0)?.url != null && activity != null) {
                    ToActivityUtils.toActivity(activity, list?.get(0)?.url!!)
                }
            }
        })

        // iv2, iv3 and iv4 repeat the same pattern with indexes 1, 2 and 3.
        iv2?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val activity = mContext as? Activity
                if (list?.get(1)?.url != null && activity != null) {
                    ToActivityUtils.toActivity(activity, list?.get(1)?.url!!)
                }
            }
        })

        iv3?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val activity = mContext as? Activity
                if (list?.get(2)?.url != null && activity != null) {
                    ToActivityUtils.toActivity(activity, list?.get(2)?.url!!)
                }
            }
        })

        iv4?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val activity = mContext as? Activity
                if (list?.get(3)?.url != null && activity != null) {
                    ToActivityUtils.toActivity(activity, list?.get(3)?.url!!)
                }
            }
        })

    }


}
