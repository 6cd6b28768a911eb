/*
 * Shows a centred, non-cancelable dialog fragment that sends the user to this app's system detail
 * settings to grant a vivo background-start permission. newInstance creates and shows it in one
 * call. Tapping tv_sure opens settings. Coming back triggers onResume, which reads the permission
 * status and closes the dialog when it is 0. tv_cancel closes it directly.
 */
package com.frame.common.widget

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.frame.common.R
import com.frame.core.base.BaseAppDialog
import com.frame.core.utils.DeviceUtils
import com.frame.core.utils.startApplicationDetailSettings

class RemindVivoPermissionDialog : BaseAppDialog() {
    companion object {
        /**
         * Shows the fragment with an empty tag before returning it, so callers get an instance
         * that is already displayed.
         */
        fun newInstance(manager: FragmentManager): RemindVivoPermissionDialog {
            val dialogFragment = RemindVivoPermissionDialog()
            dialogFragment.show(manager, "")
            return dialogFragment
        }
    }

    private fun initView(view: Dialog) {
        ///去设置
        view.findViewById<TextView>(R.id.tv_sure)?.let { confirm ->
            confirm.setOnClickListener {
                // Does nothing if the fragment has no context at click time.
                context?.startApplicationDetailSettings()
            }
        }
        ///取消
        view.findViewById<TextView>(R.id.tv_cancel)?.let { cancel ->
            cancel.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The Dialog is built only while the fragment is attached to a context.
        val dialog = context?.let { context ->
            Dialog(
                context,
                R.style.BottomDialog
            )
        }
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_remind_vivo_permission_layout)
            dialog.setCancelable(false)
            // Both the Dialog and the fragment's own isCancelable are set, so back presses cannot
            // close it either way.
            isCancelable = false
            dialog.setCanceledOnTouchOutside(false)
            // Edits the window's attributes object in place to centre the dialog at full width and
            // content height.
            val window = dialog.window
            val lp = window?.attributes
            lp?.gravity = Gravity.CENTER
            lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        initView(dialog!!)
        return dialog
    }

    /**
     * onResume also runs on the first show, so if the status is already 0 the dialog closes right
     * away.
     */
    override fun onResume() {
        super.onResume()
        //从设置页返回时检测权限状态，为0则关闭弹窗
        if (DeviceUtils.getvivoBgStartActivityPermissionStatus(context) == 0) {
            dismiss()
        }
    }
}
