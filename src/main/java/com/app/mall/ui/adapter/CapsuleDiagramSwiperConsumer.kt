/*
 * Sizes a banner once a pair of integers arrives through RxJava's Consumer, then fills the banner
 * and wires up its clicks. If the two values are equal, the height uses a fixed 160/750 ratio of
 * the given width. Otherwise the height is width * integers[1] / integers[0]. The images come from
 * item.list, and taps go to CapsuleBannerClickListener, which reads this consumer's adapter and
 * item.
 */
package com.app.mall.ui.adapter

import android.view.ViewGroup
import android.widget.FrameLayout
import com.frame.common.ui.adapter.ImageBannerAdapter
import com.frame.core.entity.ShopUIEntity
import com.frame.core.utils.DisplayUtils
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import io.reactivex.functions.Consumer

class CapsuleDiagramSwiperConsumer(val adapter: MallSecondPageAdapter, val width:Int, val layoutParams:ViewGroup.LayoutParams?, val xBanner: Banner<ShopUIEntity.ListEntity, ImageBannerAdapter<ShopUIEntity.ListEntity>>?, val item: ShopUIEntity): Consumer<Array<Int>> {
    override fun accept(integers: Array<Int>) {
        // Example: with width 750, equal values give a height of 160, and [375, 200] gives
        // 750*200/375 = 400. Multiplying before dividing keeps integer precision.
        if(integers[0] == integers[1]) {
            val imageWidth: Int = width * 160 / 750
            layoutParams?.width = width
            layoutParams?.height = imageWidth
            xBanner?.layoutParams = layoutParams
        } else {
            val imageWidth: Int = width * integers[1] / integers[0]
            layoutParams?.width = width
            layoutParams?.height = imageWidth
            xBanner?.layoutParams = layoutParams
        }
        // Sets the adapter, 6dp rounded corners and the rectangle indicator only when item.list is
        // non-null. The click listener below is set in either case.
        item.list?.let {
            xBanner?.addBannerLifecycleObserver(adapter.owner)?.setAdapter(
                ImageBannerAdapter(adapter.getContext(), it)
            )?.setBannerRound(DisplayUtils.dp2px(adapter.getContext(), 6).toFloat())?.setIndicator(
                RectangleIndicator(adapter.getContext()),
                true
            )
        }
        xBanner?.setOnBannerListener(CapsuleBannerClickListener(this))
    }
}
