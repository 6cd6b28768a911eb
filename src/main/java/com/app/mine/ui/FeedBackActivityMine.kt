/*
 * Collects a text and up to three pictures and submits them as one feedback for the question named
 * by extra "id". Picked images accumulate in fileList and are previewed by picAdapter. Submitting
 * first checks the text, then uploads the pictures through the presenter if there are any.
 * fileSuccess feeds the returned address string into submit, which builds the FeedBackParm.
 * onSuccess closes the screen once the presenter reports the feedback saved.
 */
package com.app.mine.ui

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.main.mine.invite.FeedBackPresenterImpl
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mine.R
import com.app.mine.contract.MineContract
import com.app.mine.entity.FeedBackListEntity
import com.app.mine.entity.FeedBackParm
import com.app.mine.ui.adapter.FeedBackListImageAdapter
import com.frame.core.utils.PicturesSelectorUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia

/**
 * 反馈 / 举报 / 投诉（extra "title"）：文字加最多三张图片；extra "id" 为被反馈的问题
 */
@Route(path = "/mine/FeedBackActivity")
class FeedBackActivityMine : BaseMineAppActivity<FeedBackPresenterImpl>(), MineContract.FeedBackView {

    /**
     * Holds every picture picked so far across picker rounds; nothing in this screen removes
     * entries.
     */
    private val fileList = ArrayList<LocalMedia>()

    private val picAdapter = FeedBackListImageAdapter()

    override fun createPresenter(): FeedBackPresenterImpl {
        return FeedBackPresenterImpl()
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.mine_activity_feed_back
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText(intent.getStringExtra("title") ?: "意见反馈")
        val rvPic = findViewById<RecyclerView>(R.id.rvPic)
        rvPic.layoutManager = GridLayoutManager(mContext, 3)
        rvPic.adapter = picAdapter
        findViewById<TextView>(R.id.tvAddPic).setOnClickListener {
            if (fileList.size >= 3) {
                showToast("最多上传3张图片")
                return@setOnClickListener
            }
            // Only the remaining slots are requested: with one picture already chosen, the picker
            // allows 2 more.
            PicturesSelectorUtil.chooseBottomSheetDialog(this, 3 - fileList.size, "选择图片")
        }
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            // Only empty text is refused; content made only of spaces passes this check.
            if (findViewById<EditText>(R.id.etContent).text.isNullOrEmpty()) {
                showToast("请输入反馈内容")
                return@setOnClickListener
            }
            // Pictures go up first; the feedback itself is sent once their addresses are back.
            if (fileList.isEmpty()) {
                // With no pictures the upload is skipped, and imgUrls is sent as an empty string
                // rather than null.
                submit("")
            } else {
                // The compressed file is preferred, and the original path is used when the picker
                // produced no compressed one.
                mPresenter?.uploadFiles(mContext, fileList.map { if (it.compressPath.isNullOrEmpty()) it.path else it.compressPath })
            }
        }
    }

    private fun submit(imgUrls: String) {
        val parm = FeedBackParm()
        parm.content = findViewById<EditText>(R.id.etContent).text.toString()
        parm.imgUrls = imgUrls
        // Without extra "id", the question id is sent as an empty string.
        parm.questionId = intent.getStringExtra("id") ?: ""
        mPresenter?.uploadDatas(parm)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for the picture picker's request code is taken; every other
        // result is ignored here.
        if (RESULT_OK == resultCode && requestCode == PictureConfig.CHOOSE_REQUEST) {
            val images = PictureSelector.obtainMultipleResult(data)
            if (images != null) {
                fileList.addAll(images)
                // The preview shows original paths while the upload prefers compressed ones, so
                // the two can name different files for the same picture.
                picAdapter.setNewData(fileList.map { it.path })
            }
        }
    }

    /**
     * filesString is passed through unchanged, in whatever form the upload call returns it.
     */
    override fun fileSuccess(filesString: String) {
        submit(filesString)
    }

    override fun onSuccess() {
        showToast("提交成功")
        finish()
    }

    override fun getListDetail(data: FeedBackListEntity?) {
    }

    override fun getList(list: MutableList<FeedBackListEntity>?) {
    }
}
