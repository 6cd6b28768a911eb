/*
 * Pairs a detail view that receives a list of PartnerBillEntity with a presenter that fetches it
 * by report id.
 */
package com.app.mine.presenter

import com.app.mine.entity.PartnerBillEntity
import app.resources.ids3.base.BaseContract

interface PartnerBillDetailContract : BaseContract {
    interface View : BaseContract.BaseView {
        fun onHisPartnerReportPageDetail(data: List<PartnerBillEntity>?)
    }

    interface Presenter : BaseContract.BasePresenter<View> {
        fun getHisPartnerReportPageDetail(reportId: String)
    }
}
