/*
 * Binds goods entities into a row whose outer margins depend on a mode set through setMode. Mode 1
 * alternates the left and right margins by layout position for a two-column look, and any other
 * mode uses equal margins. The prices are rewritten on the entity the same way as in the
 * single-style adapter, and the displayed money is the resulting actualPrice rather than a
 * MoneyCaltHelper result. setMode only changes the field, so rows that are already bound keep
 * their margins until they are bound again.
 */
package com.app.mall.ui.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils

class DtkCNXHShopAdapter3(data: List<DtkGoodsEntity>?): BaseQuickAdapter<DtkGoodsEntity, BaseViewHolder>(R.layout.mall_item_mall_dtk_shop_cnxh2, data){

    /**
     * Layout mode read on every bind: 1 gives the alternating grid margins, and every other value
     * gives the symmetric ones.
     */
    private var model:Int = 0
    /**
     * A null argument is stored as 0, which selects the symmetric-margin layout.
     */
    fun setMode(model:Int? = 0){
        this.model = model ?: 0
    }
    override fun convert(helper: BaseViewHolder, item: DtkGoodsEntity?) {
        val clLayout = helper.getView<ConstraintLayout>(R.id.clLayout)
        // Fresh params are built on every bind, so a recycled row never carries margins from a
        // different position or mode.
        val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT)
        // mode 1: two-column grid, outer side gets the wider margin
        if (model == 1) {
            // layoutPosition is the holder's position in the RecyclerView. Position 1 (odd) gets
            // 12dp left and 4dp right, and position 2 gets 4dp left and 12dp right.
            if (helper.layoutPosition % 2 == 1) {
                layoutParams.leftMargin =  DisplayUtils.dpToPx(12);
                layoutParams.rightMargin = DisplayUtils.dpToPx(4);
                layoutParams.topMargin = DisplayUtils.dpToPx(8);
            } else {
                layoutParams.leftMargin =  DisplayUtils.dpToPx(4);
                layoutParams.rightMargin = DisplayUtils.dpToPx(12);
                layoutParams.topMargin = DisplayUtils.dpToPx(8);
            }
        } else {
            // Outside mode 1, every row gets 4dp on both sides and 8dp on top.
            layoutParams.leftMargin = DisplayUtils.dpToPx(4);
            layoutParams.rightMargin =  DisplayUtils.dpToPx(4);
            layoutParams.topMargin = DisplayUtils.dpToPx(8);
        }
        clLayout?.layoutParams = layoutParams;
        // An 8dp bottom padding is added on every bind, whatever the mode.
        clLayout?.setPadding(0, 0, 0, DisplayUtils.dpToPx(8));

        item?.apply {
            this.originalPrice = if (item!!.zk_final_price.isNullOrEmpty())  item!!.originalPrice else item!!.zk_final_price
            if ( this.originalPrice == null){
                this.originalPrice = "0.00"
            }
            // A missing couponPrice or an unparsable price throws inside the try, and actualPrice
            // then becomes zk_final_price. A null result is turned into "0.00" just after.
            this.actualPrice = try {
                if (item!!.zk_final_price.isNullOrEmpty())
                    item!!.actualPrice
                else
                    LocalStringUtils.moneyYuan2Point((item!!.zk_final_price.toDouble() - item!!.couponPrice!!.toDouble()).toString())
            }catch (e: Exception){
                item!!.zk_final_price
            }
            if (this.actualPrice == null){
                this.actualPrice = "0.00"
            }
        }

        // An empty result becomes "" and is then prefixed, so the image loader receives "https:".
        var url = if (item?.pict_url.isNullOrEmpty()) item?.mainPic else item?.pict_url
        if (url.isNullOrEmpty()) url = ""
        if (!url!!.startsWith("http")) {
            url = "https:" + url
        }
        GlideImageUtil.loadCenterCropImage(mContext, url , helper.getView(R.id.img))
        helper.setText(R.id.tvTitle,item?.title)
        // Prefixes monthSales with a fixed label; a null value is concatenated as the text "null".
        helper.setText(R.id.tvSale,"已售" + item?.monthSales)
        helper.setText(R.id.tvGetCount,"  ¥" + MoneyCaltHelper.calcDtkCommission(item) + "  ");
        val tvOldPrice = helper.getView<GoodsMoneyTextView>(R.id.gmtMoney)
        // The money view shows the actualPrice computed above, so this adapter skips the platform
        // fee calculation.
        tvOldPrice?.setTicketName("")
        tvOldPrice?.setMoney(item?.actualPrice)
    }
}
