/*
 * Runs the invite-sharing requests through startTask and routes each result to the view, which
 * attachView stores and detachView clears. Every callback reaches the view through a null-safe
 * call, so responses arriving after detach are dropped. Only getInviteUser shows and hides a
 * loading indicator and reports failure through onFail. The history and rank requests show a toast
 * on failure, while getData shows one only when the request throws. getShortLink delivers a link
 * to the view on every path.
 */
package com.app.mine.presenter

import com.app.mine.MineApp
import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.ChangeShortLinkParam
import com.frame.common.entity.InviteShareSettingEntity
import com.frame.core.entity.RequestListParm
import com.frame.core.entity.RequestParams
import io.reactivex.functions.Consumer

class InviteUserPresenter : BaseAppPresenter(), InviteUserContract.Presenter {

    private var mView: InviteUserContract.View? = null

    override fun attachView(view: InviteUserContract.View?) {
        this.mView = view
    }

    override fun detachView() {
        super.detachView()
        this.mView = null
    }

    /**
     * A not-ok response is ignored without a toast; only a thrown error reaches the view.
     */
    override fun getData() {
        val params = InviteShareSettingEntity.param()
        startTask(
                MineApp.instance.service.selectInviteShareSetting(params),
                Consumer {
                    if (it.isOk()) {
                        mView?.doData(it.data)
                    }
                }, Consumer {
            mView?.showToast(it.message)
        })
    }

    /**
     * Every outcome calls getShortLink on the view. It gets the returned data when the response is
     * ok and that data is a String; otherwise it gets the unchanged str, which may be null.
     */
    override fun getShortLink(str: String?) {
        startTask(
                MineApp.instance.service.getPinActRules(ChangeShortLinkParam(str)),
                Consumer {
                    if (it.isOk()) {
                        // An ok response whose data is not a String falls back to the original
                        // link too.
                        mView?.getShortLink(if (it.data is String) it.data as String else str)
                    } else
                        // fall back to the original link
                        mView?.getShortLink(str)
                },
                Consumer {
                    // A request error also falls back to str, and no toast is shown here.
                    mView?.getShortLink(str)
                })
    }

    override fun getInviteUser() {
        val params = RequestParams()
        // Loading is shown before the request starts. Both result paths hide it first, before any
        // toast or callback.
        mView?.showLoading()
        startTask(
                MineApp.instance.service.getPartnerReportListDetail(params),
                Consumer {
                    mView?.hideLoading()
                    if (it.isOk()) {
                        mView?.onInviteUser(it.data)
                    } else {
                        mView?.showToast(it.message)
                        mView?.onFail()
                    }
                }, Consumer {
            mView?.hideLoading()
            mView?.showToast(it.message)
            mView?.onFail()
        })
    }

    /**
     * With isList false, the page size is fixed at 10; otherwise RequestListParm keeps its
     * default. For example, getInviteUserHistory(1, false) asks for page 1 with 10 entries.
     */
    override fun getInviteUserHistory(pageIndex: Int, isList: Boolean) {
        val params = RequestListParm()
        if (!isList)
            params.pageSize = 10
        params.pageIndex = pageIndex
        startTask(
                MineApp.instance.service.getInviteUserList(params),
                Consumer {
                    if (it.isOk()) {
                        // If data is null, the view receives null rather than an empty list.
                        mView?.onInviteUserList(it.data?.list)
                    } else {
                        mView?.showToast(it.message)
                    }
                }, Consumer {
            mView?.showToast(it.message)
        })
    }

    /**
     * Sends an empty RequestParams, so no page is given; the returned list goes to the view
     * unchanged.
     */
    override fun getInviteUserRank() {
        val params = RequestParams()
        startTask(
                MineApp.instance.service.getInviteUserRank(params),
                Consumer {
                    if (it.isOk()) {
                        mView?.onInviteUserRank(it.data)
                    } else {
                        mView?.showToast(it.message)
                    }
                }, Consumer {
            mView?.showToast(it.message)
        })
    }
}
