/*
 * Shows a non-cancelable dialog with a tutor ID that can switch between the platform tutor
 * (appTutor) and the WeChat tutor (weixinTutor). bindView finds the views and attaches listeners.
 * fillData then stores the entity and fills those views. The two tab icons change the button, the
 * colours, the displayed ID and addType. The add button reads addType to decide whether to copy
 * the shown ID. fillData writes through the view references that bindView sets, so if it runs
 * before bindView, only data is stored.
 */
package com.app.mine.ui.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.base.ui.dialog.BaseDialog
import com.app.mine.R
import com.frame.common.entity.UserTeacherEntity
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ToastUtil

class UserTeacherDialog  constructor(context: Context) : BaseDialog(context)  {

    var tvBtnAdd: TextView? = null
    var tvTeacherId: TextView? = null
    var ivBtnPlat: ImageView? = null
    var ivBtnWx: ImageView? = null
    var llySinglePlat:LinearLayout? = null

    /**
     * 0 means the platform tab is active. Any other value (the WeChat tab sets 1) makes the add
     * button copy the displayed ID.
     */
    var addType: Int = 0
    var data: UserTeacherEntity? = null


    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
    override fun getLayoutRes(): Int {
        return R.layout.layout_teacher_item
    }

    override fun bindView(v: View?) {
        tvBtnAdd = v?.findViewById(R.id.tv_btn_add)
        tvTeacherId = v?.findViewById(R.id.tv_teacher_id)
        ivBtnPlat = v?.findViewById(R.id.iv_plat)
        ivBtnWx = v?.findViewById(R.id.iv_wx)
        llySinglePlat = v?.findViewById(R.id.lly_user_single_plat)
        // The platform tab starts selected, matching the initial addType of 0.
        ivBtnPlat?.isSelected = true
        ivBtnPlat?.setOnClickListener {
            tvBtnAdd?.setBackgroundResource(R.drawable.shape_app_theme_button)
            tvBtnAdd?.text= "添加导师"
            // In platform mode the button is hidden, so it offers no copy action.
            tvBtnAdd?.visibility = View.INVISIBLE
            ivBtnWx?.isSelected = false
            ivBtnPlat?.isSelected= true
            tvTeacherId?.setTextColor(mContext.resources.getColor(R.color.app_color))
            addType = 0
            tvTeacherId?.text = data?.appTutor
        }
        ivBtnWx?.setOnClickListener{
            ivBtnWx?.isSelected = true
            ivBtnPlat?.isSelected= false
            tvBtnAdd?.visibility = View.VISIBLE
            tvBtnAdd?.setBackgroundResource(R.drawable.shape_green_button)
            tvTeacherId?.setTextColor(mContext.resources.getColor(R.color.forgive_green))
            tvBtnAdd?.text= "复制微信号添加好友"
            addType = 1
            // The ID comes from the stored data, so these tabs show nothing useful until fillData
            // has run.
            tvTeacherId?.text = data?.weixinTutor
        }
        tvBtnAdd?.setOnClickListener{
            // This copies whatever tvTeacherId currently shows, which the WeChat tab set to
            // weixinTutor.
            if(addType != 0){//复制
                LocalStringUtils.copyText(mContext,tvTeacherId?.text?.toString());
                ToastUtil.showShortToast(mContext, "导师微信号复制成功");
            }
        }

        v?.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener { dismiss() }

    }
    /**
     * This shows appTutor first. When weixinTutor is null or empty, it hides both tab icons and
     * shows the single-platform layout, so only the platform ID is offered. It returns this for
     * chaining.
     */
    fun fillData(data: UserTeacherEntity): UserTeacherDialog{//平台导师、普通导师
        this.data = data
        tvTeacherId?.setText(data.appTutor)
        if(TextUtils.isEmpty(data.weixinTutor)){
            ivBtnPlat?.visibility = View.GONE
            ivBtnWx?.visibility = View.GONE
            llySinglePlat?.visibility = View.VISIBLE
        }
        return this;
    }
}
