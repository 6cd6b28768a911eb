/*
 * Shows one feedback entry and the reply to it. onCreate sets up two three-column image grids and
 * asks the presenter for the entry named by the extra "id". getListDetail then fills the text
 * fields and hands each grid its comma-separated image list through splitUrls. The remaining
 * callbacks of the feedback view contract have empty bodies.
 */
package com.app.mine.ui

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.main.mine.invite.FeedBackPresenterImpl
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mine.R
import com.app.mine.contract.MineContract
import com.app.mine.entity.FeedBackListEntity
import com.app.mine.ui.adapter.FeedBackListImageAdapter
import com.frame.core.utils.DateUtils

/**
 * 反馈详情：extra "id" 的反馈内容、图片与回复
 */
@Route(path = "/mine/FeedBackListDetailActivity")
class FeedBackListDetailActivityMine : BaseMineAppActivity<FeedBackPresenterImpl>(), MineContract.FeedBackView {

    /**
     * Grid for the images the user attached; replyPicAdapter below holds the reply's images.
     */
    private val picAdapter = FeedBackListImageAdapter()

    private val replyPicAdapter = FeedBackListImageAdapter()

    override fun createPresenter(): FeedBackPresenterImpl {
        return FeedBackPresenterImpl()
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.mine_activity_feed_back_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A "title" extra from the caller overrides the default heading.
        setTitleText(intent.getStringExtra("title") ?: "反馈详情")
        findViewById<RecyclerView>(R.id.rvPic).apply {
            layoutManager = GridLayoutManager(mContext, 3)
            adapter = picAdapter
        }
        findViewById<RecyclerView>(R.id.rvReplyPic).apply {
            layoutManager = GridLayoutManager(mContext, 3)
            adapter = replyPicAdapter
        }
        // If the presenter is null nothing is requested. The screen stays as laid out until
        // getListDetail receives an entity.
        mPresenter?.getFeedDetail(intent.getStringExtra("id"))
    }

    override fun getListDetail(data: FeedBackListEntity?) {
        // A null entity leaves every field as laid out.
        data ?: return
        findViewById<TextView>(R.id.tvTime).text = "反馈时间：" + DateUtils.timestampToDateString(data.createTime)
        // Only status 2 reads as pending; every other value, including unknown ones, reads as
        // handled.
        findViewById<TextView>(R.id.tvStatus).text = if (data.status == 2) "待处理" else "已处理"
        findViewById<TextView>(R.id.tvName).text = data.content
        picAdapter.setNewData(splitUrls(data.imgUrls))
        // Reply time and text are written only when there is reply text. Reply images are set
        // regardless, so an empty list clears that grid.
        if (!data.replyContent.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvReplyTime).text = "回复时间：" + DateUtils.timestampToDateString(data.replyTime)
            findViewById<TextView>(R.id.tvReply).text = data.replyContent
        }
        replyPicAdapter.setNewData(splitUrls(data.replyImgUrls))
    }

    /**
     * Example: "a.jpg,b.jpg" gives two entries, while null or "" gives an empty list, which
     * empties the grid.
     */
    private fun splitUrls(urls: String?): List<String> =
        if (urls.isNullOrEmpty()) ArrayList() else urls.split(",")

    override fun getList(list: MutableList<FeedBackListEntity>?) {
    }

    override fun fileSuccess(filesString: String) {
    }

    override fun onSuccess() {
    }
}
