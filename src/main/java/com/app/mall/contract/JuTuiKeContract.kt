/*
 * Declares nine fetch calls on JuTuiKePresenter and nine result callbacks on JuTuiKeView. Most
 * fetches take no arguments; getDiDiActs takes an Int and getJtkOther a nullable string. The
 * callbacks split into those receiving nullable entities (JtkDataEntity, JtkShareConfigEntity,
 * JtkOtherEntity) and those receiving only a nullable URL string.
 */
package com.app.mall.contract

import app.resources.ids3.base.BaseContract
import app.resources.ids3.base.BaseContract.BasePresenter
import app.resources.ids3.base.BaseContract.BaseView
import com.app.mall.entity.JtkDataEntity
import com.app.mall.entity.JtkOtherEntity
import com.app.mall.entity.JtkShareConfigEntity

interface JuTuiKeContract : BaseContract {
    interface JuTuiKePresenter : BasePresenter<JuTuiKeView> {
        fun getelcFee()
        fun getGDAct()
        fun getKFCAct()
        /**
         * dataType is the only Int parameter in this presenter. onDiDiActResult receives the same
         * nullable JtkDataEntity as onElcActDet and onGdActDet.
         */
        fun getDiDiActs(dataType: Int)
        fun getMcdanaldAct()
        fun getCinemaAct()
        fun getShareParms()
        fun getJtkOther(string: String?)
        fun getRechargeMobile()
    }

    interface JuTuiKeView : BaseView {

        fun onElcActDet(data: JtkDataEntity?)

        fun onGdActDet(data: JtkDataEntity?)

        /**
         * onKFCAct, onMcdanaldAct, onCinemaAct and onRechargeMobile each get only a nullable URL
         * string, not an entity.
         */
        fun onKFCAct(url: String?)

        fun onDiDiActResult(data: JtkDataEntity?)

        fun onMcdanaldAct(url: String?)

        fun onCinemaAct(url: String?)

        fun onShareConfig(data: JtkShareConfigEntity?)

        fun onJtkOther(data: JtkOtherEntity?)

        fun onRechargeMobile(url: String?)
    }
}
