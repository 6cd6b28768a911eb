/*
 * Binds one participant row in a draw's detail list: avatar, nickname, time and a sentence telling
 * how many vouchers that participant used. The count inside the sentence is drawn in a highlight
 * color, which is the ShapeUtils group color when ShapeUtils.isGroupChange() is true and the
 * module color c_ff00b2 otherwise.
 */
package com.app.module_kittehcoin.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.module_kittehcoin.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.entity.KittehUserListEntity
import com.frame.core.utils.ClickUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils

class KettehDetailAdapter : BaseQuickAdapter<KittehUserListEntity, BaseViewHolder>(R.layout.item_kitteh_detail) {

    override fun convert(helper: BaseViewHolder?, item: KittehUserListEntity?) {
        GlideImageUtil.loadUserHead(mContext, item?.icon, helper?.getView(R.id.ivUser))
        helper?.getView<TextView>(R.id.tvName)?.text = item?.nickName
        helper?.getView<TextView>(R.id.tvTime)?.text = item?.attrTime

        helper?.getView<TextView>(R.id.tvNum)?.let {
            // A null code list counts as one voucher, so a missing list still shows a count of 1
            // rather than 0.
            val number = item?.goldIssueUserNos?.size ?: 1
            val mText = "本次已经使用夺宝券${number}张"
            // Offset 9 is the length of the fixed prefix before the count, so the colored span
            // covers only the digits; for 12 vouchers it runs from 9 to 11.
            it.text = ClickUtils.changeTextColor(
                mText,
                if (ShapeUtils.isGroupChange()) ShapeUtil.parseColor(ShapeUtils.color) else ContextCompat.getColor(
                    mContext, R.color.c_ff00b2
                ), 9, number.toString().length + 9
            )
        }
    }
}
