/*
 * Shows a centred dialog that cannot be cancelled, with six numbered choices and a close icon, and
 * reports the chosen number to a listener. newInstance stores an HdkGoodsEntity as a Serializable
 * argument and shows the dialog at once. onCreateDialog builds the window and calls initView,
 * which restores the entity and wires the views. Each of tvNum1 to tvNum6 passes its number, 1 to
 * 6, to OnClick on the listener if one is set, then closes the dialog; the close icon only closes
 * it.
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
import com.frame.common.entity.HdkGoodsEntity

class HDKShareFragment : DialogFragment() {
    private var onSuccessClickListener: OnSuccessClickListener? = null
    private var entity: HdkGoodsEntity?=null

    companion object {
        /**
         * Because show runs before this returns, set the listener on the returned fragment before
         * the user taps a choice; a null entity is stored as a null argument.
         */
        fun newInstance(manager: FragmentManager, entity:HdkGoodsEntity?): HDKShareFragment {
            val fragment = HDKShareFragment()
            val bundle = Bundle()
            bundle.putSerializable("bean", entity)
            fragment.arguments = bundle
            fragment.show(manager, "")
            return fragment
        }

    }

    @SuppressLint("CheckResult")
    private fun initView(dialog: Dialog) {
        // The cast is to a nullable type, so a missing argument leaves entity null instead of
        // throwing.
        entity = arguments?.getSerializable("bean") as HdkGoodsEntity?
        dialog.findViewById<TextView>(R.id.tvNum1).setOnClickListener {
            // With no listener set, the tap only closes the dialog.
            onSuccessClickListener?.apply {
                OnClick(1)
            }
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.tvNum2).setOnClickListener {
            onSuccessClickListener?.apply {
                OnClick(2)
            }
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.tvNum3).setOnClickListener {
            onSuccessClickListener?.apply {
                OnClick(3)
            }
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.tvNum4).setOnClickListener {
            onSuccessClickListener?.apply {
                OnClick(4)
            }
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.tvNum5).setOnClickListener {
            onSuccessClickListener?.apply {
                OnClick(5)
            }
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.tvNum6).setOnClickListener {
            onSuccessClickListener?.apply {
                OnClick(6)
            }
            dialog.dismiss()
        }

        dialog.findViewById<ImageView>(R.id.imgClose).setOnClickListener {
            dialog.dismiss()
        }


    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(context!!, R.style.BottomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.mall_fragment_hdk_share)
        // Back presses and outside touches are blocked on both the Dialog and the fragment, so
        // only the numbered views and imgClose close it.
        dialog.setCancelable(false)
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        // The window is full width, content height and centred; initView runs after setContentView
        // so the views already exist.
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
        fun OnClick(type: Int)
    }

}
