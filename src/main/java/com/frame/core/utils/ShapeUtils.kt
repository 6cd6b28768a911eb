/*
 * Applies two theme colors, kept as strings in a process-wide singleton, to Android views at run
 * time. It builds GradientDrawable, StateListDrawable and ColorStateList objects and sets them as
 * backgrounds, compound drawables, tints or text colors. Callers set color and color2 first. Each
 * method then reads them when called, turns them into ints through ShapeUtil.parseColor or
 * ShapeUtil.parseBackground, and passes every size and radius through DisplayUtils.dp2px with
 * BaseApp.instance. Most methods take a nullable view plus an integer type chosen in a when block.
 * The read-only properties report which color string is set and whether it differs from one fixed
 * literal.
 */
package com.frame.core.utils

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.frame.core.base.BaseApp
import com.google.android.material.tabs.TabLayout
import com.youth.banner.Banner

/**
 * A Kotlin object has a single instance, so color and color2 are shared by every caller in the
 * process. Setting them from one screen changes what every later call produces, on every screen.
 */
object ShapeUtils {
    /**
     * The main theme string, read at call time by most builders below. It is parsed only when a
     * drawable or color list is built. Changing it later does not recolor views that were styled
     * earlier; they keep the int captured then. getColors and the flag properties treat lengths 7
     * and 9 as valid.
     */
    var color: String? = null
    /**
     * The second theme string. It is used for disabled or unselected looks, for the far end of the
     * gradients in changeViewBackground types 3 and 21, and for the secondary progress tint.
     */
    var color2: String? = null
    /**
     * A ColorStateList with one empty state set matches every state, so the bar shows one flat
     * color whatever state it is in. Progress is tinted with color and secondary progress with
     * color2. A null bar returns at once.
     */
    fun progressBarColor(ratingBar: ProgressBar?) {
        if (ratingBar == null) {
            return
        }
        val tintList = ColorStateList(
            arrayOf(intArrayOf()),
            intArrayOf(
                ShapeUtil.parseColor(
                    color
                )
            )
        )
        ratingBar.progressTintList = tintList

        val tintBackList = ColorStateList(
            arrayOf(intArrayOf()),
            intArrayOf(
                ShapeUtil.parseColor(
                    color2
                )
            )
        )
        ratingBar.secondaryProgressTintList = tintBackList
    }
    /**
     * Only the progress tint is set, from color. The secondary progress tint and background tint
     * keep whatever the layout or theme gave them. A null bar is ignored.
     */
    fun ratingBarColor(ratingBar: RatingBar?) {
        if (ratingBar == null) {
            return
        }
        val tintList = ColorStateList(
            arrayOf(intArrayOf()),
            intArrayOf(
                ShapeUtil.parseColor(
                    color
                )
            )
        )
        ratingBar.progressTintList = tintList
    }
    /**
     * Shorthand for the six-argument version with w = 4 and h = 12. Both go through dp2px, so the
     * default marker is a narrow, tall bar.
     */
    fun changTvDrawable(tv: TextView?, type: Int, radis: Int?, isSelect: Boolean) {
        changTvDrawable(tv, type, radis, isSelect, 4, 12)
    }

    /**
     * Builds one filled rectangle in color and puts it in the compound drawable slot chosen by
     * type. When isSelect is false, all four slots are cleared. A type outside 1 to 4 builds the
     * drawable but never assigns it, so the TextView keeps its current compound drawables.
     */
    fun changTvDrawable(tv: TextView?, type: Int, radis: Int?, isSelect: Boolean, w: Int, h: Int) {
        if (tv == null) {
            return
        }
        val mmDrawable = GradientDrawable()
        mmDrawable.shape = GradientDrawable.RECTANGLE
        // setSize is needed because setCompoundDrawablesWithIntrinsicBounds sizes the drawable
        // from its intrinsic width and height. A GradientDrawable without setSize reports -1 for
        // both and would get no usable bounds.
        mmDrawable.setSize(
            DisplayUtils.dp2px(
                BaseApp.instance,
                w
            ), DisplayUtils.dp2px(BaseApp.instance, h)
        )

        mmDrawable.setColor(
            ShapeUtil.parseColor(
                color
            )
        )
        mmDrawable.alpha = 255
        // A null radis leaves square corners. For example, radis = 2 sets a corner radius of
        // dp2px(2) pixels.
        if (radis != null) {
            mmDrawable.cornerRadius =
                DisplayUtils.dp2px(BaseApp.instance, radis).toFloat()
        }
        // The types follow the argument order of setCompoundDrawablesWithIntrinsicBounds(left,
        // top, right, bottom): 1 is left, 2 is top, 3 is right and 4 is bottom.
        when (type) {
            1 -> if (isSelect) {
                tv.setCompoundDrawablesWithIntrinsicBounds(
                    mmDrawable,
                    null,
                    null,
                    null
                )
            } else {
                // Clearing passes null for all four slots. It removes every compound drawable on
                // the view, including ones that another call placed in a different slot.
                tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }

            2 -> if (isSelect) {
                tv.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    mmDrawable,
                    null,
                    null
                )
            } else {
                tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }

            3 -> if (isSelect) {
                tv.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    mmDrawable,
                    null
                )
            } else {
                tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }

            4 -> if (isSelect) {
                tv.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    mmDrawable
                )
            } else {
                tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }
    }


    /**
     * Picks one of 21 background styles by type; a value with no branch leaves the background
     * untouched. radis defaults to 0, which sets an explicit radius of zero. Passing null skips
     * the cornerRadius call. Branches that use radis all follow this rule. A null view returns
     * before anything is built.
     */
    fun changeViewBackground(btnCodeLogin: View?, type: Int, radis: Int? = 0) {
        if (btnCodeLogin == null) {
            return
        }
        when (type) {
            // Type 1 is an enabled/disabled pair. StateListDrawable shows the first entry whose
            // state set matches the view, so an enabled view shows color and a disabled one shows
            // color2. A later setEnabled(false) switches the look without calling this again.
            1 -> {
                val normalShape = GradientDrawable()
                normalShape.shape = GradientDrawable.RECTANGLE
                normalShape.setColor(
                    ShapeUtil.parseColor(
                        color
                    )
                )
                normalShape.alpha = 255
                if (radis != null) {
                    normalShape.cornerRadius =
                        DisplayUtils.dp2px(BaseApp.instance, radis).toFloat()
                }

                val normalShape2 = GradientDrawable()
                normalShape2.shape = GradientDrawable.RECTANGLE
                normalShape2.setColor(
                    ShapeUtil.parseColor(
                        color2
                    )
                )
                normalShape2.alpha = 255
                if (radis != null) {
                    normalShape2.cornerRadius =
                        DisplayUtils.dp2px(BaseApp.instance, radis).toFloat()
                }
                //创建点击事件背景
                val stateDrawable = StateListDrawable()
                stateDrawable.addState(intArrayOf(android.R.attr.state_enabled), normalShape)
                //添加默认点击状态
                stateDrawable.addState(intArrayOf(-android.R.attr.state_enabled), normalShape2)
                btnCodeLogin.background = stateDrawable
            }
            // Type 2 fills with color and also sets left and right padding to dp2px(3). It sets
            // top and bottom padding to 0, which replaces any padding from the layout on all four
            // sides.
            2 -> {
                val normalShape = GradientDrawable()
                normalShape.shape = GradientDrawable.RECTANGLE
                normalShape.setColor(
                    ShapeUtil.parseColor(
                        color
                    )
                )
                normalShape.alpha = 255
                btnCodeLogin.setPadding(
                    DisplayUtils.dp2px(BaseApp.instance, 3),
                    0,
                    DisplayUtils.dp2px(BaseApp.instance, 3),
                    0
                )
                if (radis != null) {
                    normalShape.cornerRadius =
                        DisplayUtils.dp2px(BaseApp.instance, radis).toFloat()
                }
                btnCodeLogin.background = normalShape

            }
            //线性渐变角度LEFT-RIGHT
            3 -> {
                // Type 3 is a two-stop gradient: color at the left edge blending to color2 at the
                // right. Both ends are parsed with ShapeUtil.parseBackground, not parseColor.
                val colors = intArrayOf(
                    ShapeUtil.parseBackground(
                        color
                    ),
                    ShapeUtil.parseBackground(
                        color2
                    )
                )
                // This constructor takes the orientation and the color stops together, so setColor
                // is not needed here.
                val normalShape2 = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                if (radis != null) {
                    normalShape2.cornerRadius =
                        DisplayUtils.dp2px(BaseApp.instance, radis).toFloat()
                }
                //顶部到底部, 顶部，右，底部，左
                //(方向包括：TL_BR ,TR_BL ,TOP_BOTTOM , LEFT_RIGHT )
                normalShape2.gradientType = GradientDrawable.LINEAR_GRADIENT
                btnCodeLogin.background = normalShape2
            }
            // Type 4 is a single solid fill in color with no state list. It matches type 2 without
            // the padding change.
            4 -> {
                val normalShape = GradientDrawable()
                normalShape.shape = GradientDrawable.RECTANGLE
                normalShape.setColor(
                    ShapeUtil.parseColor(
                        color
                    )
                )
                normalShape.alpha = 255
                if (radis != null) {
                    normalShape.cornerRadius =
                        DisplayUtils.dp2px(BaseApp.instance, radis).toFloat()
                }
                btnCodeLogin.background = normalShape
            }
            // Type 5 fills with color2 and outlines with color. The GradientDrawable alpha of 100
            // out of 255, about 39 percent, applies to the whole drawable, so the fill and the
            // outline are both translucent. The stroke is one pixel thinner than dp2px(1); if
            // dp2px(1) returns 3, the line is 2 px.
            5 -> {
                val normalShape = GradientDrawable()
                normalShape.shape = GradientDrawable.RECTANGLE
                normalShape.setColor(
                    ShapeUtil.parseColor(
                        color2
                    )
                )
                normalShape.alpha = 100
                normalShape.setStroke(
                    DisplayUtils.dp2px(BaseApp.instance, 1) - 1, ShapeUtil.parseColor(
                        color
                    )
                )
                if (radis != null) {
                    normalShape.cornerRadius =
                        DisplayUtils.dp2px(BaseApp.instance, radis).toFloat()
                }
                btnCodeLogin.background = normalShape
            }
            // Type 6 never calls setColor, so the shape has no fill. Only the outline in color is
            // drawn, and whatever lies behind the view shows through.
            6 -> {
                val normalShape = GradientDrawable()
                normalShape.shape = GradientDrawable.RECTANGLE
                normalShape.alpha = 255
                normalShape.setStroke(
                    DisplayUtils.dp2px(BaseApp.instance, 1) - 1, ShapeUtil.parseColor(
                        color
                    )
                )
                if (radis != null) {
                    normalShape.cornerRadius =
                        DisplayUtils.dp2px(BaseApp.instance, radis).toFloat()
                }
                btnCodeLogin.background = normalShape
            }
            // Type 7 is a solid rectangle in color2, with the radius rule above.
            7 -> {
                val normalShape = GradientDrawable()
                normalShape.shape = GradientDrawable.RECTANGLE
                normalShape.setColor(
                    ShapeUtil.parseColor(
                        color2
                    )
                )
                normalShape.alpha = 255
                if (radis != null) {
                    normalShape.cornerRadius =
                        DisplayUtils.dp2px(BaseApp.instance, radis).toFloat()
                }
                btnCodeLogin.background = normalShape
            }
            //背景色直接设置
            8 -> {
                // Type 8 uses setBackgroundColor, which gives a flat color with no rounded
                // corners. radis plays no part here.
                btnCodeLogin.setBackgroundColor(ShapeUtil.parseColor(color2))
            }
            //给现有背景着色
            9 -> {
                // Type 9 tints whatever background the view already has with color2, so its shape
                // and corners stay. If the view has no background, the safe call skips the tint
                // and null is written back, which changes nothing.
                val view = btnCodeLogin.background
                view?.setTint(
                    ShapeUtil.parseColor(
                        color2
                    )
                )
                btnCodeLogin.background = view
            }
            10 -> {
                // Type 10 is the same as type 8 but uses color.
                btnCodeLogin.setBackgroundColor(ShapeUtil.parseColor(color))
            }
            11 -> {
                // Type 11 draws an oval that fills the view bounds in color. GradientDrawable
                // applies cornerRadius only to RECTANGLE shapes, so radis does not change the
                // oval.
                val normalShape = GradientDrawable()
                normalShape.shape = GradientDrawable.OVAL
                normalShape.setColor(
                    ShapeUtil.parseColor(
                        color
                    )
                )
                if (radis != null) {
                    normalShape.cornerRadius =
                        DisplayUtils.dp2px(BaseApp.instance, radis).toFloat()
                }
                normalShape.alpha = 255
                btnCodeLogin.background = normalShape
            }
            // Type 12 is the same as type 7: a solid color2 rectangle. Here the alpha is set after
            // the radius.
            12 -> {
                val normalShape = GradientDrawable()
                normalShape.shape = GradientDrawable.RECTANGLE
                normalShape.setColor(
                    ShapeUtil.parseColor(
                        color2
                    )
                )
                if (radis != null) {
                    normalShape.cornerRadius =
                        DisplayUtils.dp2px(BaseApp.instance, radis).toFloat()
                }
                normalShape.alpha = 255
                btnCodeLogin.background = normalShape
            }
            // Type 13 shows color while the view is enabled. When disabled it is transparent,
            // because the int 0x000000 has a zero alpha byte, and GradientDrawable alpha 255
            // cannot make it opaque.
            13 -> {
                val normalShape = GradientDrawable()
                normalShape.shape = GradientDrawable.RECTANGLE
                normalShape.setColor(
                    ShapeUtil.parseColor(
                        color
                    )
                )
                normalShape.alpha = 255
                if (radis != null) {
                    normalShape.cornerRadius =
                        DisplayUtils.dp2px(BaseApp.instance, radis).toFloat()
                }
                //创建点击事件背景
                val stateDrawable = StateListDrawable()
                stateDrawable.addState(intArrayOf(android.R.attr.state_enabled), normalShape)

                val normalShape2 = GradientDrawable()
                normalShape2.shape = GradientDrawable.RECTANGLE
                normalShape2.setColor(0x000000)
                normalShape2.alpha = 255
                if (radis != null) {
                    normalShape2.cornerRadius =
                        DisplayUtils.dp2px(BaseApp.instance, radis).toFloat()
                }
                //添加默认点击状态
                stateDrawable.addState(intArrayOf(-android.R.attr.state_enabled), normalShape2)
                btnCodeLogin.background = stateDrawable
            }
            // Type 14 is like type 13, but the disabled look is opaque white: -0x1 is 0xFFFFFFFF
            // in ARGB.
            14 -> {
                val normalShape = GradientDrawable()
                normalShape.shape = GradientDrawable.RECTANGLE
                normalShape.setColor(
                    ShapeUtil.parseColor(
                        color
                    )
                )
                normalShape.alpha = 255
                if (radis != null) {
                    normalShape.cornerRadius =
                        DisplayUtils.dp2px(BaseApp.instance, radis).toFloat()
                }
                //创建点击事件背景
                val stateDrawable = StateListDrawable()
                stateDrawable.addState(intArrayOf(android.R.attr.state_enabled), normalShape)

                val normalShape2 = GradientDrawable()
                normalShape2.shape = GradientDrawable.RECTANGLE
                normalShape2.setColor(-0x1)
                normalShape2.alpha = 255
                if (radis != null) {
                    normalShape2.cornerRadius =
                        DisplayUtils.dp2px(BaseApp.instance, radis).toFloat()
                }
                //添加默认点击状态
                stateDrawable.addState(intArrayOf(-android.R.attr.state_enabled), normalShape2)
                btnCodeLogin.background = stateDrawable
            }
            //常白色背景
            15 -> {
                // Type 15 is always opaque white and reads neither color nor color2.
                val normalShape = GradientDrawable()
                normalShape.shape = GradientDrawable.RECTANGLE
                normalShape.setColor(-0x1)
                normalShape.alpha = 255
                if (radis != null) {
                    normalShape.cornerRadius =
                        DisplayUtils.dp2px(BaseApp.instance, radis).toFloat()
                }
                btnCodeLogin.background = normalShape
            }
            //虚线
            16 -> {
                // Type 16 is a dashed line. A LINE shape draws only its stroke, as a horizontal
                // line through the middle of its bounds. Dashes are dp2px(5) long with dp2px(3)
                // gaps, dp2px(1) thick, in color. The transparent setColor leaves no fill.
                val normalShape = GradientDrawable()
                normalShape.shape = GradientDrawable.LINE
                normalShape.setColor(0x000000)
                normalShape.setStroke(
                    DisplayUtils.dp2px(
                        BaseApp.instance,
                        1
                    ), ShapeUtil.parseColor(
                        color
                    ), DisplayUtils.dp2px(BaseApp.instance, 5)
                        .toFloat(), DisplayUtils.dp2px(BaseApp.instance, 3).toFloat()
                )
                normalShape.alpha = 255
                // A width of -1 gives no intrinsic width, and the background is stretched across
                // the view anyway. The height of dp2px(1) becomes an intrinsic height, which View
                // also uses as a suggested minimum height.
                normalShape.setSize(-1 , DisplayUtils.dp2px(BaseApp.instance, 1))
                if (radis != null) {
                    normalShape.cornerRadius =
                        DisplayUtils.dp2px(BaseApp.instance, radis).toFloat()
                }
                btnCodeLogin.background = normalShape

            }
            // Type 17 follows the selected state, not enabled. setSelected(true) shows color; any
            // other state falls to the transparent entry.
            17->{
                val stateDrawable = StateListDrawable()

                val normalShape = GradientDrawable()
                normalShape.shape = GradientDrawable.RECTANGLE
                normalShape.setColor(
                    ShapeUtil.parseColor(
                        color
                    )
                )
                normalShape.alpha = 255
                if (radis != null) {
                    normalShape.cornerRadius =
                        DisplayUtils.dp2px(BaseApp.instance, radis).toFloat()
                }
                //选中状态
                stateDrawable.addState(intArrayOf(android.R.attr.state_selected), normalShape)

                val normalShape2 = GradientDrawable()
                normalShape2.shape = GradientDrawable.RECTANGLE
                normalShape2.setColor(0x000000)
                normalShape2.alpha = 255
                if (radis != null) {
                    normalShape2.cornerRadius =
                        DisplayUtils.dp2px(BaseApp.instance, radis).toFloat()
                }
                //未选中状态
                stateDrawable.addState(intArrayOf(-android.R.attr.state_selected), normalShape2)
                btnCodeLogin.background = stateDrawable
            }
            //给现有背景着色
            18 -> {
                // Type 18 is the same as type 9 but tints the existing background with color
                // instead of color2.
                val view = btnCodeLogin.background
                view?.setTint(
                    ShapeUtil.parseColor(
                        color
                    )
                )
                btnCodeLogin.background = view
            }
            //圆点
            19-> {
                // Type 19 is a dot: an oval in color with a dp2px(2) white ring. setSize gives it
                // an intrinsic size of dp2px(10) square. View uses that as a suggested minimum
                // size, so an empty wrap_content view still draws the dot at that size.
                val normalShape = GradientDrawable()
                normalShape.shape = GradientDrawable.OVAL
                normalShape.setColor(
                    ShapeUtil.parseColor(
                        color
                    )
                )
                normalShape.setStroke(
                    DisplayUtils.dp2px(
                        BaseApp.instance,
                        2
                    ), ShapeUtil.parseColor(
                        "#FFFFFF"
                    )
                )
                normalShape.alpha = 255
                normalShape.setSize(DisplayUtils.dp2px(
                    BaseApp.instance,
                    10), DisplayUtils.dp2px(
                    BaseApp.instance,
                    10))
                btnCodeLogin.background = normalShape
            }
            // Type 20 shows color2 when selected. Otherwise it shows the fixed light gray
            // "#F4F4F4", which does not depend on either theme field.
            20 -> {
                val stateDrawable = StateListDrawable()

                val normalShape = GradientDrawable()
                normalShape.shape = GradientDrawable.RECTANGLE
                normalShape.setColor(
                    ShapeUtil.parseColor(
                        color2
                    )
                )
                normalShape.alpha = 255
                if (radis != null) {
                    normalShape.cornerRadius =
                        DisplayUtils.dp2px(BaseApp.instance, radis).toFloat()
                }
                //选中状态
                stateDrawable.addState(intArrayOf(android.R.attr.state_selected), normalShape)

                val normalShape2 = GradientDrawable()
                normalShape2.shape = GradientDrawable.RECTANGLE
                normalShape2.setColor(ShapeUtil.parseColor("#F4F4F4"))
                normalShape2.alpha = 255
                if (radis != null) {
                    normalShape2.cornerRadius =
                        DisplayUtils.dp2px(BaseApp.instance, radis).toFloat()
                }
                //未选中状态
                stateDrawable.addState(intArrayOf(-android.R.attr.state_selected), normalShape2)
                btnCodeLogin.background = stateDrawable
            }
            //线性渐变角度LEFT-RIGHT
            21 -> {
                // Type 21 reverses type 3: color2 on the left blending to color on the right.
                val colors = intArrayOf(
                    ShapeUtil.parseBackground(
                        color2
                    ),
                    ShapeUtil.parseBackground(
                        color
                    )
                )
                val normalShape2 = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                if (radis != null) {
                    normalShape2.cornerRadius =
                        DisplayUtils.dp2px(BaseApp.instance, radis).toFloat()
                }
                //顶部到底部, 顶部，右，底部，左
                //(方向包括：TL_BR ,TR_BL ,TOP_BOTTOM , LEFT_RIGHT )
                normalShape2.gradientType = GradientDrawable.LINEAR_GRADIENT
                btnCodeLogin.background = normalShape2
            }

        }
    }

    /**
     * Fills the view with the colors string passed in and does not read color or color2. With four
     * arguments this overload is chosen over the three-argument one. A null view is not checked
     * early: the drawable is built, and the safe-call assignment then drops it.
     */
    fun changeViewBackground(btnCodeLogin: View?, type: Int, radis: Int? = 0, colors: String?) {
        val normalShape = GradientDrawable()
        normalShape.shape = GradientDrawable.RECTANGLE
        normalShape.setColor(ShapeUtil.parseColor(colors))
        normalShape.alpha = 255
        if (radis != null) {
            normalShape.cornerRadius =
                DisplayUtils.dp2px(BaseApp.instance, radis).toFloat()
        }
        btnCodeLogin?.background = normalShape
    }

    /**
     * Same left-to-right color to color2 gradient as type 3, but each corner gets its own radius.
     * A null argument counts as 0. Setting cornerRadii replaces any single cornerRadius on the
     * drawable.
     */
    fun changeViewBacGradiennt(btnCodeLogin: View?, left: Int?=0, top: Int?=0, right: Int?=0, bottom: Int?=0) {
        if (btnCodeLogin == null) {
            return
        }
        val mmDrawable = GradientDrawable()
        mmDrawable.alpha = 255
        val colors = intArrayOf(
            ShapeUtil.parseBackground(color),
            ShapeUtil.parseBackground(color2)
        )
        //顶部到底部, 顶部，右，底部，左
        //(方向包括：TL_BR ,TR_BL ,TOP_BOTTOM , LEFT_RIGHT )
        val sd = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
        sd.gradientType = GradientDrawable.LINEAR_GRADIENT
        // GradientDrawable.cornerRadii takes four x/y pairs in the order top-left, top-right,
        // bottom-right, bottom-left. So left sets top-left, top sets top-right, right sets
        // bottom-right and bottom sets bottom-left. For example, left = 8 and top = 8 round only
        // the two upper corners. Each pair uses the same value twice, so every corner is a
        // circular arc.
        val radii = FloatArray(8)
        radii[0] = DisplayUtils.dp2px(BaseApp.instance, left?:0).toFloat()
        radii[1] = DisplayUtils.dp2px(BaseApp.instance, left?:0).toFloat()

        radii[2] = DisplayUtils.dp2px(BaseApp.instance, top?:0).toFloat()
        radii[3] = DisplayUtils.dp2px(BaseApp.instance, top?:0).toFloat()

        radii[4] = DisplayUtils.dp2px(BaseApp.instance, right?:0).toFloat()
        radii[5] = DisplayUtils.dp2px(BaseApp.instance, right?:0).toFloat()

        radii[6] = DisplayUtils.dp2px(BaseApp.instance, bottom?:0).toFloat()
        radii[7] = DisplayUtils.dp2px(BaseApp.instance, bottom?:0).toFloat()

        sd.cornerRadii = radii
        btnCodeLogin.background = sd
    }

    /**
     * Solid fill in color, using the same per-corner mapping as changeViewBacGradiennt: left is
     * top-left, top is top-right, right is bottom-right and bottom is bottom-left.
     */
    fun changeViewBacRadis(btnCodeLogin: View?, left: Int?=0, top: Int?=0, right: Int?=0, bottom: Int?=0) {
        if (btnCodeLogin == null) {
            return
        }
        val mmDrawable = GradientDrawable()
        mmDrawable.shape = GradientDrawable.RECTANGLE
        mmDrawable.setColor(
            ShapeUtil.parseColor(
                color
            )
        )
        mmDrawable.alpha = 255
        val radii = FloatArray(8)
        radii[0] = DisplayUtils.dp2px(BaseApp.instance, left?:0).toFloat()
        radii[1] = DisplayUtils.dp2px(BaseApp.instance, left?:0).toFloat()

        radii[2] = DisplayUtils.dp2px(BaseApp.instance, top?:0).toFloat()
        radii[3] = DisplayUtils.dp2px(BaseApp.instance, top?:0).toFloat()

        radii[4] = DisplayUtils.dp2px(BaseApp.instance, right?:0).toFloat()
        radii[5] = DisplayUtils.dp2px(BaseApp.instance, right?:0).toFloat()

        radii[6] = DisplayUtils.dp2px(BaseApp.instance, bottom?:0).toFloat()
        radii[7] = DisplayUtils.dp2px(BaseApp.instance, bottom?:0).toFloat()

        mmDrawable.cornerRadii = radii
        btnCodeLogin.background = mmDrawable
    }

    /**
     * Same as changeViewBacRadis, but the fill comes from color2.
     */
    fun changeViewBacRadisNext(btnCodeLogin: View?, left: Int?=0, top: Int?=0, right: Int?=0, bottom: Int?=0) {
        if (btnCodeLogin == null) {
            return
        }
        val mmDrawable = GradientDrawable()
        mmDrawable.shape = GradientDrawable.RECTANGLE
        mmDrawable.setColor(
            ShapeUtil.parseColor(
                color2
            )
        )
        mmDrawable.alpha = 255
        val radii = FloatArray(8)
        radii[0] = DisplayUtils.dp2px(BaseApp.instance, left?:0).toFloat()
        radii[1] = DisplayUtils.dp2px(BaseApp.instance, left?:0).toFloat()

        radii[2] = DisplayUtils.dp2px(BaseApp.instance, top?:0).toFloat()
        radii[3] = DisplayUtils.dp2px(BaseApp.instance, top?:0).toFloat()

        radii[4] = DisplayUtils.dp2px(BaseApp.instance, right?:0).toFloat()
        radii[5] = DisplayUtils.dp2px(BaseApp.instance, right?:0).toFloat()

        radii[6] = DisplayUtils.dp2px(BaseApp.instance, bottom?:0).toFloat()
        radii[7] = DisplayUtils.dp2px(BaseApp.instance, bottom?:0).toFloat()

        mmDrawable.cornerRadii = radii
        btnCodeLogin.background = mmDrawable
    }

    /**
     * Transparent fill, since 0x000000 has zero alpha, with an outline in color one pixel thinner
     * than dp2px(1). The per-corner radii follow the same array order.
     */
    fun changeViewBacRadisStoke(btnCodeLogin: View?, left: Int?=0, top: Int?=0, right: Int?=0, bottom: Int?=0) {
        if (btnCodeLogin == null) {
            return
        }
        val mmDrawable = GradientDrawable()
        mmDrawable.shape = GradientDrawable.RECTANGLE
        mmDrawable.setColor(0x000000)
        mmDrawable.setStroke(DisplayUtils.dp2px(BaseApp.instance, 1)-1, ShapeUtil.parseColor(
            color))
        mmDrawable.alpha = 255
        val radii = FloatArray(8)
        radii[0] = DisplayUtils.dp2px(BaseApp.instance, left?:0).toFloat()
        radii[1] = DisplayUtils.dp2px(BaseApp.instance, left?:0).toFloat()

        radii[2] = DisplayUtils.dp2px(BaseApp.instance, top?:0).toFloat()
        radii[3] = DisplayUtils.dp2px(BaseApp.instance, top?:0).toFloat()

        radii[4] = DisplayUtils.dp2px(BaseApp.instance, right?:0).toFloat()
        radii[5] = DisplayUtils.dp2px(BaseApp.instance, right?:0).toFloat()

        radii[6] = DisplayUtils.dp2px(BaseApp.instance, bottom?:0).toFloat()
        radii[7] = DisplayUtils.dp2px(BaseApp.instance, bottom?:0).toFloat()

        mmDrawable.cornerRadii = radii
        btnCodeLogin.background = mmDrawable
    }

    /**
     * Same as changeViewBacRadisStoke, but the stroke is the full dp2px(1). If dp2px(1) returns 2,
     * this draws 2 px where the other draws 1 px.
     */
    fun changeViewBacTransStrokeRadis(btnCodeLogin: View?, left: Int?=0, top: Int?=0, right: Int?=0, bottom: Int?=0) {
        if (btnCodeLogin == null) {
            return
        }
        val mmDrawable = GradientDrawable()
        mmDrawable.shape = GradientDrawable.RECTANGLE
        mmDrawable.setColor(0x000000)
        mmDrawable.setStroke(DisplayUtils.dp2px(BaseApp.instance, 1), ShapeUtil.parseColor(
            color))
        mmDrawable.alpha = 255
        val radii = FloatArray(8)
        radii[0] = DisplayUtils.dp2px(BaseApp.instance, left?:0).toFloat()
        radii[1] = DisplayUtils.dp2px(BaseApp.instance, left?:0).toFloat()

        radii[2] = DisplayUtils.dp2px(BaseApp.instance, top?:0).toFloat()
        radii[3] = DisplayUtils.dp2px(BaseApp.instance, top?:0).toFloat()

        radii[4] = DisplayUtils.dp2px(BaseApp.instance, right?:0).toFloat()
        radii[5] = DisplayUtils.dp2px(BaseApp.instance, right?:0).toFloat()

        radii[6] = DisplayUtils.dp2px(BaseApp.instance, bottom?:0).toFloat()
        radii[7] = DisplayUtils.dp2px(BaseApp.instance, bottom?:0).toFloat()

        mmDrawable.cornerRadii = radii
        btnCodeLogin.background = mmDrawable
    }

    /**
     * Inside this method the Int parameter color hides the object's color field, so the raw int is
     * used and nothing is parsed. Type 1 sets the paint's text size to sp2px(10) and sets the text
     * color. Any other type does nothing.
     */
    fun setBuTieTvStyle(tv:TextView?, type:Int , color:Int){
        when(type){
            1->{
                tv?.paint?.textSize =
                    DisplayUtils.sp2px(BaseApp.instance,
                        10).toFloat()
                tv?.setTextColor(color)
            }
            else->{

            }
        }
    }

    /**
     * Tints the ImageView's current drawable. Type 1 uses color, parsed here with Color.parseColor
     * rather than ShapeUtil; type 2 uses a fixed dark gray. Other types do nothing.
     */
    fun changeIvColor(iv: ImageView?, type: Int) {
        if (iv == null) {
            return
        }
        when (type) {
            1 -> {

                try {
                    // Without an image there is nothing to tint, and the view is left as it is.
                    val colorPic: Drawable? = iv.drawable
                    if (colorPic != null) {
                        val cards = DrawableCompat.wrap(colorPic)
                        // mutate gives this view its own drawable state, so the tint does not
                        // spread to other users of the same resource's shared constant state.
                        val mutate = cards.mutate()
                        DrawableCompat.setTint(
                            mutate, Color.parseColor(
                                color
                            )
                        )
                        iv.setImageDrawable(mutate)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            2 -> {

                try {
                    val colorPic: Drawable? = iv.drawable
                    if (colorPic != null) {
                        val cards = DrawableCompat.wrap(colorPic)
                        val mutate = cards.mutate()
                        DrawableCompat.setTint(
                            mutate, Color.parseColor(
                                "#333333"
                            )
                        )
                        iv.setImageDrawable(mutate)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {

            }
        }
    }

    /**
     * Loads res from BaseApp.instance, tints it with color and places it by type. Types 1 and 2
     * put it right or top and also set the text color. Types 3, 4 and 5 put it right, top or left
     * and leave the text color alone. Anything else, including the default 0 and null, puts it
     * left and sets the text color. Every branch passes null for the other three slots, which
     * clears them. ContextCompat.getDrawable throws for an id that does not resolve, before any
     * change to the view.
     */
    fun changeTvColorDrawable(tv: TextView?, res: Int, type: Int? = 0) {
        if (tv == null) {
            return
        }
        val mmDrawable = ContextCompat.getDrawable(BaseApp.instance, res)
        when(type){
            //右侧图标并着色文字
            1 -> {
                mmDrawable?.setTint(
                    ShapeUtil.parseColor(
                        color
                    )
                )
                tv?.setCompoundDrawablesWithIntrinsicBounds(null, null, mmDrawable, null)
                tv.setTextColor(ShapeUtil.parseColor(
                    color))
            }
            //顶部图标并着色文字
            2 -> {
                mmDrawable?.setTint(
                    ShapeUtil.parseColor(
                        color
                    )
                )
                tv?.setCompoundDrawablesWithIntrinsicBounds(null, mmDrawable, null, null)
                tv.setTextColor(ShapeUtil.parseColor(
                    color))
            }
            3 -> {
                mmDrawable?.setTint(
                    ShapeUtil.parseColor(
                        color
                    )
                )
                tv?.setCompoundDrawablesWithIntrinsicBounds(null, null, mmDrawable, null)
            }
            4 -> {
                mmDrawable?.setTint(
                    ShapeUtil.parseColor(
                        color
                    )
                )
                tv?.setCompoundDrawablesWithIntrinsicBounds(null, mmDrawable, null, null)
            }
            5 -> {
                mmDrawable?.setTint(
                    ShapeUtil.parseColor(
                        color
                    )
                )
                tv?.setCompoundDrawablesWithIntrinsicBounds(mmDrawable, null, null, null)
            }
            else -> {
                mmDrawable?.setTint(
                    ShapeUtil.parseColor(
                        color
                    )
                )
                tv?.setCompoundDrawablesWithIntrinsicBounds(mmDrawable, null, null, null)
                tv.setTextColor(ShapeUtil.parseColor(
                    color))
            }
        }


    }

    /**
     * Only type 1 does anything. It tints res on the left and res2 on the right with color and
     * clears the top and bottom slots. With the default type of 0 the call leaves the view
     * unchanged.
     */
    fun changeTvColorDrawables(tv: TextView?, res: Int, res2: Int, type: Int = 0) {
        if (tv == null) {
            return
        }
        if (type == 1) {
            val mmDrawable = ContextCompat.getDrawable(BaseApp.instance, res)
            mmDrawable?.setTint(
                ShapeUtil.parseColor(
                    color
                )
            )
            val mmDrawable2 = ContextCompat.getDrawable(BaseApp.instance, res2)
            mmDrawable2?.setTint(
                ShapeUtil.parseColor(
                    color
                )
            )
            tv.setCompoundDrawablesWithIntrinsicBounds(mmDrawable, null, mmDrawable2, null)
        }
    }

    /**
     * Each ColorStateList below is matched in order, so the first state set that fits the view
     * wins. An empty intArrayOf() matches any state and acts as the fallback. Types missing from
     * the when, and a null view, leave the text color alone.
     */
    fun changeTvColor(mTvGetCode: TextView?, type: Int) {
        if(mTvGetCode==null)return
        when (type) {
            1 -> {
                mTvGetCode?.setTextColor(
                    ShapeUtil.parseColor(
                        color
                    )
                )
            }

            // Type 2: a view in the checked state gets color, and an unchecked one gets "#999999".
            2 -> {
                val stateInfo =
                    arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked), intArrayOf())
                val colorInfo = intArrayOf(
                    ShapeUtil.parseColor("#999999"), ShapeUtil.parseColor(
                        color
                    ), ShapeUtil.parseColor("#999999")
                )
                val colorStateList = ColorStateList(stateInfo, colorInfo)
                mTvGetCode?.setTextColor(colorStateList)
            }
            // Type 3 uses the same text colors as type 7 and adds a 20 x 4 dp bar below the text.
            // Trace of the bar's state list: checked gives the colored bar; not checked but
            // selected also gives the colored bar; neither gives a transparent bar. The
            // transparent bar has the same intrinsic size, so the text does not shift when the
            // state changes.
            3 -> {
                //根据不同状态显示不同颜色，底部加色块
                val stateInfo =
                    arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked), intArrayOf())
                val colorInfo = intArrayOf(
                    ShapeUtil.parseColor("#666666"), ShapeUtil.parseColor(
                        color
                    ), ShapeUtil.parseColor("#666666")
                )
                val colorStateList = ColorStateList(stateInfo, colorInfo)
                mTvGetCode?.setTextColor(colorStateList)
                val stateListDrawable = StateListDrawable()
                stateListDrawable.addState(
                    intArrayOf(android.R.attr.state_checked),
                    GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        setColor(
                            ShapeUtil.parseColor(
                                this@ShapeUtils.color
                            )
                        )
                        alpha = 255
                        setSize(
                            DisplayUtils.dp2px(BaseApp.instance, 20),
                            DisplayUtils.dp2px(BaseApp.instance, 4)
                        )
                        // A radius of dp2px(10) is more than half the dp2px(4) height.
                        // GradientDrawable limits the radius to half the shorter side, so both
                        // ends of the bar are fully round.
                        cornerRadius = DisplayUtils.dp2px(BaseApp.instance, 10).toFloat()
                    }
                )
                stateListDrawable.addState(
                    intArrayOf(android.R.attr.state_selected),
                    GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        setColor(
                            ShapeUtil.parseColor(
                                this@ShapeUtils.color
                            )
                        )
                        alpha = 255
                        setSize(
                            DisplayUtils.dp2px(BaseApp.instance, 20),
                            DisplayUtils.dp2px(BaseApp.instance, 4)
                        )
                        cornerRadius = DisplayUtils.dp2px(BaseApp.instance, 10).toFloat()
                    }
                )

                //未选中状态下的色块（可选）
                stateListDrawable.addState(
                    intArrayOf(-android.R.attr.state_checked),
                    GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        setColor(0x00000000)
                        alpha = 255
                        setSize(
                            DisplayUtils.dp2px(BaseApp.instance, 20),
                            DisplayUtils.dp2px(BaseApp.instance, 4)
                        )
                        cornerRadius = DisplayUtils.dp2px(BaseApp.instance, 10).toFloat()
                    }
                )
                stateListDrawable.addState(
                    intArrayOf(-android.R.attr.state_selected),
                    GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        setColor(0x00000000)
                        alpha = 255
                        setSize(
                            DisplayUtils.dp2px(BaseApp.instance, 20),
                            DisplayUtils.dp2px(BaseApp.instance, 4)
                        )
                        cornerRadius = DisplayUtils.dp2px(BaseApp.instance, 10).toFloat()
                    }
                )

                // 设置为TextView底部的图标
                mTvGetCode?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, stateListDrawable)
            }
            // Type 4 is like type 7 but keyed on the selected state, so setSelected drives the
            // color change.
            4 -> {
                val stateInfo =
                    arrayOf(intArrayOf(-android.R.attr.state_selected), intArrayOf(android.R.attr.state_selected), intArrayOf())
                val colorInfo = intArrayOf(
                    ShapeUtil.parseColor("#666666"), ShapeUtil.parseColor(
                        color
                    ), ShapeUtil.parseColor("#666666")
                )
                val colorStateList = ColorStateList(stateInfo, colorInfo)
                mTvGetCode?.setTextColor(colorStateList)
            }
            //根据不同状态显示不同颜色，底部加色块
            5 -> {
                val stateInfo =
                    arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked), intArrayOf())
                val colorInfo = intArrayOf(
                    ShapeUtil.parseColor("#333333"), ShapeUtil.parseColor(
                        color
                    ), ShapeUtil.parseColor("#333333")
                )
                val colorStateList = ColorStateList(stateInfo, colorInfo)
                mTvGetCode?.setTextColor(colorStateList)
                val stateListDrawable = StateListDrawable()
                stateListDrawable.addState(
                    intArrayOf(android.R.attr.state_checked),
                    GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        setColor(
                            ShapeUtil.parseColor(
                                this@ShapeUtils.color
                            )
                        )
                        alpha = 255
                        setSize(
                            DisplayUtils.dp2px(BaseApp.instance, 20),
                            DisplayUtils.dp2px(BaseApp.instance, 4)
                        )
                        cornerRadius = DisplayUtils.dp2px(BaseApp.instance, 10).toFloat()
                    }
                )
                stateListDrawable.addState(
                    intArrayOf(android.R.attr.state_selected),
                    GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        setColor(
                            ShapeUtil.parseColor(
                                this@ShapeUtils.color
                            )
                        )
                        alpha = 255
                        setSize(
                            DisplayUtils.dp2px(BaseApp.instance, 20),
                            DisplayUtils.dp2px(BaseApp.instance, 4)
                        )
                        cornerRadius = DisplayUtils.dp2px(BaseApp.instance, 10).toFloat()
                    }
                )
                //未选中状态下的色块（可选）
                stateListDrawable.addState(
                    intArrayOf(-android.R.attr.state_checked),
                    GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        setColor(0x00000000)
                        alpha = 255
                        setSize(
                            DisplayUtils.dp2px(BaseApp.instance, 20),
                            DisplayUtils.dp2px(BaseApp.instance, 4)
                        )
                        cornerRadius = DisplayUtils.dp2px(BaseApp.instance, 10).toFloat()
                    }
                )
                stateListDrawable.addState(
                    intArrayOf(-android.R.attr.state_selected),
                    GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        setColor(0x00000000)
                        alpha = 255
                        setSize(
                            DisplayUtils.dp2px(BaseApp.instance, 20),
                            DisplayUtils.dp2px(BaseApp.instance, 4)
                        )
                        cornerRadius = DisplayUtils.dp2px(BaseApp.instance, 10).toFloat()
                    }
                )

                // 设置为TextView底部的图标
                mTvGetCode?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, stateListDrawable)
            }
            // Type 6 is keyed on the selected state: selected text uses color, anything else
            // "#333333".
            6 -> {
                val stateInfo =
                    arrayOf(intArrayOf(-android.R.attr.state_selected), intArrayOf(android.R.attr.state_selected), intArrayOf())
                val colorInfo = intArrayOf(
                    ShapeUtil.parseColor("#333333"), ShapeUtil.parseColor(
                        color
                    ), ShapeUtil.parseColor("#333333")
                )
                val colorStateList = ColorStateList(stateInfo, colorInfo)
                mTvGetCode?.setTextColor(colorStateList)
            }
            // Type 7 changes text only: checked gives color, unchecked gives "#666666".
            7 -> {
                val stateInfo =
                    arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked), intArrayOf())
                val colorInfo = intArrayOf(
                    ShapeUtil.parseColor("#666666"), ShapeUtil.parseColor(
                        color
                    ), ShapeUtil.parseColor("#666666")
                )
                val colorStateList = ColorStateList(stateInfo, colorInfo)
                mTvGetCode?.setTextColor(colorStateList)
            }
            // Type 8 has two entries and no empty fallback, and reads no theme field. Selected
            // text is white and any other state is "#333333".
            8 -> {
                val stateInfo =
                    arrayOf(intArrayOf(-android.R.attr.state_selected), intArrayOf(android.R.attr.state_selected))
                val colorInfo = intArrayOf(
                    ShapeUtil.parseColor("#333333"), ShapeUtil.parseColor("#FFFFFF")
                )
                val colorStateList = ColorStateList(stateInfo, colorInfo)
                mTvGetCode?.setTextColor(colorStateList)
            }
            // Type 9 is the checked-state version of type 8: white when checked, "#333333"
            // otherwise.
            9 -> {
                val stateInfo =
                    arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked))
                val colorInfo = intArrayOf(
                    ShapeUtil.parseColor("#333333"), ShapeUtil.parseColor("#FFFFFF")
                )
                val colorStateList = ColorStateList(stateInfo, colorInfo)
                mTvGetCode?.setTextColor(colorStateList)
            }
        }
    }

    /**
     * Despite the local names, a selected view shows the solid fill in color. A view that is not
     * selected shows bacColor with a strokeColor outline one pixel thinner than dp2px(1).
     * strokeColor and bacColor are ints and are used as given. A null radis leaves both shapes
     * with square corners.
     */
    fun changeViewBackgroundStroke(btnCodeLogin: View?, strokeColor:Int, bacColor:Int,radis:Int?=0) {
        if (btnCodeLogin == null) {
            return
        }
        val stateListDrawable = StateListDrawable()
        val selectedDrawable = GradientDrawable()
        selectedDrawable.shape = GradientDrawable.RECTANGLE
        selectedDrawable.setColor(bacColor)
        selectedDrawable.setStroke(DisplayUtils.dp2px(BaseApp.instance, 1)-1, strokeColor)
        selectedDrawable.alpha = 255
        if(radis!=null)selectedDrawable.cornerRadius = DisplayUtils.dp2px(BaseApp.instance, radis).toFloat()

        val unselectedDrawable = GradientDrawable()
        unselectedDrawable.shape = GradientDrawable.RECTANGLE
        unselectedDrawable.setColor(ShapeUtil.parseColor(color))
        unselectedDrawable.alpha = 255
        if(radis!=null)unselectedDrawable.cornerRadius = DisplayUtils.dp2px(BaseApp.instance, radis).toFloat()

        stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), unselectedDrawable)
        stateListDrawable.addState(intArrayOf(-android.R.attr.state_selected), selectedDrawable)

        btnCodeLogin.background = stateListDrawable
    }

    /**
     * Same pair of shapes as changeViewBackgroundStroke, but switched by the checked state instead
     * of selected. A checked view shows color; otherwise it shows bacColor with a strokeColor
     * outline.
     */
    fun changeViewBackgroundStroke2(btnCodeLogin: TextView?, strokeColor:Int, bacColor:Int,radis:Int?=0) {
        if (btnCodeLogin == null) {
            return
        }


        //用来控制状态的selector
        val stateListDrawable = StateListDrawable()


        //未选中状态 未点击的背景
        val selectedDrawable = GradientDrawable()
        selectedDrawable.shape = GradientDrawable.RECTANGLE
        selectedDrawable.setColor(bacColor)
        selectedDrawable.setStroke(DisplayUtils.dp2px(BaseApp.instance, 1)-1, strokeColor)
        selectedDrawable.alpha = 255
        if(radis!=null)selectedDrawable.cornerRadius = DisplayUtils.dp2px(BaseApp.instance, radis).toFloat()


        //选中后的背景色
        val unselectedDrawable = GradientDrawable()
        unselectedDrawable.shape = GradientDrawable.RECTANGLE
        unselectedDrawable.setColor(ShapeUtil.parseColor(color))
        unselectedDrawable.alpha = 255
        if(radis!=null)unselectedDrawable.cornerRadius = DisplayUtils.dp2px(BaseApp.instance, radis).toFloat()


        //设置状态
        stateListDrawable.addState(intArrayOf(android.R.attr.state_checked), unselectedDrawable)
        //setChecked=true
        stateListDrawable.addState(intArrayOf(-android.R.attr.state_checked), selectedDrawable)
        //setChecked=false


        //设置背景色的改变
        btnCodeLogin.background = stateListDrawable
    }
    /**
     * Returns the six hex digits after the alpha. For "#1A2B3C" (length 7) it drops the leading
     * '#'. For "#801A2B3C" (length 9) it drops "#80" and returns "1A2B3C". Any other input,
     * including null, "" or "1A2B3C" without '#', returns "FF002B". Only the length is checked,
     * not the characters.
     */
    fun getColors(colors:String?):String{
        var mstr = "FF002B"
        if(!colors.isNullOrEmpty()&&colors?.length==7){
            mstr = colors.substring(1, colors!!.length)
        }else if(!colors.isNullOrEmpty()&&colors?.length==9){
            mstr = colors.substring(3, colors.length)
        }
        return  mstr
    }
    /**
     * The same stripping as getColors, applied to the color field. It is computed again on every
     * read, so it always reflects the current color.
     */
    val colors: String?
        get() {
            var mstr = "FF002B"
            if(!color.isNullOrEmpty()&&color?.length==7){
                mstr = color!!.substring(1, color!!.length)
            }else if(!color.isNullOrEmpty()&&color?.length==9){
                mstr = color!!.substring(3,color!!.length)
            }
            return mstr
        }
    /**
     * Sets the CheckBox button to a state list. When checked it shows checkDrawable tinted with
     * color; when unchecked it shows normalDrawable as loaded, with no tint.
     */
    fun changeCheckBoxViewBacDrawable(btnCodeLogin: CheckBox?, checkDrawable: Int, normalDrawable: Int) {
        if (btnCodeLogin == null) {
            return
        }
        var cards = ContextCompat.getDrawable(BaseApp.instance, checkDrawable)
        try {
            if (cards != null) {
                // DrawableCompat.wrap may return a different object. The result is stored back in
                // cards so that the tinted one is what goes into the state list.
                cards = DrawableCompat.wrap(cards)
                DrawableCompat.setTint(
                    cards, ShapeUtil.parseColor(
                        color
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        var normal = ContextCompat.getDrawable(BaseApp.instance, normalDrawable)
        val stateListDrawable = StateListDrawable()
        stateListDrawable.addState(intArrayOf(android.R.attr.state_checked), cards)
        stateListDrawable.addState(intArrayOf(-android.R.attr.state_checked), normal)
        btnCodeLogin.buttonDrawable = stateListDrawable
    }

    /**
     * True only when both color and color2 are non-empty with length 7 or 9, and color is not
     * exactly the text "#FF002B". The comparison is on text, so "#FFFF002B" and "#ff002b" both
     * give true. A null color gives false whatever color2 holds.
     */
    val isGroupChange: Boolean
        get() {
            var mstr = false
            if(!color.isNullOrEmpty()&&(color?.length==7||color?.length==9)){
                if(!color2.isNullOrEmpty()&&(color2?.length==7||color2?.length==9)){
                    mstr = color != "#FF002B"
                }
            }
            return mstr
        }

    /**
     * Sets tab text to "#9a9ba7" when unselected and to color when selected, and sets the
     * indicator to color. Type 2 also tints tab icons. Other types and a null layout change
     * nothing.
     */
    fun changeTabColor(mTabLayout: TabLayout?, type: Int) {
        if(mTabLayout==null)return
        when (type) {
            1 -> {
                mTabLayout?.setTabTextColors(
                    Color.parseColor("#9a9ba7"),
                    ShapeUtil.parseColor(color)
                )
                mTabLayout?.setSelectedTabIndicatorColor(ShapeUtil.parseColor(color))
            }
            2 -> {
                mTabLayout?.setTabTextColors(
                    Color.parseColor("#9a9ba7"),
                    ShapeUtil.parseColor(color)
                )
                mTabLayout?.setSelectedTabIndicatorColor(ShapeUtil.parseColor(color))
                // A single-entry list with an empty state set gives icons the same color in every
                // state, selected or not.
                mTabLayout?. setTabIconTint(
                    ColorStateList(
                        arrayOf(intArrayOf()),
                        intArrayOf(
                            ShapeUtil.parseColor(
                                color
                            )
                        )
                    )
                )
            }
            else -> {}
        }
    }

    /**
     * Same test as isGroupChange, evaluated again on each read.
     */
    val isNeedKittehChange: Boolean
        get() {
            var mstr = false
            if(!color.isNullOrEmpty()&&(color?.length==7||color?.length==9)){
                if(!color2.isNullOrEmpty()&&(color2?.length==7||color2?.length==9)){
                    mstr = color != "#FF002B"
                }
            }
            return mstr
        }
    /**
     * Same test as isGroupChange, evaluated again on each read.
     */
    val isNeedChange: Boolean
        get() {
            var mstr = false
            if(!color.isNullOrEmpty()&&(color?.length==7||color?.length == 9)){
                if(!color2.isNullOrEmpty()&&(color2?.length==7||color2?.length == 9)){
                    mstr = color != "#FF002B"
                }
            }
            return mstr
        }
    /**
     * Same test as isGroupChange, evaluated again on each read.
     */
    val isNeedChatChange: Boolean
        get() {
            var mstr = false
            if(!color.isNullOrEmpty()&&(color?.length==7||color?.length == 9)){
                if(!color2.isNullOrEmpty()&&(color2?.length==7||color2?.length == 9)){
                    mstr = color != "#FF002B"
                }
            }
            return mstr
        }

    /**
     * 轮播图指示器：选中的点用主题色，radius 为指示器圆角（dp）
     */
    fun changeBanner(banner: Banner<*, *>?, radius: Int) {
        // The second call is chained on what setIndicatorSelectedColor returns. It goes through a
        // safe call, so it runs only when the first call returns a non-null banner.
        banner?.setIndicatorSelectedColor(ShapeUtil.parseColor(color))
            ?.setIndicatorRadius(DisplayUtils.dp2px(BaseApp.instance, radius))
    }

    // Getter-style accessors, for callers that call these properties' getters by name.
    @JvmName("getColorCall")
    fun getColor() = color
    /**
     * The property colors already compiles to a JVM method getColors(), and getColor() likewise
     * exists for the property color. Each JvmName here gives the function a different JVM name so
     * the two do not clash. getColors(String?) takes an argument, so its JVM signature is
     * different and needs no rename.
     */
    @JvmName("getColorsCall")
    fun getColors() = colors
    @JvmName("isGroupChangeCall")
    fun isGroupChange() = isGroupChange
    @JvmName("isNeedChangeCall")
    fun isNeedChange() = isNeedChange
    @JvmName("isNeedChatChangeCall")
    fun isNeedChatChange() = isNeedChatChange
    @JvmName("isNeedKittehChangeCall")
    fun isNeedKittehChange() = isNeedKittehChange
}
