/*
 * Wraps live data as rows for a multi-type list adapter: the factory methods build a title row, a
 * live row or a not-live row, and getItemType returns dataType so the adapter picks the matching
 * layout.
 */
package com.app.mall.entity

import com.app.mall.ui.adapter.DYLiveAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.frame.common.utils.MoneyCaltHelper
import com.frame.core.entity.DYLiveOrginalEntity

/**
 *抖音直播的实体
 */
class DYLiveEntity : MultiItemEntity {
    var dataItem: DYLiveOrginalEntity? = null
    var dataType = DYLiveAdapter.data_title
    var title: String? = ""
    var subTitle: String? = ""
    companion object {
        /**
         * Computes share fees and commission on at most the first 10 products before tagging the
         * row as live; with 15 products, indices 0 to 9 are updated and 10 to 14 keep their
         * values.
         */
        fun createLiveEntity(dataItemT: DYLiveOrginalEntity): DYLiveEntity {
            val entity = DYLiveEntity()
            entity.dataItem = dataItemT
            val size = entity.dataItem?.dyGoodsList?.products?.size ?: 0
            // 最多取前10个商品计算佣金
            val products = if (size > 10) {
                // subList is a view over the same list, so the updates below change the entity's
                // own product objects.
                entity.dataItem?.dyGoodsList?.products?.subList(0, 10)
            } else {
                entity.dataItem?.dyGoodsList?.products
            }
            products?.forEach { product ->
                product.calShareMoney = MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.DY, product)
                product.shareMoney = MoneyCaltHelper.calcDyLiveCommission(product)
            }
            entity.dataType = DYLiveAdapter.data_live
            return entity
        }

        fun createTitle(titleDec: String, subTitleDesc: String? = ""): DYLiveEntity {
            val entity = DYLiveEntity()
            entity.title = titleDec
            entity.subTitle = subTitleDesc
            entity.dataType = DYLiveAdapter.data_title
            return entity
        }

        fun createUnLiveEntity(dataItemT: DYLiveOrginalEntity): DYLiveEntity {
            val entity = DYLiveEntity()
            entity.dataItem = dataItemT
            entity.dataType = DYLiveAdapter.data_un_live
            return entity
        }
    }

    override fun getItemType(): Int {
        return dataType
    }
}
