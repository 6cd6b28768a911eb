/*
 * Shows an HTML text, passed under the "content" argument, in a centered dialog that only its
 * close image can dismiss. newInstance stores the text in the arguments and shows the fragment.
 * onCreateDialog then builds the window, and initView loads the text into the WebView and wires
 * the close button.
 */
package com.app.mine.ui.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.app.mine.R
import java.util.Objects

class WithdrawalInstructionsFragment() : DialogFragment() {

    private var onSuccessClickListener: OnSuccessClickListener? = null
    private var remark: String? = null

    @SuppressLint("CheckResult")
    private fun initView(dialog: Dialog) {
        remark = arguments?.getString("content")
        val settings = dialog.findViewById<WebView>(R.id.tvAgreement).getSettings()
        settings.setDefaultTextEncodingName("utf-8")
        // The HTML is loaded as text/html with utf-8 encoding and no base URL.
        dialog.findViewById<WebView>(R.id.tvAgreement).loadDataWithBaseURL(
            null,
            remark.toString(),
            "text/html",
            "utf-8",
            null
        )
        dialog.findViewById<WebView>(R.id.tvAgreement).setWebViewClient(WebViewClient())
        dialog.findViewById<ImageView>(R.id.imgClose)
            .setOnClickListener { view: View? -> dialog.dismiss() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // getContext() is non-null here because the dialog is created only once the fragment is
        // attached.
        val dialog = Dialog(getContext()!!, R.style.BottomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.mine_fragment_dialog_withdraw)
        //取消返回
        dialog.setCancelable(false)
        // The fragment's own flag is set as well, because DialogFragment applies it to its dialog
        // and would otherwise turn back-press cancelling on again.
        isCancelable = false
        //点击空白不取消dialog
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window
        Objects.requireNonNull(window)
        val wlp: WindowManager.LayoutParams = window!!.attributes
        wlp.gravity = Gravity.CENTER
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT
        initView(dialog)
        return dialog
    }

    fun setOnSuccessClickListener(onSuccessClickListener: OnSuccessClickListener?) {
        this.onSuccessClickListener = onSuccessClickListener
    }

    /**
     * Callback that takes a code string; a listener is stored through setOnSuccessClickListener.
     */
    interface OnSuccessClickListener {
        fun OnSuccess(code: String)
    }

    companion object {
        fun newInstance(
            manager: FragmentManager,
            remark: String
        ): WithdrawalInstructionsFragment {
            val fragment = WithdrawalInstructionsFragment()
            val bundle = Bundle()
            bundle.putString("content", remark)
            fragment.arguments = bundle
            // The fragment is shown with an empty tag before it is returned, so callers receive a
            // dialog that is already being shown.
            fragment.show(manager, "")
            return fragment
        }
    }


}
