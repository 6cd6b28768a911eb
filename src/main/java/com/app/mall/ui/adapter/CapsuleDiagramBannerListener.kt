/*
 * Handles a tap on the capsule banner by looking up the tapped entry in the consumer's item list
 * by position. If that entry has a url, it records the capsule-banner order source and passes the
 * url to the mall adapter's click callback.
 */
package com.app.mall.ui.adapter

import com.frame.core.entity.ShopUIEntity
import com.frame.core.utils.AppOrderFromUtils
import com.youth.banner.listener.OnBannerListener

internal class CapsuleDiagramBannerListener(private val parent: CapsuleDiagramConsumer) : OnBannerListener<ShopUIEntity.ListEntity> {
    override fun OnBannerClick(item: ShopUIEntity.ListEntity?, position: Int) {
        val entity = parent.item.list?.get(position)
        val url = entity?.url
        if (url != null) {
            // The order source is recorded even when no click callback is registered.
            AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.homeCapsuleBanner)
            if (parent.adapter.onSuccessClickListener != null) {
                parent.adapter.onSuccessClickListener!!.setToActivity(url)
            }
        }
    }
}
