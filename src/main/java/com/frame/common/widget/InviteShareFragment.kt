/*
 * Shows a bottom-anchored share dialog whose height wraps its content, listing platforms chosen by
 * an integer type from the fragment arguments. newInstance stores the type and shows the dialog.
 * onCreateDialog inflates the layout and calls initView, which sets the grid column count from the
 * type and fills the adapter from buildPlatFormsList. Tapping a platform passes it to the
 * OnSuccessClickListener and closes the dialog, after checking that WeChat is installed for the
 * two WeChat targets. Back presses and touches outside the panel also cancel it.
 */
package com.frame.common.widget

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.R
import com.frame.common.constants.SharePlats
import com.frame.core.utils.ThirdAppUtils
import com.frame.core.utils.ToastUtil
import java.util.Objects

class InviteShareFragment : DialogFragment() {

    /**
     * Overwritten in initView; missing arguments give 0, which falls into the default branch of
     * buildPlatFormsList.
     */
    private var type = 1
    private var onSuccessClickListener: OnSuccessClickListener? = null

    /**
     * Types 4 and 7 give the same two WeChat entries. Every type not listed, including 0 and 5,
     * gets WeChat, Moments and PORT_SHARE.
     */
    private fun buildPlatFormsList(showType: Int): MutableList<SharePlats> {
        val mutableListOf: MutableList<SharePlats>
        when (showType) {
            3 -> {
                mutableListOf = mutableListOf<SharePlats>().apply {
                    add(SharePlats.WE_CHAT)
                    add(SharePlats.QQ)
                    add(SharePlats.PORT_SHARE_LINK)
                }
            }
            4 -> {
                mutableListOf = mutableListOf<SharePlats>().apply {
                    add(SharePlats.WE_CHAT)
                    add(SharePlats.WE_CIR)
                }
            }
            6 -> {
                mutableListOf = mutableListOf<SharePlats>().apply {
                    add(SharePlats.PORT_SHARE_LINK)
                    add(SharePlats.PORT_GROUP)
                    add(SharePlats.PORT_GROUP_COPY)
                }
            }
            7 -> {
                mutableListOf = mutableListOf<SharePlats>().apply {
                    add(SharePlats.WE_CHAT)
                    add(SharePlats.WE_CIR)
                }
            }
            else -> {
                mutableListOf = mutableListOf<SharePlats>().apply {
                    add(SharePlats.WE_CHAT)
                    add(SharePlats.WE_CIR)
                    add(SharePlats.PORT_SHARE)
                }
            }
        }
        return mutableListOf
    }

    @SuppressLint("CheckResult")
    private fun initView(dialog: Dialog) {
        type = arguments?.getInt("id") ?: 0
        val rcyShareItem = dialog.findViewById<RecyclerView>(R.id.rcy_share_plats)
        // The column count depends on the type, not on the list size. Type 7 puts its two items in
        // two columns, and type 5 puts its three default items in two columns so the third wraps
        // to a second row. Type 4 places its two items in a three-column grid.
        if (type == 5 || type == 7)
            rcyShareItem.layoutManager = GridLayoutManager(dialog.context, 2)
        else
            rcyShareItem.layoutManager = GridLayoutManager(dialog.context, 3)
        val adapter = SharePlatsAdapter(buildPlatFormsList(type))
        adapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<out Any, out BaseViewHolder>,
                view: View?,
                position: Int
            ) {
                // position indexes the adapter data, which is the list built for the current type.
                val item: SharePlats = (adapter as SharePlatsAdapter).data[position]
                if (item == SharePlats.WE_CIR || item == SharePlats.WE_CHAT) {
                    // If WeChat is missing, a toast is shown and the dialog is dismissed without
                    // calling the listener.
                    if (!ThirdAppUtils.isWeixinAvilible(dialog.ownerActivity!!)) {
                        ToastUtil.showShortToast(dialog.context, "请安装微信")
                        this@InviteShareFragment.dismiss()
                        return
                    }
                }
                // The listener is read at click time, so it can be set after newInstance has shown
                // the dialog. It is called before dismiss.
                this@InviteShareFragment.onSuccessClickListener?.OnClick(item)
                this@InviteShareFragment.dismiss()
            }
        }
        rcyShareItem.adapter = adapter
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(context!!, R.style.BottomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Must come before initView so that findViewById can find the platform list in this
        // layout.
        dialog.setContentView(R.layout.mine_layout_fragment_invite_share)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val dialogWindow: Window = dialog.window!!
        val lp: WindowManager.LayoutParams = Objects.requireNonNull(dialogWindow).attributes
        lp.gravity = Gravity.BOTTOM
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Unlike the full-height kitteh dialog, the height wraps the content, and BOTTOM gravity
        // places the panel at the screen's lower edge.
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        initView(dialog)
        return dialog
    }

    companion object {
        fun newInstance(
            manager: FragmentManager, type: Int
        ): InviteShareFragment {
            val fragment = InviteShareFragment()
            val arguments = Bundle()
            arguments.putInt("id", type)
            fragment.arguments = arguments
            // Shown at once with an empty tag; the fragment is returned so that
            // setOnSuccessClickListener can be chained.
            fragment.show(manager, "")
            return fragment
        }
    }

    fun setOnSuccessClickListener(onSuccessClickListener: OnSuccessClickListener?): InviteShareFragment {
        this.onSuccessClickListener = onSuccessClickListener
        return this
    }

    interface OnSuccessClickListener {
        fun OnClick(type: SharePlats)
    }

    /**
     * Always uses the standard item layout, whereas the kitteh dialog's adapter takes its layout
     * as a parameter.
     */
    class SharePlatsAdapter(plats: List<SharePlats>) :
        BaseQuickAdapter<SharePlats, BaseViewHolder>(R.layout.layout_share_item, plats) {
        /**
         * Binds name and icon per platform; a null item gives icon resource 0.
         */
        override fun convert(helper: BaseViewHolder?, item: SharePlats?) {
            helper?.setText(R.id.tv_plat, item?.showName)
            helper?.getView<ImageView?>(R.id.iv_plat)?.setImageResource(item?.icon ?: 0)
        }
    }
}
