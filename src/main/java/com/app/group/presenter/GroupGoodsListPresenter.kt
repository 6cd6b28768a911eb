/*
 * Fetches pages of group goods from the group service and hands each result to the attached view.
 * Both request methods build a RequestListParm holding only the page index and pass startTask a
 * success consumer and an error consumer. attachView sets the view and detachView clears it. Every
 * callback reaches the view through a null-safe call, so results that arrive after detach are
 * dropped.
 */
package com.app.group.presenter

import com.app.group.app.GroupApp
import com.app.group.contract.GroupGoodsListContract
import com.frame.common.base.BaseAppPresenter
import com.frame.core.entity.GroupGoodsListEntity
import com.frame.core.entity.RequestListParm
import io.reactivex.functions.Consumer

class GroupGoodsListPresenter : BaseAppPresenter(), GroupGoodsListContract.Presenter {

    private var mView: GroupGoodsListContract.View? = null

    override fun detachView() {
        super.detachView()
        mView = null
    }

    override fun getGoodsSpecial(pageIndex: Int) {
        val service = GroupApp.instance.service
        val parm = RequestListParm()
        parm.pageIndex = pageIndex
        // A response that is not ok still produces an empty list, as does the error path. The view
        // gets goodsGroupList from either consumer and is never shown a toast here.
        startTask(service.groupGoodsSpecial(parm), Consumer {
            val goodsSpecialList = ArrayList<GroupGoodsListEntity>()
            if (it.isOk())
                goodsSpecialList.addAll(it.data!!.list)
            mView?.goodsGroupList(goodsSpecialList)
        }, Consumer {
            it.printStackTrace()
            mView?.goodsGroupList(ArrayList())
        })
    }

    override fun collectGroupList(pageIndex: Int) {
        val parm = RequestListParm()
        parm.pageIndex = pageIndex
        // Loading is shown before the request starts, and both consumers hide it. A non-ok
        // response toasts its message, while an error toasts only when its message is non-null.
        mView?.showLoading(true)
        startTask(GroupApp.instance.service.collectGroupList(parm), {
            mView?.hideLoading()
            if (it.isOk()) {
                // The list can be null here when the response carries no data.
                mView?.goodsGroupList(it.data?.list)
            } else {
                mView?.showToast(it.message)
            }
        }, {
            mView?.hideLoading()
            if (it.message != null)
                mView?.showToast(it.message)
        })
    }


    override fun attachView(view: GroupGoodsListContract.View?) {
        mView = view
    }
}
