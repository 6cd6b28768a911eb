/*
 * Sends an image path to a recognition endpoint and passes the matched goods to the attached view.
 * `uploadFile` can first upload a local file and then feed the upload's result into `startRecog`.
 * `attachView` must be called first, or every view callback is silently skipped.
 */
package com.frame.common.presenter

import android.content.Context

import com.frame.common.contract.ScanTBPicRecogGoodsContract
import com.frame.common.entity.TBRecogGoodsEntity
import com.frame.common.http.CommonServerApi
import com.frame.core.entity.SingParmWithId
import com.frame.core.http.RetrofitUtil

import io.reactivex.functions.Consumer

import java.util.ArrayList

import app.dorriro.trade.auth.ApiHelper
import app.base.main.presenter.BasePresenter

class ScanTBRecogResultPresenterImpl : BasePresenter(),
    ScanTBPicRecogGoodsContract.TBRecogResultPresenter {

    /**
     * Null until `attachView` runs; all view calls use safe calls, so results arriving while no
     * view is attached are dropped.
     */
    var mView: ScanTBPicRecogGoodsContract.TBRecogResultView? = null

    override fun startRecog(targetFilePath: String) {
        var api = RetrofitUtil.getInstance().createApi(CommonServerApi::class.java)
        var bean = SingParmWithId()
        bean.setImg(targetFilePath)
        startTask(api.getTBPicScan(bean),Consumer { t->
            mView?.hideLoading()
            // The response data is cast to a list and asserted non-null before reaching the view.
            mView?.onRecogResult((t.data as List<TBRecogGoodsEntity>?)!!,targetFilePath)
        },Consumer { t->
            mView?.hideLoading()
            // On failure the view still gets `onRecogResult`, with an empty list, so both paths
            // deliver a result; the toast carries the error message.
            mView?.onRecogResult(ArrayList(),targetFilePath)
            mView?.showToast(t.message)
        })
    }

    // Uploads the image first, then runs recognition on the returned path
    override fun uploadFile(context: Context, filePath: String) {
        var files = ArrayList<String>()
        files.add(filePath)

        // The value returned on a successful upload becomes the path sent for recognition; on
        // upload failure only a toast is shown.
        ApiHelper.uploadImagesToQiniu(context,files,Consumer { t->
            startRecog(t)
        },Consumer { t->
            mView?.showToast(t.message)
        })
    }

    override fun attachView(view: ScanTBPicRecogGoodsContract.TBRecogResultView?) {
        mView = view
    }

}
