/*
 * Opens the url of the tapped banner entry through the consumer's page adapter.
 */
package com.app.mall.ui.adapter

import com.frame.core.entity.ShopUIEntity
import com.frame.core.entity.ToActivityEntity
import com.youth.banner.listener.OnBannerListener

class CapsuleBannerClickListener(val consumer: CapsuleDiagramSwiperConsumer): OnBannerListener<ShopUIEntity.ListEntity> {
    override fun OnBannerClick(entity: ShopUIEntity.ListEntity, index: Int) {
        // Looks up the entry by index in consumer.item.list rather than using the entity argument.
        // A null list, null entry or null url leads to no navigation.
        consumer.item.list?.get(index)?.let {
            if(it != null && it.url != null) {
                consumer.adapter.onSuccessClickListener?.setToActivity(it.url!!)
            }
        }
    }
}
