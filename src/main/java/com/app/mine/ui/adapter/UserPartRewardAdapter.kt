/*
 * Binds a ranked list of partner rewards. Each bind hides both rank views, sets a background from
 * the row's position, the parity of the data size and dataSrc, then shows either a medal image for
 * the top three or a numeric rank for the rest, and finally fills the name, rank and reward in
 * yuan. When ShapeUtils.isNeedChange() is true, odd-indexed rows and an even-sized list's last row
 * get a ShapeUtils background in place of a drawable.
 */
package com.app.mine.ui.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import com.app.mine.R
import com.app.mine.entity.UserPartDataAnlyEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils

/**
 * In this adapter dataSrc only chooses between the 1 and non-1 drawable variants, so any value
 * other than 1 behaves the same.
 */
class UserPartRewardAdapter(var dataSrc :Int): BaseQuickAdapter<UserPartDataAnlyEntity, BaseViewHolder>(R.layout.layout_user_partner_reward_item, null) {


    override fun convert(helper: BaseViewHolder?, item: UserPartDataAnlyEntity?) {
        //这里为了适配不同的背景配置  设置不同的背景
        helper?.setGone(R.id.iv_position,false)
        // Both rank views start hidden so that a recycled holder does not keep the view shown for
        // its previous position.
        helper?.setGone(R.id.tv_position,false)
        helper?.adapterPosition?.apply {
            // The last row is found from mData.size, not itemCount. An even size such as 4 (last
            // index 3) gives the rounded c1 or c2 style; an odd size such as 5 (last index 4) uses
            // c.
            if (this == mData.size - 1) { //说明是最后一个
                if (mData.size % 2 == 0) {
                    if (dataSrc == 1){
                        if(ShapeUtils.isNeedChange()){
                            ShapeUtils.changeViewBackground(helper.getView<LinearLayout>(R.id.lly_root),8,0)
                        }else{
                            helper.getView<LinearLayout>(R.id.lly_root)?.setBackgroundResource(R.drawable.shap_rank_bg_c2)
                        }

                    }else{
                        if(ShapeUtils.isNeedChange()){
                            ShapeUtils.changeViewBackground(helper.getView<LinearLayout>(R.id.lly_root),8,0)
                        }else{
                            helper.getView<LinearLayout>(R.id.lly_root)?.setBackgroundResource(R.drawable.shap_rank_bg_c1)
                        }
                    }
                }else{
                    helper.getView<LinearLayout>(R.id.lly_root)?.setBackgroundResource(R.drawable.shap_rank_bg_c)
                }
            }else{
                // Non-last rows: odd indices get b or bb depending on dataSrc and even indices get
                // a, so a 5-item list reads a, b, a, b, c.
                if (this % 2 != 0) {
                    if (dataSrc == 1){
                        if(ShapeUtils.isNeedChange()){
                            ShapeUtils.changeViewBackground(helper.getView<LinearLayout>(R.id.lly_root),8, 0)
                        }else{
                            helper.getView<LinearLayout>(R.id.lly_root)?.setBackgroundResource(R.drawable.shap_rank_bg_bb)
                        }
                    }else{
                        if(ShapeUtils.isNeedChange()){
                            ShapeUtils.changeViewBackground(helper.getView<LinearLayout>(R.id.lly_root),8,0)
                        }else{
                            helper.getView<LinearLayout>(R.id.lly_root)?.setBackgroundResource(R.drawable.shap_rank_bg_b)
                        }
                    }
                }else{
                    helper.getView<LinearLayout>(R.id.lly_root)?.setBackgroundResource(R.drawable.shap_rank_bg_a)
                }
            }
        }

        //前三名显示名次图标，其余显示序号
        helper?.adapterPosition?.apply {
            // Positions 0, 1 and 2 show the first, second and third icons; later rows show the
            // numeric text view instead.
            if (this < 3) {
                helper.setGone(R.id.iv_position,true)
                helper.getView<ImageView>(R.id.iv_position)?.apply {
                    when (helper.adapterPosition) {
                        0 -> setImageResource(R.mipmap.ic_user_part_first)
                        1 -> setImageResource(R.mipmap.ic_user_part_second)
                        2 -> setImageResource(R.mipmap.ic_user_part_third)
                        else -> setImageResource(R.mipmap.ic_user_part_third)
                    }
                }
            }else{
                helper.setGone(R.id.tv_position,true)
            }
        }

        helper?.setText(R.id.tv_name, item?.nickName)
        // Rank text is always one-based, e.g. position 3 shows 4, and it is set even when only the
        // icon is visible.
        helper?.setText(R.id.tv_position, ((helper.adapterPosition)+1).toString())
        helper?.setText(R.id.tv_reward,"${LocalStringUtils.moneyFenToyuan(item?.totalMoney.toString())} 元")
    }

}
