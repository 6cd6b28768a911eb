/*
 * Uploads a local picture and then looks up goods from it for the attached view. uploadFile shows
 * loading and hands the path to ApiHelper.uploadImagesToQiniu. On success, the result string goes
 * to startRecog, which sends it as img to getTBPicScan. Every recognition outcome hides loading
 * and calls onRecogResult with that same string, so attachView must come before either call or the
 * results are dropped.
 */
package com.app.mall.presenter

import android.content.Context
import app.dorriro.trade.auth.ApiHelper
import app.base.main.presenter.BasePresenter
import com.app.mall.MallApp
import com.app.mall.contract.TBPicRecogGoodsContract
import com.frame.common.entity.TBRecogGoodsEntity
import com.frame.core.entity.SingParmWithId
import com.frame.core.http.bean.BaseResponse
import io.reactivex.functions.Consumer

/**
 * 实际的Persenter
 *
 */
class TBRecogResultPresenterImpl : BasePresenter(), TBPicRecogGoodsContract.TBRecogResultPresenter {

    var mView: TBPicRecogGoodsContract.TBRecogResultView? = null
    var targetFilePath: String? = null

    /**
     * Runs with the upload helper's result string when reached through uploadFile. That string is
     * stored and echoed back with the goods, so the view can pair results with the image.
     */
    override fun startRecog(filePath: String) {
        targetFilePath = filePath

        val apiService = MallApp.instance.service

        val ids = SingParmWithId()
        ids.img = filePath
        val fetch = apiService.getTBPicScan(ids)
        val onNext = Consumer { respond: BaseResponse<List<TBRecogGoodsEntity>> ->
            mView?.hideLoading()
            mView?.onRecogResult(respond.data, filePath)
        }
        val onError = Consumer { throwable: Throwable ->
            mView?.hideLoading()
            // On failure, the view still receives an empty list along with the path, so the result
            // screen is always fed before the toast.
            mView?.onRecogResult(arrayListOf(), filePath)
            mView?.showToast(throwable.message)
        }

        startTask(fetch, onNext, onError)
    }

    /**
     * Loading shown here is hidden by the upload error handler or by startRecog's callbacks. A
     * successful upload leaves it visible while recognition runs.
     */
    override fun uploadFile(context: Context, filePath: String) {
        mView?.showLoading()
        val urlStringList = arrayListOf<String>()
        urlStringList.add(filePath)

        // uploads the picture first, then recognizes goods from the returned address
        ApiHelper.uploadImagesToQiniu(
                context, urlStringList,
                Consumer { result: String ->
                    startRecog(result)
                }, Consumer { throwable: Throwable ->
            mView?.hideLoading()
            mView?.showToast(throwable.message)
        })
    }

    override fun attachView(view: TBPicRecogGoodsContract.TBRecogResultView?) {
        mView = view
    }
}
