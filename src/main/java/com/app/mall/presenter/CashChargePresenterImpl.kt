/*
 * Loads banner slides, a cash broadcast message list and a paged coupon list, and passes each
 * result to the attached view. Every failure, whether a non-ok response or a thrown error, still
 * calls the view, with an empty list or with null. This lets the view finish its refresh either
 * way. Only the first page shows a loading indicator, but both outcomes of the list request hide
 * it.
 */
package com.app.mall.presenter

import com.app.mall.MallApp
import com.app.mall.contract.CashChargeContract
import com.frame.common.entity.CashMessageEntity
import com.frame.core.entity.CashCopListParm
import com.frame.core.entity.RequestParams
import com.frame.core.entity.SingParmWithId
import com.frame.core.http.bean.BaseResponse

import io.reactivex.functions.Consumer

import app.base.main.presenter.BasePresenter

class CashChargePresenterImpl : BasePresenter(), CashChargeContract.CashChargePresenter {

    var mView: CashChargeContract.CashChargeListView? = null

    override fun getBanner() {
        val sin = SingParmWithId()
        sin.slideshowType = "1"
        startTask(MallApp.instance.service.cashCopBanner(sin), Consumer {
            if (it.isOk()) {
                // 操作成功并且有数据
                if (it.data != null && it.data.isNotEmpty()) {
                    mView?.onBannerDatas(it.data)
                } else {
                    // Missing or empty data becomes an empty list rather than null.
                    mView?.onBannerDatas(ArrayList())
                }
            } else {
                mView?.showToast(it.message)
                mView?.onBannerDatas(ArrayList())
            }
        }, Consumer {
            mView?.showToast(it.message)
            mView?.onBannerDatas(ArrayList())
        })
    }

    override fun checkCashBroadCast(isNew: Boolean) {
        startTask(MallApp.instance.service.checkCashBroadCast(RequestParams()),
                Consumer<BaseResponse<ArrayList<CashMessageEntity>>> {
                    // The is check also rejects a null response or null data; these reach the view
                    // as null with the same isNew flag.
                    if (it?.data is MutableList<*>) {
                        mView?.cashMessageList(it.data, isNew)
                    } else {
                        mView?.cashMessageList(null, isNew)
                    }
                },
                Consumer<Throwable> {
                    mView?.cashMessageList(null, isNew)
                })
    }

    override fun getDataList(copType: Int, orderByT: String, page: Int, platforms: String?) {
        val cc = CashCopListParm()
        cc.pageIndex = page
        cc.orderBy = orderByT

        // Filters are sent only when they are set: a copType of 0 leaves useScopeType unset, while
        // a copType of 3 sends "3".
        if (!platforms.isNullOrEmpty()) cc.platform = platforms
        if (copType != 0) cc.useScopeType = copType.toString()
        // Page 0 or 1 counts as a fresh load and shows loading. Later pages load silently, yet
        // hideLoading still runs for them.
        if (page <= 1) {
            mView?.showLoading()
        }
        startTask(MallApp.instance.service.getCashCopList(cc), Consumer {
            mView?.hideLoading()
            if (it.isOk()) {
                // 操作成功并且有数据
                if (it.data != null && it.data.list != null && it.data.list.isNotEmpty()) {
                    mView?.onDataList(it.data.list)
                } else {
                    mView?.onDataList(ArrayList())
                }
            } else {
                mView?.showToast(it.message)
                mView?.onDataList(ArrayList())
            }
        }, Consumer {
            mView?.hideLoading()
            mView?.showToast(it.message)
            mView?.onDataList(ArrayList())
            it.printStackTrace()
        })
    }

    override fun attachView(view: CashChargeContract.CashChargeListView?) {
        this.mView = view
    }


}
