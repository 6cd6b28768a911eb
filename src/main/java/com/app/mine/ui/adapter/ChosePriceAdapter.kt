/*
 * Single-choice list of withdrawal amounts. The caller marks a row through selectedItem, every row
 * is then rebound, and each row compares its adapter position with the stored index to set its
 * selected state. Rows whose moneyType is 1 show a fixed custom-amount label instead of the price
 * and its flag.
 */
package com.app.mine.ui.adapter

import android.view.View
import android.widget.TextView

import com.app.mine.R
import com.app.mine.entity.ChoseWithdrawEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ChosePriceAdapter constructor() :
    BaseQuickAdapter<ChoseWithdrawEntity, BaseViewHolder>(R.layout.layout_item_price, null) {
    /**
     * -1 means nothing is selected; any other value is an index into the adapter's data list.
     */
    private var selectedPos = -1

    fun getSelectedPrice(): ChoseWithdrawEntity? {
        if (selectedPos < 0) return null
        // Indexes getData() directly, so the stored position must still lie within the current
        // list.
        return getData()[selectedPos]
    }

    fun selectedItem(position: Int) {
        this.selectedPos = position
        // A full refresh, so the previously selected row is also redrawn as unselected.
        notifyDataSetChanged()
    }

    public override fun convert(helper: BaseViewHolder?, item: ChoseWithdrawEntity?) {
        var isDiyMoney = item?.moneyType == 1  //是否自定义金额
        helper?.apply {
            getView<View>(R.id.lly_price_root)?.isSelected = adapterPosition == selectedPos
            getView<TextView>(R.id.tv_money)?.let {
                it.isSelected = adapterPosition == selectedPos
                it.text = item?.price
                it.visibility = if (isDiyMoney) View.GONE else View.VISIBLE
            }
            getView<TextView>(R.id.tv_money_flag)?.let {
                it.isSelected = adapterPosition == selectedPos
                it.visibility = if (isDiyMoney) View.GONE else View.VISIBLE

            }
            getView<TextView>(R.id.tv_money_diy)?.let {
                it.isSelected = adapterPosition == selectedPos
                it.visibility = if (isDiyMoney) View.VISIBLE else View.GONE
                it.text = "自定义金额"

            }
        }


    }


}
