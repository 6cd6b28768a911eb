/*
 * Binds review-order rows whose details arrive as a JSON string in content, parsing it into an
 * ExamineOrderListEntity on each bind and showing its picture, status, title, paid amount and
 * time.
 */
package com.app.mine.ui.adapter

import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.app.mine.R
import com.app.mine.entity.ExamineOrderListDataEntity
import com.app.mine.entity.ExamineOrderListEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.utils.ClickUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.GsonUtils

class ExamineOrderAdapter: BaseQuickAdapter<ExamineOrderListDataEntity, BaseViewHolder>
        (R.layout.item_examine_order_list){
    override fun convert(helper: BaseViewHolder?, item: ExamineOrderListDataEntity?) {
        // Rows with empty content clear every field, so a reused view keeps nothing an earlier row
        // left in it.
        if (!item?.content.isNullOrEmpty()){
            val contentEntity = GsonUtils.parseJSON(
                item?.content,
                ExamineOrderListEntity::class.java
            )
            GlideImageUtil.loadCenterCropImage(mContext, contentEntity?.pic, helper?.getView<ImageView>(R.id.ivLogo))
            helper?.setText(R.id.tvState, contentEntity?.statuName)
            helper?.setText(R.id.tvName, contentEntity?.title)
            // The prefix 实付款 is three characters, so coloring from index 3 to the end tints the ¥
            // sign and the amount; money 12.5 gives 实付款¥12.5 with ¥12.5 in app_color.
            val s = "实付款¥"+contentEntity?.money
            helper?.setText(R.id.tvMoney, ClickUtils.changeTextColor(s, ContextCompat.getColor(mContext, R.color.app_color), 3, s.length))
            helper?.setText(R.id.tvTime, contentEntity?.time )
        } else {
            // The cast gives the null a String type, so the call compiles against the
            // String-parameter form of loadCenterCropImage.
            GlideImageUtil.loadCenterCropImage(mContext, null as String?, helper?.getView<ImageView>(R.id.ivLogo))
            helper?.setText(R.id.tvState, "")
            helper?.setText(R.id.tvName, "")
            helper?.setText(R.id.tvMoney, "")
            helper?.setText(R.id.tvTime, "")
        }

    }
}
