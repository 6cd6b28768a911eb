/*
 * Shows category tabs with an icon and a title, and dims every tab except the one whose position
 * matches the selected index.
 */
package com.app.mall.ui.adapter

import android.widget.ImageView
import android.widget.TextView

import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.entity.TenBillionListEntity
import com.frame.core.utils.GlideImageUtil

class TenBillionCateListAdapter : BaseQuickAdapter<TenBillionListEntity, BaseViewHolder>(R.layout.mall_item_ten_billion_cate_list){
    /**
     * Position of the highlighted tab. A null value matches no row, so every tab is dimmed.
     */
    private var current: Int? = 0
    fun setCurrent(current: Int? = 0) {
        this.current = current
        // Rebinds all rows so the previously selected tab drops back to 0.7 alpha.
        notifyDataSetChanged()
    }
    override fun convert(helper: BaseViewHolder?, item: TenBillionListEntity?) {
        val view = helper?.getView<TextView>(R.id.tvName)
        if (current == helper?.layoutPosition) {
            view?.alpha = 1f
        } else {
            view?.alpha = 0.7f
        }
        GlideImageUtil.loadFitCenterImage(mContext, item?.img, helper?.getView<ImageView>(R.id.iv_image))
        view?.text = item?.showTitle
    }
}
