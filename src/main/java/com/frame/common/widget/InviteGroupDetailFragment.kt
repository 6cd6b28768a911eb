/*
 * A bottom share dialog that lists share targets picked by a numeric type and passes the tapped
 * one to a listener. newInstance puts the type and link into the arguments and shows the fragment
 * straight away. onCreateDialog reads the arguments, picks one of three layouts, fills the screen
 * and calls initView, which binds the targets into a grid or a horizontal row. A bitmap given to
 * setBitmap before initView runs is kept in bitMap and applied there; one given later goes
 * straight onto imgDesc1. Each tap on a target, on the line view or on the close icon dismisses
 * the dialog.
 */
package com.frame.common.widget

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.R
import com.frame.common.constants.SharePlats
import com.frame.core.base.BaseAppDialog
import com.frame.core.utils.ThirdAppUtils
import com.frame.core.utils.ToastUtil
import java.util.ArrayList
import java.util.Objects

class InviteGroupDetailFragment : BaseAppDialog() {
    /**
     * onCreateDialog overwrites this from argument "id", and getInt yields 0 when the key is
     * missing; 0, 1 and any value outside 2..8 give an empty target list.
     */
    private var type = 1
    /**
     * Holds the image until initView has found imgDesc1.
     */
    private var bitMap: Bitmap? = null
    private var imgDesc1: ImageView? = null

    companion object {
        /**
         * show runs before the return, so the caller gets a fragment that is already shown; a
         * listener chained on afterwards still works because it is read only when a target is
         * tapped.
         */
        fun newInstance(manager: FragmentManager, type: Int, posterUrl: String?, url: String?): InviteGroupDetailFragment {
            val dialogFragment = InviteGroupDetailFragment()
            val bundle = Bundle()
            bundle.putInt("id", type)
            bundle.putString("url", url)
            dialogFragment.arguments = bundle
            dialogFragment.show(manager, "share_dialog")
            return dialogFragment
        }
    }

    /**
     * imgDesc1 is null until initView runs, so an early call only stores the bitmap.
     */
    fun setBitmap(bitMap: Bitmap?) {
        this.bitMap = bitMap
        imgDesc1?.setImageBitmap(bitMap)
    }

    /**
     * The list order is the display order. Types 2 and 3 give the same three entries, and types 4
     * and 6 give the same four. Type 5 is the only type with five entries, so it is the only one
     * that reaches the horizontal-row branch in initView. Example: type 8 gives three entries,
     * which makes a 3-column grid.
     */
    private fun buildPlatFormsList(showType: Int): MutableList<SharePlats> {
        val plats: MutableList<SharePlats> = ArrayList()
        when (showType) {
            2 -> {
                plats.add(SharePlats.WE_CHAT)
                plats.add(SharePlats.WE_CIR)
                plats.add(SharePlats.QQ)
            }

            3 -> {
                plats.add(SharePlats.WE_CHAT)
                plats.add(SharePlats.WE_CIR)
                plats.add(SharePlats.QQ)
            }

            4 -> {
                plats.add(SharePlats.WE_CHAT)
                plats.add(SharePlats.WE_CIR)
                plats.add(SharePlats.SAVE_POSR)
                plats.add(SharePlats.QQ)
            }

            5 -> {
                plats.add(SharePlats.WE_CHAT)
                plats.add(SharePlats.WE_CIR)
                plats.add(SharePlats.QQ)
                plats.add(SharePlats.SAVE_POSR)
                plats.add(SharePlats.COPY_LINK)
            }

            6 -> {
                plats.add(SharePlats.WE_CHAT)
                plats.add(SharePlats.WE_CIR)
                plats.add(SharePlats.SAVE_POSR)
                plats.add(SharePlats.QQ)
            }

            7 -> {
                plats.add(SharePlats.WE_CHAT)
                plats.add(SharePlats.SAVE_MEAL_POSR)
                plats.add(SharePlats.PORT_MEAL_COPY)
            }

            8 -> {
                plats.add(SharePlats.WE_CHAT)
                plats.add(SharePlats.WE_CIR)
                plats.add(SharePlats.SAVE_MEAL_POSR)
            }

        }
        return plats
    }


    @SuppressLint("CheckResult")
    private fun initView(dialog: Dialog) {
        arguments?.getString("id2")
        url = arguments?.getString("url")
        val rcyPlats = dialog.findViewById<RecyclerView>(R.id.rcy_share_plats)
        val view: View = dialog.findViewById(R.id.line)
        val ivClose = dialog.findViewById<ImageView>(R.id.iv_close)
        imgDesc1 = dialog.findViewById<ImageView>(R.id.imgDesc1)
        // Applies a bitmap that setBitmap stored before this view existed.
        bitMap?.let {
            imgDesc1?.setImageBitmap(it)
        }
        val plats: MutableList<SharePlats> = buildPlatFormsList(type)
        var layId = R.layout.layout_share_small_item
        // Up to four entries fit one grid row with the wider item layout; five (type 5) switch to
        // a horizontal scrolling row with the small layout. An empty list gets one column, as
        // GridLayoutManager rejects a span count of 0.
        if (plats.size <= 4) {
            rcyPlats.layoutManager = GridLayoutManager(dialog.context, plats.size.coerceAtLeast(1))
            layId = R.layout.layout_share_item
        } else {
            rcyPlats.layoutManager = LinearLayoutManager(dialog.context, LinearLayoutManager.HORIZONTAL, false)
        }
        val adapter =
            SharePlatsAdapter(plats, layId)
        adapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // The item comes from the adapter's own data at the tapped position, so it matches
                // what is on screen.
                val platList = (adapter as SharePlatsAdapter).data
                val item = platList[position]
                // For the two WE_ entries, if isWeixinAvilible returns false, a toast is shown and
                // the dialog closes without calling the listener.
                if (item == SharePlats.WE_CIR || item == SharePlats.WE_CHAT) {
                    if (ThirdAppUtils.isWeixinAvilible(dialog.ownerActivity!!)) {
                    } else {
                        ToastUtil.showShortToast(dialog.context, "请安装微信")
                        dismiss()
                        return
                    }
                }
                // The listener runs before dismiss; with no listener set, the tap only closes the
                // dialog.
                onSuccessClickListener?.OnClick(item)
                dismiss()
            }
        }
        rcyPlats.adapter = adapter
        view.setOnClickListener { dismiss() }
        ivClose.setOnClickListener { dismiss() }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(context!!, R.style.BottomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // type must be set here, before initView, because buildPlatFormsList is passed this field.
        type = arguments?.getInt("id") ?: 0
        url = arguments?.getString("url")
        // Types 7 and 8 always use share3 whatever the url is; other types use share2 for a null
        // or empty url and the plain layout otherwise. Example: type 4 with url "" uses share2.
        if(type == 7 || type == 8){
            dialog.setContentView(R.layout.mine_layout_group_detail_share3)
        }else {
            if (url.isNullOrEmpty()) {
                dialog.setContentView(R.layout.mine_layout_group_detail_share2)
            } else {
                dialog.setContentView(R.layout.mine_layout_group_detail_share) //设置dialog的布局
            }
        }
        dialog.setCancelable(true) //用户可以点击后退键关闭Dialog
        dialog.setCanceledOnTouchOutside(true) //用户可以点击外部关闭Dialog
        // The !! throws first if the dialog has no window, so requireNonNull never receives null.
        val window = Objects.requireNonNull(dialog.window!!)
        val wlp = window.attributes
        wlp.gravity = Gravity.BOTTOM //设置Dialog的位置在屏幕底部
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT //设置屏幕宽度
        // Together with bottom gravity, the window covers the whole screen and the layout places
        // its content.
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT //设置屏幕高度
        initView(dialog)
        return dialog
    }

    private var url: String? = null
    private var onSuccessClickListener: OnSuccessClickListener? = null

    interface OnSuccessClickListener {
        fun OnClick(type: SharePlats)
    }

    /**
     * Returns this so the call can be chained onto newInstance.
     */
    fun setOnSuccessClickListener(onSuccessClickListener: OnSuccessClickListener?): InviteGroupDetailFragment {
        this.onSuccessClickListener = onSuccessClickListener
        return this
    }

    class SharePlatsAdapter(data: List<SharePlats>, layId: Int) :
        BaseQuickAdapter<SharePlats, BaseViewHolder>(
            layId, data
        ) {

        /**
         * A null item binds its icon as resource 0.
         */
        override fun convert(holder: BaseViewHolder?, item: SharePlats?) {
            holder?.setText(R.id.tv_plat, item?.showName)
            holder?.getView<ImageView>(R.id.iv_plat)?.setImageResource(item?.icon ?: 0)
        }
    }

}
