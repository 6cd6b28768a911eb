/*
 * Binds each help category to a card showing its name, colors and icon, and nests a
 * HelpChildrenAdapter list of that category's entries inside the card. The card's background
 * layout is resized to the full screen width and to 45dp per entry, never less than two rows. The
 * entry count is handed to the child adapter, which uses it to pick a row layout. Tapping an entry
 * opens the help detail route with that entry passed as the "bean" extra.
 */
package com.app.mine.ui.adapter

import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mine.R
import com.app.mine.entity.HelpEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ShapeUtil
import java.io.Serializable

/**
 * Description: <HelpAdapter> 帮助与客服列表
 */
class HelpAdapter(data: List<HelpEntity>?) :
    BaseQuickAdapter<HelpEntity, BaseViewHolder>(R.layout.mine_item_help, data) {

    override fun convert(helper: BaseViewHolder, item: HelpEntity) {
        helper.setText(R.id.tv_type, item.name)
        helper.setBackgroundColor(R.id.fl_bg, ShapeUtil.parseBackground(item.backdrop))
        helper.setTextColor(R.id.tv_type, ShapeUtil.parseColor(item.typefaceColour))
        GlideImageUtil.loadCenterCropImage(mContext, item.img, helper.getView(R.id.img_icon))
        val rvList = helper.getView<RecyclerView>(R.id.rvList)
        val layoutBg = helper.getView<LinearLayout>(R.id.layout_bg)
        rvList.layoutManager = LinearLayoutManager(mContext)
        val helpChildrenAdapter = HelpChildrenAdapter(item.helpCenterList)
        // Height is 45dp times the entry count, with a floor of two rows: 3 entries give 135dp,
        // while 1 or 2 entries give 90dp. Both branches use the screen width.
        if (item.helpCenterList.size > 2) {
            val layoutParams =
                layoutBg?.layoutParams
            var height =
                DisplayUtils.dp2px(mContext, 45) * item.helpCenterList.size
            //等于手机总宽
            var width =
                mContext.resources.displayMetrics.widthPixels
            layoutParams?.width = width
            layoutParams?.height = height
            layoutBg?.layoutParams = layoutParams
        } else {
            val layoutParams =
                layoutBg?.layoutParams
            var height =
                DisplayUtils.dp2px(mContext, 45) * 2
            //等于手机总宽
            var width =
                mContext.resources.displayMetrics.widthPixels
            layoutParams?.width = width
            layoutParams?.height = height
            layoutBg?.layoutParams = layoutParams
        }
        // The entry count is passed here, not a row index, so the child adapter uses its ll_2
        // layout whenever there are two or more entries.
        helpChildrenAdapter.setSelectedPosition(item.helpCenterList.size)
        rvList.adapter = helpChildrenAdapter
        helpChildrenAdapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance()
                .build("/mine/HelpDetailActivity")
                .withSerializable("bean", item.helpCenterList[position] as Serializable)
                .navigation()
        }
    }
}
