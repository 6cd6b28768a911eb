/*
 * Drives a red-envelope screen: each method sends one server request through startTask and passes
 * the result to the attached view. Most non-ok responses and request errors still give the view
 * something: a zero count, a null list, an empty view or a toast. Claiming a red envelope also
 * resets the attached list fragment to page 1 and reloads the list. Claiming a qualification
 * refreshes the available count. attachView and initFragment must be called first; until then the
 * null-safe calls skip every view and fragment update.
 */
package com.app.mine.presenter

import app.base.main.presenter.BasePresenter
import com.app.mine.MineApp
import com.app.mine.contract.RedEnvlopeContract
import com.app.mine.entity.OrderRedEnlopRecordEntity
import com.app.mine.entity.OrderRedEvpListParm
import com.app.mine.entity.ReceiveRedpacEntity
import com.app.mine.entity.ReceiveRedpacQualiParm
import com.app.mine.entity.RedpacEntity
import com.app.mine.http.MineApiService
import com.app.mine.ui.fragment.RedEnvlopListFragment
import com.frame.core.entity.RequestListParm
import com.frame.core.entity.RequestParams
import com.frame.core.http.RetrofitUtil
import com.frame.core.http.bean.BaseResponse
import io.reactivex.functions.Consumer

class RedEnvlopePresenter : BasePresenter(), RedEnvlopeContract.Presenter {
    private var fragment: RedEnvlopListFragment? = null
    var mView: RedEnvlopeContract.View? = null

    override fun attachView(mView: RedEnvlopeContract.View?) {
        this.mView = mView
    }

    fun initFragment(fragment: RedEnvlopListFragment?) {
        this.fragment = fragment
    }

    /**
     * 获取红包个数
     */
    override fun getEnableRedpacNum() {
        // A null data field, a non-ok response and a request error all show a count of 0.
        startTask(MineApp.instance.service.getOrderRedPackTimes(RequestParams()), Consumer<BaseResponse<Int>> { response ->
            if (response.isOk) {
                mView?.showEnableRedNum(response.data ?: 0)
            } else {
                mView?.showEnableRedNum(0)
            }
        }, Consumer<Throwable> { throwable -> mView?.showEnableRedNum(0) })
    }

    /**
     * 查询领取规则列表
     */
    override fun getRuleDatas() {
        // This request uses a freshly created MineApiService rather than the MineApp service. An
        // ok response passes the rule entity to updateView, while a non-ok response passes only
        // its message to updateViews.
        startTask(RetrofitUtil.getInstance().createApi(MineApiService::class.java).selectOrderRedpacTask(
                RequestParams()), Consumer<BaseResponse<RedpacEntity>> { response ->
            if (response.isOk) {
                mView?.updateView(response.data)
            } else {
                mView?.updateViews(response.message)
            }
        }, Consumer<Throwable> { throwable -> mView?.showToast(throwable.message) })
    }

    override fun receiverRedpac(id: String?) {
        mView?.showLoading()
        // Loading is hidden and the list is reloaded from page 1 before the result is examined, so
        // the list refreshes whether the claim succeeded or failed.
        startTask(MineApp.instance.service.getOrderRedPack(ReceiveRedpacEntity(id)), { response ->
            mView?.hideLoading()
            // Keeps the fragment's page counter in step with the page-1 reload below, so later
            // paging continues from page 1.
            fragment?.pageIndex = 1 //首页

            getRedenvlopeList(1) //列表数据
            if (response.isOk) {
                var data: OrderRedEnlopRecordEntity = response.data

                mView?.showReceiveSuccess(data.money.toString(), data.moneyType, data.orderRedPackId)
            } else {
                var code = response.code
                if (code != null) {
                    // Three server codes become fail types, with the id passed back: 16000007
                    // gives 2, 16000008 gives 1 and 16000009 gives 3. return@startTask skips the
                    // toast. Any other code, or a null code, falls through to the message toast.
                    when (code) {
                        "16000007" -> {
                            mView?.showReceiveFailType(2, id)
                            return@startTask
                        }
                        "16000008" -> {
                            mView?.showReceiveFailType(1, id)
                            return@startTask
                        }
                        "16000009" -> {
                            mView?.showReceiveFailType(3, id)
                            return@startTask
                        }
                    }
                }
                mView?.showToast(response.message)
            }
        }, { throwable ->
            mView?.hideLoading()
            mView?.showToast(throwable.message)
        })
    }

    /*获取红包列表数据*/
    override fun getRedenvlopeList(index: Int) {
        val parm: RequestListParm = RequestListParm()
        parm.pageIndex = index
        // A non-ok response and a request error both pass null to fillRedenvlopeList, so the view
        // must handle a null list as its empty or failed case.
        mView?.showLoading(true)
        startTask(MineApp.instance.service.getOrderRedPackList(parm), { response ->
            mView?.hideLoading()
            if (response.isOk) {
                var data = response.data
                mView?.fillRedenvlopeList(data?.list)
            } else {
                mView?.fillRedenvlopeList(null)
            }
        }, Consumer<Throwable?> {
            mView?.hideLoading()
            mView?.fillRedenvlopeList(null)
        })
    }

    override fun getReceiveQuilyList() {
        startTask(MineApp.instance.service.checkOrderRedPackTimes(RequestParams()), { response->
            if (response.isOk  && response.data.isNotEmpty()){
                mView?.showUnReceiveQuilyDialog(response.data)
            }
        }, Consumer<Throwable> { })
    }

    override fun receiveRedpacQuali(itemType: Int) {
        // -1 sends an empty item sign; any other value is sent as its text, for example 3 becomes
        // "3".
        var itemSign = if (itemType == -1) "" else itemType.toString()
        val parm: ReceiveRedpacQualiParm = ReceiveRedpacQualiParm(itemSign)
        startTask(MineApp.instance.service.receiverRedpacQuali(parm), { response->
            if (response.isOk){
                // On success, the count shown by showEnableRedNum is refreshed with a new request.
                getEnableRedpacNum()
            }else{
                mView?.showToast(response.message)
            }
        }, Consumer<Throwable> {
            mView?.showToast(it.message)
        })
    }

    override fun getRecpacQualiRecordList(taskId: String, pageIndex: Int) {
        val parm = OrderRedEvpListParm()
        parm.pageIndex = pageIndex
        parm.taskId = taskId
        startTask(MineApp.instance.service.getOrderRedPackRecordList(parm), { response->
            if (response.isOk && response.data.list.isNotEmpty()){
                mView?.showRecordList(response.data.list)
            }else{
                mView?.showEmptyView()
            }
        }, Consumer<Throwable?> {
            mView?.showEmptyView()
        })
    }
}
