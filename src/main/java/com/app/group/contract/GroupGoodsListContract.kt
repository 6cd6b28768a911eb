/*
 * Contract for a paged group goods list. Both presenter calls take a page index, and the view
 * receives a nullable list of GroupGoodsListEntity.
 */
package com.app.group.contract

import app.resources.ids3.base.BaseContract
import com.frame.core.entity.GroupGoodsListEntity

interface GroupGoodsListContract : BaseContract {

    interface View : BaseContract.BaseView {
        fun goodsGroupList(data:List<GroupGoodsListEntity>?)
    }
    interface Presenter : BaseContract.BasePresenter<View> {
        fun collectGroupList(pageIndex:Int)
        fun getGoodsSpecial(pageIndex:Int)
    }
}
