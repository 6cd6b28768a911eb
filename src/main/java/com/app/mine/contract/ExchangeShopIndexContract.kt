/*
 * MVP contract for a TeamCopItemEntity detail screen whose outer interface does not extend
 * BaseContract. Its presenter declares only getDataDet, which takes a nullable id, while the view
 * also has list and exchange callbacks.
 */
package com.app.mine.contract

import app.resources.ids3.base.BaseContract
import com.frame.core.entity.TeamCopItemEntity

interface ExchangeShopIndexContract {
    interface View : BaseContract.BaseView {
        fun onDetDataSuccess(data: TeamCopItemEntity?)   //查询详情返回

        fun onDetDataList(data: List<TeamCopItemEntity>?)   //查询详情返回

        fun onExchangeSuccess()

        /**
         * 判断是否为第三方授权登录
         */
        fun doIsUserInfo()
    }

    interface Presenter : BaseContract.BaseContractNotice<View> {
        fun getDataDet(copId: String?)
    }
}
