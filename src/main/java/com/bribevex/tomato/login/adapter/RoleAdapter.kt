/*
 * Shows a fixed set of five role choices and highlights the selected one through its icon tint,
 * name color and background. Each item in the data list is a number used directly as an index into
 * the name and icon arrays. The highlight color comes from ShapeUtils when
 * ShapeUtils.isNeedChange() is true; otherwise it comes from app_color and the app theme shape.
 */
package com.bribevex.tomato.login.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.utils.ColorUtils
import com.frame.core.utils.ShapeUtils
import com.bribevex.tomato.R

/**
 * Description: 角色适配器
 */
class RoleAdapter(data: MutableList<Any>?) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_login_role, data) {

    /**
     * Indexed by the item value, in the same order as mTabNormalIcons; both arrays have five
     * entries, so items must be 0 to 4.
     */
    private var mTabNames = arrayOf("宝妈", "上班族", "学生", "自由职业者", "其他")

    private var mTabNormalIcons = intArrayOf(
        R.drawable.ic_role_1, R.drawable.ic_role_2, R.drawable.ic_role_3, R.drawable.ic_role_4, R.drawable.ic_role_5
    )

    /**
     * Compared with the item value, not the adapter position, so the data must hold the role
     * numbers for the highlight to line up.
     */
    private var mSelectedPosition: Int = 0


    /**
     * Items arrive as Any; any Number is truncated with toInt, so 2.0 selects index 2.
     */
    public override fun convert(holder: BaseViewHolder, item: Any) {
        convert(holder, (item as Number).toInt())
    }

    /**
     * 选中的角色
     */
    fun setSelectedPosition(position: Int) {
        mSelectedPosition = position
        // Rebinds every row so the previously selected role loses its highlight.
        notifyDataSetChanged()
    }


    fun convert(helper: BaseViewHolder, item: Int) {
        //icon
        val roleIcon = helper.getView<ImageView>(R.id.img_role_icon)
        val nativeDrawable = ContextCompat.getDrawable(mContext, mTabNormalIcons[item])
        // mutate gives this row its own drawable state, so tinting one icon does not recolor the
        // same resource elsewhere.
        var drawable = nativeDrawable?.mutate()
        val compactDrawable: Drawable? = if (drawable != null) DrawableCompat.wrap(drawable) else null
        // In this mode the selected tint is parsed from ShapeUtils.getColor(); unselected rows use
        // color_999 in both modes.
        if (ShapeUtils.isNeedChange()) {
            if (item == mSelectedPosition) {
                compactDrawable?.setTint(ColorUtils.parseStringColor(ShapeUtils.getColor()))
            } else {
                compactDrawable?.setTint(ContextCompat.getColor(mContext, R.color.color_999))
            }
        } else {
            compactDrawable?.setTint(ContextCompat.getColor(mContext, if (item == mSelectedPosition) R.color.app_color else R.color.color_999))
        }
        roleIcon.setImageDrawable(compactDrawable)
        //名称
        helper.setText(R.id.tv_role_name, mTabNames[item])
        if (ShapeUtils.isNeedChange()) {
            if (item == mSelectedPosition) {
                helper.setTextColor(R.id.tv_role_name, ColorUtils.parseStringColor(ShapeUtils.getColor()))
            } else {
                helper.setTextColor(R.id.tv_role_name, ContextCompat.getColor(mContext, R.color.color_999))
            }
        } else {
            helper.setTextColor(
                R.id.tv_role_name,
                ContextCompat.getColor(mContext, if (item == mSelectedPosition) R.color.app_color else R.color.color_999)
            )
        }
        //background
        if (ShapeUtils.isNeedChange()) {
            if (item == mSelectedPosition) {
                val llView = helper.getView<LinearLayout>(R.id.ll_view)
                // In this mode the selected background is built by ShapeUtils rather than taken
                // from a drawable resource.
                llView?.let { ShapeUtils.changeViewBackground(it, 5, 10) }
            } else {
                helper.setBackgroundRes(R.id.ll_view, R.drawable.shape_gray_corners_10)
            }
        } else {
            helper.setBackgroundRes(
                R.id.ll_view,
                if (item == mSelectedPosition) R.drawable.shape_app_theme_corners_10 else R.drawable.shape_gray_corners_10
            )
        }
    }

}
