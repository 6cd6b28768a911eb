/*
 * Slides an indicator view along a 12dp track on each banner page change. It animates translationX
 * for 400 ms from the shared lastWidth to the selected page's slot, and
 * SwipeNavigationAnimatorListener writes the end point back.
 */
package com.app.mall.ui.adapter

import android.animation.ObjectAnimator
import android.view.View

import com.frame.core.entity.ShopUIEntity
import com.frame.core.utils.DisplayUtils
import com.youth.banner.listener.OnPageChangeListener

import kotlin.jvm.internal.Ref

class SwipeNavigationPageListener(private val mallAdapter: MallSecondPageAdapter,private val list:List<ShopUIEntity.ListEntity>?,private val view:View?,val lastWidth:Ref.FloatRef) : OnPageChangeListener {

    override fun onPageScrollStateChanged(p0: Int) {
    }

    override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
    }

    override fun onPageSelected(p0: Int) {
        val navWidth = (DisplayUtils.dp2px(mallAdapter.getContext(), 12) * 1.0f)
        // For example, with 5 pages the step is 12dp/4 = 3dp, so page 2 ends at 6dp; a null or
        // one-item list uses the whole width as one step.
        val partWidth = navWidth / (((list?.size ?: 1) - 1).coerceAtLeast(1).toFloat())
        // Cancelling first makes the old listener set lastWidth to the old target, and the new
        // animation then starts from that value.
        mallAdapter.valueAnimator3?.cancel()
        mallAdapter.valueAnimator3 = ObjectAnimator.ofFloat(view, "translationX", lastWidth.element, (partWidth * (p0 * 1.0f))).setDuration(400)
        mallAdapter.valueAnimator3?.addListener(SwipeNavigationAnimatorListener(this, partWidth, p0))
        mallAdapter.valueAnimator3?.start()
    }

}
