/*
 * Loads a video list for the attached view. selectUserVideoList tags the request with a device
 * brand label, runs it through startTask and hands the result to the view. attachView sets mView
 * and detachView clears it. Every callback uses safe calls, so results arriving after detach are
 * dropped.
 */
package com.frame.common.presenter

import com.frame.common.base.BaseAppPresenter
import com.frame.common.contract.AppWidgetVideoPlayContract
import com.frame.common.entity.AppWidgetVideoEntity
import com.frame.common.entity.AppWidgetVideoParams
import com.frame.common.http.CommonServerApi
import com.frame.core.http.RetrofitUtil
import com.frame.core.http.bean.BaseResponse
import com.frame.core.utils.DeviceUtils
import io.reactivex.functions.Consumer

/**
 *@description 视频广告播放
 */
class AppWidgetVideoPlayPresenter : BaseAppPresenter(), AppWidgetVideoPlayContract.Presenter {

    var mView: AppWidgetVideoPlayContract.View? = null

    override fun attachView(view: AppWidgetVideoPlayContract.View?) {
        mView = view
    }

    override fun detachView() {
        mView = null
        super.detachView()
    }

    override fun selectUserVideoList() {
        mView?.showLoading()
        val api = RetrofitUtil.getInstance().createApi(CommonServerApi::class.java)
        val params = AppWidgetVideoParams()
        // The first matching brand wins, and a device that matches none sends the default label.
        params.videoType = if (DeviceUtils.isHuawei()) "华为" else if (DeviceUtils.isXiaomi()) "小米" else if (DeviceUtils.isOppo()) "oppo" else if (DeviceUtils.isVivo()) "vivo" else "其他"
        // Both a non-ok response and a thrown error end in getList(null), so the view must treat
        // null as a failed load. hideLoading runs first on each path.
        startTask(api.selectUserVideoList(params), Consumer<BaseResponse<List<AppWidgetVideoEntity>>> {
            mView?.hideLoading()
            if (it.isOk()) {
                mView?.getList(it.data)
            } else {
                mView?.getList(null)
            }
        }, Consumer<Throwable> {
            mView?.hideLoading()
            it.printStackTrace()
            mView?.getList(null)
        })
    }
}
