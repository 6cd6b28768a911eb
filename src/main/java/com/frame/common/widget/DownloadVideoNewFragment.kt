/*
 * Downloads a single video from a URL into the public DCIM directory while a dialog shows the
 * progress. newInstance stores the URL under the "content" argument and shows the dialog.
 * onCreateDialog builds the window and calls initView, which reads that argument back and starts
 * doDownLoad at once. doDownLoad hands the URL and a derived file name to an ApkDownloadTask. Its
 * callback updates the progress bar and labels, and on success, failure or cancel it clears the
 * task field and dismisses the dialog. Separate helpers read a video's duration and a file's size,
 * and register a file with the media store.
 */
package com.frame.common.widget

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ContentValues
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.frame.common.R
import com.frame.core.base.BaseAppDialog
import com.frame.core.utils.FileComUtils
import com.frame.core.utils.ToastUtil
import com.frame.core.widget.AbHorizontalProgressBar

import java.io.File
import java.io.FileInputStream
import java.util.Objects

import app.download.ApkDownloadTask
import app.download.DownloadCallback

/**
 * Bottom-style dialog that downloads one video into the public DCIM directory and shows percentage
 * progress. It cannot be cancelled by back press or outside touch, so it closes on an empty URL,
 * after a successful download, or when the download fails or is cancelled.
 */
class DownloadVideoNewFragment : BaseAppDialog() {

    /**
     * Holds the dialog built in onCreateDialog; it is assigned in initView.
     */
    private lateinit var dialogs: Dialog
    /**
     * Read from the "content" argument in initView; a null or empty value makes doDownLoad close
     * the dialog without starting a download.
     */
    private var url: String? = null
    private var onSuccessClickListener: OnSuccessClickListener? = null

    fun setOnSuccessClickListener(onSuccessClickListener: OnSuccessClickListener?) {
        this.onSuccessClickListener = onSuccessClickListener
    }

    companion object {
        /**
         * The arguments are attached before show, so the initView call made from onCreateDialog
         * can already read the URL.
         */
        fun newInstance(
            manager: FragmentManager,
            url: String?,
        ): DownloadVideoNewFragment {
            val dialog = DownloadVideoNewFragment()
            val arguments = Bundle()
            arguments.putString("content", url)
            dialog.arguments = arguments
            dialog.show(manager, "")
            return dialog
        }
    }

    interface OnSuccessClickListener {
        fun OnSaveVideo(code: String)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // context!! throws if the fragment is not attached when the dialog is created.
        val dialog = Dialog(context!!, R.style.BottomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.mall_fragment_hdk_new_dowload)
        dialog.setCancelable(false)
        // Both flags are cleared because DialogFragment applies its own isCancelable to the dialog
        // it shows, which would otherwise override dialog.setCancelable.
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)

        val window = dialog.window!!
        val lp = Objects.requireNonNull(window).attributes
        lp.gravity = Gravity.CENTER
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        initView(dialog)
        return dialog
    }

    @SuppressLint("CheckResult")
    private fun initView(dialog: Dialog) {
        dialogs = dialog
        url = arguments?.getString("content")
        // The hex literals exceed the Int range, so Kotlin types them as Long; toInt keeps the low
        // 32 bits, which setFillColors needs as Int values.
        dialog.findViewById<AbHorizontalProgressBar>(R.id.horizontalProgressBar)
            .setFillColors(intArrayOf(0xFFFC0338.toInt(), 0xFFFF4393.toInt()))
        doDownLoad(url, dialog)
    }

    /**
     * Non-null from execute until one of the callbacks or cancelDown clears it.
     */
    private var downLoadAsyncTask: ApkDownloadTask? = null
    private fun doDownLoad(
        pathUrl: String?,
        dialog: Dialog,
    ) {
        if (pathUrl.isNullOrEmpty()) {
            dismiss()
            return
        }
        // The target directory is created if it is missing, before the task is handed the File.
        val fileLoc = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        val dirPath = fileLoc.absolutePath
        val dirFile = File(dirPath)
        if (!dirFile.exists()) {
            dirFile.mkdirs()
        }
        // The file name is the last path segment, so "a/b/clip.mp4?x=1" becomes "clip.mp4?x=1",
        // and a URL with no slash is used whole.
        val fileName = if (pathUrl.contains("/")) {
            pathUrl.split("/").last()
        } else {
            pathUrl
        }
        downLoadAsyncTask = ApkDownloadTask(object : DownloadCallback() {
            override fun onSuccess() {
                downLoadAsyncTask = null
                ToastUtil.showShortToast(context, "已保存至SD卡:${dirFile.absolutePath}")
                // Skipped when the fragment has already lost its context.
                context?.let { FileComUtils.notifySystemLoadBitmap(it, dirFile) }
                // Posting to the main looper runs the dismiss on the UI thread whatever thread
                // calls onSuccess, and the 500 ms delay leaves the toast visible before the dialog
                // closes.
                Handler(Looper.getMainLooper()).postDelayed({
                    dialog.dismiss()
                }, 500L)
            }

            override fun onFailed() {
                // Failure and cancel show a toast and close the dialog, because there is no cancel
                // gesture.
                activity?.runOnUiThread(Runnable {
                    ToastUtil.showShortToast(context, "下载失败")
                })
                Handler(Looper.getMainLooper()).post {
                    dialog.dismiss()
                }
                downLoadAsyncTask = null
            }

            // i is shown both as a percentage and as a fraction of 100, so 42 gives "42%" and
            // "42/100". The views are looked up again on every call.
            override fun onProgress(i: Int) {
                dialog.findViewById<AbHorizontalProgressBar>(R.id.horizontalProgressBar).setProgress(i)
                dialog.findViewById<TextView>(R.id.tvHint1).text = "$i%"
                dialog.findViewById<TextView>(R.id.tvHint2).text = "$i/100"
            }

            override fun onCancle() {
                downLoadAsyncTask = null
                activity?.runOnUiThread(Runnable {
                    ToastUtil.showShortToast(context, "下载取消")
                })
                Handler(Looper.getMainLooper()).post {
                    dialog.dismiss()
                }
            }
        }, context, dirFile)
        // The task gets the URL and file name here, and the target directory through its
        // constructor.
        downLoadAsyncTask?.execute(pathUrl, fileName)
    }

    /**
     * Does nothing when no download is running, because the field is null then.
     */
    fun cancelDown() {
        downLoadAsyncTask?.cancel()
        downLoadAsyncTask = null
    }

    /**
     * Returns whole seconds by integer division, so a duration of 61500 ms gives 61. A null path,
     * missing or non-numeric metadata, or any exception gives 0.
     */
    fun getLocalVideoDuration(filePath: String?): Int {
        if (filePath == null) return 0
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(filePath)
            val metadata = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            val duration = metadata?.toIntOrNull() ?: 0
            duration / 1000
        } catch (e: Exception) {
            e.printStackTrace()
            0
        } finally {
            // Release has its own try, so a failure there cannot replace the value already being
            // returned.
            try {
                retriever.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The same timestamp fills the taken, modified and added dates. The relative-path column is
     * only written on API 29 and above.
     */
    private fun getVideoContentValues(
        paramFile: File,
        paramLong: Long,
    ): ContentValues {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, paramFile.name)
        values.put(MediaStore.Images.Media.DISPLAY_NAME, paramFile.name)
        values.put(MediaStore.Images.Media.MIME_TYPE, "video/mp4")
        values.put(MediaStore.Images.Media.DATE_TAKEN, paramLong)
        values.put(MediaStore.Images.Media.DATE_MODIFIED, paramLong)
        values.put(MediaStore.Images.Media.DATE_ADDED, paramLong)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            values.put(MediaStore.Video.Media.RELATIVE_PATH, paramFile.absolutePath)
        }
        values.put(MediaStore.Images.ImageColumns.SIZE, paramFile.length())
        values.put(MediaStore.Images.ImageColumns.DATA, paramFile.absolutePath)
        return values
    }

    /**
     * Returns 0 when the file does not exist or opening it throws; otherwise returns the stream's
     * available() count.
     */
    private fun getFileSize(file: File): Long {
        return try {
            var fis: FileInputStream? = null
            if (file.exists()) {
                fis = FileInputStream(file)
            }
            fis?.available()?.toLong() ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * Inserts a media-store row for the file, then broadcasts a scanner intent carrying the
     * returned URI. requireContext throws if the fragment is detached.
     */
    private fun scanFile(strRecordFile: File) {
        val contentResolver = requireContext().contentResolver
        val localContentValues = getVideoContentValues(strRecordFile, System.currentTimeMillis())
        val localUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, localContentValues)
        context?.sendBroadcast(Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", localUri))
    }


    var connection: MediaScannerConnection? = null

}
