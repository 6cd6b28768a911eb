/*
 * Binds one notice entity per row of a message list: a relative time string built from the publish
 * time and a server time, the title, short content, a center-cropped image and a dot view. When
 * ShapeUtils reports that a change is needed, the same bind also recolours a title drawable and
 * the dot.
 */
package com.app.mine.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.app.mine.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.entity.NoticeEntity
import com.frame.core.utils.DateUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ShapeUtils

class TodayMessageAdapter(data: List<NoticeEntity>?) : BaseQuickAdapter<NoticeEntity, BaseViewHolder>(R.layout.mine_item_today_message, data) {
    override fun convert(helper: BaseViewHolder, item: NoticeEntity) {
        helper.setText(R.id.tvTime, DateUtils.timeStampConver(item.publishTime, item.serviceTimeLong))
        helper.setText(R.id.tvTitle, item.title)
        // With this adapter library, setGone(id, true) makes the view visible and false makes it
        // GONE, so the dot shows only when readStatus is 0.
        helper.setGone(R.id.iv_new_msg_dot, item.readStatus == 0)
        helper.setText(R.id.tvContent, item.shrinkContent)

        GlideImageUtil.loadCenterCropImage(mContext, item.img, helper.getView(R.id.img))

        // Restyling runs on every bind, so rows recycled from earlier binds receive the same
        // colours.
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeTvColorDrawable(helper.getView<TextView>(R.id.tv_title),R.mipmap.icon_common_fire, 0)
            ShapeUtils.changeIvColor(helper.getView<ImageView>(R.id.iv_new_msg_dot), 1)
        }
    }
}
