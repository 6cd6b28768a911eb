/*
 * Shows a share dialog anchored to the bottom of the screen. The integer type passed in its
 * arguments decides which platforms it lists. newInstance stores the type under "id" and shows the
 * dialog at once. onCreateDialog builds the window and calls initView, which turns the type into a
 * platform list through buildPlatFormsList and picks a grid or a horizontal row from the list's
 * size. A tap on a platform goes to OnSuccessClickListener and then closes the dialog. The
 * listener is read at tap time, so setting it after newInstance returns still takes effect.
 */
package com.app.mall.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.constants.SharePlats
import com.frame.core.utils.ThirdAppUtils
import com.frame.core.utils.ToastUtil

import java.util.ArrayList
import java.util.Objects

/**
 * 外部分享选择对话
 *
 */
class InviteLifeDetailFragment : DialogFragment() {
    //分享成功回调
    private var onSuccessClickListener: OnSuccessClickListener? = null

    /**
     * Overwritten in initView from the "id" argument before anything reads it, so the initial 1
     * never shapes the list.
     */
    private var type: Int = 1

    /**
     * Maps a type to its platforms in display order. Types 2 and 3 give the same three entries, 4
     * and 6 give the same four, and 7 and 8 give the same three. Any other value, including the 0
     * that initView uses when there are no arguments, gives an empty list.
     */
    private fun buildPlatFormsList(showType: Int): MutableList<SharePlats> {
        val result: MutableList<SharePlats> = ArrayList()
        when (showType) {
            2 -> {
                result.add(SharePlats.WE_CHAT)
                result.add(SharePlats.WE_CIR)
                result.add(SharePlats.QQ)
            }
            3 -> {
                result.add(SharePlats.WE_CHAT)
                result.add(SharePlats.WE_CIR)
                result.add(SharePlats.QQ)
            }
            4 -> {
                result.add(SharePlats.WE_CHAT)
                result.add(SharePlats.WE_CIR)
                result.add(SharePlats.SAVE_POSR)
                result.add(SharePlats.QQ)
            }
            5 -> {
                result.add(SharePlats.WE_CHAT)
                result.add(SharePlats.WE_CIR)
                result.add(SharePlats.QQ)
                result.add(SharePlats.SAVE_POSR)
                result.add(SharePlats.COPY_LINK)
            }
            6 -> {
                result.add(SharePlats.WE_CHAT)
                result.add(SharePlats.WE_CIR)
                result.add(SharePlats.SAVE_POSR)
                result.add(SharePlats.QQ)
            }
            7 -> {
                result.add(SharePlats.WE_CHAT)
                result.add(SharePlats.WE_CIR)
                result.add(SharePlats.PORT_LOCAL_SHARE_LINK)
            }
            8 -> {
                result.add(SharePlats.WE_CHAT)
                result.add(SharePlats.WE_CIR)
                result.add(SharePlats.PORT_LOCAL_SHARE_LINK)
            }
            9 -> {
                result.add(SharePlats.WE_CHAT)
                result.add(SharePlats.WE_CIR)
                result.add(SharePlats.QQ)
                result.add(SharePlats.PORT_LOCAL_SHARE_LINK)
            }
            else -> {
            }
        }
        return result
    }

    @SuppressLint("CheckResult")
    private fun initView(dialog: Dialog) {
        type = arguments?.getInt("id") ?: 0
        val rcy: RecyclerView = dialog.findViewById(R.id.rcy_share_plats)
        val line = dialog.findViewById<View>(R.id.line)
        val ivClose = dialog.findViewById<ImageView>(R.id.iv_close)
        val shardType: Int = type
        val list = buildPlatFormsList(shardType)
        //如果小于等于4 则GridLayout  否则线性布局
        val layoutId: Int
        // An empty list (an unknown type) reaches this branch and gets one column, as
        // GridLayoutManager rejects a span count of 0.
        if (list.size <= 4) {
            // For example, type 4 yields four entries and a four-column grid, so all of them fit
            // in one row using the mall module's item layout.
            rcy.layoutManager = GridLayoutManager(dialog.context, list.size.coerceAtLeast(1))
            layoutId = R.layout.layout_share_item
        } else {
            // Only type 5, with five entries, reaches this branch. Its items scroll sideways and
            // use the common module's item layout instead.
            rcy.layoutManager = LinearLayoutManager(dialog.context, RecyclerView.HORIZONTAL, false)
            layoutId = com.frame.common.R.layout.layout_share_item
        }
        val adapter = SharePlatsAdapter(list, layoutId)
        adapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View?, position: Int ->
            val plat = (adapter as SharePlatsAdapter).data[position]
            //如果是微信、朋友圈分享检查是否安装微信
            if (plat === SharePlats.WE_CIR || plat === SharePlats.WE_CHAT) {
                // Without WeChat the dialog closes after a toast, and the listener is not called
                // for this tap.
                if (!ThirdAppUtils.isWeixinAvilible(dialog.ownerActivity!!)) {
                    ToastUtil.showShortToast(dialog.context, "请安装微信")
                    this@InviteLifeDetailFragment.dismiss()
                    return@setOnItemClickListener
                }
            }
            // The listener hears of the choice before the dialog is dismissed; with no listener
            // set, the tap just closes the dialog.
            onSuccessClickListener?.OnClick(plat)
            this@InviteLifeDetailFragment.dismiss()
        }
        rcy.adapter = adapter
        // Both the line view and the close icon only dismiss and never notify the listener.
        line.setOnClickListener {
            this@InviteLifeDetailFragment.dismiss()
        }
        ivClose.setOnClickListener {
            this@InviteLifeDetailFragment.dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The content view has to be set before initView runs, because its findViewById calls look
        // inside this dialog's layout.
        val dialog = Dialog(context!!,R.style.BottomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        //外部分享
        dialog.setContentView(R.layout.mall_layout_life_detail_share)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        Objects.requireNonNull(window)
        val lp = window!!.attributes
        // Bottom gravity with full width and height makes the window cover the screen from its
        // bottom edge.
        lp.gravity = Gravity.BOTTOM
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT

        initView(dialog)
        return dialog
    }

    /**
     * Returns this so the call can be chained onto newInstance.
     */
    fun setOnSuccessClickListener(onSuccessClickListener: OnSuccessClickListener?): InviteLifeDetailFragment {
        this.onSuccessClickListener = onSuccessClickListener
        return this
    }

    /**
     * Receives the chosen platform. It is not called when the dialog is closed any other way, or
     * when WeChat is missing for a WeChat platform.
     */
    interface OnSuccessClickListener {
        fun OnClick(type: SharePlats)
    }

    class SharePlatsAdapter(plats: List<SharePlats>, layoutId: Int) :
        BaseQuickAdapter<SharePlats, BaseViewHolder>(layoutId, plats) {

        /**
         * Binds each platform's showName and icon; a null item falls back to icon resource 0.
         */
        public override fun convert(helper: BaseViewHolder?, item: SharePlats?) {
            helper?.setText(R.id.tv_plat, item?.showName)
            helper?.getView<ImageView>(R.id.iv_plat)?.setImageResource(item?.icon ?: 0)
        }
    }

    companion object {
        /**
         * Stores type under the "id" key that initView reads, then shows the dialog with tag
         * "share_dialog" before returning. Callers therefore attach the listener to a fragment
         * that is already shown.
         */
        fun newInstance(manager: FragmentManager, type: Int): InviteLifeDetailFragment {
            val fragment = InviteLifeDetailFragment()
            val bundle = Bundle()
            bundle.putInt("id", type)
            fragment.arguments = bundle
            fragment.show(manager, "share_dialog")
            return fragment
        }
    }
}
