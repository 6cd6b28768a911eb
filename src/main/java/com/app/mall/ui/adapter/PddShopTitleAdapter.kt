/*
 * Renders a strip of category tabs, each showing opt_name and highlighted when its adapter
 * position equals the stored selection. setSelect saves the index and rebinds every row with
 * notifyDataSetChanged, so one row at most is bold with its indicator view shown.
 */
package com.app.mall.ui.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.PddGoodsEntity
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils

/**
 * @description 拼多多商品分类适配器
 *
 */
class PddShopTitleAdapter(data: List<PddGoodsEntity>?) :BaseQuickAdapter<PddGoodsEntity, BaseViewHolder>(R.layout.mall_item_mall_pdd_shop_title,data) {

    
    /**
     * Starts at 0, so the first tab is selected before any setSelect call; an index with no
     * matching row highlights nothing.
     */
    private var mSelectPosition=0

    //刷新当前选中的position
    fun setSelect(position:Int){
        mSelectPosition=position
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: PddGoodsEntity?) {
        val textView=helper.getView<TextView>(R.id.tv_name)
        textView.text=item?.opt_name
        if(ShapeUtils.isNeedChange()){
            val view=helper.getView<View>(R.id.view)
            ShapeUtils.changeViewBackground(view, 4, 1)
        }
        // The selected row uses the themed colour when ShapeUtils requires it, or else a fixed
        // red. The else branch resets colour, indicator and typeface so recycled holders lose the
        // selected styling.
        if(mSelectPosition==helper.adapterPosition){
            if(ShapeUtils.isNeedChange()){
                ShapeUtils.changeTvColor(textView,1)
            }else{
                textView.setTextColor(ShapeUtil.parseColor("#FC0338"))
            }
            helper.setGone(R.id.view,true)
            textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }else{
            textView.setTextColor(ShapeUtil.parseColor("#666666"))
            helper.setGone(R.id.view,false)
            textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }
}
