/*
 * Fetches partner bill detail reports and partner rewards and passes them to the detail view as
 * PartnerBillEntity lists. Both requests wrap their single argument in PartnerRequestDetailEntity
 * and share the same loading and error handling. detachView clears the view after the base class
 * detaches, and safe calls turn late replies into no-ops.
 */
package com.app.mine.presenter

import com.app.mine.MineApp
import com.app.mine.entity.PartnerBillEntity
import com.app.mine.entity.PartnerRequestDetailEntity
import com.frame.common.base.BaseAppPresenter
import com.frame.core.utils.GsonUtils
import com.google.gson.Gson

class PartnerBillDetailPresenter : BaseAppPresenter(), PartnerBillDetailContract.Presenter {

    private var mView: PartnerBillDetailContract.View? = null

    override fun detachView() {
        super.detachView()
        mView = null
    }

    override fun getHisPartnerReportPageDetail(reportId: String) {
        mView?.showLoading()
        startTask(
            MineApp.instance.service.getPartnerReportListDetail(
                PartnerRequestDetailEntity(
                    reportId
                )
            )
        ,
            {
                mView?.hideLoading()
                if(it.isOk()){
                    // Only list data is delivered: it is written back to JSON with Gson and parsed
                    // into PartnerBillEntity items; any other data ends with hideLoading alone.
                    if(it.data is MutableList<*>) {
                        mView?.onHisPartnerReportPageDetail(
                            GsonUtils.jsonToArrayList(
                                Gson().toJson(it.data),
                                PartnerBillEntity::class.java
                            )
                        )
                    }
                }else{
                    mView?.showToast(it.message)
                }
            },
            {
                mView?.hideLoading()
                mView?.showToast(it.message)
            })
    }

    /**
     * Not declared in the contract, so callers need this concrete type; the reply data reaches the
     * view unconverted.
     */
    fun getPartnerReward(currentDate: String?) {
        mView?.showLoading()
        startTask(
            MineApp.instance.service.getPartnerReward(
                PartnerRequestDetailEntity(
                    currentDate
                )
            )
            ,{
                mView?.hideLoading()
                if(it.isOk()){
                    mView?.onHisPartnerReportPageDetail(it.data)
                }else{
                    mView?.showToast(it.message)
                }
            },
            {
                mView?.hideLoading()
                mView?.showToast(it.message)
            })
    }

    override fun attachView(view: PartnerBillDetailContract.View?) {
        mView = view
    }
}
