/*
 * Renders the row of flash-sale round tabs, each showing its start time and a status label.
 * mSelectPosition stays -1 until setSelect is called, and setSelect redraws every tab. Each bind
 * styles the tab first by status and then by selection, so the selection block sets the final text
 * colors.
 */
package com.app.mall.ui.adapter

import com.app.mall.R
import com.app.mall.entity.XSQGDtkGoodsEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.utils.ShapeUtil

class XSQGShopTitleAdapter(data: List<XSQGDtkGoodsEntity.RoundsListEntity>?)
    : BaseQuickAdapter<XSQGDtkGoodsEntity.RoundsListEntity, BaseViewHolder>(R.layout.mall_item_mall_shop_title_xsqg,data){
    private var mSelectPosition = -1

    fun setSelect(position: Int) {
        mSelectPosition = position
        notifyDataSetChanged()
    }


    override fun convert(helper: BaseViewHolder, item: XSQGDtkGoodsEntity.RoundsListEntity) {
        val ddqTime = item.ddqTime
        if(ddqTime != null) {
            // Shows the five characters from index 11 to 15 as the time, so ddqTime must be at
            // least 16 characters long. When ddqTime is null, the view keeps the text it already
            // had.
            helper.setText(R.id.tv_time,ddqTime.substring(11, 16))
        }
        // Status 0 is labelled as started, 1 as in progress and 2 as starting soon. Any other
        // value leaves the label unchanged.
        when(item.status){
            0 -> {
                helper.setTextColor(R.id.tv_time,ShapeUtil.parseColor("#B3FFFFFF"))
                helper.setTextColor(R.id.tv_type,ShapeUtil.parseColor("#B3FFFFFF"))
                helper.setText(R.id.tv_type,"已开始")
            }
            1 ->  {
                if(mSelectPosition == -1){
                    helper.setTextColor(R.id.tv_time,ShapeUtil.parseColor("#FFFFFF"))
                    helper.setTextColor(R.id.tv_type,ShapeUtil.parseColor("#FFFFFF"))
                }
                helper.setText(R.id.tv_type,"疯抢中")
            }
            2 ->  {
                if(mSelectPosition == -1){
                    helper.setTextColor(R.id.tv_time,ShapeUtil.parseColor("#B3FFFFFF"))
                    helper.setTextColor(R.id.tv_type,ShapeUtil.parseColor("#B3FFFFFF"))
                }
                helper.setText(R.id.tv_type,"即将开抢")
            }
        }
        // Example: after setSelect(1), the tab at position 1 gets opaque white text and every
        // other tab gets partly transparent white.
        if(mSelectPosition == helper.adapterPosition){
            helper.setTextColor(R.id.tv_time,ShapeUtil.parseColor("#FFFFFF"))
            helper.setTextColor(R.id.tv_type,ShapeUtil.parseColor("#FFFFFF"))
        }else{
            helper.setTextColor(R.id.tv_time,ShapeUtil.parseColor("#B3FFFFFF"))
            helper.setTextColor(R.id.tv_type,ShapeUtil.parseColor("#B3FFFFFF"))
        }
    }
}
