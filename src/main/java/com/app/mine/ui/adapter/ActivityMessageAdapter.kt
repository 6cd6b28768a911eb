/*
 * Binds each NoticeEntity to an activity-message row with a time, title, summary text, a
 * center-cropped banner image, an unread dot and a status tag. The banner is resized on every bind
 * to the screen width less 48dp at a 21:9 ratio. The tag comes from comparing the current time
 * with the activity's start and end times. Recolouring through ShapeUtils runs only when
 * ShapeUtils.isNeedChange() is true.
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
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils
import com.frame.core.widget.CustomRoundAngleImageView

class ActivityMessageAdapter(data: List<NoticeEntity>?) : BaseQuickAdapter<NoticeEntity, BaseViewHolder>(R.layout.mine_item_activity_message,data) {

    override fun convert(helper: BaseViewHolder, item: NoticeEntity) {
        helper.setText(R.id.tvTime , DateUtils.timeStampConver(item.publishTime ,item.serviceTimeLong))  // 时间
        helper.setText(R.id.tvTitle,item.title)
        helper.setText(R.id.tvContent,item.shrinkContent)

        GlideImageUtil.loadCenterCropImage(mContext,item.img,helper.getView(R.id.img))
        val img = helper.getView<CustomRoundAngleImageView>(R.id.img)
        var l = img.getLayoutParams()
        // Integer maths: on a 1080px-wide screen at density 3, width is 1080-144=936 and height is
        // 936*9/21=401, with the fraction dropped.
        l.width = DisplayUtils.getScreenWidth(mContext)-DisplayUtils.dp2px(mContext, 48)
        //图 宽：高 21 ：9
        l.height = l.width*9 / 21
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeIvColor(helper.getView<ImageView>(R.id.iv_new_msg_dot),1)
            ShapeUtils.changeViewBackground(helper.getView(R.id.tvType),3,2)
        }
        // setGone(id, true) makes the view visible, so the dot shows only for readStatus 0 and is
        // hidden for any other value; both branches run so a reused row does not keep an old dot.
        if(item.readStatus==0){
            helper.setGone(R.id.iv_new_msg_dot,true)
        }else{
            helper.setGone(R.id.iv_new_msg_dot,false)
        }
        // The adjusted width and height take effect only once the params are set back on the view.
        img.setLayoutParams(l)
        //未读:readStatus :0
        if(item.actStartTime.isNullOrEmpty()||item.actEndTime.isNullOrEmpty()){
           //进行中
            helper.setText(R.id.tvType, "进行中")
            // A missing start or end time skips the time comparison and the activity is shown as
            // in progress.
            helper.setTextColor(R.id.tvType, ShapeUtil.parseColor("#FFFFFF"))
            helper.setBackgroundRes(R.id.tvType, R.drawable.mine_shape_ff4393_fc0338_change_2)

        }else {
            //已结束 ,未开始,进行中
            val startTime = DateUtils.timestampToDateLong(item.actStartTime)
            val endTime = DateUtils.timestampToDateLong(item.actEndTime)
            val nowTime = DateUtils.getNowMillTime()
            // Ended is tested first and both tests are strict, so a time equal to endTime or to
            // startTime falls to in progress; if start were after end, any time past end still
            // reads as ended.
            when {
                //已结束
                nowTime>endTime -> {
                    helper.setText(R.id.tvType, "已结束")
                    helper.setTextColor(R.id.tvType, ShapeUtil.parseColor("#666666"))
                    helper.setBackgroundRes(R.id.tvType, R.drawable.shape_gray_corners_2_fill)
                }
                //未开始
                nowTime<startTime -> {
                    helper.setText(R.id.tvType, "未开始")
                    helper.setTextColor(R.id.tvType, ShapeUtil.parseColor("#666666"))
                    helper.setBackgroundRes(R.id.tvType, R.drawable.shape_gray_corners_2_fill)
                }
                else -> {
                    //进行中
                    helper.setText(R.id.tvType, "进行中")
                    helper.setTextColor(R.id.tvType, ShapeUtil.parseColor("#FFFFFF"))
                    helper.setBackgroundRes(R.id.tvType, R.drawable.mine_shape_ff4393_fc0338_change_2)
                }
            }
        }
    }
}
