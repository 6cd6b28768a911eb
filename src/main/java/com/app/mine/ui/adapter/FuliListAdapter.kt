/*
 * Shows each benefit banner's image as a logo, sized to a fixed width.
 */
package com.app.mine.ui.adapter

import android.widget.ImageView
import com.app.mine.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.BannerListEntity
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil

class FuliListAdapter : BaseQuickAdapter<BannerListEntity, BaseViewHolder>(R.layout.item_mine_fu_li_list) {
    override fun convert(helper: BaseViewHolder?, item: BannerListEntity?) {

        // Target width is half the screen plus 17 dp converted to pixels. For example, on a 1080
        // px screen at 3x density that gives 540 + 51 = 591 px.
        GlideImageUtil.loadFitWidthImage(mContext,item?.img,DisplayUtils.getScreenWidth(mContext)/2+DisplayUtils.dpToPx(17),helper?.getView<ImageView>(R.id.ivLogo))

    }
}
