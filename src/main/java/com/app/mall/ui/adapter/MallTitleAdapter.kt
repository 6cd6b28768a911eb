/*
 * Binds a row of shop tabs where each entry shows either text (type "1") or an image (type "2"),
 * and the row at mSelectPosition is drawn as selected. mSelectPosition, mActiveColor and mColor
 * are shared by every bind. The setSelect overloads change them and redraw the whole list, and
 * convert then restyles each row against them. Each bind resolves one unselected and one selected
 * colour from isSecond, the stored colours, the theme's shop UI type and ShapeUtils.
 */
package com.app.mall.ui.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.mall.shared.core.presenter.price.ThemeConfig
import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.entity.ShopUIEntity
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils

/**
 * Only isSecond == true enables the colours passed to setSelect; a null item in data takes the
 * image branch in convert.
 */
class MallTitleAdapter(data: MutableList<ShopUIEntity.ListEntity?>?, val isSecond: Boolean? = false) : BaseQuickAdapter<ShopUIEntity.ListEntity, BaseViewHolder>(R.layout.mall_item_mall_title, data) {

    /**
     * Starts at 0, so the first row is selected until setSelect is called; a position outside the
     * list selects no row.
     */
    private var mSelectPosition = 0

    /**
     * Empty means no active colour was supplied, so convert falls through to the theme colour.
     */
    private var mActiveColor = ""

    private var mColor = ""

    /**
     * Both the old and the new selected row change their look, so the whole list is redrawn.
     */
    fun setSelect(position: Int){
        mSelectPosition = position
        notifyDataSetChanged()
    }

    public override fun convert(helper: BaseViewHolder, item: ShopUIEntity.ListEntity?) {
        // setGone shows a view when the flag is true and hides it otherwise: text only for type
        // "1", img for unselected type "2" rows, img1 for the selected type "2" row.
        helper.setGone(R.id.tv_name,item?.type == "1")
        helper.setGone(R.id.img, item?.type == "2" && mSelectPosition != helper.adapterPosition)
        helper.setGone(R.id.img1, item?.type == "2" && mSelectPosition == helper.adapterPosition)
        if (ShapeUtils.isNeedChange){
            ShapeUtils.changeViewBackground(helper.getView(R.id.v_inditor), 4,1)
        }
        helper.setGone(R.id.v_inditor,  mSelectPosition == helper.adapterPosition)
        // color1: unselected text, color2: selected text and indicator
        var color1 = "#FFFFFF"
        var color2 = "#FFFFFF"
        // Example: with isSecond true, mColor "#AAAAAA" and no active colour, shop UI type 1
        // replaces both colours with #333333 and #FC0338, while type 2 keeps #AAAAAA and white.
        if (isSecond == true){
            color1 = mColor.ifEmpty { "#FFFFFF" }
        }
        if (isSecond == true && mActiveColor.isNotEmpty()){
            color2 = mActiveColor
        }else{
            when(ThemeConfig.getInstance().getShopUIType()){
                2,3->{
                    // these shop UI types keep the colours chosen above
                }
                else->{
                    // If ShapeUtils.getColor returns null, #FC0338 is used.
                    color2 = if (ShapeUtils.isNeedChange) ShapeUtils.getColor() ?: "#FC0338" else "#FC0338"
                    color1 = "#333333"
                }
            }
        }

        // Color.parseColor throws IllegalArgumentException for a string it cannot read, so colours
        // stored by setSelect must be in a form such as #RRGGBB.
        val textView = helper.getView<TextView>(R.id.tv_name)
        if (mSelectPosition == helper.adapterPosition) {
            textView.setTextColor(Color.parseColor(color2))
        } else {
            textView.setTextColor(Color.parseColor(color1))
        }

        val view = helper.getView<View>(R.id.v_inditor)

        // A new drawable on every bind paints the indicator in the selected colour with 2dp
        // corners.
        val drawable = GradientDrawable()
        drawable.cornerRadius = DisplayUtils.dp2px(mContext, 2).toFloat()
        drawable.setColor(Color.parseColor(color2))
        view.setBackground(drawable)
        // Any type other than "1" takes the image branch.
        if (item?.type == "1") {
            helper.setText(R.id.tv_name, item.text)
            val textView = helper.getView<TextView>(R.id.tv_name)
            if (mSelectPosition == helper.adapterPosition) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.toFloat())
                textView.setTextColor(ShapeUtil.parseColor(color2))
                textView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.toFloat())
                textView.setTextColor(ShapeUtil.parseColor(color1))
                textView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
            }
        } else {
            var img = helper.getView<ImageView>(R.id.img)
            val img1 = helper.getView<ImageView>(R.id.img1)

            // A missing width or height becomes 0.0; a zero height leaves the width to wrap the
            // image content.
            val imgWidth = if (item?.imgWidth.isNullOrEmpty()) 0.0 else item?.imgWidth?.toDouble()

            val imgHeight = if (item?.imgHeight.isNullOrEmpty()) 0.0 else item?.imgHeight?.toDouble()

            // Selected rows are 28dp tall and others 25dp, and each image width is scaled to keep
            // the item's aspect ratio.
            val height = if (mSelectPosition == helper.adapterPosition) DisplayUtils.dp2px(mContext, 28) else DisplayUtils.dp2px(mContext, 25)
            val height1 = if (mSelectPosition == helper.adapterPosition) DisplayUtils.dp2px(mContext, 28) else DisplayUtils.dp2px(mContext, 25)

            // Example: imgWidth 120, imgHeight 40 and a height of 84px give 120*84/40 = 252px. A
            // zero imgHeight gives infinity or NaN here, but the width then becomes WRAP_CONTENT
            // instead.
            val imgW = imgWidth!!*height / imgHeight!!
            val imgW1 = imgWidth*height1 / imgHeight

            var imgParams = img.layoutParams
            var imgParams1 = img1.layoutParams
            imgParams.width = if (imgHeight == 0.0) ViewGroup.LayoutParams.WRAP_CONTENT else imgW1.toInt()
            imgParams.height = height
            imgParams1.width = if (imgHeight == 0.0) ViewGroup.LayoutParams.WRAP_CONTENT else imgW.toInt()
            imgParams1.height = height1
            img.layoutParams = imgParams
            img1.layoutParams = imgParams1

            img = helper.getView(R.id.img)
            // Both views load the same image, and the visibility set at the top decides which one
            // shows.
            GlideImageUtil.loadCenterCropImage(mContext, item?.img, img)
            GlideImageUtil.loadCenterCropImage(mContext, item?.img, img1)
        }
    }

    /**
     * A null colour keeps the stored value, while an empty string clears it so convert falls back
     * to its defaults.
     */
    fun setSelect(position: Int,activeColor : String? , color :  String?) {
        mSelectPosition = position
        activeColor?.let {
            mActiveColor = it
        }
        color?.let {
            mColor = it
        }
        notifyDataSetChanged()
    }
}
