/*
 * Writes the indicator's final offset, partWidth times position, into the owner's shared lastWidth
 * whether the animation finishes or is cancelled, so the next animation starts from there.
 */
package com.app.mall.ui.adapter

import android.animation.Animator

class SwipeNavigationAnimatorListener(private val owner:SwipeNavigationPageListener,private val partWidth:Float,private val position:Int) : Animator.AnimatorListener {

    override fun onAnimationCancel(animation: Animator?) {
        owner.lastWidth.element = partWidth * position
    }

    override fun onAnimationRepeat(animation: Animator?) {

    }

    override fun onAnimationEnd(animation: Animator?) {
        owner.lastWidth.element = partWidth * position
    }

    override fun onAnimationStart(animation: Animator?) {

    }
}
