/*
 * Declares the partner screen's presenter and view pair: the presenter loads the team summary and
 * pages of team members by type, and the view receives each result.
 */
package com.app.mine.presenter

import app.resources.ids3.base.BaseContract
import com.app.mine.entity.PartnerEntity
import com.app.mine.entity.PartnerTeamEntity

interface PartnerContract : BaseContract {

    interface Presenter : BaseContract.BaseContractNotice<View> {
        fun getPartnerTeam()
        fun getPartnerTeamList(page: Int, type: Int)
    }

    interface View : BaseContract.BaseView {
        fun getPartnerData(partnerData: PartnerTeamEntity?)

        fun getPartnerList(partnerData: List<PartnerEntity>?)
    }

}
