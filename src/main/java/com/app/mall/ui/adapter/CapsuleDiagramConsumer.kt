/*
 * Receives a two-value size and sizes the capsule banner to the given width, with a height scaled
 * by the ratio of the second value to the first. It then fills the banner with the item's images
 * and attaches CapsuleDiagramBannerListener, which reads the list back through this consumer.
 */
package com.app.mall.ui.adapter

import android.view.ViewGroup
import com.frame.common.ui.adapter.ImageBannerAdapter
import com.frame.core.entity.ShopUIEntity
import com.frame.core.utils.DisplayUtils
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import io.reactivex.functions.Consumer

internal class CapsuleDiagramConsumer(val adapter: MallAdapter, val width: Int, val layoutParams: ViewGroup.LayoutParams?, val xBanner: Banner<ShopUIEntity.ListEntity, ImageBannerAdapter<ShopUIEntity.ListEntity>>?, val item: ShopUIEntity) : Consumer<Array<Int>> {
    override fun accept(integers: Array<Int>) {
        val params: ViewGroup.LayoutParams?
        val height: Int
        // Equal values fall back to a 160:750 ratio, so a width of 750 gives a height of 160. This
        // branch also keeps two zeros out of the division below.
        if (integers[0] == integers[1]) {
            height = width * 160 / 750
            params = layoutParams
            params?.width = width
            params?.height = height
            xBanner?.layoutParams = params
        } else {
            // Integer math truncates: a width of 1080 with values 750 and 300 gives 1080*300/750 =
            // 432.
            height = width * integers[1] / integers[0]
            params = layoutParams
            params?.width = width
            params?.height = height
            xBanner?.layoutParams = params
        }
        val list = item.list
        if (list != null) {
            // Images, 6dp rounding and the rectangle indicator are set only when the list is
            // non-null, but the tap listener below is attached either way.
            xBanner?.addBannerLifecycleObserver(adapter.owner)
                    ?.setAdapter(ImageBannerAdapter(adapter.getContext(), list))
                    ?.setBannerRound(DisplayUtils.dp2px(adapter.getContext(), 6).toFloat())?.setIndicator(RectangleIndicator(adapter.getContext()), true)
        }
        xBanner?.setOnBannerListener(CapsuleDiagramBannerListener(this))
    }
}
