/*
 * Pairs a Presenter that requests a local life list with a nullable LocalLifeListParam and a View
 * that receives a nullable ArrayList of LocalLifeSecEntity. These are the same types
 * LocalLifeContract's list request and callback use.
 */
package com.app.mall.contract

import app.resources.ids3.base.BaseContract.BasePresenter
import app.resources.ids3.base.BaseContract.BaseView
import com.app.mall.entity.LocalLifeListParam
import com.app.mall.entity.LocalLifeSecEntity
import java.util.ArrayList

interface LocalLifeSearchByShopNameContract {

    interface View : BaseView {
        fun localLifeList(data: ArrayList<LocalLifeSecEntity>?)
    }

    interface Presenter : BasePresenter<View> {
        fun getLocalLifeList(params: LocalLifeListParam?)
    }
}
