/*
 * Paged group list contract. appGroupList takes a page index and a nullable state string, and
 * groupList delivers a nullable list of goods.
 */
package com.app.group.contract

import app.resources.ids3.base.BaseContract
import com.frame.core.entity.GroupGoodsListEntity

interface GroupIndexListContract : BaseContract {
    interface View : BaseContract.BaseView {
        fun groupList(data: List<GroupGoodsListEntity>?)
    }
    interface Presenter : BaseContract.BasePresenter<View> {
        fun appGroupList(pageIndex:Int,state:String?)
    }
}
