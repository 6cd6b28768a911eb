/*
 * Base class for presenters that run Rx work and tie its lifetime to a single lazily created
 * CompositeDisposable. startTask and addDispoable both create the composite on first use and add
 * to it; startTask subscribes on the IO scheduler and delivers results on the Android main thread.
 * detachView disposes everything tracked and drops the composite, so later tasks get a new one.
 * getMarqueeData fetches marquee config and shows or hides the given view on the UI thread, and
 * checkNet is a guard that toasts when offline.
 */
package com.frame.common.base

import android.app.Activity
import android.view.View
import androidx.annotation.CallSuper
import androidx.lifecycle.LifecycleOwner
import app.resources.ids3.base.BaseContract
import app.dorriro.trade.auth.ApiHelper
import app.base.main.support.CommonManager
import com.frame.common.R
import com.frame.common.widget.MarqueeTextView
import com.frame.core.base.BaseApp
import com.frame.core.utils.NetworkUtil
import com.frame.core.utils.SPUtils
import com.frame.core.utils.ToastUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.JvmField

abstract class BaseAppPresenter {

    @JvmField
    var TAG = javaClass.simpleName

    /**
     * Stays null until the first tracked subscription and is set back to null by detachView.
     */
    private var mCompositeDisposable: CompositeDisposable? = null

    @JvmField
    var mOwner: LifecycleOwner? = null

    fun setLifecycleOwner(owner: LifecycleOwner?) {
        mOwner = owner
    }

    fun doOnActivityCreate() {

    }

    open fun registerRxBusEvent() {
    }

    fun addDispoable(disposable: Disposable) {
        // The composite is created lazily here as in startTask, so the disposable is always tracked.
        mCompositeDisposable = (mCompositeDisposable ?: CompositeDisposable()).also {
            it.add(disposable)
        }
    }

    /**
     * Returns false after showing the no-network toast, so callers can skip their request when
     * this fails.
     */
    fun checkNet(view: BaseContract.BaseView): Boolean {
        if (!NetworkUtil.isConnected(CommonManager.getInstance().context)) {
            view.showToast(R.string.no_network_connect)
            return false
        }
        return true
    }

    @CallSuper
    open fun detachView() {
        // A disposed CompositeDisposable disposes anything added to it at once, so nulling it here
        // lets a later startTask build a fresh composite instead.
        mCompositeDisposable?.run {
            dispose()
            clear()
            mCompositeDisposable = null
        }
    }

    fun disposeRx(d: Disposable?) {
        // Null or already disposed handles are ignored.
        if (d != null && !d.isDisposed) d.dispose()
    }


    /**
     * 获取跑马灯内容
     */
    fun getMarqueeData(
        mActivity: Activity?,
        mqvView: MarqueeTextView?,
        type: String?
    ) {
        // The cached list is matched by its whole comma-separated entries, each lamp type stored
        // followed by a comma; a missing or non-string value leaves sp null and nothing is hidden.
        val sp = SPUtils.get("SHOP_MARQUE_CONFIG", "") as? String
        ApiHelper.getInstance().loadMarqueeConfig(type,
            { entity ->
                mActivity?.runOnUiThread {
                    // A locally cached type wins over the server status, e.g. sp "2,5" and
                    // lampType 5 hides the view even when status is 1.
                    if (!sp.isNullOrEmpty() && entity != null && sp?.split(",")?.contains(
                            entity.lampType.toString()
                        ) == true
                    ) {
                        mqvView?.visibility = View.GONE
                    } else {
                        // Shown only when status is 1 and content is non-empty.
                        if (entity != null && entity.status == 1 && !entity.content.isNullOrEmpty()) {
                            mqvView?.visibility = View.VISIBLE
                            mqvView?.setData(entity)
                        } else {
                            mqvView?.visibility = View.GONE
                        }
                    }
                }
            },
            { message ->
                mActivity?.runOnUiThread {
                    // On failure the view is hidden and the error message is toasted.
                    mqvView?.visibility = View.GONE
                    ToastUtil.showShortToast(BaseApp.instance.applicationContext, message)
                }
            })
    }


    /**
     * Subscribes immediately; both callbacks run on the main thread, and the subscription is
     * cancelled by detachView.
     */
    fun <D> startTask(single: Observable<D>, onNext: Consumer<in D>, onError: Consumer<in Throwable>) {
        mCompositeDisposable = (mCompositeDisposable ?: CompositeDisposable()).also {
            it.add(
                single.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(onNext, onError)
            )
        }
    }

}
