/*
 * Defines the mall home page contract: a View of callbacks fed with ShopUIEntity, AdvertiEntity,
 * search key or super chain data, and a Presenter typed on that View. The Presenter methods return
 * nothing, so any data they load has to reach the screen through the View callbacks.
 */
package com.app.mall.contract

import android.app.Activity
import app.resources.ids3.base.BaseContract
import app.resources.ids3.base.BaseContract.BasePresenter
import app.resources.ids3.base.BaseContract.BaseView
import com.app.mall.entity.AdvertiEntity
import com.app.mall.entity.SearchKeyEntity
import com.frame.common.entity.SuperChainEntity
import com.frame.core.entity.ShopUIEntity

/**
 * 商城
 */
interface MallContract : BaseContract {
    interface View : BaseView {
        fun showNewGuide()
        fun doTopSearch(entity: ShopUIEntity)
        fun doCarouselPictures(entity: ShopUIEntity)
        fun doAdvertising(entity: AdvertiEntity)
        /**
         * The entity is nullable and arrives with two separate flags, so an implementation has to
         * cope with a null entity as well as each flag.
         */
        fun doSuper(entity: SuperChainEntity.showData?,isNull:Boolean,isClear:Boolean)
        fun doSingleShopConfig(entity: ShopUIEntity)
        fun doHeadCategoryBar(entity: ShopUIEntity)
        fun doHeadNoCategoryBar()
        fun doSearchQuery(entity: ShopUIEntity, data: List<SearchKeyEntity>?)
    }

    interface Presenter : BasePresenter<View> {
        /**
         * 初始化数据
         */
        fun init(mActivity: Activity)

        /**
         * 获取商城配置的信息
         */
        fun getShopUI()

        /**
         * 超级链接转链
         */
        fun superTurnTheChain(mActivity: Activity)

    }
}
