/*
 * Shows a share-option dialog and reports which option the user picks. newInstance stores the Int
 * type under "id", shows the fragment and returns it, so the caller can chain
 * setOnSuccessClickListener. onCreateDialog builds a full-width, centred dialog that cannot be
 * cancelled, then calls initView. initView reads the type and wires each option to report its
 * number and dismiss. The listener field is read only when a click happens, so a listener set
 * after show still takes effect.
 */
package com.app.mine.ui.fragment

import android.annotation.SuppressLint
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
import com.app.mine.R
import java.util.Objects

class ShareFragment(

) : DialogFragment() {

    /**
     * May stay null, in which case option clicks only dismiss the dialog.
     */
    private var onSuccessClickListener: OnSuccessClickListener? = null
    /**
     * Returns this so the call can be chained onto newInstance.
     */
    fun setOnSuccessClickListener(onSuccessClickListener: OnSuccessClickListener?):ShareFragment {
        this.onSuccessClickListener = onSuccessClickListener
        return this
    }

    interface OnSuccessClickListener {
        /**
         * Receives the clicked option number, 1 to 6, not the fragment's type.
         */
        fun OnClick(type: Int)
    }

    companion object {
        fun newInstance(manager: FragmentManager, type: Int):ShareFragment {
            val fragment = ShareFragment()
            val bundle = Bundle()
            bundle.putInt("id", type)
            fragment.arguments = bundle
            fragment.show(manager, "")
            return fragment
        }
    }

    /**
     * Overwritten from the arguments in initView.
     */
    private var type = 1

    @SuppressLint("CheckResult")
    private fun initView(dialog: Dialog) {
        // Throws if the fragment has no arguments, as happens when it is built without
        // newInstance. If "id" is missing, getInt gives 0 and neither branch runs.
        type = arguments!!.getInt("id")
        if (type == 1){
            val viewById1 = dialog.findViewById<TextView>(R.id.tvNum6)
            viewById1.visibility = View.VISIBLE
        }else if (type == 2){
            val viewById1 = dialog.findViewById<TextView>(R.id.tvNum6)
            // INVISIBLE hides option 6 but keeps its space in the layout.
            viewById1.visibility = View.INVISIBLE
        }
        val viewById1 = dialog.findViewById<TextView>(R.id.tvNum1)
        viewById1.setOnClickListener {
            onSuccessClickListener?.OnClick(1)
            dialog.dismiss()
        }
        val viewById2 = dialog.findViewById<TextView>(R.id.tvNum2)
        viewById2.setOnClickListener {
            onSuccessClickListener?.OnClick(2)
            dialog.dismiss()
        }
        val viewById3 = dialog.findViewById<TextView>(R.id.tvNum3)
        viewById3.setOnClickListener {
            onSuccessClickListener?.OnClick(3)
            dialog.dismiss()
        }
        val viewById4 = dialog.findViewById<TextView>(R.id.tvNum4)
        viewById4.setOnClickListener {
            onSuccessClickListener?.OnClick(4)
            dialog.dismiss()
        }
        val viewById5 = dialog.findViewById<TextView>(R.id.tvNum5)
        viewById5.setOnClickListener {
            onSuccessClickListener?.OnClick(5)
            dialog.dismiss()
        }

        val viewById6 = dialog.findViewById<TextView>(R.id.tvNum6)
        viewById6.setOnClickListener {
            onSuccessClickListener?.OnClick(6)
            dialog.dismiss()
        }

        val viewById7 = dialog.findViewById<ImageView>(R.id.imgClose)
        viewById7.setOnClickListener {
            dialog.dismiss()
        }


    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(context!!, R.style.BottomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.mine_layout_fragment_share)
        // Back and outside touches cannot close the dialog, so only the six options and imgClose
        // dismiss it.
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window!!
        val dialogWindow = Objects.requireNonNull(window)
        val params = dialogWindow.attributes
        params.gravity = Gravity.CENTER
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Must follow setContentView, because the lookups in initView need the inflated layout.
        initView(dialog)
        return dialog
    }
}
