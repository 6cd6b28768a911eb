/*
 * Contract for a shop detail screen whose View receives a nullable ArrayList of LocalLifeSecEntity
 * records; its presenter adds no methods beyond BasePresenter.
 */
package com.app.mall.contract

import app.resources.ids3.base.BaseContract.BasePresenter
import app.resources.ids3.base.BaseContract.BaseView
import com.app.mall.entity.LocalLifeSecEntity

interface MallTsShopDetailContract {
    interface View : BaseView {
        fun localLifeList(records: ArrayList<LocalLifeSecEntity>?)
    }

    interface BaseShopDetailPresenter : BasePresenter<View>

}
