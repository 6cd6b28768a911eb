/*
 * Fades the list's background toward the color of the selected banner page. The shared colors
 * holder keeps the current color. Each selection animates from that color to the page's color over
 * 800 ms and stores the new color, so the next selection starts from it.
 */
package com.app.mall.ui.adapter

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.frame.core.entity.ShopUIEntity
import com.youth.banner.listener.OnPageChangeListener
import kotlin.jvm.internal.Ref

internal class CapsuleDiagramPageListener(val item: ShopUIEntity, val colors: Ref.ObjectRef<String>, val rvLists: RecyclerView) : OnPageChangeListener {
    override fun onPageSelected(position: Int) {
        // Positions past the end of the list are ignored, and so is every position when the list
        // is null.
        if (position < if (item.list == null) 0 else item.list!!.size) {
            val listEntity = if (item.list == null) null else item.list!![position]
            //动态设置banner 区域背景色，方法：选中时，执行以下方法，注意添加是否为空判断
            val tempColor: String?
            val background = listEntity?.background
            // A missing or empty page background means white.
            tempColor = if (background == null || background.length == 0) "#ffffff" else background
            // Selecting a page whose color matches the stored one starts no animation.
            if (tempColor == colors.element) return
            val colorAnim = ObjectAnimator.ofInt(rvLists, "backgroundColor",
                    *intArrayOf(Color.parseColor(colors.element), Color.parseColor(tempColor)))
            colorAnim.setDuration(800)
            // ArgbEvaluator blends each channel separately, so the fade passes through in-between
            // colors instead of unrelated ones.
            colorAnim.setEvaluator(ArgbEvaluator())
            // A later selection's animation cancels this one, so its end cannot store a stale color.
            colorAnim.setAutoCancel(true)
            // The listener is added before start, so onAnimationStart stores the new color at once.
            colorAnim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator?) {
                    colors.element = tempColor
                }

                override fun onAnimationEnd(animator: Animator?) {
                    colors.element = tempColor
                    colorAnim.cancel()
                }

                override fun onAnimationCancel(animator: Animator?) {}
                override fun onAnimationRepeat(animator: Animator?) {}
            })
            colorAnim.start()
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}
}
