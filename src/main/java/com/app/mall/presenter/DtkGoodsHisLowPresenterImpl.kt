/*
 * Fetches pages of historic-low goods for the selected category tab and supplies the tab titles.
 * getDataList requests 20 items filtered by curCid through DtkGoodsRequester. On success it tags
 * each item and builds the display list with ApiHelper. Null, empty or failed results all give the
 * view an empty list. titleList turns the cats array into tabs whose ids come from their
 * positions, so curCid should hold one of those ids before a page is requested.
 */
package com.app.mall.presenter

import app.base.main.presenter.BasePresenter
import app.mall.shared.core.presenter.price.DtkGoodsRequester
import app.dorriro.trade.auth.ApiHelper
import com.app.mall.contract.DtkHisLowContract
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.HdkGoodsEntity
import com.frame.common.entity.DtkHdkGoodsEntityWithShopUI
import com.frame.core.entity.ShopUIEntity
import io.reactivex.functions.Consumer

class DtkGoodsHisLowPresenterImpl : BasePresenter(), DtkHisLowContract.Presenter,
    DtkHisLowContract.SubListPresenter {

    override fun getDataList(page: Int) {
        mView?.showLoading(true)
        val param = DtkGoodsEntity.DtkGoodsParam()
        // The same page number is sent as both pageId and pageIndex.
        param.pageId = page.toString()
        param.pageIndex = page.toString()
        param.cids = curCid
        param.pageSize = "20"
        addDispose(DtkGoodsRequester.requestGoods(param,
            3,
            Consumer {
                mView?.hideLoading()
                // A null and an empty dataList are treated alike, so the view only has to handle
                // an empty list.
                if (it.dataList == null || it.dataList.isEmpty()) {
                    mView?.onDataSuccess(ArrayList())
                } else {
                    val itemList: ArrayList<DtkHdkGoodsEntityWithShopUI> = ArrayList()
                    it.dataList.forEach { entity ->
                        entity.itemType = 1
                        itemList.add(entity)
                    }
                    mView?.onDataSuccess(ApiHelper.getInstance().buildGoodsList(itemList))
                }

            },
            Consumer {
                mView?.hideLoading()
                mView?.onDataSuccess(ArrayList())
                it.printStackTrace()
            }))
    }


    /**
     * The order sets the category ids: each entry's index becomes its cat_id, so the third entry
     * gets "2".
     */
    val cats = arrayListOf(
        "全部", "女装", "母婴", "美妆", "居家日用", "鞋品", "美食", "文娱车品", "数码家电", "男装", "内衣", "箱包", "配饰",
        "户外运动",
        "家装家纺"
    )

    /**
     * Built afresh on each access, so changes to cats appear the next time it is read.
     */
    override val titleList: List<HdkGoodsEntity> get() {
        val list = ArrayList<HdkGoodsEntity>()
        cats.forEachIndexed { index, s ->
            list.add(HdkGoodsEntity().apply {
                // The first tab covers all categories and has an empty id
                this.cat_id = if (index == 0) "" else index.toString()
                this.cat_name = s
            })
        }
        return list
    }

    var mView: DtkHisLowContract.View? = null
    override fun attachView(view: DtkHisLowContract.View?) {
        this.mView = view
    }
    var mPageId = "1"
    /**
     * Starts empty, matching the id of the first tab.
     */
    var curCid = ""
}
