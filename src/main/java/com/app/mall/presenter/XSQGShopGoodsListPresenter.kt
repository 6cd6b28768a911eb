/*
 * Loads the flash-sale goods for one round time, passes the result to the view and counts down to
 * the round after the one with status 1. isFirst gates the title list so that only the first
 * response after a reset sends it; the countdown reaching zero sets it back to true and calls
 * doDownTime. attachView must run first for callbacks to reach the view, and detachView stops the
 * timer.
 */
package com.app.mall.presenter

import androidx.lifecycle.Lifecycle
import com.app.mall.MallApp
import io.reactivex.functions.Consumer
import com.app.mall.contract.XSQGShopGoodsListContract
import com.app.mall.entity.XSQGDtkGoodsEntity
import com.frame.common.base.BaseAppPresenter
import com.frame.core.http.bean.BaseResponse
import com.frame.core.utils.DateUtils
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class XSQGShopGoodsListPresenter : BaseAppPresenter(), XSQGShopGoodsListContract.Presenter {
    private var mView: XSQGShopGoodsListContract.View? = null

    var isFirst = true

    private var mdDisposable: Disposable? = null

    private fun countDown(time: Long) {
        if (time <= 0) return
        // Ends any earlier countdown, so each response leaves at most one timer running.
        mdDisposable?.dispose()
        // The interval emits elapsed seconds and map turns them into remaining seconds; for time 3
        // it emits 3, 2, 1, 0, and only 0 reaches the view.
        mdDisposable = Observable.interval(0, 1, TimeUnit.SECONDS) //设置0延迟，每隔一秒发送一条数据
                .map { aLong -> if (time - aLong.toInt() >= 0) time - aLong.toInt() else 0L } //降序
                .take(time + 1) //设置循环次数
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe { aLong ->
                    if (aLong == 0L) {
                        isFirst = true
                        mView?.doDownTime()
                    }
                }
    }

    override fun detachView() {
        super.detachView()
        mdDisposable?.dispose()
        mView = null
    }

    override fun getList(qqTime: String) {
        val reqEntity = XSQGDtkGoodsEntity.param()
        reqEntity.roundTime = qqTime
        startTask(MallApp.instance.service.getDtkXsqgGoodsList(reqEntity),
                Consumer { resp: BaseResponse<XSQGDtkGoodsEntity> ->
                    mView?.doSpikeModule(resp.data)
                    resp.data.roundsList?.let { entityList ->
                        val index = entityList.indexOfFirst { it.status == 1 }
                        val currentTime = DateUtils.getMillTime(entityList[if (index < (entityList.size - 1)) index + 1 else index].ddqTime)
                        var timeSeconds = (currentTime - DateUtils.getNowMillTime()) / 1000
                        // A past target clamps to 0, which countDown ignores, so doDownTime is not
                        // called.
                        if (timeSeconds < 0) timeSeconds = 0
                        countDown(timeSeconds)
                    }
                    if (isFirst) {
                        mView?.doTitleList(resp.data)
                        isFirst = false
                    }
                    mView?.hideLoading()
                },
                Consumer { error ->
                    mView?.showToast(error.message)
                    mView?.hideLoading()
                })
    }

    override fun attachView(view: XSQGShopGoodsListContract.View?) {
        mView = view
    }

}
