/*
 * Fetches one page of red-envelope record entries and, whenever a view is attached, hands it a
 * list on every outcome, which may be empty.
 */
package com.app.mine.presenter

import app.base.main.presenter.BasePresenter
import com.app.mine.MineApp
import com.app.mine.contract.RedEnvlopeContract
import com.app.mine.entity.OrderRedEvpListParm
import com.app.mine.entity.OrderRedEvpRecordActEntity
import io.reactivex.functions.Consumer

/**
 * 红包记录
 */
class RedEnvlopRecordPresenterImpl : BasePresenter(), RedEnvlopeContract.RedEnvlopRecordPresenter {

    var mView: RedEnvlopeContract.RedEnvlopRecordListView? = null


    override fun getData(pageIndex : Int) {
        val service = MineApp.instance.service
        val parm = OrderRedEvpListParm()
        parm.pageIndex = pageIndex
        startTask(service.getOrderRedPackRecordActList(parm),
                Consumer { response ->
                    mView?.let {
                        // A fresh list is built so that a response that is not ok still yields an
                        // empty list rather than none, with the server message toasted.
                        val extsList = ArrayList<OrderRedEvpRecordActEntity>()
                        if (response.isOk()) {
                            extsList.addAll(response.data.list)
                        }else{
                            mView?.showToast(response.message)
                        }
                        it.onDataSuccess(extsList)
                    }
                },
                Consumer { t ->
                    mView?.onDataSuccess(ArrayList<OrderRedEvpRecordActEntity>())
                    // On a call error the view first receives an empty list, then the error
                    // message as a toast.
                    mView?.showToast(t.message)

                }

        )
    }

    override fun attachView(view: RedEnvlopeContract.RedEnvlopRecordListView?) {
        mView = view
    }




}
