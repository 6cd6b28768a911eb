/*
 * Takes one page of goods, stores the next paging id on the presenter and sends the goods to the
 * view. The goods are either merged with ads through ApiHelper or built directly. One response
 * code switches the presenter to data source type 2 and refreshes, while any other empty result
 * clears the list.
 */
package com.app.mall.presenter

import app.dorriro.trade.auth.ApiHelper
import com.frame.common.entity.DtkHdkGoodsEntityWithShopUI
import com.frame.core.entity.ShopUIEntity
import io.reactivex.functions.Consumer

    class DtkGoodsListConsumer(val presenter: MallChildren1Presenter, val needShowAs: Boolean) : Consumer<DtkHdkGoodsEntityWithShopUI> {
        override fun accept(e: DtkHdkGoodsEntityWithShopUI) {
            presenter.mView?.hideLoading()
            // min_id is used first, then pageId, then "1"; an empty min_id with pageId "3" gives
            // "3".
            val minId: String = if (!e.min_id.isNullOrEmpty()) e.min_id as String else if (!e.pageId.isNullOrEmpty()) e.pageId as String else "1"
            presenter.minId = minId

            if (!e.dataList.isNullOrEmpty()) {
                val list = arrayListOf<DtkHdkGoodsEntityWithShopUI>()
                e.dataList.forEach {
                    // Each item is tagged with the presenter's goods type, changing it in place,
                    // and then added to the new list.
                    it.itemType = presenter.produceGoodsType
                    list.add(it)
                }
                if (needShowAs) {
                    // The merged result arrives in DtkListResultConsumer, which holds this
                    // consumer to reach the presenter. The page index is passed minus one.
                    ApiHelper.getInstance().loadAdList(1, 20, presenter.pageIndex - 1, list, DtkListResultConsumer(this))
                } else {
                    presenter.mView?.doDtkList(ApiHelper.getInstance().buildGoodsList(list))
                }
            } else if ("0700008" == e.respondCode) {
                // The view is cleared and the new type is set before refresh runs, so the refresh
                // sees type 2.
                presenter.mDataSourceType = 2
                presenter.mView?.doDtkList(arrayListOf())
                presenter.refresh(needShowAs)
            } else {
                presenter.mView?.doDtkList(arrayListOf())
            }
        }
    }
