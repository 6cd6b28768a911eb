/*
 * Binds hot-search ranking rows. Each SearchRankEntity fills a row with a rank badge, a title with
 * a trailing mark icon, a subtitle and a picture, and tapping the row opens the screen its link
 * describes. The adapter is built without a data list, and every view lookup goes through the
 * nullable holder, so a null holder skips the whole bind.
 */
package com.app.mall.ui.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.app.mall.R
import com.app.mall.entity.SearchRankEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.utils.ToActivityUtils
import com.frame.core.entity.ToActivityEntity
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.GsonUtils

class HotSearchRankAdapter :
    BaseQuickAdapter<SearchRankEntity, BaseViewHolder>(R.layout.layout_hot_search_rank_item, null) {
    override fun convert(helper: BaseViewHolder?, item: SearchRankEntity?) {
        helper?.getView<TextView>(R.id.tv_sort)?.run {
            // The rank text is 1-based from the holder position, and positions 0 to 2 each get
            // their own badge background; position 5 shows "6" on the shared background.
            text = (helper.adapterPosition + 1).toString()
            setBackgroundResource(
                when (helper.adapterPosition) {
                    0 -> R.drawable.bg_search_hot_rank_1
                    1 -> R.drawable.bg_search_hot_rank_2
                    2 -> R.drawable.bg_search_hot_rank_3
                    else -> R.drawable.bg_search_hot_rank_other
                }
            )
        }
        helper?.setText(R.id.tv_rank_subtitle, item?.description)

        helper?.getView<TextView>(R.id.tv_rank_title)?.run {
            text = item?.title
            // Mark values 1, 2 and 3 pick an icon drawn at the title's end. Any other value, a
            // null item included, uses shape_trans, which replaces whatever icon a recycled row
            // still carries.
            val res = when (item?.mark) {
                1 -> R.mipmap.mall_ic_search_hot
                2 -> R.mipmap.mall_ic_search_bom
                3 -> R.mipmap.mall_ic_search_new
                else -> R.drawable.shape_trans
            }
            setCompoundDrawablesWithIntrinsicBounds(null, null, context.getDrawable(res), null)
        }

        helper?.getView<ImageView>(R.id.iv_share_pic)?.run {
            GlideImageUtil.loadCenterCropImage(context, item?.img, this)
        }

        helper?.getView<View>(R.id.lly_root)?.run {
            setOnClickListener {
                // A null or empty link makes the tap do nothing. Otherwise the link is parsed as
                // JSON into a ToActivityEntity and passed to the navigation helper, which needs
                // the row's context to be an Activity.
                if (TextUtils.isEmpty(item?.link)) {
                    return@setOnClickListener
                } else {
                    ToActivityUtils.toActivity(
                        it.context as Activity,
                        GsonUtils.parseJSON(item?.link, ToActivityEntity::class.java)
                    )
                }
            }
        }
    }
}
