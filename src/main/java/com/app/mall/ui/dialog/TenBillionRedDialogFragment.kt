/*
 * Shows a centered red-packet dialog that counts up to a money amount. newInstance stores the
 * amount string and a subsidy type in the arguments and shows the fragment. onCreateDialog builds
 * a full-width dialog and calls initView, which picks the subtitle from the subsidy type. initView
 * then hands the amount to the RunningTextView twice: once as a digit format and once as a numeric
 * target. The close icon and the sure image both only dismiss the dialog.
 */
package com.app.mall.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.app.mall.R
import com.app.mall.ui.widget.RunningTextView

class TenBillionRedDialogFragment : DialogFragment() {
    companion object {
        fun newInstance(
            manager: FragmentManager,
            money: String?,
            subsidyType: Int
        ): TenBillionRedDialogFragment {
            val fragment = TenBillionRedDialogFragment()
            val bundle = Bundle()
            bundle.putString("id", money)
            bundle.putInt("id2", subsidyType)
            fragment.arguments = bundle
            fragment.show(manager, "")
            return fragment
        }
    }

    interface OnSuccessClickListener {
        fun OnClick(type: Int)
    }

    private var money: String? = null

    private var tvTitle: RunningTextView? = null
    private var tvTitle3: TextView? = null
    private var tvSure: ImageView? = null

    private var onSuccessClickListener: OnSuccessClickListener? = null

    fun setOnSuccessClickListener(onSuccessClickListener: OnSuccessClickListener?) {
        this.onSuccessClickListener = onSuccessClickListener
    }

    @SuppressLint("CheckResult")
    private fun initView(dialog: Dialog) {
        // getInt yields 0 when id2 is absent, so type is null only when arguments is null. That
        // case, like any value other than 1, takes the activity-period subtitle.
        val type = arguments?.getInt("id2")
        money = arguments?.getString("id")
        tvSure = dialog.findViewById(R.id.tvSure)
        tvTitle = dialog.findViewById(R.id.tvTitle)
        tvTitle3 = dialog.findViewById(R.id.tvTitle3)
        dialog.findViewById<ImageView>(R.id.ivClose)?.setOnClickListener {
            dialog.dismiss()
        }
        tvSure?.setOnClickListener {
            dialog.dismiss()
        }

        if (type == null || type != 1) {
            tvTitle3?.text = "百亿红包补贴，限活动期间使用"
        } else {
            tvTitle3?.text = "百亿红包补贴，限当日使用"
        }

        // number format: one '0' per character of the amount, keeping the decimal point
        tvTitle?.setFormat(StringBuffer().apply {
            // For money 12.50 this builds 00.00, and a null money gives an empty format.
            money?.let {
                for (i in it.indices) {
                    if ('.' == it[i]) {
                        append(".")
                    } else {
                        append("0")
                    }
                }
            }
        }.toString())
        // A null or unparsable amount animates to 0.0, while the format above still follows the
        // raw string.
        tvTitle?.animateTo(money?.toDoubleOrNull() ?: 0.0)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = Dialog(context!!, R.style.BottomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.mall_fragment_ten_billion_red)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        // Edits the window's attributes object in place to center the dialog at full screen width
        // and content height.
        dialog.window!!.attributes.apply {
            gravity = Gravity.CENTER
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        initView(dialog)
        return dialog
    }
}
