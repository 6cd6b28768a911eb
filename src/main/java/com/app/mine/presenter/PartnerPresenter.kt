/*
 * Implements PartnerContract.Presenter by requesting the team summary and paged team lists from
 * MineApp's service. Results go to the view held in mView between attachView and detachView. Each
 * request gives startTask the service call plus a success Consumer and an error Consumer.
 * Responses that are not OK, and errors, end in a toast.
 */
package com.app.mine.presenter

import com.app.mine.MineApp
import com.app.mine.entity.PartnerRequestEntity
import com.app.mine.entity.PartnerTeamEntity
import com.frame.common.base.BaseAppPresenter
import com.frame.core.entity.RequestParams
import com.frame.core.http.bean.BaseResponse
import io.reactivex.functions.Consumer

class PartnerPresenter : BaseAppPresenter(), PartnerContract.Presenter {
    private var mView: PartnerContract.View? = null

    override fun attachView(view: PartnerContract.View?) {
        mView = view
    }

    override fun detachView() {
        super.detachView()
        mView = null
    }

    override fun getPartnerTeam() {
        mView?.showLoading()
        startTask(
            MineApp.instance.service.getPartnerTeam(
                RequestParams()
            ),
            Consumer<BaseResponse<PartnerTeamEntity>> {
                mView?.hideLoading()
                if (it.isOk()) {
                    mView?.getPartnerData(it.data)
                } else {
                    mView?.showToast(it.message)
                }
            },
            Consumer {
                mView?.hideLoading()
                mView?.showToast(it.message)
            })
    }

    /**
     * Sends page and type in a PartnerRequestEntity and shows no loading indicator. Only the
     * entity's list field reaches getPartnerList, and it arrives as null when data is null.
     */
    override fun getPartnerTeamList(page: Int, type: Int) {
        startTask(
            MineApp.instance.service.getPartnerTeamList(
                PartnerRequestEntity(pageIndex = page, type = type)
            ),
            Consumer<BaseResponse<PartnerTeamEntity>> {
                if (it.isOk()) {
                    mView?.getPartnerList(it.data?.list)
                } else {
                    mView?.showToast(it.message)
                }
            },
            Consumer {
                mView?.showToast(it.message)
            })
    }
}
