/*
 * A popup window that shows one of two panels, a distance panel or a sort panel, and reports the
 * user's choice through the SelectItem callback. Construction inflates the layout, stores its
 * views in the fields, shows the panel picked by type and highlights buttons once from sortType;
 * the click listeners then reuse the same fields. The sort buttons report a code and their label
 * at once and close the popup. The distance buttons only change `current` and their highlight, and
 * tvSure reports `current`. Nothing is reported unless selectItem has been assigned by the time a
 * button is tapped.
 */
package com.app.mall.ui.dialog

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.app.mall.R
import com.frame.core.base.BaseFragment
import com.frame.core.utils.ShapeUtils
import com.frame.core.widget.RelativePopupWindow

class LocalDistanceAndSortPop(
    private val mContext: Activity, type: Int,
    sortType: Int, isSearch: Boolean? = false, keyWords: String? = "",
) : RelativePopupWindow() {
    private var tvYouHui: TextView? = null
    private var tvDai: TextView? = null
    private var tvReset: TextView? = null
    private var tvSure: TextView? = null
    private var viewBac: View? = null
    private var tvDiscount: TextView? = null
    private var tvQuan: TextView? = null

    private var clDistance: ConstraintLayout? = null
    private var clSort: ConstraintLayout? = null
    private var mFragment: BaseFragment<*>? = null
    /**
     * Holds the distance choice that tvSure will report, always 0, 1 or 2; for example sortType 10
     * starts it at 0.
     */
    private var current = if (sortType == 1 || sortType == 2) sortType else 0

    /**
     * Read only when a button is tapped, so the caller can assign it after construction but must
     * do so before the popup is used.
     */
    var selectItem: SelectItem? = null

    init {
        contentView = getContentView(mContext, type, sortType, isSearch, keyWords)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        // A non-null background, together with isFocusable and isOutsideTouchable, lets the window
        // close on outside touches and the back key.
        setBackgroundDrawable(BitmapDrawable())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A style of 0 turns off the popup's show and dismiss animations.
            animationStyle = 0
        }
    }

    private fun getContentView(
        context: Context,
        type: Int,
        sortType: Int,
        isSearch: Boolean? = false,
        keyWords: String? = "",
    ): View {
        // Inflated with no parent, so the root's layout params are not applied; the window size
        // comes from width and height in init.
        val view =
            LayoutInflater.from(context).inflate(R.layout.pop_local_life_distance_sort, null)
        //通用选项
        tvDiscount = view.findViewById(R.id.tv_discount)
        tvQuan = view.findViewById(R.id.tv_quan)
        //距离排序
        clDistance = view.findViewById(R.id.clDistance)
        tvYouHui = view.findViewById(R.id.tv_you_hui)
        tvDai = view.findViewById(R.id.tv_you_dai)
        tvReset = view.findViewById(R.id.tv_reset)
        tvSure = view.findViewById(R.id.tv_sure)
        //其他排序
        clSort = view.findViewById(R.id.clSort)
        viewBac = view.findViewById(R.id.viewBac)

        // Only type 1 shows the distance panel; every other value shows the sort panel.
        if (type == 1) { //距离排序
            clDistance?.visibility = View.VISIBLE
            clSort?.visibility = View.GONE
        } else {  //其他排序
            clDistance?.visibility = View.GONE
            clSort?.visibility = View.VISIBLE
        }

        // sortType 2 highlights tvQuan and tvDai, sortType 1 highlights tvDiscount and tvYouHui,
        // and any other value highlights only tvQuan. When ShapeUtils.isNeedChange() is true, the
        // highlighted views are styled through ShapeUtils and the others with the fixed grey
        // resources; otherwise fixed color and drawable resources are used for all of them.
        if (sortType == 2) {
            if (ShapeUtils.isNeedChange()) {
                tvDiscount?.setTextColor(ContextCompat.getColor(context, R.color.color_333))
                ShapeUtils.changeTvColor(tvQuan, 1)
                ShapeUtils.changeViewBackground(tvDai, 4, 6)
                tvDai?.setTextColor(ContextCompat.getColor(context, R.color.white))
                tvYouHui?.setTextColor(ContextCompat.getColor(context, R.color.color_333))
                tvYouHui?.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.shape_f4f4f4_6
                )
            } else {
                tvDiscount?.setTextColor(ContextCompat.getColor(context, R.color.color_333))
                tvQuan?.setTextColor(ContextCompat.getColor(context, R.color.c_ff00b2))
                tvDai?.setTextColor(ContextCompat.getColor(context, R.color.white))
                tvDai?.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.shape_app_theme_fill_6
                )
                tvYouHui?.setTextColor(ContextCompat.getColor(context, R.color.color_333))
                tvYouHui?.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.shape_f4f4f4_6
                )
            }
        } else if (sortType == 1) {
            if (ShapeUtils.isNeedChange()) {
                ShapeUtils.changeTvColor(tvDiscount, 1)
                ShapeUtils.changeViewBackground(tvYouHui, 4, 6)
                tvQuan?.setTextColor(ContextCompat.getColor(context, R.color.color_333))
                tvDai?.setTextColor(ContextCompat.getColor(context, R.color.color_333))
                tvDai?.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.shape_f4f4f4_6
                )
                tvYouHui?.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                tvDiscount?.setTextColor(ContextCompat.getColor(context, R.color.c_ff00b2))
                tvQuan?.setTextColor(ContextCompat.getColor(context, R.color.color_333))
                tvDai?.setTextColor(ContextCompat.getColor(context, R.color.color_333))
                tvDai?.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.shape_f4f4f4_6
                )
                tvYouHui?.setTextColor(ContextCompat.getColor(context, R.color.white))
                tvYouHui?.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.shape_app_theme_fill_6
                )
            }
        } else {
            // Covers 0 and any code not handled above, including 10, the code that tvQuan reports.
            if (ShapeUtils.isNeedChange()) {
                ShapeUtils.changeTvColor(tvQuan, 1)
                tvDiscount?.setTextColor(ContextCompat.getColor(context, R.color.color_333))
                tvDai?.setTextColor(ContextCompat.getColor(context, R.color.color_333))
                tvDai?.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.shape_f4f4f4_6
                )
                tvYouHui?.setTextColor(ContextCompat.getColor(context, R.color.color_333))
                tvYouHui?.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.shape_f4f4f4_6
                )
            } else {
                tvDiscount?.setTextColor(ContextCompat.getColor(context, R.color.color_333))
                tvQuan?.setTextColor(ContextCompat.getColor(context, R.color.c_ff00b2))
                tvDai?.setTextColor(ContextCompat.getColor(context, R.color.color_333))
                tvDai?.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.shape_f4f4f4_6
                )
                tvYouHui?.setTextColor(ContextCompat.getColor(context, R.color.color_333))
                tvYouHui?.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.shape_f4f4f4_6
                )
            }
        }






        // Listeners are attached after the initial styling and capture type and context, so each
        // report carries the panel type this popup was built with.
        onClickListener(context, type, sortType, isSearch, keyWords)
        // Makes the backdrop view tappable, so a tap outside the panel content closes the popup
        // without reporting anything.
        viewBac?.visibility = View.VISIBLE
        return view
    }

    private fun onClickListener(
        context: Context,
        type: Int,
        sortType: Int,
        isSearch: Boolean? = false,
        keyWords: String? = ""
    ) {
        viewBac?.setOnClickListener {
            dismiss()
        }
        tvDiscount?.setOnClickListener {
            // Reports code 1 and the button's current label, then closes; tvQuan below does the
            // same with code 10.
            selectItem?.select(type, 1, tvDiscount?.text.toString())
            dismiss()
        }
        tvQuan?.setOnClickListener {
            selectItem?.select(type, 10, tvQuan?.text.toString())
            dismiss()
        }
        tvYouHui?.setOnClickListener {
            // Changes only the pending choice and its highlight; nothing is reported until tvSure.
            // The highlight always uses the fixed theme drawable, whatever
            // ShapeUtils.isNeedChange() returns.
            current = 1
            tvYouHui?.setTextColor(ContextCompat.getColor(context, R.color.white))
            tvYouHui?.background = ContextCompat.getDrawable(
                context,
                R.drawable.shape_app_theme_fill_6
            )
            tvDai?.setTextColor(ContextCompat.getColor(context, R.color.color_333))
            tvDai?.background = ContextCompat.getDrawable(
                context,
                R.drawable.shape_f4f4f4_6
            )
        }
        tvDai?.setOnClickListener {
            // Same as tvYouHui but for choice 2, swapping which of the two buttons is highlighted.
            current = 2
            tvYouHui?.setTextColor(ContextCompat.getColor(context, R.color.color_333))
            tvYouHui?.background = ContextCompat.getDrawable(
                context,
                R.drawable.shape_f4f4f4_6
            )
            tvDai?.setTextColor(ContextCompat.getColor(context, R.color.white))
            tvDai?.background = ContextCompat.getDrawable(
                context,
                R.drawable.shape_app_theme_fill_6
            )
        }
        tvReset?.setOnClickListener {
            // 0 means no distance option chosen. `current` starts at sortType when that is 1 or 2,
            // matching the highlighted button, and at 0 otherwise.
            current = 0
            // Both distance buttons go back to the grey style, so no option looks selected.
            tvYouHui?.setTextColor(ContextCompat.getColor(context, R.color.color_333))
            tvYouHui?.background = ContextCompat.getDrawable(
                context,
                R.drawable.shape_f4f4f4_6
            )
            tvDai?.setTextColor(ContextCompat.getColor(context, R.color.color_333))
            tvDai?.background = ContextCompat.getDrawable(
                context,
                R.drawable.shape_f4f4f4_6
            )
        }
        tvSure?.setOnClickListener {
            // Reports the pending distance choice with an empty label. For example, tapping tvDai
            // and then tvSure calls select(type, 2, ""), and tapping tvReset first gives
            // select(type, 0, "").
            selectItem?.select(type, current, "")
            dismiss()
        }
    }

    /**
     * Implemented by the caller to receive the panel type, the chosen code and a label. The label
     * is the tapped button's text for sort choices and empty for a confirmed distance choice.
     */
    interface SelectItem {
        fun select(type: Int, sortType: Int, name: String?)
    }

}
