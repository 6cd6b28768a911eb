package com.app.mine.ui.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import com.app.mine.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.entity.NoticeEntity
import com.frame.core.utils.DateUtils
import ui.htmltext.span.HtmlRenderer

open class PinMessageListAdapter() :
    BaseQuickAdapter<NoticeEntity, BaseViewHolder>(R.layout.item_pin_message_layout) {

    /**
     * Renders text before "订单编号" at 14sp and from just before it to the end at 12sp. If the marker
     * is at index 0, the end index is negative and setSpan throws; the catch keeps the text
     * unstyled.
     */
    private fun changeGoodsDetailTv(msg: Spanned?): SpannableString {
        val ssb = SpannableString(msg)
        if (!TextUtils.isEmpty(msg)) {
            if (ssb.contains("订单编号")) {
                try {
                    // Example: marker at 10 gives index 9; the first span covers 0..8 and the
                    // second 9..end.
                    val index = msg!!.indexOf("订单编号") - 1
                    val msgIndex = msg.length
                    ssb.setSpan(
                        AbsoluteSizeSpan(14, true),
                        0,
                        index,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    ssb.setSpan(
                        AbsoluteSizeSpan(12, true),
                        index,
                        msgIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } catch (_: Exception) {
                }
            }
        }
        return ssb
    }

    override fun convert(helper: BaseViewHolder?, item: NoticeEntity?) {
        helper?.setText(R.id.tv_state, item?.title)
        // Turns divs into spans plus line breaks and both escaped and literal newline markers into
        // br. The double-escaped forms must be replaced before the single ones, or a leftover
        // backslash stays visible. Carriage return markers are dropped.
        val contentHtml = item?.content
            ?.replace("<div", "<span")
            ?.replace("</div>", "</span><br>")
            ?.replace("\\\\n", "<br>")
            ?.replace("\\n", "<br>")
            ?.replace("\\\\r", "")
            ?.replace("\\r", "")

        // A null content is passed straight to the renderer.
        val htmlRender = HtmlRenderer.fromHtml(contentHtml)
        htmlRender.into(helper?.getView(R.id.tv_titless))

        helper?.setText(R.id.tv_time, DateUtils.timestampToDateString(item?.publishTime,"yyyy-MM-dd"))


    }
}
