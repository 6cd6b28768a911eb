/*
 * Binds a list of goods-source tabs, each showing a title and subtitle, with one position marked
 * through the text views' selected state. selectedItem stores the new position and rebinds every
 * row, so both the old and new tabs refresh. When setIsLimit(true) was called before binding, each
 * row's root width becomes the screen width divided by the item count, so the tabs share the
 * screen evenly.
 */
package com.app.mall.ui.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.entity.MainIndexGoodsConfigEntity
import com.frame.core.utils.ScreenUtil
import com.frame.core.utils.ShapeUtils

class MallChildGoodsSrcAdapter() : BaseQuickAdapter<MainIndexGoodsConfigEntity, BaseViewHolder>(R.layout.layout_main_index_goods_src_item, null) {

    private var isLimit: Boolean = false
    var selectedPosition: Int = 0

    /**
     * notifyDataSetChanged rebinds all rows, because the previously selected row must also clear
     * its selected state.
     */
    fun selectedItem(selectedPos: Int) {
        selectedPosition = selectedPos
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder?, item: MainIndexGoodsConfigEntity?) {


        if (isLimit) {
            // 获取 llyChildRoot 并修改宽度
            helper?.getView<LinearLayout>(R.id.llyChildRoot)?.let {
                val screenUtil = ScreenUtil(mContext)
                val screenWidth = screenUtil.getScreenSize("width")
                val count = itemCount
                it.layoutParams = it.layoutParams.apply {
                    // With a 1080px screen width and 4 items, each row gets 270px; integer
                    // division drops any remainder, so 7 items give 154px each.
                    width = screenWidth / count
                }
            }
        }
        item?.let { service ->
            helper?.let { h ->
                h.getView<View>(R.id.line)



                h.getView<TextView>(R.id.tv_title)?.apply {
                    text = item.title
                    var changeUtils = ShapeUtils
                    if (changeUtils.isNeedChange()){
                        changeUtils.changeTvColor(this,6)
                    }
                    isSelected = h.adapterPosition == selectedPosition
                }

                h.getView<TextView>(R.id.tv_sub_title)?.apply {
                    text = item.secondTitle
                    var changeUtils = ShapeUtils
                    if (changeUtils.isNeedChange()){
                        changeUtils.changeViewBackground(this,17,10)
                    }
                    isSelected = h.adapterPosition == selectedPosition
                }
            }
        }
    }


    /**
     * Only stores the flag; rows already bound keep their width until they are rebound.
     */
    fun setIsLimit(b: Boolean) {

        this.isLimit = b
    }
}
