/*
 * Loads the paged debt records and their sum for a balance detail view. The records go to doList
 * with their total count, and the sum goes to onAccountSum; a non-ok response or a failed request
 * becomes a toast.
 */
package com.app.mine.presenter

import com.app.mine.MineApp
import com.app.mine.contract.BalanceDetailContract
import com.frame.common.base.BaseAppPresenter
import com.frame.core.entity.RequestListParm
import com.frame.core.entity.RequestParams
import io.reactivex.functions.Consumer

class ArresDetailPresenter: BaseAppPresenter(), BalanceDetailContract.ArresPresenter {

    private var mView: BalanceDetailContract.ArresView? = null

    override fun detachView() {
        mView = null
        super.detachView()
    }

    override fun getList(pageIndex: Int) {
        val par = RequestListParm()
        par.pageIndex = pageIndex
        startTask(MineApp.instance.service.appSelectBalanceDebtsRecord(par), Consumer {
            if (it.isOk) {
                // The total is converted to Int and falls back to 0 when the data or its total is
                // null.
                mView?.doList(it.data.list, it.data?.total?.toInt() ?: 0)
            } else {
                mView?.showToast(it.message)
            }
        }, Consumer {
            mView?.showToast(it.message)
        })
    }

    override fun getSum() {
        // The sum request sends an empty RequestParams, so it carries no page index, unlike
        // getList.
        startTask(MineApp.instance.service.appSelectBalanceDebtsSum(RequestParams()), Consumer {
            if (it.isOk) {
                mView?.onAccountSum(it.data.toInt())
            } else {
                mView?.showToast(it.message)
            }
        }, Consumer {
            mView?.showToast(it.message)
        })
    }

    override fun attachView(view: BalanceDetailContract.ArresView?) {
        mView = view
    }
}
