/*
 * Keeps the KinKong category header in step with the banner page that becomes selected. On each
 * selection it highlights and scrolls to the matching title, slides an indicator view along the x
 * axis, and animates the banner's height to fit the selected category. Both animators are stored
 * on MallSecondPageAdapter, so each selection cancels the previous ones before starting new ones.
 * lastWidth carries the indicator's last target translationX from one call to the next.
 */
package com.app.mall.ui.adapter

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.mall.entity.KinKongCateEntity
import com.frame.core.utils.DisplayUtils
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener
import kotlin.jvm.internal.Ref

class KinKongPageChangeListener(val pageAdapter: MallSecondPageAdapter, val mAdapter: KinKongAdapter, val centerLayoutManager: RecyclerView.LayoutManager,
                                val rvListTitle:RecyclerView, val view: View, val lastWidth: Ref.FloatRef, val mViewpager:Banner<*, *>): OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        mAdapter.setCurrentSelect(position)
        centerLayoutManager.smoothScrollToPosition(rvListTitle, RecyclerView.State(), position)

        // The indicator's total travel is 12dp converted to pixels. Each page step is that travel
        // divided by (size - 1), with the divisor never below 1.
        val max = DisplayUtils.dp2px(pageAdapter.getContext(), 12) * 1f
        // Example: 5 categories give a 3dp step, so page 4 sits at 12dp. A null list or a single
        // entry gives a 0 divisor, which becomes 1, so the step is the full 12dp.
        val sum = max / ((if(pageAdapter.kinKongList != null)pageAdapter.kinKongList!!.size else 1) - 1).coerceAtLeast(1)
        pageAdapter.valueAnimator2?.removeAllUpdateListeners()
        // Cancelling fires the old animator's onAnimationCancel, which writes the old target into
        // lastWidth before the new animator reads it as its start value.
        pageAdapter.valueAnimator2?.cancel()
        pageAdapter.valueAnimator2 = ObjectAnimator.ofFloat(
            view,
            "translationX",
            lastWidth.element,
            position * sum
        ).setDuration(400)
        pageAdapter.valueAnimator2?.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator?) {}

            // Both end and cancel store the target so the next selection starts from this page's
            // offset.
            override fun onAnimationEnd(animation: Animator?) {
                lastWidth.element = position * sum
            }

            override fun onAnimationCancel(animation: Animator?) {
                lastWidth.element = position * sum
            }

            override fun onAnimationRepeat(animation: Animator?) {}
        })
        pageAdapter.valueAnimator2?.start()

        // The category at the selected position, or null when kinKongList is null.
        val entity: KinKongCateEntity? = (if (pageAdapter.kinKongList != null) pageAdapter.kinKongList!![position] else null) as KinKongCateEntity?
        val currentHeight = mViewpager.measuredHeight

        pageAdapter.valueAnimator?.removeAllUpdateListeners()
        pageAdapter.valueAnimator?.cancel()
        // Picks the target height by child count: up to 5, up to 10, or more. Within each band the
        // flags choose the value. Style 1 with headline 1 is tallest, style 1 without it is next,
        // and a null entry or any other style without headline 1 is shortest. Any other style with
        // headline 1 sits between the last two. Example: 7 children, style 1, headline 1 gives
        // 195dp, and a null entry gives 70dp.
        pageAdapter.valueAnimator = if ((entity?.kongKimChildList?.size ?: 0) <= 5) ValueAnimator.ofInt(
            currentHeight,
            if (entity != null && entity.style == 1 && entity.headline == 1) DisplayUtils.dp2px(pageAdapter.getContext(), 115) else if (entity != null && entity.style == 1 && entity.headline != 1) DisplayUtils.dp2px(pageAdapter.getContext(), 105) else if (entity != null && entity.style == 1 || entity == null || entity.headline != 1) DisplayUtils.dp2px(pageAdapter.getContext(), 70) else DisplayUtils.dp2px(
                pageAdapter.getContext(), 85
            )
        ).setDuration(400)
        else if ((entity?.kongKimChildList?.size ?: 0) <= 10) ValueAnimator.ofInt(
            currentHeight,
            if (entity != null && entity.style == 1 && entity.headline == 1) DisplayUtils.dp2px(pageAdapter.getContext(), 195) else if (entity != null && entity.style == 1 && entity.headline != 1) DisplayUtils.dp2px(pageAdapter.getContext(), 180) else if (entity != null && entity.style == 1 || entity == null || entity.headline != 1) DisplayUtils.dp2px(pageAdapter.getContext(), 155) else DisplayUtils.dp2px(
                pageAdapter.getContext(), 170
            )
        ).setDuration(400)
        else ValueAnimator.ofInt(
            currentHeight,
            if (entity != null && entity.style == 1 && entity.headline == 1) DisplayUtils.dp2px(pageAdapter.getContext(), 275) else if (entity != null && entity.style == 1 && entity.headline != 1) DisplayUtils.dp2px(pageAdapter.getContext(), 260) else if (entity != null && entity.style == 1 || entity == null || entity.headline != 1) DisplayUtils.dp2px(pageAdapter.getContext(), 235) else DisplayUtils.dp2px(
                pageAdapter.getContext(), 250
            )
        ).setDuration(400)
        // Each frame writes the animated int into layoutParams.height and requests layout, so the
        // banner resizes step by step.
        pageAdapter.valueAnimator?.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animator: ValueAnimator) {
                val layoutParams = mViewpager.layoutParams
                layoutParams.height = animator.animatedValue as Int
                mViewpager.requestLayout()
            }
        })
        pageAdapter.valueAnimator?.start()
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
