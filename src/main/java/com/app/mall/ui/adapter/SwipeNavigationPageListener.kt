/*
 * Slides a banner indicator view along translationX when a page is selected. Each selection
 * replaces the animator held in mallAdapter.valueAnimator3 with a 400 ms animation, running from
 * lastWidth to the selected page's offset. SwipeAnimatorListener then updates lastWidth for the
 * next selection.
 */
package com.app.mall.ui.adapter

import android.animation.ObjectAnimator
import android.view.View
import com.frame.core.utils.DisplayUtils
import com.youth.banner.listener.OnPageChangeListener
import kotlin.jvm.internal.Ref

//轮播指示器动画
class SwipeNavigationPageListener(
    val mallAdapter: MallAdapter,
    val list: List<Any>?,
    val view: View,
    val lastWidth: Ref.FloatRef
) : OnPageChangeListener  {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageSelected(position: Int) {
        // The full travel of the indicator is 12 dp, converted to pixels.
        val viewPagerWidth = DisplayUtils.dp2px(mallAdapter.getContext(), 12) * 1.00f
        // A null list counts as one page.
        val swipeItemCount = list?.size ?: 1
        // Example: 4 pages give 12dp / 3 = 4dp per step; a single page uses a divisor of 1 and
        // stays at 0.
        val partWidth = viewPagerWidth / (swipeItemCount - 1).coerceAtLeast(1)  //dot跑的长度 / dot跑的次数 基本可以认为是平均每个图标跑的宽度
        // Cancelling the old animator fires its listener's cancel callback, which writes the old
        // target into lastWidth before the next statement reads it as the start.
        mallAdapter.valueAnimator3?.removeAllUpdateListeners()
        mallAdapter.valueAnimator3?.cancel()
        mallAdapter.valueAnimator3 = ObjectAnimator.ofFloat(
            view,
            "translationX",
            lastWidth.element,
            (partWidth * position)
        ).setDuration(400)
        mallAdapter.valueAnimator3?.addListener(
            SwipeAnimatorListener(
                lastWidth,
                partWidth,
                position
            )
        )
        mallAdapter.valueAnimator3?.start()

    }

}
