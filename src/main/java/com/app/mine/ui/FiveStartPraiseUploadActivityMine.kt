/*
 * Lets the user pick one review screenshot, preview it and submit it for checking in two presenter
 * round trips. Submitting sends the local file paths to uploadFiles. The presenter answers through
 * fileSuccess with the uploaded path, which is then wrapped in a FivePraiseBackParm and passed to
 * uploadDatas. onSuccess closes the screen once that second call succeeds. fileList is the state
 * shared by the picker result, the delete button and the submit handler.
 */
package com.app.mine.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.app.mine.R
import com.app.mine.contract.FiveStartPraiseContract
import com.app.mine.entity.FivePraiseBackParm
import com.app.mine.presenter.FiveStartPraisePresenter
import com.frame.common.utils.ad.TTAdManagerHolder
import com.frame.core.base.BaseApp
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.PicturesSelectorUtil
import com.frame.core.utils.ToastUtil
import com.frame.core.utils.setFastClickInterceptListeners
import com.frame.core.widget.CustomRoundAngleImageView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia

class FiveStartPraiseUploadActivityMine : BaseMineAppActivity<FiveStartPraisePresenter>(), FiveStartPraiseContract.View {

    companion object {
        @JvmStatic
        fun actionStart(context: Context) {
            context.startActivity(Intent(context, FiveStartPraiseUploadActivityMine::class.java))
        }
    }

    /**
     * Filled only from the picker result and emptied only by the delete button. The upload button
     * stays hidden until delete clears the list, so the list normally holds a single pick's
     * results.
     */
    var fileList = ArrayList<LocalMedia>()
    /**
     * Remembers the path returned by the file upload before the data request is sent.
     */
    private var path: String? = null

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_five_start_parise_teach_upload
    }


    override fun initUIView() {
        super.initUIView()
        setTitleText("上传五星好评")

        this.findViewById<TextView>(R.id.tvApp)?.text = TTAdManagerHolder.getAppName(BaseApp.getInstance())

        // The submit action sits in the title bar rather than in the layout body.
        setRightBlackTitleText("提交审核", View.OnClickListener {
            // With nothing picked, the user only gets a toast and no request is made.
            if (fileList.isEmpty()) {
                ToastUtil.showShortToast(this, "请上传好评截图")
                return@OnClickListener
            } else {
                var list = ArrayList<String>()
                fileList.forEach {
                    // Each picked file sends its compressed copy when one exists and otherwise its
                    // original path. For example, an item with an empty compressPath contributes
                    // its path.
                    if (it.compressPath.isNullOrEmpty()) {
                        list.add(it.path)
                    } else {
                        list.add(it.compressPath)
                    }
                }
                // If the presenter is null, the tap does nothing.
                mPresenter?.uploadFiles(mContext, list)
            }
        })

        onClickListener()
    }

    private fun onClickListener() {
        this.findViewById<TextView>(R.id.tvUpload)?.setFastClickInterceptListeners {
            // The picked images come back through onActivityResult with
            // PictureConfig.CHOOSE_REQUEST.
            PicturesSelectorUtil.chooseBottomSheetDialog(this, 1, "选择图片")
        }
        // Resets the screen to its empty state: it clears the preview, shows the upload button
        // again and empties the list, so the next submit shows the toast.
        this.findViewById<ImageView>(R.id.ivDelete)?.setOnClickListener {
            this.findViewById<CustomRoundAngleImageView>(R.id.ivLoad)?.setImageResource(0)
            this.findViewById<ImageView>(R.id.ivDelete)?.visibility = View.GONE
            this.findViewById<TextView>(R.id.tvUpload)?.visibility = View.VISIBLE
            fileList.clear()
        }

    }


    private fun updataFileView() {
        this.findViewById<TextView>(R.id.tvUpload)?.visibility = View.GONE
        this.findViewById<ImageView>(R.id.ivDelete)?.visibility = View.VISIBLE
        // The preview uses the first item's original path, not its compressed copy.
        GlideImageUtil.loadCenterCropImage(mContext, fileList.get(0).path, this.findViewById<CustomRoundAngleImageView>(R.id.ivLoad))

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful picker results are handled; a cancelled pick leaves the current
        // selection unchanged.
        if (RESULT_OK == resultCode) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> { // 图片选择
                    // 图片选择结果回调
                    val images = PictureSelector.obtainMultipleResult(data)
                    if (images != null) {
                        fileList.addAll(images)
                        updataFileView()
                    }
                }
            }
        }
    }

    /**
     * Reached after uploadDatas succeeds, which ends the flow.
     */
    override fun onSuccess() {
        ToastUtil.showShortToast(this, "上传成功")
        finish()
    }

    override fun fileSuccess(filePath: String?) {

        // A null or empty path stops the flow with an error toast, and no data request is sent.
        if (filePath.isNullOrEmpty()) {
            showToast("文件上传异常")
            return
        } else {
            path = filePath
            mPresenter?.let {
                var parm = FivePraiseBackParm()
                parm.img = filePath
                it.uploadDatas(parm)
            }
        }
    }

    override fun createPresenter(): FiveStartPraisePresenter {
        return FiveStartPraisePresenter()
    }
}
