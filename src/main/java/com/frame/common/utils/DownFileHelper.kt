/*
 * Runs an APK update. showNewVerInfo checks whether a complete package is already stored. If so,
 * it offers to install it; if not, it downloads automatically on Wi-Fi or shows a dialog that
 * either downloads in the background or opens the link in a browser. downLoadFile runs one
 * ApkDownloadTask at a time, forwards progress to the caller and to a progress notification, and
 * hands the finished file, or null on failure or cancel, to the result consumer. onFileDownFinish
 * then installs that file. The shared updaterDialogFragment field ties these steps together and is
 * cleared when a dialog is dismissed.
 */
package com.frame.common.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.download.ApkDownloadTask
import app.download.DownloadCallback
import com.frame.common.widget.UpdaterDialogFragment
import com.frame.common.widget.UpdaterDialogFragment.OnUpdateDialogCallback
import com.frame.core.base.BaseApp
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.UpdateEntity
import com.frame.core.utils.FileUtil
import com.frame.core.utils.NetworkUtil
import com.frame.core.utils.PackageUtils
import com.frame.core.utils.SDCardPaths
import io.reactivex.functions.Consumer
import java.io.File

object DownFileHelper {
    /**
     * Overwritten on every downLoadFile call, including calls that return early because a download
     * is already running.
     */
    private var proCallback: Consumer<Int>? = null
    private var resultCallback: Consumer<File?>? = null
    private var downLoadAsyncTask: ApkDownloadTask? = null
    /**
     * True from task start until its success, failure or cancel callback, and while true a second
     * download is not started.
     */
    private var isLoading = false
    /**
     * Dialog currently shown, if any; onFileDownFinish reuses it and the dialog callbacks reset it
     * to null on dismiss.
     */
    private var updaterDialogFragment: UpdaterDialogFragment? = null
    /**
     * Full path of the APK being downloaded, read by the task callbacks.
     */
    private var downLoadApkApth: String = ""

    fun onFileDownFinish(context: Context?, file: File?) {
        // A null file means the download failed or was cancelled, so nothing is shown or
        // installed.
        if (file != null) {
            // If the update dialog is still referenced, close it and install at once; otherwise
            // open an install dialog (mode 1) so the user confirms.
            if (null != updaterDialogFragment) {
                updaterDialogFragment?.dismiss()
                PackageUtils.installApk(context, file)
            } else {
                // The cast requires the context to be a FragmentActivity.
                val fm = (context as FragmentActivity).supportFragmentManager
                updaterDialogFragment =
                    UpdaterDialogFragment.newInstance(fm, PackageUtils.updateEntity, 1)
                        .setOnSuccessClickListener(object : OnUpdateDialogCallback {
                            override fun onSuccess(url: String?) {
                                PackageUtils.installApk(context, file)
                            }

                            override fun onDismiss() {
                                super.onDismiss()
                                // Clearing the field lets a later finished download open a new
                                // dialog instead of reusing a dismissed one.
                                updaterDialogFragment = null
                            }

                            override fun onCancle() {
                            }
                        })
            }

        }
    }


    fun downLoadFile(
        dataEntity: UpdateEntity?,
        progressConsumer: Consumer<Int>,
        resultConsumer: Consumer<File?>
    ) {
        // Stored before the isLoading check, so a call during a running download only replaces
        // these fields and starts nothing.
        proCallback = progressConsumer
        resultCallback = resultConsumer
        if (isLoading) {
            return
        }
        val context = BaseApp.getInstance().applicationContext
        // Name is the last path segment of the link, e.g. "files/app-v2" gives "app-v2", then
        // "app-v2.apk"; a null entity or link gives ".apk".
        var fileName: String = dataEntity?.link?.split("/")?.last() ?: ""
        // The check matches ".apk" anywhere in the name, not only at the end.
        if (!fileName.contains(".apk")) {
            fileName = "$fileName.apk"
        }
        val savePath =
            SDCardPaths.getFileApkPath(BaseApp.getInstance())
        val folder = File(savePath)
        if (!folder.exists()) {
            folder.mkdirs()
        }
        // No separator is added here, so savePath must already end with one for the file to land
        // inside the folder.
        downLoadApkApth = savePath + fileName

        downLoadAsyncTask = ApkDownloadTask(object : DownloadCallback() {
            override fun onSuccess() {
                isLoading = false
                downLoadAsyncTask = null
                // Success reports the file at downLoadApkApth and marks the notification complete
                // at 100.
                resultConsumer.accept(File(downLoadApkApth))
                ToActivityUtils.showDownLoadProgress(context, 100, true, downLoadApkApth)
            }

            override fun onFailed() {
                isLoading = false
                downLoadAsyncTask = null
                resultConsumer.accept(null)
            }

            // Cancel is handled like failure, and the consumer receives null.
            override fun onCancle() {
                isLoading = false
                resultConsumer.accept(null)
                downLoadAsyncTask = null
            }

            override fun onProgress(progress: Int) {
                // Each value goes to the caller and to the notification, which is flagged finished
                // once progress reaches 100.
                progressConsumer.accept(progress)
                ToActivityUtils.showDownLoadProgress(
                    context,
                    progress,
                    progress >= 100,
                    downLoadApkApth
                )
            }

        }, context)
        // Passes the link (null when the entity is null) and the computed file name to the task.
        downLoadAsyncTask?.execute(dataEntity?.let { it.link }, fileName)
        isLoading = true
    }

    /**
     * @param downLoadConsumer 点取消回调通知上层继续显示
     * 判断本地是否有新的APK包存在
     */
    fun showNewVerInfo(
        activity: FragmentActivity,
        needWifiAuto: Boolean,
        downLoadConsumer: Consumer<Boolean>?
    ) {
        val updataEntity =
            PackageUtils.updateEntity
        // Nothing happens when no update entity is known.
        if (updataEntity != null) {
            var link = updataEntity.link

            // Same naming rule as downLoadFile: last segment of the link, with ".apk" appended if
            // missing.
            link =  if(link==null) ""
            else link.split("/").last()

            if (!link.contains(".apk")) link = "$link.apk"
            val apkFile =
                File(SDCardPaths.getFileApkPath(BaseApp.getInstance()) + "/" + link)
            val packageSize = updataEntity.packageSize
            // A stored file counts as complete only with a positive expected size and a file at
            // least that large; e.g. packageSize 5000 with a 4999-byte file falls through to the
            // download branch.
            if (apkFile.exists()
                && packageSize > 0
                && 1 <= packageSize && FileUtil.getFileSize(
                    apkFile
                ) >= packageSize
            ) {
                //已经有新安装包文件存在
                updaterDialogFragment = UpdaterDialogFragment.newInstance(
                    activity.supportFragmentManager,
                    updataEntity,
                    1
                ).setOnSuccessClickListener(object : OnUpdateDialogCallback {
                    override fun onSuccess(url: String?) {
                        updaterDialogFragment?.dismiss()
                        PackageUtils.installApk(activity, apkFile)
                    }

                    override fun onDismiss() {
                        super.onDismiss()
                        updaterDialogFragment = null
                    }

                    override fun onCancle() {
                        // Cancelling the install dialog tells the caller to carry on.
                        downLoadConsumer?.accept(true)
                    }
                })
            } else {
                // On Wi-Fi with needWifiAuto set, downloads without opening a dialog; progress
                // only reaches a dialog if one is still referenced, and the caller is told to
                // continue at once.
                if (needWifiAuto && NetworkUtil.isWifiConnected(activity)) {
                    downLoadFile(updataEntity, Consumer { updaterDialogFragment?.updataProgress(it) }, Consumer {
                        onFileDownFinish(activity, it)
                    })

                    downLoadConsumer?.accept(true)
                } else {
                    // Otherwise show the download dialog (mode 0).
                    updaterDialogFragment = UpdaterDialogFragment.newInstance(
                        activity.supportFragmentManager,
                        updataEntity,
                        0
                    ).setOnSuccessClickListener(object :
                        OnUpdateDialogCallback {
                        override fun onSuccess(url: String?) {
                            val baseInfo =BaseInfo.getInstance()
                            // Unless the system info sets downloadShow to 1, the caller is told to
                            // continue as soon as the user accepts.
                            if (baseInfo.sysInfo.downloadShow != 1) {
                                downLoadConsumer?.accept(true)
                            }
                            //选择后台更新方式
                            if (updataEntity.downloadType == 1) {
                                downLoadFile(updataEntity, Consumer { updaterDialogFragment?.updataProgress(it) }, Consumer {
                                    onFileDownFinish(activity, it)
                                    if (it==null){
                                        downLoadConsumer?.accept(true)
                                    }
                                })
                            } else {
                                val uploadUrl =
                                    if (url?.contains("http") == true) url else "http://$url"
                                val intent = Intent()
                                intent.action = Intent.ACTION_VIEW
                                val httpUrl: Uri = Uri.parse(uploadUrl)
                                intent.data = httpUrl
                                activity.startActivity(intent)
                            }
                        }

                        override fun onDismiss() {
                            // Clears the shared reference so later callbacks do not touch this
                            // dialog.
                            updaterDialogFragment = null
                        }

                        override fun onCancle() {
                            super.onCancle()
                            // Cancelling lets the caller continue with what it was showing.
                            downLoadConsumer?.accept(true)
                        }
                    })
                }
            }
        }
    }
}
