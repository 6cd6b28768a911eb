/*
 * Reacts to a category page change in the banner. It highlights the matching title and scrolls to
 * it, slides a small indicator to a matching offset, and animates the banner's height to fit the
 * page's child count and style. Both animators are kept on the MallAdapter, so each selection
 * cancels the previous ones before starting new ones. lastWidth holds the indicator's position,
 * which KongKinAnimatorListener updates, and KongKinUpdateListener applies each height frame.
 */
package com.app.mall.ui.adapter

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.mall.entity.KinKongCateEntity
import com.frame.core.utils.DisplayUtils
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener
import kotlin.jvm.internal.Ref

internal class KongKinPageListener(val adapter: MallAdapter, val kinKongAdapter: KinKongAdapter, val centerLayoutManager: RecyclerView.LayoutManager, val rvListTitle: RecyclerView, val indicatorView: View, val lastWidth: Ref.FloatRef, val viewpager: Banner<*, *>) : OnPageChangeListener {
    override fun onPageScrollStateChanged(position: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        kinKongAdapter.setCurrentSelect(position)
        // Scrolls the title list so the selected title comes into view.
        centerLayoutManager.smoothScrollToPosition(rvListTitle, RecyclerView.State(), position)
        val totalWidth: Float = DisplayUtils.dp2px(adapter.getContext(), 12) * 1.0f
        // The 12dp track is split into size minus 1 steps, e.g. 4 items give 4dp per step. A
        // single item or a null list has no steps, so the step is zero.
        val partWidth =
                if ((adapter.kinKongList?.size ?: 1) <= 1) 0f else totalWidth / (adapter.kinKongList!!.size - 1)
        if (adapter.valueAnimator2 != null) adapter.valueAnimator2!!.removeAllUpdateListeners()
        // Cancelling the previous slide runs its KongKinAnimatorListener, which sets lastWidth to
        // that slide's target. The new slide then starts from that value.
        if (adapter.valueAnimator2 != null) adapter.valueAnimator2!!.cancel()
        // For example, with 4 titles each step is 4dp, so selecting page 2 slides the indicator to
        // 8dp.
        adapter.valueAnimator2 = ObjectAnimator.ofFloat(indicatorView, "translationX", lastWidth.element, position * partWidth)
                .setDuration(400)
        if (adapter.valueAnimator2 != null) adapter.valueAnimator2!!.addListener(KongKinAnimatorListener(this, partWidth, position))
        if (adapter.valueAnimator2 != null) adapter.valueAnimator2!!.start()
        // A null list gives a null entity, which takes the smallest height in each tier, for
        // example 70dp.
        val entity = if (adapter.kinKongList == null) null else adapter.kinKongList!![position] as KinKongCateEntity?
        val startHeight = viewpager.measuredHeight
        if (adapter.valueAnimator != null) adapter.valueAnimator!!.removeAllUpdateListeners()
        // Removing the update listeners before cancelling keeps the old run from writing any
        // further heights.
        if (adapter.valueAnimator != null) adapter.valueAnimator!!.cancel()
        // There are three tiers by child count: up to 5, up to 10, and more. Within each tier,
        // style 1 with headline 1 gives 115, 195 or 275dp, and style 1 otherwise gives 105, 180 or
        // 260dp. Any other style gives 85, 170 or 250dp with headline 1, and 70, 155 or 235dp
        // without it.
        if ((if (entity?.kongKimChildList == null) 0 else entity.kongKimChildList!!.size) <= 5) {
            adapter.valueAnimator = ValueAnimator.ofInt(startHeight,
                    if (entity != null && entity.style == 1 && entity.headline == 1) DisplayUtils.dp2px(adapter.getContext(), 115) else if (entity != null && entity.style == 1 && entity.headline != 1) DisplayUtils.dp2px(adapter.getContext(), 105) else if (entity != null && entity.style == 1 || entity == null || entity.headline != 1) DisplayUtils.dp2px(adapter.getContext(), 70) else DisplayUtils.dp2px(adapter.getContext(), 85))
                    .setDuration(400)
        } else if ((if (entity?.kongKimChildList == null) 0 else entity.kongKimChildList!!.size) <= 10) {
            adapter.valueAnimator = ValueAnimator.ofInt(startHeight,
                    if (entity != null && entity.style == 1 && entity.headline == 1) DisplayUtils.dp2px(adapter.getContext(), 195) else if (entity != null && entity.style == 1 && entity.headline != 1) DisplayUtils.dp2px(adapter.getContext(), 180) else if (entity != null && entity.style == 1 || entity == null || entity.headline != 1) DisplayUtils.dp2px(adapter.getContext(), 155) else DisplayUtils.dp2px(adapter.getContext(), 170))
                    .setDuration(400)
        } else {
            adapter.valueAnimator = ValueAnimator.ofInt(startHeight,
                    if (entity != null && entity.style == 1 && entity.headline == 1) DisplayUtils.dp2px(adapter.getContext(), 275) else if (entity != null && entity.style == 1 && entity.headline != 1) DisplayUtils.dp2px(adapter.getContext(), 260) else if (entity != null && entity.style == 1 || entity == null || entity.headline != 1) DisplayUtils.dp2px(adapter.getContext(), 235) else DisplayUtils.dp2px(adapter.getContext(), 250))
                    .setDuration(400)
        }
        // KongKinUpdateListener writes each animated value into the banner's layout height.
        if (adapter.valueAnimator != null) adapter.valueAnimator!!.addUpdateListener(KongKinUpdateListener(this))
        if (adapter.valueAnimator != null) adapter.valueAnimator!!.start()
    }
}
