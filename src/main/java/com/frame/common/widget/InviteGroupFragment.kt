/*
 * A bottom share dialog that shows a poster loaded from posterUrl, a QR code built from url, and a
 * grid of four share targets. newInstance puts the type, poster url and link into the arguments
 * and shows the fragment at once. onCreateDialog sets one fixed layout, fills the screen and calls
 * initView, which reads the arguments, draws the QR code, starts the poster load and binds the
 * targets. A tap on a target passes it to the listener and then dismisses the dialog.
 */
package com.frame.common.widget

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.R
import com.frame.common.constants.SharePlats
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ThirdAppUtils
import com.frame.core.utils.ToastUtil
import com.frame.core.zxing.encode.CodeCreator
import app.ui.dialog.DensityUtils
import java.util.ArrayList
import java.util.Objects

class InviteGroupFragment : DialogFragment() {
    private var type = 1

    companion object {
        /**
         * The fragment is already shown when it is returned; the listener is read only at tap
         * time, so chaining setOnSuccessClickListener afterwards still works.
         */
        fun newInstance(manager: FragmentManager, type: Int, posterUrl: String?, url: String?): InviteGroupFragment {
            val dialogFragment = InviteGroupFragment()
            val bundle = Bundle()
            bundle.putInt("id", type)
            bundle.putString("id2", posterUrl)
            bundle.putString("url", url)
            dialogFragment.arguments = bundle
            dialogFragment.show(manager, "")
            return dialogFragment
        }
    }

    /**
     * Returns the same four entries in the same order on every call, so initView always takes the
     * grid branch with four columns and layout_share_item.
     */
    private fun buildPlatFormsList(showType: Int): MutableList<SharePlats> {
        val plats: MutableList<SharePlats> = ArrayList()
        plats.add(SharePlats.WE_CHAT)
        plats.add(SharePlats.WE_CIR)
        plats.add(SharePlats.SAVE_POSR)
        plats.add(SharePlats.QQ)
        return plats
    }

    @SuppressLint("CheckResult")
    private fun initView(dialog: Dialog) {
        // All three arguments are read here, so initView must run after the arguments are set,
        // which newInstance does before show.
        type = arguments?.getInt("id") ?: 0
        posterUrl = arguments?.getString("id2")
        url = arguments?.getString("url")
        val rcyPlats = dialog.findViewById<RecyclerView>(R.id.rcy_share_plats)
        val view: View = dialog.findViewById(R.id.line)
        val ivClose = dialog.findViewById<ImageView>(R.id.iv_close)
        var ivPoster = dialog.findViewById<ImageView>(R.id.iv_poster)
        var imgQRCode = dialog.findViewById<ImageView>(R.id.imgQRCode)
        // The QR bitmap encodes url in an 84dp square converted to pixels through DensityUtils.
        val bitmap = CodeCreator.createQRCode(
            url,
            DensityUtils.dpToPx(84F),
            DensityUtils.dpToPx(84F),
            null
        )
        imgQRCode.setImageBitmap(bitmap)
        // The callback gets an array with the width at index 0 and the height at index 1. It sets
        // the QR code's bottom margin to 17dp and reassigns layoutParams so that the new margin is
        // applied.
        GlideImageUtil.loadFitWidthImageWithCallback(context, posterUrl,
            DensityUtils.dpToPx(80f), ivPoster
        ) {

            val integers = it
            var height = integers[1]
            var width = integers[0]
            val layoutParams = imgQRCode.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.bottomMargin = DisplayUtils.dp2px(context, 17)
            imgQRCode.layoutParams = layoutParams
        }
        val plats: MutableList<SharePlats> = buildPlatFormsList(type)
        var layId = R.layout.layout_share_small_item
        if (plats.size <= 4) {
            rcyPlats.layoutManager = GridLayoutManager(dialog.context, plats.size)
            layId = R.layout.layout_share_item
        } else {
            rcyPlats.layoutManager = LinearLayoutManager(dialog.context, LinearLayoutManager.HORIZONTAL, false)
        }
        val adapter =
            SharePlatsAdapter(buildPlatFormsList(type), layId)
        adapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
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
        // The same layout is used for every type and url.
        dialog.setContentView(R.layout.mine_layout_fragment_group_share) //设置dialog的布局
        dialog.setCancelable(true) //用户可以点击后退键关闭Dialog
        dialog.setCanceledOnTouchOutside(true) //用户可以点击外部关闭Dialog
        // The !! throws first if the dialog has no window.
        val window = Objects.requireNonNull(dialog.window!!)
        val wlp = window.attributes
        wlp.gravity = Gravity.BOTTOM //设置Dialog的位置在屏幕底部
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT //设置屏幕宽度
        // Together with bottom gravity, the window fills the screen.
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT //设置屏幕高度
        initView(dialog)
        return dialog
    }

    private var posterUrl: String? = null
    private var url: String? = null
    private var onSuccessClickListener: OnSuccessClickListener? = null

    interface OnSuccessClickListener {
        fun OnClick(type: SharePlats)
    }

    /**
     * Returns this so the call can be chained onto newInstance.
     */
    fun setOnSuccessClickListener(onSuccessClickListener: OnSuccessClickListener?): InviteGroupFragment {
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
