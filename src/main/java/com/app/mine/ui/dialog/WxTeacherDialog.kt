/*
 * Shows a non-cancelable dialog with a WeChat tutor's remark, ID and picture. fillData makes each
 * of these visible only when its field in the entity is non-empty. The close icon dismisses the
 * dialog, and the button copies weixinTutor to the clipboard.
 */
package com.app.mine.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.base.ui.dialog.BaseDialog
import com.app.mine.R
import com.frame.common.entity.UserTeacherEntity
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ToastUtil

//微信导师
class WxTeacherDialog  constructor(context: Context) : BaseDialog(context)  {

    var ivPic:ImageView? = null
    var tvRemark:TextView? = null
    var tvTeacherId:TextView? = null
    var tvbtnAdd:TextView? = null
    var data: UserTeacherEntity? = null

    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
    override fun getLayoutRes(): Int {
        return R.layout.layout_wx_teacher_item
    }

    override fun bindView(v: View?) {
        ivPic = v?.findViewById(R.id.ivPic)
        tvRemark =  v?.findViewById(R.id.tvRemark)
        tvTeacherId = v?.findViewById(R.id.tv_teacher_id)
        tvbtnAdd = v?.findViewById(R.id.tv_btn_add)

        v?.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener { dismiss() }
        tvbtnAdd?.setOnClickListener {
            // This copies the raw weixinTutor from data, not the label text, which carries the
            // "微信号：" prefix.
            LocalStringUtils.copyText(mContext,data?.weixinTutor)
            ToastUtil.showShortToast(mContext, "复制成功");
        }
    }
    /**
     * Null data is accepted. In that case every field check sees null, so the remark is hidden and
     * the other views are left as they were.
     */
    fun fillData(data: UserTeacherEntity?): WxTeacherDialog{
        this.data = data
        // Remark visibility is set both ways, but the ID, the button and the picture are only ever
        // switched to visible here.
        if(!data?.weixinTutorRemark.isNullOrEmpty()){
            tvRemark?.visibility = View.VISIBLE
            tvRemark?.text = data?.weixinTutorRemark
        }else{
            tvRemark?.visibility = View.GONE
        }
        if(data?.weixinTutor.isNullOrEmpty().not()){
            tvTeacherId?.visibility = View.VISIBLE
            tvbtnAdd?.visibility = View.VISIBLE
            tvTeacherId?.text= "微信号：" + data?.weixinTutor
        }
        if(data?.weixinPic.isNullOrEmpty().not()){
            ivPic?.visibility = View.VISIBLE
            // The image is fitted to half the screen width; for example, a 1080 px wide screen
            // gives 540.
            GlideImageUtil.loadFitWidthImage(mContext, data?.weixinPic, DisplayUtils.getScreenWidth(mContext)/2,ivPic);
        }
        return this;
    }

}
