/*
 * Centered dialog that shows refund progress as two timeline rows. newInstance stores the start
 * and end times as arguments and shows the dialog. onCreateDialog configures the window and calls
 * initView to fill the rows. When an end time is present, the top row shows completion with the
 * end time and the second row shows the start; otherwise the top row shows only the start and the
 * second row is blanked.
 */
package com.app.group.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.app.group.R
import com.frame.core.utils.ShapeUtils

class DrawbackProgressDialog : DialogFragment() {

    /**
     * Top row time and status text; this row always holds the latest step reached.
     */
    private var pay_start_time: TextView? = null
    private var pay_start_time2: TextView? = null
    /**
     * Second row, filled only once the refund has an end time.
     */
    private var pay_end_time: TextView? = null
    private var pay_end_time2: TextView? = null

    companion object {
        fun newInstance(manager: FragmentManager, startTime:String?, endTime: String?): DrawbackProgressDialog {
            val dialog = DrawbackProgressDialog()
            val bundle = Bundle()
            bundle.putString("startTime", startTime)
            bundle.putString("endTime", endTime)
            dialog.arguments = bundle
            dialog.show(manager, "")
            return dialog
        }
    }

    private fun initView(view: Dialog) {
        val startTime = arguments?.getString("startTime")
        val endTime = arguments?.getString("endTime")
        pay_start_time = view.findViewById<TextView>(R.id.pay_start_time)
        pay_start_time2 = view.findViewById<TextView>(R.id.pay_start_time2)
        pay_end_time = view.findViewById<TextView>(R.id.pay_end_time)
        pay_end_time2 = view.findViewById<TextView>(R.id.pay_end_time2)
        // A null end time counts as length 0, so both null and empty take the in-progress branch
        // below.
        if (endTime?.length ?: 0 > 0) {
            pay_start_time2?.text = "退款已完成"
            pay_start_time?.text = endTime
            pay_end_time2?.text = "您已经成功发起退款"
            pay_end_time?.text = startTime
        }else{
            pay_start_time2?.text = "您已经成功发起退款"
            pay_start_time?.text = startTime
            pay_end_time2?.text = ""
            pay_end_time?.text = ""
        }
        val ivClose = view.findViewById<ImageView>(R.id.ivClose)
        ivClose.setOnClickListener{
            // 取消
            this@DrawbackProgressDialog.dismiss()
        }
        // When isGroupChange() is true, ShapeUtils replaces the dot's background; otherwise the
        // background from the layout stays.
        if (ShapeUtils.isGroupChange()) {
            ShapeUtils.changeViewBackground(view.findViewById<View>(R.id.viewDot),11,12)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // context!! throws if the fragment has no context when the dialog is built.
        val dialog = Dialog(context!!, R.style.BottomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_drawback_progress)
        //设置点击其他地方消失
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        //设置dialog居中
        val window = dialog.window
        val wlp = window?.attributes
        // Center gravity combined with full width, so only the vertical position is centered while
        // the height wraps the content.
        wlp?.gravity = Gravity.CENTER
        wlp?.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        initView(dialog)
        return dialog;
    }

}
