/*
 * Stores partWidth times position, the target of its slide, in the shared lastWidth when the slide
 * ends or is cancelled. The next slide then starts from that value.
 */
package com.app.mall.ui.adapter

import android.animation.Animator

internal class KongKinAnimatorListener(val outer: KongKinPageListener, val partWidth: Float, val position: Int) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator?) {}
    override fun onAnimationCancel(animation: Animator?) {
        outer.lastWidth.element = (partWidth * position)
    }

    override fun onAnimationEnd(animation: Animator?) {
        outer.lastWidth.element = (partWidth * position)
    }

    override fun onAnimationRepeat(animation: Animator?) {}
}
