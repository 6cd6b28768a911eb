/*
 * Shows a bind reminder that back press and outside touches cannot dismiss, and reports the user's
 * choice. bindView looks up the views from dialog_bind_remind. setData then fills those views by
 * type and attaches the click handlers, so it has to run after bindView. Tapping llBind calls
 * onSure and tapping ivClose calls onCancel on comDialogResultListener, and each then calls
 * dismiss(). These two clicks are the only ways the code here closes the dialog.
 */
package com.frame.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.frame.common.R

import app.base.ui.dialog.BaseDialog

class BindRemindDialog(context: Context?, width: Int, height: Int) : BaseDialog(context, width, height) {
    val context:Context?

    init {
        this.context = context
    }


    private var ivBind: ImageView? = null
    private var tvContent: TextView? = null
    private var ivBindLogo: ImageView? = null
    private var llBind: LinearLayout? = null
    private var tvSure: TextView? = null
    private var tvRemind: TextView? = null
    private var ivClose: ImageView? = null

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun bindView(v: View?) {
        // All three flags are turned off, so the only exits are the two click handlers set in
        // setData. If setData is never called, nothing in this class closes the dialog.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        mDialog.setDismissible(false)
        ivBind = v?.findViewById(R.id.iv_bind)
        tvContent = v?.findViewById(R.id.tv_content)
        llBind = v?.findViewById(R.id.ll_bind)
        tvSure = v?.findViewById(R.id.tvSure)
        tvRemind = v?.findViewById(R.id.tv_remind)
        ivBindLogo = v?.findViewById(R.id.iv_bind_logo)
        ivClose = v?.findViewById(R.id.iv_close)
    }
    public interface ComDialogResultListener{
        fun onSure();
        fun onCancel();
    }
    var comDialogResultListener:ComDialogResultListener? = null



    override fun getLayoutRes(): Int {
        return R.layout.dialog_bind_remind
    }



    @SuppressLint("UseCompatLoadingForDrawables")
    fun setData(type:Int, remind:String?, sure:String?) {
        // Type 0 selects the _wx drawables, c_76d23f and shape_agree_76d23f. Every other value,
        // such as 1 or -1, selects the mobile drawables with c_ff00b2 and shape_agree.
        if(type == 0) {
            ivBind?.setImageResource(R.drawable.icon_bind_remind_wx)
            ivBindLogo?.setImageResource(R.drawable.icon_bind_wx_logo)
            tvContent?.text = remind
            tvRemind?.text = "点击下方按钮绑定您的微信"
            tvContent?.setTextColor(ContextCompat.getColor(mContext, R.color.c_76d23f))
            llBind?.background = ContextCompat.getDrawable(mContext, R.drawable.shape_agree_76d23f)
            tvSure?.text = sure
        } else {
            ivBind?.setImageResource(R.drawable.icon_bind_remind_mobile)
            ivBindLogo?.setImageResource(R.drawable.icon_bind_mobile_logo)
            tvContent?.text = remind
            tvRemind?.text = "点击下方按钮绑定您的手机号"
            tvContent?.setTextColor(ContextCompat.getColor(mContext, R.color.c_ff00b2))
            llBind?.background = ContextCompat.getDrawable(mContext, R.drawable.shape_agree)
            tvSure?.text = sure
        }
        // The listener runs before dismiss(). With a null listener the click still dismisses.
        llBind?.setOnClickListener(View.OnClickListener {
            comDialogResultListener?.onSure()
            dismiss()
        })

        ivClose?.setOnClickListener(View.OnClickListener {
            comDialogResultListener?.onCancel()
            dismiss()
        })
    }



}
