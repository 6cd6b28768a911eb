/*
 * Shows a bottom-sheet dialog of share platforms, chosen by an integer type passed through the
 * arguments bundle. newInstance stores the type and shows the dialog. onCreateDialog builds the
 * window, and initView reads the type back, picks a grid or horizontal layout from the list size,
 * and binds the adapter. A tapped WeChat or QQ item is first checked for an installed client. It
 * is then forwarded to the listener set with setOnSuccessClickListener, and the dialog is
 * dismissed in every case.
 */
package com.frame.common.ui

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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.R
import com.frame.common.constants.SharePlats
import com.frame.core.utils.ThirdAppUtils
import com.frame.core.utils.ToastUtil

class ShareFragment : DialogFragment() {
    /**
     * Overwritten in initView from the "id" argument, so this initial value never picks the list.
     */
    private var type: Int = 1

    companion object {
        // type selects which platforms are offered, see buildPlatFormsList
        fun newInstance(manager: FragmentManager, type: Int): ShareFragment {
            val fragment = ShareFragment()
            val bundle = Bundle()
            bundle.putInt("id", type)
            fragment.arguments = bundle
            // show runs before the instance is returned, so callers attach the listener
            // afterwards. This still works because the field is read only when an item is tapped.
            fragment.show(manager, "")
            return fragment
        }
    }

    private var onSuccessClickListener: OnSuccessClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // context!! requires the fragment to be attached. The BottomDialog style and the gravity,
        // width and height set below place the sheet full-width at the screen bottom.
        val dialog = Dialog(context!!, R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_fragment_share)

        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        val layoutParams = dialog.window!!.attributes
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        initView(dialog)
        return dialog
    }

    @SuppressLint("CheckResult")
    private fun initView(dialog: Dialog) {
        // Missing arguments give 0, which falls through to the default five-platform list.
        type = arguments?.getInt("id") ?: 0
        var layoutsId = R.layout.layout_share_item
        // Type 11 skips the size rules and uses a three-column grid, although its list holds only
        // WE_CHAT.
        if (type != 11) {
            val plats = buildPlatFormsList(type)

            // Column count follows the list size: type 9 gives 2 items and a 2-column grid, and
            // type 4 gives 4 items and a 4-column grid.
            if (plats.size <= 1) {
                dialog.findViewById<RecyclerView>(R.id.rcy_share_plats).layoutManager =
                    GridLayoutManager(dialog.context, 2)
            } else if (plats.size <= 4) {
                dialog.findViewById<RecyclerView>(R.id.rcy_share_plats).layoutManager =
                    GridLayoutManager(dialog.context, plats.size)
            } else {
                // More than four items, as in the default list of five, switches to the smaller
                // item layout in a horizontal scrolling row.
                layoutsId = R.layout.layout_share_small_item
                dialog.findViewById<RecyclerView>(R.id.rcy_share_plats).layoutManager =
                    LinearLayoutManager(dialog.context, LinearLayoutManager.HORIZONTAL, false)
            }

        } else {
            dialog.findViewById<RecyclerView>(R.id.rcy_share_plats).layoutManager =
                GridLayoutManager(dialog.context, 3)

        }
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.rcy_share_plats)
        // The list is built again from the same type, so it matches the one used for sizing above.
        val platsAdapter = SharePlatsAdapter(buildPlatFormsList(type), layoutsId)
        platsAdapter.setOnItemClickListener { adapter, _, position ->
                    val plat = (adapter as SharePlatsAdapter).data[position]
                    if (plat == SharePlats.WE_CIR || plat == SharePlats.WE_CHAT) {
                        // With no client installed, the dialog shows a toast, dismisses and
                        // returns without notifying the listener.
                        if (!ThirdAppUtils.isWeixinAvilible(dialog.ownerActivity!!)) {
                            ToastUtil.showShortToast(dialog.context, "请安装微信")
                            dismiss()
                            return@setOnItemClickListener
                        }
                    }
                    if (plat == SharePlats.QQ) {
                        if (!ThirdAppUtils.isQQClientAvailable(dialog.ownerActivity!!)) {
                            ToastUtil.showShortToast(dialog.context, "请先安装QQ")
                            dismiss()
                            return@setOnItemClickListener
                        }
                    }
                    // With a null listener, the tap only closes the dialog.
                    onSuccessClickListener?.let {
                        it.OnClick(plat)
                    }
                    dismiss()
                }
        recyclerView.adapter = platsAdapter

        dialog.findViewById<TextView>(R.id.imgClose).setOnClickListener { dialog.dismiss() }
    }

    /**
     * Types 2 and 3 return the same list, as do 5 and 6, and 8 and 10. Any other value, including
     * 0 and 1, gets the full list of five.
     */
    private fun buildPlatFormsList(type: Int): MutableList<SharePlats> {
        if (type == 2) return mutableListOf(
            SharePlats.WE_CHAT,
            SharePlats.WE_CIR,
            SharePlats.QQ
        )
        if (type == 3) return mutableListOf(SharePlats.WE_CHAT, SharePlats.WE_CIR, SharePlats.QQ)
        if (type == 4) return mutableListOf(
            SharePlats.WE_CHAT,
            SharePlats.WE_CIR,
            SharePlats.QQ,
            SharePlats.SAVE_POSR
        )
        if (type == 5) return mutableListOf(
            SharePlats.WE_CHAT,
            SharePlats.WE_CIR,
            SharePlats.QQ,
            SharePlats.COPY_LINK
        )
        if (type == 6) return mutableListOf(
            SharePlats.WE_CHAT,
            SharePlats.WE_CIR,
            SharePlats.QQ,
            SharePlats.COPY_LINK
        )
        if (type == 7) return mutableListOf(
            SharePlats.WE_CHAT,
            SharePlats.QQ,
            SharePlats.COPY_LINK
        )
        if (type == 8) return mutableListOf(
            SharePlats.WE_CHAT,
            SharePlats.WE_CIR,
            SharePlats.COPY_LINK
        )
        if (type == 9) return mutableListOf(
            SharePlats.WE_CHAT,
            SharePlats.COPY_LINK
        )
        if (type == 10) return mutableListOf(
            SharePlats.WE_CHAT,
            SharePlats.WE_CIR,
            SharePlats.COPY_LINK
        )
        if (type == 12) return mutableListOf(
            SharePlats.WE_CHAT,
            SharePlats.COPY_TEXT
        )
        if (type == 11) return mutableListOf(
            SharePlats.WE_CHAT
        )
        return mutableListOf(
            SharePlats.WE_CHAT,
            SharePlats.WE_CIR,
            SharePlats.QQ,
            SharePlats.SAVE_POSR,
            SharePlats.COPY_LINK
        )
    }


    class SharePlatsAdapter(plats: List<SharePlats>, id: Int) :
        BaseQuickAdapter<SharePlats, BaseViewHolder>(id, plats) {

        /**
         * A null item leaves the text null and sets icon resource 0.
         */
        override fun convert(helper: BaseViewHolder?, item: SharePlats?) {
            helper?.setText(R.id.tv_plat, item?.showName)
            helper?.getView<ImageView>(R.id.iv_plat)?.setImageResource(item?.icon ?: 0)
        }

    }

    /**
     * Returns this so the call can be chained onto newInstance.
     */
    fun setOnSuccessClickListener(onSuccessClickListener: OnSuccessClickListener?): ShareFragment {
        this.onSuccessClickListener = onSuccessClickListener
        return this
    }





    /**
     * Called at most once per tap, only after the client check passes and before the dialog
     * dismisses.
     */
    interface OnSuccessClickListener {
        fun OnClick(type: SharePlats)
    }
}
