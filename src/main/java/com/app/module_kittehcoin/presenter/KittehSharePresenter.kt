/*
 * Presents a sharing feature: it posts a share, loads paged share lists (everyone's or the user's
 * own), and uploads images. Each request goes to the view held in mView through nullable calls. An
 * upload fetches a token, compresses the chosen files, uploads each one and hands the joined keys
 * to the view on the main thread. The token field is shared between the token request and every
 * upload call. attachView must come first, and detachView drops the view and disposes an upload
 * still in flight.
 */
package com.app.module_kittehcoin.presenter

import android.content.Context
import com.app.module_kittehcoin.app.KittehCoinApp
import com.app.module_kittehcoin.contract.KittehShareListContract
import com.app.module_kittehcoin.entity.KitteCoinShareInsertParams
import com.app.module_kittehcoin.entity.KitteCoinShareListParams
import com.app.module_kittehcoin.entity.KittehShareListResEntity
import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.LoginRequestParams
import com.frame.core.http.bean.BaseResponse
import com.frame.core.utils.SPUtils
import com.luck.picture.lib.compress.Luban
import com.luck.picture.lib.entity.LocalMedia
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import app.base.main.config.HostConfig
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File

class KittehSharePresenter : BaseAppPresenter(), KittehShareListContract.Presenter {
    /**
     * Stays null until attachView and becomes null again after detachView, so every callback uses
     * safe calls and a response that arrives after detach updates nothing.
     */
    private var mView: KittehShareListContract.View? = null
    /**
     * Reset to empty at the start of each upload and filled from the token response; every put in
     * the same batch reads it.
     */
    var token: String? = null
    /**
     * Only the upload chain is kept here, because it is subscribed directly rather than through
     * startTask.
     */
    private var uploadDisposable: Disposable? = null
    override fun attachView(view: KittehShareListContract.View?) {
        mView = view
    }

    override fun detachView() {
        super.detachView()
        // Disposing also makes emitter.isDisposed true, so a late upload callback emits nothing.
        uploadDisposable?.dispose()
        mView = null
    }

    /**
     * This method never calls showLoading; both the response path and the error path only hide it.
     */
    override fun getKittenCoinShareInsert(id: String?, content: String, pics: String?) {
        val params = KitteCoinShareInsertParams()
        params.issueUserId = id
        params.content = content
        params.img = pics
        startTask(KittehCoinApp.instance.service.getKittenCoinShareInsert(params), Consumer<BaseResponse<Any>> {
            mView?.hideLoading()
            if (it.isOk) {
                mView?.submitSuccess()
            } else {
                mView?.showToast(it.message)
            }
        }, Consumer<Throwable> {
            mView?.hideLoading()
            // An error with a null message hides the loading state but shows no toast.
            if (it.message != null) {
                mView?.showToast(it.message!!)
            }
        })
    }

    /**
     * The view gets getKittehCoinList on every outcome: the page's list on success, or null on a
     * non-OK response or an error. An OK response with no data also yields null through the safe
     * calls.
     */
    override fun getKittenShareList(id: String?, pageIndex: Int) {
        val params = KitteCoinShareListParams(id)
        params.setPageIndex(pageIndex)
        startTask(KittehCoinApp.instance.service.getKittenCoinShareList(params), Consumer<BaseResponse<KittehShareListResEntity>> {
            mView?.hideLoading()
            if (it.isOk) {
                mView?.getKittehCoinList(it.data?.list)
            } else {
                mView?.getKittehCoinList(null)
                mView?.showToast(it.message)
            }
        }, Consumer<Throwable> {
            mView?.getKittehCoinList(null)
            mView?.hideLoading()
            if (it.message != null) {
                mView?.showToast(it.message!!)
            }
        })
    }

    /**
     * Same handling as getKittenShareList, but it requests the list of the user's own shares.
     */
    override fun getKittenShareListMy(id: String?, pageIndex: Int) {
        val params = KitteCoinShareListParams(id)
        params.setPageIndex(pageIndex)
        startTask(KittehCoinApp.instance.service.getKittenCoinShareListMy(params), Consumer<BaseResponse<KittehShareListResEntity>> {
            mView?.hideLoading()
            if (it.isOk) {
                mView?.getKittehCoinList(it.data?.list)
            } else {
                mView?.getKittehCoinList(null)
                mView?.showToast(it.message)
            }
        }, Consumer<Throwable> {
            mView?.getKittehCoinList(null)
            mView?.hideLoading()
            if (it.message != null) {
                mView?.showToast(it.message!!)
            }
        })
    }


    fun uploadFiles(context:Context,fileList: MutableList<String>?) {
        // Cleared first so that a failed token request cannot leave an earlier batch's token in
        // place.
        token = ""
        mView?.showLoading()
        val params =LoginRequestParams()
        // The stored language defaults to an empty string and is cast to String.
        params.setLanguage( SPUtils.get("language", "") as String)
        // The first stage turns the token response into compressed files; with subscribeOn(io) the
        // compression runs off the main thread.
        uploadDisposable = KittehCoinApp.instance.service.getQiNiuToken(params).flatMap { response ->
            return@flatMap Observable.create<List<File>> { emitter ->
                if (response.isOk) {
                    token = response.data

                    // Each path becomes a LocalMedia with both path and realPath set; Luban's
                    // get() compresses them synchronously, and each compressPath becomes the File
                    // to upload.
                    val compressFiles = Luban.with(context).loadMediaData<LocalMedia>(fileList?.map { LocalMedia().apply { path = it; realPath = it } })
                        .get().map { File(it.compressPath) }
                    emitter.onNext(compressFiles)
                } else {
                    // A non-OK token response ends the chain here, so no upload starts and the
                    // view toasts the response message.
                    emitter.onError(Throwable(response.message))
                }
            }

        }.flatMap {
            // The second stage uploads every file and emits one string of keys.
            return@flatMap Observable.create(ObservableOnSubscribe<String> { emitter ->
                val uploadManager = UploadManager(HostConfig.getUploadConfiguration())
                val sb = StringBuffer()
                // Keys by file position, so the joined string keeps the chosen order whatever
                // order the uploads finish in.
                val keys = arrayOfNulls<String>(it.size)
                // [0] = number of files, [1] = number of finished uploads
                val uploadCount = intArrayOf(it.size, 0)
                // With no files no callback ever comes, so the empty result is emitted at once.
                if (it.isEmpty()) {
                    emitter.onNext("")
                }
                // The name is built from the current time and the file index, so two files named
                // in the same millisecond still get different names.
                for ((index, item) in it.withIndex()) {
                    uploadManager.put(
                        item, "Android" + System.currentTimeMillis() + "_" + index + ".png", token,
                        UpCompletionHandler { key, info, _ ->
                            uploadCount[1]++
                            if (info.isOK) {
                                val QI_NIU_YUN_TOKEN = SPUtils.get("QI_NIU_YUN_TOKEN", "") as String
                                keys[index] = key
                            }

                            // Emits only after the completion count reaches the file count, so
                            // the view receives every key at once, or an error when none
                            // succeeded. Each key is followed by a comma; failed files are left out.
                            if (uploadCount[0] == uploadCount[1] && !emitter.isDisposed) {
                                keys.forEach { k -> if (k != null) sb.append(k).append(",") }
                                // Trimming removes the trailing comma: for three files where the
                                // second fails, keys are [a, null, c], the buffer holds "a,c," and
                                // "a,c" is emitted. When every upload fails, the error carries the
                                // last callback's info.
                                if (sb.isNotEmpty()) emitter?.onNext(sb.substring(0, sb.length - 1))
                                else emitter.onError(Throwable(info.error))
                            }
                        }, null
                    )
                }

            })
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer <String>{
                // Runs on the main thread; fileSuccess receives the comma-joined keys.
                mView?.hideLoading()
                mView?.fileSuccess(it)
            }, Consumer<Throwable> {
                mView?.hideLoading()
                mView?.showToast(it.message)

            })

    }

}
