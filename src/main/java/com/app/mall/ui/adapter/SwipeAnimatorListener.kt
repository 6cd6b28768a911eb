/*
 * Keeps a shared FloatRef in step with where the indicator was sent. The next indicator animation
 * reads this value as its start point.
 */
package com.app.mall.ui.adapter

import android.animation.Animator
import kotlin.jvm.internal.Ref

class SwipeAnimatorListener(
    val lastWidth: Ref.FloatRef,
    val partWidth: Float,
    val position: Int
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator?) {

    }

    override fun onAnimationEnd(animation: Animator?) {
        // For example, partWidth 4 px and position 2 store 8 px.
        lastWidth.element = partWidth * position
    }

    override fun onAnimationCancel(animation: Animator?) {
        // Cancelling also stores the target, so the next animation starts where this one was
        // headed, not at its interrupted point.
        lastWidth.element = partWidth * position

    }

    override fun onAnimationStart(animation: Animator?) {
    }
}
