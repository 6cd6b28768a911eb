/*
 * Dialog fragment that downloads a video from a URL into the app's storage directory and shows its
 * progress until the download ends. newInstance puts the URL in the arguments under "content" and
 * shows the fragment at once. onCreateDialog builds a dialog that cannot be cancelled and calls
 * initView, which starts an ApkDownloadTask whose callbacks update the progress bar and the hint
 * texts. The success, failure and cancel callbacks each clear the task field before dismissing, so
 * onDestroy only cancels a task that is still running.
 */
package com.app.mall.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.app.mall.R
import com.frame.core.base.BaseApp
import com.frame.core.utils.FileComUtils
import com.frame.core.utils.SDCardPaths
import com.frame.core.utils.ToastUtil
import com.frame.core.widget.AbHorizontalProgressBar

import java.io.File
import java.util.Objects

import app.download.ApkDownloadTask
import app.download.DownloadCallback

/**
 * 视频下载
 */
class DownloadVideoFragment : DialogFragment() {

    private var downLoadAsyncTask: ApkDownloadTask? = null

    private var onSuccessClickListener: OnSuccessClickListener? = null

    companion object {
        /**
         * 创建实例
         * @param manager FragmentManager 对象
         * @return 实例
         */
        fun newInstance(manager: FragmentManager, url: String?): DownloadVideoFragment {
            // The URL is stored under "content", the same key initView reads it from.
            val args = Bundle()
            args.putString("content", url)
            val fragment = DownloadVideoFragment()
            fragment.arguments = args
            // Shown with an empty tag before the fragment is returned, so a caller adds any
            // listener only after show has been called.
            fragment.show(manager, "")
            return fragment
        }
    }

    @SuppressLint("CheckResult")
    private fun initView(dialog: Dialog) {
        val url: String? = arguments?.getString("content")

        val horizontalProgressBar: AbHorizontalProgressBar = dialog.findViewById(R.id.horizontalProgressBar)
        horizontalProgressBar.setFillColors(intArrayOf(-261320, -48237))
        var absFilePath = SDCardPaths.getAbsFilePath(BaseApp.instance)
        // Creates the download directory, with any missing parents, if it does not exist yet.
        val file = File(absFilePath)
        if (!file.exists()) {
            file.mkdirs()
        }

        // Names the file after the current time in milliseconds, for example a value of 1234 gives
        // "1234.mp4", so later downloads get new names.
        val fileName: String? = "${System.currentTimeMillis().toString()}.mp4"
        downLoadAsyncTask = ApkDownloadTask(object : DownloadCallback() {

            /**
             * 下载进度
             */
            override fun onProgress(progress: Int) {
                // The views are looked up again on each progress call; a progress of 42 shows
                // "42%" in one hint and "42/100" in the other.
                val horizontalProgressBar: AbHorizontalProgressBar = dialog.findViewById(R.id.horizontalProgressBar)
                horizontalProgressBar.progress = progress

                val tvHint1: TextView = dialog.findViewById(R.id.tvHint1)
                tvHint1.text = "$progress%"

                val tvHint2: TextView = dialog.findViewById(R.id.tvHint2)
                tvHint2.text = "$progress/100"
            }

            /**
             * 下载成功
             */
            override fun onSuccess() {
                downLoadAsyncTask = null
                // The toast names only the directory, while the media scan gets the directory
                // string joined directly with the file name.
                ToastUtil.showShortToast(context, "已保存至SD卡:" + file.absolutePath)
                FileComUtils.notifySystemLoadBitmap(BaseApp.instance.applicationContext, File(absFilePath + fileName))

                dialog.dismiss()
            }

            /**
             * 下载失败
             */
            override fun onFailed() {
                downLoadAsyncTask = null
                dialog.dismiss()
            }

            /**
             * 取消下载
             */
            override fun onCancle() {
                downLoadAsyncTask = null
                dialog.dismiss()
            }

        }, context)

        // The task takes the URL first and the file name second; a null URL is passed on as it is.
        downLoadAsyncTask!!.execute(url, fileName)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The !! throws if the fragment has no context, that is, when it is not attached.
        val dialog = context?.let { Dialog(it, R.style.BottomDialog) }!!
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.mall_fragment_hdk_dowload)
        // Not cancelable by back press or outside touch, so the dialog only closes once the
        // download ends.
        dialog.setCancelable(false)
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        val window = Objects.requireNonNull(dialog.window!!)
        // Centres the window, stretches it to full width and lets its height fit the content.
        val params = window.attributes
        params.gravity = Gravity.CENTER
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Must run after setContentView, because initView finds the progress bar in the dialog's
        // layout.
        initView(dialog)
        return dialog
    }

    override fun onDestroy() {
        // Cancels a download that is still running when the fragment is destroyed; finished tasks
        // have already set the field to null, so they are not cancelled.
        downLoadAsyncTask?.cancel()
        downLoadAsyncTask = null
        super.onDestroy()
    }

    fun setOnSuccessClickListener(onSuccessClickListener: OnSuccessClickListener?) {
        this.onSuccessClickListener = onSuccessClickListener
    }

    interface OnSuccessClickListener {
        fun OnSaveVideo(code: String)
    }
}
