/*
 * Binds AddressEntity rows held in a swipe menu, showing the name, phone, the province, city,
 * county and street joined with no separators, and a default badge when defaultStatus is 1. Edit,
 * confirm-delete and set-default taps go to the adapter's child-click listener. The delete button
 * and the swipe state switch the row between a normal look and a confirm-delete look.
 */
package com.app.mine.ui.adapter

import android.view.View
import android.widget.TextView
import com.app.mine.R
import com.app.mine.entity.AddressEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.utils.ShapeUtils
import com.frame.core.widget.SwipeMenuLayout

class AddressAdapter(data: List<AddressEntity>?) : BaseQuickAdapter<AddressEntity, BaseViewHolder>(R.layout.mine_item_address,data) {

    override fun convert(helper: BaseViewHolder, item: AddressEntity) {
        helper.setText(R.id.tv_name,item.name)
        helper.setText(R.id.tvMobile,item.mobile)
        helper.setText(R.id.tv_address,item.province+item.city+item.county+item.address)
        helper.setGone(R.id.tv_defaultStatus,item.defaultStatus ==1)
        //默认
        helper.addOnClickListener(R.id.img_edit)
        //编辑
        helper.addOnClickListener(R.id.btn_del_sure)
        //确定删除
        helper.addOnClickListener(R.id.btn_defaultStatus)
        //设置默认为
        helper.setOnClickListener(R.id.btn_del, object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Tapping delete swaps in the confirm button and hides delete and set-default; the
                // removal itself is left to the child-click handler on btn_del_sure.
                helper.setGone(R.id.btn_del_sure,true)
               helper.setGone(R.id.btn_del,false)
               helper.setGone(R.id.btn_defaultStatus,false)
            }
        })
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeTvColorDrawable(helper.getView<TextView>(R.id.tv_defaultStatus),R.mipmap.mine_ic_defult,1)
        }
        //删除
        var swipeMenuLayout =helper.convertView as SwipeMenuLayout
        //关闭点击删除切换页面
        swipeMenuLayout.setOnSwipeStatus(object : SwipeMenuLayout.OnSwipeStatusListener {
            // The row's root view must be a SwipeMenuLayout or the cast above throws; closing the
            // menu restores the normal buttons, so the next swipe shows delete rather than the
            // confirm button.
            override fun onSwipeStatusListener(isOpen: Boolean) {
                if(!isOpen){
                    helper.setGone(R.id.btn_del_sure,false)
                    helper.setGone(R.id.btn_del,true)
                    helper.setGone(R.id.btn_defaultStatus,true)
                }
            }
        })
    }
}
