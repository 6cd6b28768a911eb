/*
 * Pairs four presenter requests that take no arguments with view callbacks for points, categories,
 * banners and special goods.
 */
package com.app.group.contract

import app.resources.ids3.base.BaseContract
import com.app.group.entity.GroupBannerEntity
import com.app.group.entity.GroupCatEntity
import com.app.group.entity.GroupPointEntity
import com.frame.core.entity.GroupGoodsListEntity

interface GroupIndexFragmentContract : BaseContract {
    interface View: BaseContract.BaseView{
        fun groupNewPoint(data:GroupPointEntity?)
        fun groupCatList(data:ArrayList<GroupCatEntity>?)
        fun bannerList(data:ArrayList<GroupBannerEntity>?)
        /**
         * This is the only callback here whose list is non-null, so an implementation with no
         * goods must pass an empty list rather than null.
         */
        fun onGoodsSpecialList(datas: List<GroupGoodsListEntity>)
    }
    interface Presenter:BaseContract.BasePresenter<View>{
        fun getNewPoint()
        fun getGroupCat()
        fun getBannerList()
        fun getGoodsSpecial()
    }
}
