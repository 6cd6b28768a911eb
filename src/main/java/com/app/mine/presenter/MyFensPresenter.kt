/*
 * Requests data for the fans screen: a filtered, paged fan list, the fan summary, the team
 * explanation and the current user's profile. Each result goes to the attached view only when its
 * answer is ok. getUserInfo starts the summary and explanation requests before the profile lookup,
 * and it stores the returned profile in the shared BaseInfo record. Errors from any request hide
 * the loading indicator and show the message.
 */
package com.app.mine.presenter

import com.app.mine.MineApp
import com.app.mine.contract.MyFensContract
import com.app.mine.entity.FensEntity
import com.app.mine.entity.SelectTeamExplainEntity
import com.frame.common.base.BaseAppPresenter
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.UserInfo

class MyFensPresenter() : BaseAppPresenter(), MyFensContract.Presenter {

    /**
     * Nulls the view first, so callbacks that arrive later reach no view through their safe calls.
     */
    override fun detachView() {
        mView = null
        super.detachView()
    }

    private var mView: MyFensContract.View? = null
    override fun attachView(view: MyFensContract.View?) {
        mView = view
    }

    override fun getList(
        page: Int,
        type: String?,
        keyword: String?,
        registerBeginTime: String?,
        registerEndTime: String?,
        userLvl: String?,
        valid: String?
    ) {
        val params = FensEntity.param()
        params.keyword = keyword
        params.pageIndex = page.toString()
        // Ten items per page; both paging values are sent as strings.
        params.pageSize = "10"
        params.subordinate = type
        // Each filter is set only when it carries a value: null, empty and the literal text "null"
        // are all left unset, so a userLvl of "null" adds no level filter.
        if (!registerBeginTime.isNullOrEmpty() && registerBeginTime!= "null")
            params.registerBeginTime = registerBeginTime
        if (!registerEndTime.isNullOrEmpty() && registerEndTime!= "null")
            params.registerEndTime = registerEndTime
        if (!userLvl.isNullOrEmpty() && userLvl!= "null")
            params.userLvl = userLvl
        if (!valid.isNullOrEmpty() && valid!= "null")
            params.valid = valid
        startTask(MineApp.instance.service.selectFansList(params),
            onNext = {
                if (it.isOk) {
                    // List pages here and the summary from selectFans both go to doFens.
                    mView?.doFens(it.data)
                }
            },
            onError = {
                mView?.hideLoading()
                mView?.showToast(it.message)
            })
    }

    override fun getUserInfo() {
        selectFans()
        // selectTeamExplain also starts its own selectFans request.
        selectTeamExplain()
        val parm = UserInfo.Parm()
        parm.id = BaseInfo.getInstance().userInfo?.userId
        startTask(MineApp.instance.service.appSelectUser(parm),
            onNext = {

                if (it.isOk) {
                    BaseInfo.getInstance().userInfo = it.data
                    mView?.doIsUserInfo(it.data)
                }
            },
            onError = {
                mView?.hideLoading()
                mView?.showToast(it.message)
            })
    }

    private fun selectFans() {
        // Sent with no fields set, unlike the filtered request built in getList.
        val params = FensEntity.param()
        startTask(MineApp.instance.service.selectFans(params),
            onNext = {
                if (it.isOk) {
                    mView?.doFens(it.data)
                }
            },
            onError = {
                mView?.hideLoading()
                mView?.showToast(it.message)
            })
    }

    private fun selectTeamExplain() {
        selectFans()
        val params = SelectTeamExplainEntity.param()
        startTask(MineApp.instance.service.selectTeamExplain(params),
            onNext = {
                if (it.isOk) {
                    mView?.doSelectTeamExplain(it.data)
                }
            },
            onError = {
                mView?.hideLoading()
                mView?.showToast(it.message)
            })
    }
}
