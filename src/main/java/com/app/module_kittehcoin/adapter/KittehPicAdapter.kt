/*
 * Shows picked images in a grid, where the sentinel string "addPic" renders the add icon instead
 * of loading a picture. Delete icons appear only when showDelete is true, and never on that
 * sentinel.
 */
package com.app.module_kittehcoin.adapter

import android.view.View
import android.widget.ImageView

import com.app.module_kittehcoin.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.utils.GlideImageUtil

/**
 * description 幸运币发布图片
 */
class KittehPicAdapter(val showDelete : Boolean? = false) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_kitteh_pic) {

    override fun convert(helper: BaseViewHolder?, item: String?) {
        if ("addPic" == item){
            helper?.getView<ImageView?>(R.id.ivPic)?.setImageResource(R.mipmap.icon_tikkeh_add)
        }else{
            GlideImageUtil.loadCenterCropImage(mContext,item,helper?.getView(R.id.ivPic))
        }
        helper?.getView<ImageView?>(R.id.iv_delete)?.visibility = if ((showDelete == true) && ("addPic" != item)) View.VISIBLE else View.GONE
        // Both listeners are set on every row, the sentinel included, so the host's child-click
        // handler has to tell the add slot apart by its item.
        helper?.addOnClickListener(R.id.iv_delete)
        helper?.addOnClickListener(R.id.ivPic)
    }
}
