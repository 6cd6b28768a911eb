/*
 * Shows a reward notice for one KittehListEntity: its image, name and issue number, plus optional
 * content, title and button text. bindView finds the views and wires the clicks. fillDatas fills
 * the views and keeps the entity. Showing the dialog writes a flag for that entity to SPUtils. The
 * confirm button opens the coin index route with type 3 and then closes the dialog.
 */
package com.frame.common.widget

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.frame.common.R
import com.frame.core.entity.KittehListEntity
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.SPUtils
import com.frame.core.utils.ShapeUtils
import app.base.ui.dialog.BaseDialog

class KittehCoinRewardMsgDialog : BaseDialog {
    private var tvContent: TextView? = null
    private var tvContent2: TextView? = null
    private var tvTitle: TextView? = null
    private var tvName: TextView? = null
    private var tvSure: TextView? = null
    private var ivLogo: ImageView? = null
    private var ivClose: ImageView? = null
    private var data: KittehListEntity? = null
    private var onChargeResultListener: OnChargeResultListener? = null

    constructor(context: Context?, width: Int) : super(context, width)
    
    private fun initClickView() {
        ivClose?.setOnClickListener {
            dismiss()
        }
        tvSure?.setOnClickListener {
            ARouter.getInstance().build("/Kitteh/KittehCoinIndexActivity").withInt("type", 3).navigation()
            dismiss()

        }
        // The key joins id, the fixed marker and nowNum; e.g. id 7 and nowNum 2 give
        // "7MINE_KITTEH_REWARD_FLAG2". fillDatas must therefore run before the dialog shows, or
        // both parts become "null".
        setOnDialogShowListener {
            // remember that this reward has been shown
            SPUtils.put(data?.id.toString() + "MINE_KITTEH_REWARD_FLAG" + data?.nowNum, 1)
        }
    }

    override fun bindView(v: View) {
        tvContent2 = v.findViewById<TextView>(R.id.tv_content2)
        tvSure = v.findViewById<TextView>(R.id.tv_sure)
        tvContent = v.findViewById<TextView>(R.id.tv_content)
        tvTitle = v.findViewById<TextView>(R.id.tv_title)
        ivClose = v.findViewById<ImageView>(R.id.ivClose)
        tvName = v.findViewById<TextView>(R.id.tvName)
        ivLogo = v.findViewById<ImageView>(R.id.ivLogo)
        initClickView()
        // Lets long content text scroll inside its own view.
        tvContent?.movementMethod = ScrollingMovementMethod.getInstance()
        val shapeUtils: ShapeUtils = ShapeUtils
        if (shapeUtils.isNeedChange()) {
            shapeUtils.changeViewBackground(tvSure, 4, 6)
        }
    }

    fun fillDatas(
        data: KittehListEntity?,
        msg: String? = null,
        titles: String? = null,
        sure: String?  = null
    ): KittehCoinRewardMsgDialog {
        // Null or empty arguments keep the text the layout already has; any view that bindView has
        // not found yet is skipped.
        if (!msg.isNullOrEmpty()) {
            tvContent?.text = msg
        }
        if (!titles.isNullOrEmpty()) {
            tvTitle?.text = titles
        }
        if (!sure.isNullOrEmpty()) {
            tvSure?.text = sure
        }
        this.data = data
        if (ivLogo != null) {
            // For example, "a.jpg,b.jpg" loads only a.jpg, while a path with no comma loads as it
            // is.
            if (data?.detailImgs != null && data?.detailImgs?.contains(",") == true) {
                // several images: show the first one
                GlideImageUtil.loadCenterCropImage(mContext, data?.detailImgs?.split(",")?.get(0), ivLogo)
            } else {
                GlideImageUtil.loadCenterCropImage(mContext, data?.detailImgs, ivLogo)
            }
        }
        tvName?.text = data?.goldName
        tvContent2?.text = "期号：" + data?.goldIssue?.winUser?.winOrderNo
        return this
    }


    override fun getLayoutRes(): Int {
        return R.layout.layout_chat_kitteh_reward_msg_dialog

    }

    /**
     * Stores the listener and returns this so the call can be chained after fillDatas.
     */
    fun setOnChargeResultListener(onChargeResultListener: OnChargeResultListener?): KittehCoinRewardMsgDialog {
        this.onChargeResultListener = onChargeResultListener
        return this
    }

    interface OnChargeResultListener {
        fun onSelectCash(id: String?)
    }
}
