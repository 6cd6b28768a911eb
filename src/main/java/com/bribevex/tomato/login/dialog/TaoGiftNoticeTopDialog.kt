/*
 * Shows a full-width notice pinned to the top of the screen, with a title and content taken from a
 * TaoGiftNoticeBean passed as JSON, plus the app name. newInstance stores the JSON under the
 * "bean" argument and shows the dialog at once. The framework then calls onCreateDialog, which
 * builds and positions the window before initView parses the argument and fills the views. A tap
 * on the layout closes the dialog and calls onSure. Otherwise it closes itself five seconds after
 * it is created.
 */
package com.bribevex.tomato.login.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.frame.common.utils.ad.TTAdManagerHolder
import com.frame.core.base.BaseApp
import com.frame.core.base.BaseAppDialog
import com.frame.core.utils.GsonUtils
import com.bribevex.tomato.R
import com.bribevex.tomato.login.bean.TaoGiftNoticeBean
import java.util.Objects

class TaoGiftNoticeTopDialog : BaseAppDialog() {

    private var tvNoticeContent: TextView? = null
    private var tvNoticeTitle: TextView? = null
    private var tvAboutName: TextView? = null
    var comDialogResultListener: ComDialogResultListener? = null

    /**
     * This runs after setContentView, so findViewById searches the inflated layout. When bean is
     * null, the title and content are set to null.
     */
    private fun initView(dialog: Dialog) {
        val bean =
            GsonUtils.parseJSON(arguments?.getString("bean"), TaoGiftNoticeBean::class.java)
        tvNoticeContent = dialog.findViewById(R.id.tv_notice_content)
        tvNoticeTitle = dialog.findViewById(R.id.tv_notice_title)
        tvAboutName = dialog.findViewById(R.id.tvAboutName)
        tvAboutName?.text = TTAdManagerHolder.getAppName(BaseApp.getInstance())

        tvNoticeTitle?.text = bean?.popTitle
        tvNoticeContent?.text = bean?.popContent

        // The tap closes the dialog first and reports onSure after. The try/catch means an
        // exception from dismiss does not stop onSure from running.
        dialog.findViewById<ConstraintLayout>(R.id.cl_layout).setOnClickListener {
            try {
                dismiss()
            } catch (_: Exception) {
            }
            comDialogResultListener?.onSure()
        }
        // Closes itself after five seconds
        tvNoticeContent?.postDelayed(
            {
                // A tap does not cancel the posted callback, so it can still run after the dialog
                // has been closed. Any exception thrown by that dismiss is caught and ignored.
                try {
                    dismiss()
                } catch (_: Exception) {
                }
            },
            5000
        )
    }

    /**
     * Unlike TaoGiftNoticeDialog, this dialog can be cancelled by the back key or an outside
     * touch.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(context!!, R.style.BottomDialog2)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_tao_gift_top_notice)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window!!
        Objects.requireNonNull(window)
        val attributes = window.attributes
        // Top gravity, MATCH_PARENT width and WRAP_CONTENT height make the window a banner across
        // the top edge.
        attributes.gravity = Gravity.TOP
        attributes.width = FrameLayout.LayoutParams.MATCH_PARENT
        attributes.height = FrameLayout.LayoutParams.WRAP_CONTENT
        initView(dialog)
        return dialog
    }

    companion object {
        /**
         * entity must be the JSON that initView reads back as a TaoGiftNoticeBean. The dialog is
         * shown before it is returned. A listener set on the returned instance still works,
         * because onSure reads it only when the layout is tapped.
         */
        fun newInstance(
            manager: FragmentManager, entity: String
        ): TaoGiftNoticeTopDialog {
            val dialog = TaoGiftNoticeTopDialog()
            val bundle = Bundle()
            bundle.putString("bean", entity)
            dialog.arguments = bundle
            dialog.show(manager, "")
            return dialog
        }
    }

    interface ComDialogResultListener {
        fun onSure()
    }
}
