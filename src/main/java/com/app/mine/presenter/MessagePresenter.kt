/*
 * Presenter for the notice screens. Each method builds a NoticeEntity.param request, runs it
 * through startTask on MineApp's service, and reports the result to the attached view. The view
 * lives in mView between attachView and detachView, and every callback reaches it through safe
 * calls, so responses that arrive after detach are dropped. Every success and error callback hides
 * loading first.
 */
package com.app.mine.presenter

import com.app.mine.MineApp
import com.app.mine.contract.MessageContract
import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.TotalEntity
import com.frame.core.entity.NoticeEntity
import com.frame.core.http.bean.BaseResponse
import io.reactivex.functions.Consumer

class MessagePresenter : BaseAppPresenter() ,MessageContract.Presenter{

    private var mView: MessageContract.View? = null

    /**
     * Clears mView after the base detach so late responses no longer reach the view.
     */
    override fun detachView() {
        super.detachView()
        mView = null
    }

    override fun attachView(view: MessageContract.View?) {
        mView = view
    }

    /**
     * A thrown error still reports to the view by passing null to doNewNotice, while a non-ok
     * response reports nothing.
     */
    override fun getNewNotice() {
        val param = NoticeEntity.param()
        val task = MineApp.instance.service.selectEntityByPublishTime(param)
        this.startTask(task, Consumer<BaseResponse<NoticeEntity>> {
            mView?.hideLoading()
            if (it.isOk) mView?.doNewNotice(it.data)
        }, Consumer<Throwable> {
            mView?.hideLoading()
            mView?.doNewNotice(null)
        })
    }

    /**
     * Page index and type are sent as strings with a fixed page size of 10. For example, pageIndex
     * 2 and type 1 send "2", "1" and "10". Only the list inside the TotalEntity is passed on.
     */
    override fun getNoticeList(pageIndex: Int, type: Int) {
        val param = NoticeEntity.param()
        param.noticeType = type.toString()
        param.pageIndex = pageIndex.toString()
        param.pageSize = "10"
        val task = MineApp.instance.service.appSelectNoticeListPage(param)
        startTask(task, Consumer<BaseResponse<TotalEntity<NoticeEntity>>> {
            mView?.hideLoading()
            if (it.isOk) mView?.doNoticeList(it.data.list)
        }, Consumer<Throwable> {
            mView?.hideLoading()
            mView?.showToast(it.message)
        })
    }

    /**
     * This is the only method here that shows loading first. With needToast set, the server
     * message is toasted whether or not the response isOk. A thrown error only hides loading.
     */
    override fun saveAllNoticeRead(type: String, needToast: Boolean) {
        mView?.showLoading(true)
        val param = NoticeEntity.param()
        param.noticeType = type
        val task = MineApp.instance.service.saveBatchNoticeRead(param)
        startTask(task, Consumer<BaseResponse<NoticeEntity>> {
            mView?.hideLoading()
            // onReadSuccess fires only when isOk.
            if (it.isOk) mView?.onReadSuccess()
            if (needToast) {
                mView?.showToast(it.message)
            }
        }, Consumer<Throwable> {
            mView?.hideLoading()
        })
    }

    /**
     * Marks one notice by id with enabled "1". The position is not sent and is only echoed back to
     * onReadItemSuccess.
     */
    override fun saveNoticeRead(id: String, position: Int) {
        val param = NoticeEntity.param()
        param.noticeIds = id
        param.enabled = "1"
        val task = MineApp.instance.service.saveNoticeRead(param)
        startTask(task, Consumer<BaseResponse<NoticeEntity>> {
            mView?.hideLoading()
            if (it.isOk) mView?.onReadItemSuccess(position)
        }, Consumer<Throwable> {
            it.printStackTrace()
            mView?.hideLoading()
        })
    }

    /**
     * The server message is toasted on both outcomes, and updateNoticeSucc follows only when isOk.
     */
    override fun updateNoticeClean() {
        val param = NoticeEntity.param()
        val task = MineApp.instance.service.updateMessageClean(param)
        startTask(task, Consumer<BaseResponse<NoticeEntity>> {
            mView?.hideLoading()
            if (it.isOk) {
                mView?.showToast(it.message)
                mView?.updateNoticeSucc()
            } else mView?.showToast(it.message)
        }, Consumer<Throwable> {
            mView?.hideLoading()
            mView?.showToast(it.message)
        })
    }
}
