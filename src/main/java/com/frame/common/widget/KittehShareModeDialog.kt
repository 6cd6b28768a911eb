/*
 * Shows a dialog for choosing how to share, reporting the choice through
 * OnChargeResultListener.chooseType. bindView finds the views and wires the clicks, so the
 * listener should be set before the user taps. Tapping ivPic reports 1 and tapping iv2 reports 2,
 * then the dialog closes; the close button dismisses it without any callback. fillDatas loads an
 * image into iv2.
 */
package com.frame.common.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.ui.dialog.BaseDialog
import com.frame.common.R
import com.frame.core.utils.GlideImageUtil

/**
 * 选择分享方式的弹窗
 */
class KittehShareModeDialog(
    context: Context?,
    width: Int
) : BaseDialog(context, width) {

    var iv2: ImageView? = null
    var ivClose: ImageView? = null
    var ivPic: ImageView? = null
    var clLayout: ConstraintLayout? = null
    private var onChargeResultListener: OnChargeResultListener? = null


    private fun initClickView() {
        ivClose?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                dismiss()
            }
        })
        // The callback runs before dismiss, so the listener sees the choice while the dialog is
        // still showing; with no listener set, the tap only closes the dialog.
        ivPic?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                onChargeResultListener?.chooseType(1)
                dismiss()
            }
        })
        iv2?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                onChargeResultListener?.chooseType(2)
                dismiss()
            }
        })
    }

    override fun getLayoutRes(): Int {
        return R.layout.layout_kitteh_share_mode
    }

    override fun bindView(v: View) {
        ivClose = v.findViewById(R.id.ivClose)
        ivPic = v.findViewById(R.id.ivPic)
        iv2 = v.findViewById(R.id.iv2)
        clLayout = v.findViewById(R.id.clLayout)
        initClickView()
    }

    /**
     * 分享方式选择回调接口
     */
    interface OnChargeResultListener {
        fun chooseType(type: Int)
    }

    fun setOnChargeResultListener(onChargeResultListener: OnChargeResultListener?): KittehShareModeDialog {
        this.onChargeResultListener = onChargeResultListener
        return this
    }

    fun fillDatas(
        url2: String?,
        url: String?
    ): KittehShareModeDialog {
        // Only url is loaded, into iv2, together with the resource icon_kitte_share_mode_1_1;
        // returning this lets the call chain with setOnChargeResultListener.
        GlideImageUtil.loadCenterCropImages(mContext, url, iv2, R.mipmap.icon_kitte_share_mode_1_1)
        return this
    }

}
