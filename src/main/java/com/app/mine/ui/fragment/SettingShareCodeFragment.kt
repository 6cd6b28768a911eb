/*
 * Shows a non-cancelable, full-width dialog in which the user enters an invitation code of 6 to 8
 * characters, and reports a valid code to a listener. newInstance shows the dialog at once, so
 * callers attach the listener to the returned fragment. onCreateDialog builds the dialog window
 * and then wires its views through initView. The confirm button checks the text, passes it on and
 * dismisses the dialog. The close icon dismisses it without calling the listener.
 */
package com.app.mine.ui.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.app.mine.R
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.ToastUtil
import java.util.Objects

class SettingShareCodeFragment : DialogFragment() {
    /**
     * When no listener is set, a valid code still dismisses the dialog but is reported to no one.
     */
    private var onSuccessClickListener: OnSuccessClickListener? = null

    companion object {


        fun newInstance(supportFragmentManager: FragmentManager): SettingShareCodeFragment {

            val args = Bundle()
            val fragment =
                SettingShareCodeFragment()
            fragment.arguments = args
            // The dialog is shown under an empty tag before the caller receives the fragment.
            fragment.show(supportFragmentManager, "")
            return fragment
        }
    }

    fun setOnSuccessClickListener(onSuccessClickListener: OnSuccessClickListener?) {
        this.onSuccessClickListener = onSuccessClickListener
    }

    @SuppressLint("CheckResult")
    private fun initView(dialog: Dialog) {
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(
                dialog.findViewById<TextView>(R.id.tvComplaints),
                4,
                22
            )
        }
        dialog.findViewById<TextView>(R.id.tvComplaints)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {

                    // Empty input shows a toast and keeps the dialog open.
                    if (dialog.findViewById<EditText>(R.id.etContent).getText().isNullOrEmpty()) {
                        ToastUtil.showShortToast(context, "请设置邀请码")
                    } else {
                        // Length counts characters: 5 or 9 show a toast, while 6, 7 or 8 are
                        // accepted.
                        if (dialog.findViewById<EditText>(R.id.etContent).getText().length < 6
                            || dialog.findViewById<EditText>(R.id.etContent).getText().length > 8
                        ) {
                            ToastUtil.showShortToast(context, "请设置6-8邀请码")
                        } else {
                            // The text is passed exactly as typed, without trimming.
                            onSuccessClickListener?.OnSuccess(dialog.findViewById<EditText>(R.id.etContent).getText().toString())
                            dialog.dismiss()
                        }


                    }

                }
            })
        dialog.findViewById<ImageView>(R.id.imgClose).setOnClickListener { dialog.dismiss() }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws if the fragment is not attached to a context.
        val dialog = Dialog(context!!, R.style.BottomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.mine_fragment_dialog_setting_code)
        // Back presses and outside taps are blocked on both the dialog and the fragment, so the
        // dialog closes only through confirm or the close icon.
        dialog.setCancelable(false)
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        val dialogWindow = dialog.window!!
        val lp = Objects.requireNonNull(dialogWindow).attributes
        lp.gravity = Gravity.CENTER or Gravity.CENTER_HORIZONTAL
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT // 高度
        initView(dialog)

        return dialog
    }

    /**
     * OnSuccess receives the accepted invitation code in its reason parameter.
     */
    interface OnSuccessClickListener {
        fun OnSuccess(reason: String)
    }
}
