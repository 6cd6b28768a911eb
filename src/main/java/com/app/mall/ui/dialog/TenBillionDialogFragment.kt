/*
 * Shows a centered confirmation dialog whose buttons and title depend on a numeric type passed in
 * the arguments bundle. newInstance packs the type, the message and two span lengths into the
 * bundle and shows the fragment at once. onCreateDialog inflates the layout and calls initView,
 * which reads the bundle back into fields, chooses which buttons are visible, wires their clicks
 * and sets the title. For type 1 the title goes through changeTextColors, which reads the length
 * and length2 fields, so initView must fill them before calling it. Taps on the sure and cancel
 * buttons report codes 4 and 5 to the optional listener.
 */
package com.app.mall.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.app.mall.R

class TenBillionDialogFragment : DialogFragment() {
    companion object {
        fun newInstance(
            manager: FragmentManager,
            type: Int,
            msg: String? = null,
            length: Int? = 0,
            length2: Int? = 0
        ): TenBillionDialogFragment {
            val fragment = TenBillionDialogFragment()
            val bundle = Bundle()
            bundle.putInt("id", type)
            bundle.putString("id2", msg)
            // A null length is stored as 0, which makes its colored range in changeTextColors
            // empty.
            bundle.putInt("length", length ?: 0)
            bundle.putInt("length2", length2 ?: 0)
            fragment.arguments = bundle
            // Shows the dialog with an empty tag before returning. The click handlers look up
            // onSuccessClickListener only when tapped, so a listener set on the returned fragment
            // afterwards still receives the codes.
            fragment.show(manager, "")
            return fragment
        }
    }

    /**
     * Colors two ranges of msg: the length characters just before index and the length2 characters
     * just before index2. For 满100元减20元 with lengths 3 and 2, the indices 4 and 8 give ranges 1..4
     * and 6..8, coloring 100 and 20. Each start, index minus its length, must lie between 0 and
     * that index.
     */
    private fun changeTextColors(msg: String?, index: Int, index2: Int): CharSequence? {
        // Without an attached context it returns null, and setting a null text leaves the title
        // empty.
        context ?: return null
        val styleSpan =
            SpannableString(msg)
        styleSpan.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context!!, R.color.c_ff00b2)),
            index - length,
            index,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        styleSpan.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context!!, R.color.c_ff00b2)),
            index2 - length2,
            index2,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return styleSpan
    }

    interface OnSuccessClickListener {
        fun OnClick(type: Int)
    }

    private var type = 0
    private var length = 0
    private var length2 = 0
    private var msg: String? = null

    private var tvTitle: TextView? = null
    private var llyMoreDo: LinearLayout? = null
    private var tvCancel: TextView? = null
    private var tvSure: TextView? = null
    private var tvSure2: TextView? = null

    private var onSuccessClickListener: OnSuccessClickListener? = null

    fun setOnSuccessClickListener(onSuccessClickListener: OnSuccessClickListener?) {
        this.onSuccessClickListener = onSuccessClickListener
    }

    @SuppressLint("CheckResult")
    private fun initView(dialog: Dialog) {
        type = arguments?.getInt("id") ?: 0
        length = arguments?.getInt("length") ?: 0
        length2 = arguments?.getInt("length2") ?: 0
        msg = arguments?.getString("id2")
        tvTitle = dialog.findViewById(R.id.tvTitle)
        llyMoreDo = dialog.findViewById(R.id.llyMoreDo)
        tvCancel = dialog.findViewById(R.id.tvCancel)
        tvSure = dialog.findViewById(R.id.tvSure)
        tvSure2 = dialog.findViewById(R.id.tvSure2)
        // Type 0 leaves only tvSure2, which just dismisses. Type 2 shows cancel, llyMoreDo and a
        // relabelled sure button. Any other type keeps the visibility set in the layout.
        when (type) {
            0 -> {
                tvCancel?.visibility = View.GONE
                tvSure?.visibility = View.GONE
                tvSure2?.visibility = View.VISIBLE
                llyMoreDo?.visibility = View.GONE
            }
            2 -> {
                tvCancel?.visibility = View.VISIBLE
                tvSure?.visibility = View.VISIBLE
                llyMoreDo?.visibility = View.VISIBLE
                tvSure?.text = "去看看"
                tvSure2?.visibility = View.GONE
            }
        }
        tvSure2?.setOnClickListener {
            dialog.dismiss()
        }
        tvSure?.setOnClickListener {
            // Sure reports 4 and cancel reports 5 before dismissing; tvSure2 reports nothing.
            onSuccessClickListener?.OnClick(4)
            dialog.dismiss()
        }
        tvCancel?.setOnClickListener {
            onSuccessClickListener?.OnClick(5)
            dialog.dismiss()
        }
        if (!msg.isNullOrEmpty()) {
            // indexOfFirst and indexOfLast locate the first and last 元. With a single 元, both
            // ranges end at the same index.
            if (type == 1) {//标题分段改色
                tvTitle?.text =
                    changeTextColors(
                        msg, msg?.indexOfFirst { it == '元' } ?: 0, msg?.indexOfLast { it == '元' }
                            ?: 0
                    )
            } else {
                tvTitle?.text = msg
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // context!! requires the fragment to be attached, which holds while DialogFragment builds
        // its dialog.
        val dialog: Dialog = Dialog(context!!, R.style.dialog_default_style)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.mall_fragment_ten_billion)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        initView(dialog)
        return dialog
    }
}
