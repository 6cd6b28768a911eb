/*
 * Lets the view submit a five-star praise feedback record and upload local image files. Each stage
 * reports back through the contract view. Uploading is one RxJava chain. It fetches an upload
 * token and keeps it in the token field, compresses the images with Luban, puts each file through
 * a Qiniu UploadManager, and passes the joined keys to fileSuccess on the main thread. attachView
 * must run before either upload method. detachView disposes the upload chain and clears the view,
 * so callbacks that still arrive skip it.
 */
package com.app.mine.presenter

import android.content.Context
import com.app.mine.MineApp
import com.app.mine.contract.FiveStartPraiseContract
import com.app.mine.entity.FivePraiseBackParm
import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.LoginRequestParams
import com.frame.core.http.bean.BaseResponse
import com.frame.core.utils.SPUtils
import com.luck.picture.lib.compress.Luban
import com.luck.picture.lib.entity.LocalMedia
import com.qiniu.android.storage.UploadManager
import app.base.main.config.HostConfig
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File

class FiveStartPraisePresenter() : BaseAppPresenter(), FiveStartPraiseContract.Presenter {

    private var mView: FiveStartPraiseContract.View? = null

    var token: String? = null

    private var uploadDisposable: Disposable? = null
    /**
     * Both outcomes hide the loading indicator. Only a response whose isOk is true counts as
     * success; any other response shows its message as a toast.
     */
    fun uploadDatas(feedback: FivePraiseBackParm) { //数据提交
        mView?.showLoading()
        startTask(MineApp.instance.service.uploadFiveStarPraise(feedback),
                Consumer { t: BaseResponse<Any> ->
                    mView?.hideLoading()
                    if (t.isOk)
                        mView?.onSuccess()
                    else mView?.showToast(t.message)
                },
                Consumer { t: Throwable ->
                    run {
                        // The check skips the view when a failure arrives after detachView has
                        // cleared it.
                        if (mView != null) {
                            mView?.hideLoading()
                            mView?.showToast(t.message)
                        }
                    }
                })
    }

    fun uploadFiles(context: Context, fileList: List<String>) {
        // This is reset on every call and overwritten once the token response succeeds, so the
        // upload step uses the token fetched by this call.
        token = ""
        // attachView must have been called first, or the non-null assertion throws.
        mView!!.showLoading()
        val params = LoginRequestParams()
        params.language = SPUtils.get("language", "") as String
        // The chain is kept so detachView can dispose it. A second call replaces the reference to
        // the earlier chain.
        uploadDisposable = MineApp.instance.service.getQiNiuToken(params)
                .flatMap { response ->
                    Observable.create { emitter: ObservableEmitter<List<File>> ->
                        // 说明成功
                        if (response.isOk) {
                            // The token is stored in the field because the next flatMap reads it
                            // when it puts each file.
                            token = response.data
                            //图片解析完毕发送压缩集合
                            emitter.onNext(Luban.with(context).loadMediaData<LocalMedia>(fileList.map { LocalMedia().apply { path = it; realPath = it } }).get().map { File(it.compressPath) })
                        }else{
                            // A failed token response ends the chain here. No file is compressed
                            // or uploaded, and the error consumer shows the message.
                            emitter.onError(Throwable(response.message))
                        }
                    }

                }
                .flatMap { list ->
                    run {
                        // Emits once, after every callback has come back: the successful keys, or
                        // an error when none succeeded; a failed file still counts as finished but
                        // adds no key, and the stream never completes.
                        Observable.create { emitter: ObservableEmitter<String> ->
                            val uploadManager = UploadManager(HostConfig.getUploadConfiguration())
                            // This collects each successful key followed by a comma. With keys a
                            // and b it holds "a,b,", and the last comma is cut before emitting,
                            // which gives "a,b".
                            val sb = StringBuffer()
                            // [0] = number of files, [1] = number of finished uploads
                            val arr = intArrayOf(list.size,0)
                            // All puts start in this loop. Results are gathered in the callbacks,
                            // not here.
                            for ((index, file) in list.withIndex()) {
                                // The key is built from the current time in milliseconds and the
                                // file's position, so files queued in one millisecond stay distinct.
                                uploadManager.put(file, "Android" + System.currentTimeMillis() + "_" + index + ".png", token,
                                        { s, info, jsonObject ->
                                            arr[1]++
                                            if (info.isOK) {
                                                val qinyun = SPUtils.get("QI_NIU_YUN_TOKEN", "") as String
                                                sb.append(s).append(",")
                                            }
                                            // Only the callback that brings the finished count up
                                            // to the file count can emit, and only while the chain
                                            // is not disposed. With three files, the third
                                            // callback to return decides the result.
                                            if (arr[0] == arr[1] && !emitter.isDisposed){
                                                if (sb.isNotEmpty()) emitter.onNext(sb.substring(0, sb.length - 1))
                                                else emitter.onError(Throwable(info.error))
                                            }
                                        }, null)
                            }
                        }
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    if (mView != null) {
                        mView?.hideLoading()
                        mView?.fileSuccess(it)
                    }
                }, Consumer {
                    if (mView != null) {
                        mView?.hideLoading()
                        mView?.showToast(it.message)
                    }
                })
    }

    override fun attachView(view: FiveStartPraiseContract.View?) {
        mView = view
    }

    override fun detachView() {
        // Disposing first stops the upload chain from delivering to a view that is being dropped.
        uploadDisposable?.dispose()
        mView = null
        super.detachView()
    }
}
