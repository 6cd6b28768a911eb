/*
 * Binds AddressEntity rows for the newer address list, showing the checked icon for defaultStatus
 * 1 and the unchecked one otherwise, and forwards edit, delete, set-default and check-icon taps to
 * the adapter's child-click listener.
 */
package com.app.mine.ui.adapter

import android.widget.ImageView
import com.app.mine.R
import com.app.mine.entity.AddressEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class AddressNewAdapter(data: List<AddressEntity>?) : BaseQuickAdapter<AddressEntity, BaseViewHolder>(R.layout.mine_item_new_address,data) {

    override fun convert(helper: BaseViewHolder, item: AddressEntity) {
        val ivCheck=helper.getView<ImageView>(R.id.ivCheck)
        helper.setText(R.id.tv_name,item.name)
        helper.setText(R.id.tvMobile,item.mobile)
        helper.setText(R.id.tv_address,item.province+item.city+item.county+item.address)
        if (item.defaultStatus == 1) {
            ivCheck.setImageResource(R.mipmap.ic_sex_check)
        }else{
            ivCheck.setImageResource(R.mipmap.ic_sex_uncheck)
        }
        //默认
        helper.addOnClickListener(R.id.tvEdit)   //编辑
        helper.addOnClickListener(R.id.tvDelete)  //删除
        helper.addOnClickListener(R.id.tvDefaultAddress)  //设为默认地址
        // The icon and tvDefaultAddress both reach the same child-click listener, which must tell
        // them apart by view id.
        helper.addOnClickListener(R.id.ivCheck)
    }
}
