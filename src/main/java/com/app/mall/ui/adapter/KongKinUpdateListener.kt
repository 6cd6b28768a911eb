/*
 * Applies each frame of the banner height animation by setting the banner's layout height to the
 * animated Int and requesting a layout pass so the new height takes effect.
 */
package com.app.mall.ui.adapter

import android.animation.ValueAnimator

internal class KongKinUpdateListener(val outer: KongKinPageListener) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val params = outer.viewpager.layoutParams
        params.height = animation.animatedValue as Int
        outer.viewpager.requestLayout()
    }
}
