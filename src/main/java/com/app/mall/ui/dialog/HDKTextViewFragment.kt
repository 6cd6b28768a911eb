/*
 * Shows a centred dialog that cannot be cancelled; it displays a text and lets the user copy it.
 * newInstance puts the text in the arguments and shows the dialog at once. onCreateDialog builds
 * the window and calls initView, which fills tvContent and wires two views. tvComplaints passes
 * the same text to LocalStringUtils.copyText, shows a toast and closes the dialog; imgClose only
 * closes it.
 */
package com.app.mall.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.app.mall.R
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.ToastUtil

class HDKTextViewFragment : DialogFragment() {
    private var onSuccessClickListener: OnSuccessClickListener? = null

    companion object {
        fun newInstance(manager: FragmentManager,content:String): HDKTextViewFragment {
            val fragment = HDKTextViewFragment()
            val bundle = Bundle()
            bundle.putString("content", content)
            fragment.arguments = bundle
            fragment.show(manager, "")
            return fragment
        }

    }

    @SuppressLint("CheckResult")
    private fun initView(dialog: Dialog) {
        // The default applies only when the key is missing; if arguments is null the result is
        // null, and the TextView then shows nothing.
        val content: String? =arguments?.getString("content","")
        dialog.findViewById<TextView>(R.id.tvContent).text = content
        // The background is changed only when ShapeUtils says so; otherwise the layout's own
        // background stays.
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(dialog.findViewById<TextView>(R.id.tvComplaints),4,22)
        }
        dialog.findViewById<TextView>(R.id.tvComplaints).setOnClickListener {
            // The copied text is the same value shown in tvContent, read once when the dialog was
            // built.
            LocalStringUtils.copyText(context, content)
            ToastUtil.showShortToast(context, "复制成功")
            dialog.dismiss()
        }
        dialog.findViewById<ImageView>(R.id.imgClose).setOnClickListener {
            dialog.dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(context!!, R.style.BottomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.mall_fragment_hdk_textview)
        dialog.setCancelable(false)
        // The dialog cannot be cancelled at either level, so only tvComplaints and imgClose close
        // it.
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!.let {
            val lp = it.attributes
            lp.gravity = Gravity.CENTER
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            initView(dialog)
        }
        return dialog
    }


    fun setOnSuccessClickListener(onSuccessClickListener: OnSuccessClickListener?) {
        this.onSuccessClickListener = onSuccessClickListener
    }

    interface OnSuccessClickListener {
        fun OnSuccess(code: String)
    }

}
