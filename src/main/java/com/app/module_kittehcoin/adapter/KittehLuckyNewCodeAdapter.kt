/*
 * Binds one lucky code cell, or the "more" marker, into a TextView using the
 * item_kitteh_lucky_code2 layout. The participant share rows use this adapter with type 1. An
 * entry whose itemTypes is -99 is drawn as the more label in c_ff6f1a, and any other entry shows
 * its orderNo.
 */
package com.app.module_kittehcoin.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.module_kittehcoin.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.entity.KittehUserNumListEntity

class KittehLuckyNewCodeAdapter : BaseQuickAdapter<KittehUserNumListEntity, BaseViewHolder>(R.layout.item_kitteh_lucky_code2) {

    /**
     * A value of 1 draws codes in color_666, and any other value, including the default 0, draws
     * them in c_ff6f1a; convert reads it on each bind, so set it before data arrives.
     */
    private var type = 0

    fun setType(type: Int) {
        this.type = type
    }

    override fun convert(helper: BaseViewHolder?, item: KittehUserNumListEntity?) {
        helper?.getView<TextView>(R.id.tvCode)?.let {
            if (item?.itemTypes == -99) {
                it.setTextColor(ContextCompat.getColor(mContext, R.color.c_ff6f1a))
                it.text = "...更多"
            } else {
                if (type == 1) {
                    it.setTextColor(ContextCompat.getColor(mContext, R.color.color_666))
                } else {
                    it.setTextColor(ContextCompat.getColor(mContext, R.color.c_ff6f1a))
                }
                it.text = item?.orderNo
            }
        }
    }
}
