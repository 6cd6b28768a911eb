/*
 * Shows a non-cancelable, centered update prompt built from an UpdateEntity and an install type
 * passed as fragment arguments. newInstance stores both in a Bundle and shows the fragment at
 * once. onCreateDialog builds the window, and initView reads the arguments back, fills the title
 * and release notes, and wires the buttons. Taps and dismissal go to the OnUpdateDialogCallback,
 * and the caller pushes download progress back through updataProgress.
 */
package com.frame.common.widget

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.frame.common.R
import com.frame.core.base.BaseAppDialog
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.UpdateEntity
import com.frame.core.utils.ShapeUtils

class UpdaterDialogFragment : BaseAppDialog() {
    private var entity: UpdateEntity? = null
    var tvProgress: TextView? = null
    var progressBar: ProgressBar? = null
    private var installType = 0

    private fun initView(dialog: Dialog) {
        // Throws if arguments is null, so the fragment must come from newInstance; a null entity
        // leaves the content empty and the title ending in "null".
        entity = arguments!!.getSerializable("data") as UpdateEntity?
        installType = arguments?.getInt("type", 0) ?: 0
        val tvTitle = dialog.findViewById<TextView>(R.id.tv_title)
        val tvContent = dialog.findViewById<TextView>(R.id.tv_content)
        val llyProgressContainer = dialog.findViewById<LinearLayout>(R.id.lly_progress)
        val tvNext = dialog.findViewById<TextView>(R.id.tv_next)
        tvProgress = dialog.findViewById(R.id.tv_progress)
        val tvUpdate = dialog.findViewById<TextView>(R.id.tv_update)
        progressBar = dialog.findViewById(R.id.progressBar)
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeTvColor(tvProgress, 1)
            ShapeUtils.changeViewBackground(progressBar, 4, 22)
        }
        tvTitle.text = "新版本上线啦" + entity?.versionNo
        // Joins each contentList item's content with newlines, e.g. items A and B give "A\nB"; a
        // null content becomes the text "null".
        var text = ""
        if (entity?.contentList?.isNotEmpty() == true) {
            for (i in 0 until entity?.contentList?.size!!) {
                if (i == 0) {
                    text = entity?.contentList?.get(0)?.content.toString() + ""
                } else {
                    text = (text + "\n" + entity?.contentList?.get(i)?.content.toString())
                }
            }
        }
        tvContent.text = text
        // INVISIBLE keeps the space but hides the skip button when compelStatus is 1.
        tvNext?.visibility = if (entity?.compelStatus == 1) View.INVISIBLE else View.VISIBLE
        tvNext?.setOnClickListener {
            dialog.dismiss()
            onSuccessClickListener?.onCancle()
        }
        // Type 1 only hands the link to onSuccess and leaves the dialog unchanged; any other type
        // switches to the progress layout.
        if (installType == 1) {
            tvUpdate.text = "免流量安装"
            tvUpdate.setOnClickListener {
                onSuccessClickListener?.onSuccess(entity?.link)
            }
        } else {
            tvUpdate?.setOnClickListener {
                tvNext?.text = "后台下载"
                llyProgressContainer.visibility = View.VISIBLE
                tvUpdate?.visibility = View.GONE
                tvNext?.visibility = View.GONE
                onSuccessClickListener?.onSuccess(entity?.link)
                // The dialog stays open to show progress only when downloadShow is 1.
                if (BaseInfo.getInstance().sysInfo.downloadShow != 1) {
                    dismiss()
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(context!!, R.style.BottomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.common_fragment_dialog_update)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window
        val lp = window?.attributes
        lp?.gravity = Gravity.CENTER
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // The progress views are looked up here, so until the dialog is created, updataProgress
        // changes nothing.
        initView(dialog)
        return dialog
    }

    companion object {
        @JvmStatic
        fun newInstance(
            manager: FragmentManager,
            entity: UpdateEntity?,
            installType: Int = 0,
        ): UpdaterDialogFragment =
            UpdaterDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("data", entity)
                    putInt("type", installType)
                }
                isCancelable = false
                // show commits a transaction that runs later, so a listener set on the returned
                // instance is normally in place before the buttons are wired.
                show(manager, "")
            }
    }

    private var onSuccessClickListener: OnUpdateDialogCallback? = null

    interface OnUpdateDialogCallback {
        fun onSuccess(url: String?)

        fun onDismiss(){}
        fun onCancle(){}
    }

    /**
     * Runs for every dismissal, including the skip button and the auto-close after a download
     * starts.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onSuccessClickListener?.onDismiss()
    }

    fun setOnSuccessClickListener(onSuccessClickListener: OnUpdateDialogCallback): UpdaterDialogFragment {
        this.onSuccessClickListener = onSuccessClickListener
        return this
    }

    fun updataProgress(progress: Int) {
        progressBar?.visibility = View.VISIBLE
        // Clamps to 100, e.g. 130 shows 100%; negative values pass through unchanged.
        if (progress >= 100) {
            progressBar?.progress = 100
            tvProgress?.text = "100%"
        } else {
            progressBar?.progress = progress
            tvProgress?.text = "${progress}%"
        }

    }


}
