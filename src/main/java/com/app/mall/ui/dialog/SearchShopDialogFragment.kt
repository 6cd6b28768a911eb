/*
 * Shows a centered dialog that displays the content of a SuperChainEntity.showData and offers five
 * buttons, each opening the "/mall/SearchShopGoodsListActivity" route with that content and a
 * different integer "id". newInstance packs the entity and flag into the fragment arguments and
 * shows the fragment at once. onCreateDialog then builds the window and calls initView, which
 * reads those arguments and wires the clicks. Every button and the close icon clear the clipboard
 * through CopyClipbordHelper before dismissing.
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
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.frame.common.entity.SuperChainEntity
import com.frame.core.utils.CopyClipbordHelper

class SearchShopDialogFragment : DialogFragment() {

    /**
     * Filled from the "bean" argument in initView; stays null when newInstance received null.
     */
    private var entity: SuperChainEntity.showData? = null
    private var isClear = true

    companion object {
        /**
         * Arguments are attached before show so that initView can read them when the dialog is
         * created; the returned fragment is already showing.
         */
        fun newInstance(
            manager: FragmentManager,
            entity: SuperChainEntity.showData?,
            isClear: Boolean
        ): SearchShopDialogFragment {
            val args = Bundle()
            args.putSerializable("bean", entity)
            args.putBoolean("type", isClear)
            val fragment = SearchShopDialogFragment()
            fragment.arguments = args
            fragment.show(manager, "")
            return fragment
        }
    }

    @SuppressLint("CheckResult")
    private fun initView(dialog: Dialog) {
        // The keys "bean" and "type" must match those written in newInstance.
        entity = arguments?.getSerializable("bean") as SuperChainEntity.showData?
        isClear = arguments?.getBoolean("type") ?: throw NullPointerException()
        dialog.findViewById<TextView>(R.id.tvContent).text = entity?.content
        // The five buttons differ only in the "id" extra: tvNum1 to tvNum4 send 2 to 5, and tvNum5
        // sends 1. Each one passes the entity content as "id1", which is null when entity is null.
        dialog.findViewById<TextView>(R.id.tvNum1).setOnClickListener {
            CopyClipbordHelper.instance?.clearClipbordContent()
            ARouter.getInstance().build("/mall/SearchShopGoodsListActivity")
                .withInt("id", 2).withString("id1", entity?.content).navigation()
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.tvNum2).setOnClickListener {
            CopyClipbordHelper.instance?.clearClipbordContent()
            ARouter.getInstance().build("/mall/SearchShopGoodsListActivity")
                .withInt("id", 3).withString("id1", entity?.content).navigation()
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.tvNum3).setOnClickListener {
            CopyClipbordHelper.instance?.clearClipbordContent()
            ARouter.getInstance().build("/mall/SearchShopGoodsListActivity")
                .withInt("id", 4).withString("id1", entity?.content).navigation()
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.tvNum4).setOnClickListener {
            CopyClipbordHelper.instance?.clearClipbordContent()
            ARouter.getInstance().build("/mall/SearchShopGoodsListActivity")
                .withInt("id", 5).withString("id1", entity?.content).navigation()
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.tvNum5).setOnClickListener {
            CopyClipbordHelper.instance?.clearClipbordContent()
            ARouter.getInstance().build("/mall/SearchShopGoodsListActivity")
                .withInt("id", 1).withString("id1", entity?.content).navigation()
            dialog.dismiss()
        }
        // Closing clears the clipboard like the other buttons but opens no screen.
        dialog.findViewById<ImageView>(R.id.imgClose).setOnClickListener {
            CopyClipbordHelper.instance?.clearClipbordContent()
            dialog.dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(context ?: throw NullPointerException(), R.style.BottomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.mall_fragment_search_shop)
        // Both the dialog and the fragment are made non-cancelable, so back presses and outside
        // touches do not close it; only the buttons and imgClose dismiss it.
        dialog.setCancelable(false)
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window ?: throw NullPointerException()
        val lp = window.attributes
        lp.gravity = Gravity.CENTER
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Runs after setContentView so findViewById can locate the layout's views; calling it
        // earlier would return null and crash.
        initView(dialog)
        return dialog
    }


}
