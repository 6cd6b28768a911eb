/*
 * Binds saved chat-message records, each stored as a JSON string that Gson parses on every bind to
 * fill the text, the time and an optional image or video thumbnail. Two adapter-wide switches, set
 * through isAllCheck and isShowLongCheck, affect every row. The first shows the check icons and
 * shifts the row's right margin, and the second shows the llLongCheck panel on one position. Taps
 * on the check icon and the two chat buttons are registered as child clicks for the adapter's
 * listener.
 */
package com.app.mine.ui.adapter

import android.widget.LinearLayout

import com.app.mine.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.CollectEntity
import com.frame.core.utils.DateUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.google.gson.Gson

/**
 *    desc   : 收藏adapter
 */
class CollectAdapter(data: List<CollectEntity>?) :
        BaseQuickAdapter<CollectEntity, BaseViewHolder>(R.layout.item_collect, data) {

    /**
     * Adapter position whose llLongCheck panel is shown; -1 shows none.
     */
    private var isShowLongCheck = -1
    /**
     * When true, imgCheck is visible and the row gets a -12dp right margin; when false, the icon
     * is gone and the margin is 12dp.
     */
    private var isAllCheck = false

    /**
     * Values compared against the parsed record's msgType.
     */
    companion object {
        const val TEXT_TYPE = 0
        const val IMAGE_TYPE = 1
        const val VIDEO_TYPE = 3
        const val CARD_TYPE = 5
    }

    fun isAllCheck(allCheck:Boolean){
        this.isAllCheck = allCheck
        notifyDataSetChanged()
    }

    fun isShowLongCheck(showLongCheck:Int){
        isShowLongCheck = showLongCheck
        notifyDataSetChanged()
    }

    public override fun convert(helper: BaseViewHolder, bean: CollectEntity) {
        helper.setImageResource(R.id.imgCheck, if (bean.isCheck) R.mipmap.sel else R.mipmap.def)
        // BaseViewHolder.setGone shows the view when the flag is true, so the check icon appears
        // only while isAllCheck is set.
        helper.setGone(R.id.imgCheck, isAllCheck)
        val ll_all = helper.getView<LinearLayout>(R.id.ll_all)
        // Left and top margins are 10dp in both modes; only the right margin changes.
        val layoutParams =  ll_all.layoutParams as LinearLayout.LayoutParams?
        if (isAllCheck) {
            layoutParams?.leftMargin = DisplayUtils.dp2px(mContext, 10)
            layoutParams?.topMargin = DisplayUtils.dp2px(mContext, 10)
            layoutParams?.rightMargin = DisplayUtils.dp2px(mContext, -12)
            ll_all.layoutParams = layoutParams
        }else{
            layoutParams?.leftMargin = DisplayUtils.dp2px(mContext, 10)
            layoutParams?.topMargin = DisplayUtils.dp2px(mContext, 10)
            layoutParams?.rightMargin = DisplayUtils.dp2px(mContext, 12)
            ll_all.layoutParams = layoutParams
        }

        helper.addOnClickListener(R.id.imgCheck)
        helper.addOnClickListener(R.id.tvTeamChat)
        helper.addOnClickListener(R.id.tvP2PChat)
        try {
            // Any exception while parsing or reading the record, including a null parse result or
            // too few comma-separated parts, is caught and shows the fallback text.
            val collectData = Gson().fromJson(bean.collect, CollectEntity::class.java)
            // Type 0 shows the message content, and every other type shows sendMessageTip; null or
            // empty values are shown as empty text.
            if (collectData.msgType == 0) {
                helper.setText(R.id.tv_content, if (!LocalStringUtils.isEmpty(collectData.content)) collectData.content else "")
            } else {
                helper.setText(R.id.tv_content, if (!LocalStringUtils.isEmpty(collectData.sendMessageTip)) collectData.sendMessageTip else "")
            }
            helper.setText(R.id.tv_time, collectData.fromNick + " " + DateUtils.getTimeShowString(collectData.time, true))
            helper.setGone(R.id.fl_img, collectData.msgType == IMAGE_TYPE || collectData.msgType == VIDEO_TYPE)
            helper.setGone(R.id.img_play, collectData.msgType == VIDEO_TYPE)
            // 图片路径
            if (collectData.msgType == IMAGE_TYPE) {
                // Image records hold a comma-separated content string, and its first part is
                // loaded as the picture.
                GlideImageUtil.loadCenterCropImage(mContext, collectData.content.split(",".toRegex()).toTypedArray()[0], helper.getView(R.id.img))
            } else if (collectData.msgType == VIDEO_TYPE) {
                // Video records load the third comma-separated part; for example content "a,b,c"
                // loads "c".
                GlideImageUtil.loadCenterCropImage(mContext, collectData.content.split(",".toRegex()).toTypedArray()[2], helper.getView(R.id.img))
            }
        } catch (e: Exception) {
            helper.setText(R.id.tv_content, "无法识别内容")
        }
        // Runs after the try block, so the long-press panel is set even when parsing fails.
        helper.setGone(R.id.llLongCheck,isShowLongCheck==helper.adapterPosition)
    }
}
