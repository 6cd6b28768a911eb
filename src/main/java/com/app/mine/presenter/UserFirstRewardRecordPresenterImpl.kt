/*
 * Loads earnings analysis data for a date range and passes it to the attached view. The dataSrc
 * field chooses which endpoint is used, so it has to be set before getAnlyDataByDate is called.
 * The loading indicator shown at the start is hidden on both success and failure.
 */
package com.app.mine.presenter

import app.base.main.presenter.BasePresenter
import com.app.mine.MineApp
import com.app.mine.contract.UserInviteRewardContract
import com.app.mine.entity.UserPartDataAnlyParm
import io.reactivex.functions.Consumer

/**
 * 用户-邀请达人-用户身份为一级下数据为第一个页面 个人数据或者一级团队收益数据分析 P层接口实现类
 */
class UserFirstRewardRecordPresenterImpl : BasePresenter(), UserInviteRewardContract.UserFirstRewardRecordPresenter {

    var mView: UserInviteRewardContract.UserFirstRewardRecordView? = null
    /**
     * Only the value 1 selects personal data; every other value uses the second-level team
     * endpoint.
     */
    var dataSrc = 1//1-表示个人数据分析，2-表示一级团队收益分析

    override fun getAnlyDataByDate(startDate: String, endDate: String) {
        mView?.showLoading()
        val observable = if (dataSrc == 1) {
            MineApp.instance.service.appUserPartnerActAnlyPlatByDate(UserPartDataAnlyParm().apply{
                beginDate = startDate
                // The parameter endDate shadows the property inside apply, so this is needed to
                // assign to the property; beginDate has no clash because the parameter is named
                // startDate.
                this.endDate = endDate
            })
        } else {
            MineApp.instance.service.appUserSecondPartnerActAnlyPlatByDate(UserPartDataAnlyParm().apply{
                beginDate = startDate
                this.endDate = endDate
            })
        }
        startTask(
            observable, Consumer {
                mView?.hideLoading()
                if (it.isOk) {
                    mView?.onAnlyRecordPltDataSuccess(it.data)
                } else {
                    mView?.showToast(it.message)
                }
            }, Consumer {
                mView?.hideLoading()
                mView?.showToast(it.message)
            })
    }


    override fun attachView(view: UserInviteRewardContract.UserFirstRewardRecordView?) {
        mView = view
    }
}
