/*
 * Binds MineToolsEntity items into tool cells: type 1 shows the bundled update GIF, any other type
 * shows the entity's icon resource, and the name goes to tvCollect.
 */
package com.app.mine.ui.adapter

import android.widget.ImageView

import androidx.fragment.app.FragmentActivity

import com.app.mine.R
import com.app.mine.entity.MineToolsEntity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MineToolAdapter(val styleType: Int) :
    BaseQuickAdapter<MineToolsEntity, BaseViewHolder>(R.layout.item_mine_tools_layout) {

    override fun convert(helper: BaseViewHolder?, item: MineToolsEntity?) {
        helper?.getView<ImageView>(R.id.ivLogo)?.let {
            if (item?.type == 1){
                // Does not start the GIF load into an activity that is finishing or destroyed.
                if (mContext != null && (mContext as? FragmentActivity)?.isFinishing != true) {
                    if ((mContext as? FragmentActivity)?.isDestroyed != true) {
                        Glide.with(mContext).asGif()
                            .load(R.mipmap.ic_my_update_2)
                            .into(it)
                    }
                }
            }else if (item != null){
                it.setImageResource(item.icon)
            }
        }
        helper?.setText(R.id.tvCollect, item?.name)
    }
}
