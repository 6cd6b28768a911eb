/*
 * Shows a bottom-anchored, full-screen share dialog with an optional poster bitmap. The platform
 * buttons depend on an integer type passed through the fragment arguments. newInstance stores the
 * type and shows the dialog at once. onCreateDialog inflates the layout and calls initView, which
 * reads the type, builds the platform list and picks a grid or a horizontal row by list size. A
 * tapped platform goes to the OnSuccessClickListener and the dialog closes, but WeChat targets
 * first check that WeChat is installed, and both setBitmap and initView apply the bitmap.
 */
package com.frame.common.widget

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Bitmap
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.R
import com.frame.common.constants.SharePlats
import com.frame.core.utils.ThirdAppUtils
import com.frame.core.utils.ToastUtil
import java.util.Objects

class InviteKittehFragment : DialogFragment() {

    /**
     * Only a default until initView overwrites it from the "id" argument; a missing argument gives
     * 0.
     */
    private var type = 1
    private var onSuccessClickListener: OnSuccessClickListener? = null

    /**
     * Kept so that a bitmap passed before the dialog views exist can still be shown when initView
     * runs.
     */
    private var bitMap:Bitmap? = null
    /**
     * Null until initView looks it up; setBitmap checks it to decide whether the view can be
     * updated right away.
     */
    private var imgDesc1:ImageView? = null

    /**
     * Maps the show type to an ordered list of platforms. Types 2 and 3 give the same three
     * entries, and any type outside 2 to 6 leaves the list empty.
     */
    private fun buildPlatFormsList(showType: Int): MutableList<SharePlats> {
        val mutableListOf: MutableList<SharePlats> = mutableListOf()
        when (showType) {
            2 -> {
                mutableListOf.apply {
                    add(SharePlats.WE_CHAT)
                    add(SharePlats.WE_CIR)
                    add(SharePlats.QQ)
                }
            }
            3 -> {
                mutableListOf.apply {
                    add(SharePlats.WE_CHAT)
                    add(SharePlats.WE_CIR)
                    add(SharePlats.QQ)
                }
            }
            4 -> {
                mutableListOf.apply {
                    add(SharePlats.WE_CHAT)
                    add(SharePlats.WE_CIR)
                    add(SharePlats.SAVE_POSR)
                    add(SharePlats.QQ)
                }
            }
            5 -> {
                mutableListOf.apply {
                    add(SharePlats.WE_CHAT)
                    add(SharePlats.WE_CIR)
                    add(SharePlats.QQ)
                    add(SharePlats.SAVE_POSR)
                    add(SharePlats.COPY_LINK)
                }
            }
            6 -> {
                mutableListOf.apply {
                    add(SharePlats.WE_CHAT)
                    add(SharePlats.WE_CIR)
                    add(SharePlats.SAVE_POSR)
                    add(SharePlats.QQ)
                }
            }
        }
        return mutableListOf
    }

    @SuppressLint("CheckResult")
    private fun initView(dialog: Dialog) {
        // Without arguments the type becomes 0, so buildPlatFormsList returns an empty list.
        type = arguments?.getInt("id") ?: 0
        arguments?.getString("id2")
        val rcyShareItem = dialog.findViewById<RecyclerView>(R.id.rcy_share_plats)
        val btnCancel = dialog.findViewById<View>(R.id.line)
        val iv_close = dialog.findViewById<ImageView>(R.id.iv_close)
        imgDesc1 = dialog.findViewById(R.id.imgDesc1)
        // Covers the case where setBitmap ran before the dialog was created.
        if (bitMap != null && imgDesc1 != null) imgDesc1!!.setImageBitmap(bitMap)
        val dataList = buildPlatFormsList(type)
        // Up to four platforms share one grid row; more scroll horizontally with the small item layout
        val itemView = if (dataList.size <= 4) {
            // coerceAtLeast(1) keeps the span at 1 when the list is empty, because
            // GridLayoutManager rejects a span count below 1. For type 4, the four items give a
            // span of 4 and fill one row.
            rcyShareItem.layoutManager = GridLayoutManager(dialog.context, dataList.size.coerceAtLeast(1))
            R.layout.layout_share_item
        } else {
            // For type 5, the five items exceed four, so they go into one horizontal row using the
            // smaller item layout.
            rcyShareItem.layoutManager = LinearLayoutManager(dialog.context, LinearLayoutManager.HORIZONTAL, false)
            R.layout.layout_share_small_item
        }
        val adapter = SharePlatsAdapter(dataList, itemView)
        adapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<out Any, out BaseViewHolder>,
                view: View?,
                position: Int
            ) {
                // position indexes the adapter data, which is the list built from the type, in the
                // same order.
                val item: SharePlats = (adapter as SharePlatsAdapter).data[position]
                if (item == SharePlats.WE_CIR || item == SharePlats.WE_CHAT) {
                    // Only WeChat and WeChat Moments need the app check. If it fails, a toast is
                    // shown and the dialog closes without calling the listener.
                    if (!ThirdAppUtils.isWeixinAvilible(dialog.ownerActivity!!)) {
                        ToastUtil.showShortToast(dialog.context, "请安装微信")
                        this@InviteKittehFragment.dismiss()
                        return
                    }
                }
                // The listener is read at click time, so setting it after newInstance has already
                // called show still takes effect. It runs before dismiss.
                this@InviteKittehFragment.onSuccessClickListener?.OnClick(item)
                this@InviteKittehFragment.dismiss()
            }
        }
        rcyShareItem.adapter = adapter

        // The cancel line and the close icon both only dismiss the dialog and never call the
        // listener.
        btnCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@InviteKittehFragment.dismiss()
            }
        })
        iv_close.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@InviteKittehFragment.dismiss()
            }
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(context!!, R.style.BottomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The content must be set before initView, whose findViewById calls look up views in this
        // layout.
        dialog.setContentView(R.layout.mine_layout_kitteh_detail_share)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val dialogWindow: Window = dialog.window!!
        val lp: WindowManager.LayoutParams = Objects.requireNonNull(dialogWindow).attributes
        lp.gravity = Gravity.BOTTOM
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        initView(dialog)
        return dialog
    }

    /**
     * Stores the bitmap for initView and, if the image view already exists, shows it at once; a
     * null bitmap is stored the same way.
     */
    fun setBitmap(bitMap:Bitmap?) {
        this.bitMap = bitMap
        if (imgDesc1 != null) imgDesc1!!.setImageBitmap(bitMap)
    }

    companion object {
        /**
         * Shows the dialog immediately under the tag "share_dialog". It returns the fragment so
         * that setOnSuccessClickListener and setBitmap can be chained.
         */
        fun newInstance(
            manager: FragmentManager, type: Int
        ): InviteKittehFragment {
            val fragment = InviteKittehFragment()
            val arguments = Bundle()
            arguments.putInt("id", type)
            fragment.arguments = arguments
            fragment.show(manager, "share_dialog")
            return fragment
        }
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    fun setOnSuccessClickListener(onSuccessClickListener: OnSuccessClickListener?): InviteKittehFragment {
        this.onSuccessClickListener = onSuccessClickListener
        return this
    }

    interface OnSuccessClickListener {
        fun OnClick(type: SharePlats)
    }

    class SharePlatsAdapter(plats: List<SharePlats>, layoutId:Int) :
        BaseQuickAdapter<SharePlats, BaseViewHolder>(layoutId, plats) {
        /**
         * Binds each platform's display name and icon; a null item gives icon resource 0.
         */
        override fun convert(helper: BaseViewHolder?, item: SharePlats?) {
            helper?.setText(R.id.tv_plat, item?.showName)
            helper?.getView<ImageView?>(R.id.iv_plat)?.setImageResource(item?.icon ?: 0)
        }
    }
}
