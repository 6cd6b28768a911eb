/*
 * Groups two View/Presenter pairs. One pages through the user's coupon list by status and page
 * index and loads the usage rules. The other loads one coupon's details by id and requests chain
 * conversion for a goods item or a shop on a given platform type.
 */
package com.app.mine.contract

import app.resources.ids3.base.BaseContract
import com.frame.common.entity.UserCopItemEntity
import com.frame.core.entity.RuleTipEntity
import com.frame.core.entity.TeamCopItemEntity

interface UserCouponContract : BaseContract {
    interface UserCopListView : BaseContract.BaseView {
        fun onDataSuccess(dataList: MutableList<UserCopItemEntity>)
        fun onRuleSuccess(tipEntity: RuleTipEntity)
    }

    interface UserCopListPresenter : BaseContract.BasePresenter<UserCopListView> {
        fun getDataList(status: Int, pageIndex: Int)
        fun getUseCopRule()
    }

    interface UserCopGoodsShopView : BaseContract.BaseView {
        fun onDataSuccess(dataItem: TeamCopItemEntity)
    }

    interface UserCopGoodsShopPresenter : BaseContract.BasePresenter<UserCopGoodsShopView> {
        fun getDataDet(copId: String?)
        fun goodsSuperChain(goodsId: String, platType: String)
        fun shopSuperChain(shopId: String, platType: String)
    }
}
