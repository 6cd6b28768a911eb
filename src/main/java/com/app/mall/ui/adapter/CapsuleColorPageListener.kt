/*
 * Animates a RecyclerView's background colour toward the background of each banner page as it
 * becomes selected. colors is a shared mutable holder for the colour currently shown. Each
 * selection animates from that colour to the page's colour and then stores the page's colour, so
 * the next selection starts from it.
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

class CapsuleColorPageListener(val item: ShopUIEntity, val colors: Ref.ObjectRef<String>, val rvLists:RecyclerView): OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }

    override fun onPageSelected(position: Int) {
        // Ignores positions beyond the end of item.list. When the list is null its size counts as
        // 0, so every position is ignored.
        if(position < if (item.list != null)item.list!!.size else 0) {
            val background =  (if (item.list != null) item.list!![position] else null).let {
                // Uses white, #ffffff, for a page whose background is null or empty.
                if(it?.background.isNullOrEmpty()) "#ffffff" else it?.background
            }
            // Skips the animation when the target already matches the current colour, for example
            // two white pages in a row.
            if(background.equals(colors.element)) {
                return
            }

            // Animates the view's backgroundColor property as an int. Color.parseColor throws
            // IllegalArgumentException for strings it cannot parse.
            val colorAnim = ObjectAnimator.ofInt(
                rvLists, "backgroundColor",
                Color.parseColor(colors.element), Color.parseColor(background)
            )
            colorAnim.setDuration(800)
            // ArgbEvaluator blends each channel separately, so the in-between values are real
            // colours rather than raw integer steps.
            colorAnim.setEvaluator(ArgbEvaluator())
            colorAnim.start()
            colorAnim.addListener(object : Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator?) {
                    colors.element = background
                }

                override fun onAnimationEnd(animation: Animator?) {
                    // Stores the target as the current colour so the next page change animates
                    // from it.
                    colors.element = background
                    colorAnim.cancel()
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationRepeat(animation: Animator?) {
                }
            })
        }
    }

    override fun onPageScrollStateChanged(state: Int) { }
}
