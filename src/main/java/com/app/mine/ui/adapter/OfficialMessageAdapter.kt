/*
 * Binds NoticeEntity items into message cards: a relative time built from the publish and server
 * times, the title, an unread dot, and either the image or the shortened text. The image is sized
 * to the screen width minus 48dp, at a 21:9 ratio.
 */
package com.app.mine.ui.adapter

import android.widget.ImageView

import com.app.mine.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.entity.NoticeEntity
import com.frame.core.utils.DateUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ShapeUtils
import com.frame.core.widget.CustomRoundAngleImageView


class OfficialMessageAdapter(data: List<NoticeEntity>?) :
    BaseQuickAdapter<NoticeEntity, BaseViewHolder>(R.layout.mine_item_official_message, data) {
    override fun convert(helper: BaseViewHolder, item: NoticeEntity) {
        helper.setText(R.id.tvTime,  DateUtils.timeStampConver(item.publishTime, item.serviceTimeLong))
        helper.setText(R.id.tvTitle, item.title )
        val image = helper.getView<CustomRoundAngleImageView>(R.id.img)
        val params = image.layoutParams
        // For example, a width of 1032px gives a height of 1032 * 9 / 21 = 442 after integer
        // division.
        params.width = DisplayUtils.getScreenWidth(mContext) - DisplayUtils.dp2px(mContext, 48)
        //宽高比21:9
        params.height = params.width * 9 / 21
        // The dot is visible only when readStatus is 0 and gone otherwise.
        helper.setGone(R.id.iv_new_msg_dot, item.readStatus==0)
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeIvColor(helper.getView<ImageView>(R.id.iv_new_msg_dot), 1)
        }
        image.layoutParams = params
        // With no image, the text summary is shown and the image and tvMore are gone; with an
        // image, it is the other way round.
        if (item.img.isNullOrEmpty()){
            helper.setGone(R.id.tvContent, true)
            helper.setGone(R.id.img, false)
            helper.setGone(R.id.tvMore,false)
            helper.setText(R.id.tvContent,item.shrinkContent)
        }else{
            helper.setGone(R.id.tvContent, false)
            helper.setGone(R.id.img, true)
            helper.setGone(R.id.tvMore,true)
            GlideImageUtil.loadCenterCropImage(mContext,item.img,image)
        }
    }
}
