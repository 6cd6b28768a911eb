/*
 * Contract for the partner bill screen: the presenter requests a report page by starting month and
 * the partner team, and the view receives one report, a report list or team data.
 */
package com.app.mine.presenter

import com.app.mine.entity.PartnerBillEntity
import com.app.mine.entity.PartnerTeamEntity
import app.resources.ids3.base.BaseContract

interface PartnerBillContract : BaseContract {
    interface View : BaseContract.BaseView {
        fun onHisPartnerReportPage(data: PartnerBillEntity?)
        fun onHisPartnerReportPages(data: List<PartnerBillEntity>?)
        fun getPartnerData(partnerData: PartnerTeamEntity?)
    }

    interface Presenter : BaseContract.BasePresenter<View> {
        fun getHisPartnerReportPage(beginMonth: String)
        fun getPartnerTeam()
    }
}
