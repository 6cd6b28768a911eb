/*
 * Shows a fixed-size gift notice with a backdrop image, which setData loads from a
 * TaoGiftNoticeBean's popBackdrop. Tapping the image calls comDialogResultListener.onSure and then
 * closes the dialog. Tapping the surrounding layout only closes it. ivTaoGift is assigned in
 * bindView, so setData passes a null target until that has run.
 */
package com.bribevex.tomato.login.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.ui.dialog.BaseDialog
import com.frame.core.utils.GlideImageUtil
import com.bribevex.tomato.R
import com.bribevex.tomato.login.bean.TaoGiftNoticeBean

class TaoGiftNoticeDialog(
    val context: Context?,
    widthPx: Int,
    heightPx: Int
) : BaseDialog(
    context,
    widthPx, heightPx
) {

    private var ivTaoGift: ImageView? = null
    private var clLayout: ConstraintLayout? = null
    override fun getLayoutRes(): Int {
        return R.layout.dialog_tao_gift_notice
    }

    override fun bindView(v: View?) {
        clLayout = v?.findViewById(R.id.cl_layout)
        ivTaoGift = v?.findViewById(R.id.iv_tao_gift)

        // The back key and outside touches cannot close the dialog, so the two click handlers
        // below are the only ways to close it.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        mDialog.setDismissible(false)
        clLayout?.setOnClickListener { dismiss() }

        // onSure runs before dismiss. When no listener is set, the tap just closes the dialog.
        ivTaoGift?.setOnClickListener {
            comDialogResultListener?.onSure()
            dismiss()
        }
    }


    var comDialogResultListener: ComDialogResultListener? = null

    interface ComDialogResultListener {
        fun onSure()
    }


    fun setData(bean: TaoGiftNoticeBean?) {
        // A null bean or an empty popBackdrop leaves the image as it was.
        if (bean?.popBackdrop.isNullOrEmpty()) return
        GlideImageUtil.loadFitWidthImage(
            context,
            bean?.popBackdrop,
            0,
            ivTaoGift
        )
    }


}
