/*
 * Binds a participant row like the plain detail list and adds that participant's lucky codes in a
 * flow-layout grid nested inside the row. The host passes in the draw and the user info through
 * setUserData and setUserInfo. They are only kept in fields and are read when a "more" entry is
 * tapped, where they go to KittehLuckyCodeDialog together with the row's userId and nickName.
 * Lists longer than seven codes are cut short and end with a marker entry whose itemTypes is -99.
 * The nested adapter draws that marker as a "more" label, and it is the only entry that reacts to
 * taps.
 */
package com.app.module_kittehcoin.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.module_kittehcoin.R
import com.app.module_kittehcoin.dialog.KittehLuckyCodeDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.manager.FlowLayoutManager
import com.frame.core.entity.KittehListEntity
import com.frame.core.entity.KittehUserListEntity
import com.frame.core.entity.KittehUserNumListEntity
import com.frame.core.entity.UserInfo
import com.frame.core.utils.ClickUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils

class KettehDetailShareAdapter : BaseQuickAdapter<KittehUserListEntity, BaseViewHolder>(R.layout.item_kitteh_detail_share) {

    /**
     * Draw handed to the full-code dialog; stays null until setUserData is called.
     */
    private var data: KittehListEntity? = null
    private var configEntity: UserInfo? = null

    /**
     * Can be called after rows are bound, because the field is read only when the dialog opens.
     */
    fun setUserData(data: KittehListEntity? = null) {
        this.data = data
    }

    fun setUserInfo(configEntity: UserInfo? = null) {
        this.configEntity = configEntity
    }

    override fun convert(helper: BaseViewHolder?, item: KittehUserListEntity?) {
        GlideImageUtil.loadUserHead(mContext, item?.icon, helper?.getView(R.id.ivUser))
        helper?.getView<TextView>(R.id.tvName)?.text = item?.nickName
        helper?.getView<TextView>(R.id.tvTime)?.text = item?.attrTime

        helper?.getView<TextView>(R.id.tvNum)?.let {
            // A null code list reads as one voucher here, and the color span starts at offset 9,
            // just after the fixed prefix.
            val number = item?.goldIssueUserNos?.size ?: 1
            val mText = "本次已经使用夺宝券${number}张"
            it.text = ClickUtils.changeTextColor(
                mText,
                if (ShapeUtils.isGroupChange()) ShapeUtil.parseColor(ShapeUtils.color) else ContextCompat.getColor(
                    mContext, R.color.c_ff00b2
                ), 9, number.toString().length + 9
            )
        }

        helper?.getView<RecyclerView>(R.id.rvData)?.let {
            it.layoutManager = FlowLayoutManager()
            // A fresh nested adapter and layout manager are made on every bind, so a recycled row
            // never keeps the previous participant's codes; type 1 draws ordinary codes in
            // color_666.
            val adapter = KittehLuckyNewCodeAdapter()
            adapter.setType(1)
            it.adapter = adapter
            // Unlike the voucher count above, a null list counts as zero here, so no codes and no
            // marker are shown.
            val number = item?.goldIssueUserNos?.size ?: 0
            // More than 7 codes: show the first 8 followed by a "more" entry that opens the full list
            if (number > 7) {
                // toMutableList copies the eight-item view, so adding the marker leaves the
                // participant's own list untouched; 10 codes give codes 0 to 7 plus the marker,
                // nine cells in all.
                val items = item?.goldIssueUserNos?.subList(0, 8)?.toMutableList()
                val entity = KittehUserNumListEntity()
                entity.itemTypes = -99
                items?.add(entity)
                adapter.setNewData(items)
            } else {
                adapter.setNewData(item?.goldIssueUserNos)
            }
            // Taps on ordinary codes do nothing; only the marker opens the dialog, sized to the
            // screen width.
            adapter.setOnItemClickListener { _, _, position ->
                val entity = adapter.getItem(position)
                if (entity?.itemTypes == -99) {
                    KittehLuckyCodeDialog(
                        mContext,
                        DisplayUtils.getScreenWidth(mContext)
                    ).fillDatas(
                        configEntity, data, item?.userId, item?.nickName
                    )
                        .show()
                }
            }
        }
    }
}
