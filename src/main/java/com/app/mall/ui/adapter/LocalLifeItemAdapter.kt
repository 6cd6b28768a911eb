/*
 * Binds one navigation entry with a title, a subtitle and an icon. A click on the row reads
 * skipPlate as a JSON ToActivityEntity. If the parse gives an entity, the click opens a native
 * screen; otherwise it opens a web page built from the raw skipPlate text.
 */
package com.app.mall.ui.adapter

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.app.mall.R
import com.app.mall.entity.LocalLifeEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.ui.WebviewLoadRichDataActivity
import com.frame.common.utils.ToActivityUtils
import com.frame.core.entity.ToActivityEntity
import com.frame.core.utils.GlideImageUtil
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class LocalLifeItemAdapter :
    BaseQuickAdapter<LocalLifeEntity, BaseViewHolder>(R.layout.mall_item_local_life_nav) {

    override fun convert(helper: BaseViewHolder?, item: LocalLifeEntity?) {

        // Each holder bound here is kept out of RecyclerView reuse.
        helper?.setIsRecyclable(false)

        val tvName = helper?.getView<TextView>(R.id.tv_name)
        val tvName2 = helper?.getView<TextView>(R.id.tv_name2)
        tvName?.text = item?.title
        if (tvName2 != null) {
            // The subtitle falls back to the title when subhead is null or empty.
            tvName2.text = if (item?.subhead == null || item.subhead?.isEmpty() == true) {
                item?.title
            } else {
                item.subhead
            }
        }
        //图标
        val ivLogo = helper?.getView<ImageView>(R.id.img_icon)
        val llKingkong = helper?.getView<LinearLayout>(R.id.llKingkong)
        GlideImageUtil.loadFitCenterImage(mContext, item?.img, ivLogo)

        // The skipPlate is parsed on each click rather than at bind time, so the listener always
        // reads the item captured when the row was bound.
        llKingkong?.setOnClickListener {
            // Gson returns null for a null or empty skipPlate, and a JSON array here is treated
            // as null as well.
            val skip = try {
                Gson().fromJson(item?.skipPlate, ToActivityEntity::class.java)
            } catch (e: JsonSyntaxException) {
                null
            }
            // A null result, from missing, empty or unparsable skipPlate, takes the web path. The
            // native path casts mContext to Activity, so it needs the adapter to have an Activity
            // context.
            if (skip == null) {
                //跳转H5 无跳转数据时 为H5 null []数组
                WebviewLoadRichDataActivity.startAct(
                    mContext,
                    item?.title,
                    item?.skipPlate
                )
            } else {
                //跳转原生
                ToActivityUtils.toActivity(mContext as Activity, skip)
            }
        }


    }
}
