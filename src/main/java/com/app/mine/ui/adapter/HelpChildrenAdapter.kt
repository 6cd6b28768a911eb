/*
 * Renders each help entry title into one of two row layouts, chosen by a single value shared by
 * the whole adapter.
 */
package com.app.mine.ui.adapter

import com.app.mine.R
import com.app.mine.entity.HelpEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Description: <HelpChildrenAdapter> 帮助与客服列表子集
 */
class HelpChildrenAdapter(data: List<HelpEntity.HelpCenterListEntity>?) :
    BaseQuickAdapter<HelpEntity.HelpCenterListEntity, BaseViewHolder>(R.layout.mine_item_help_children, data) {
    private var mSelectedPosition = 0 // 当前选中的position

    fun setSelectedPosition(position: Int){
        mSelectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: HelpEntity.HelpCenterListEntity) {
        // Exactly one of ll_1 and ll_2 is shown: ll_2 hides at 2 or more and ll_1 hides below 2.
        // Both titles are filled, so either layout works.
        helper.setGone(R.id.ll_2,mSelectedPosition >= 2)
            .setGone(R.id.ll_1,mSelectedPosition < 2)
            .setText(R.id.tv_name2,item.title)
            .setText(R.id.tv_name1,item.title)
    }
}
