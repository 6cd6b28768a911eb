/*
 * Pages through the user's feedback, with one page counter shared by load-more and onResume.
 * onResume restarts at page 1, and the load-more listener raises page before requesting the next
 * one. getList then replaces or appends rows depending on page. A tap opens the detail by id, and
 * title is passed to both the detail screen and the new-feedback screen so they keep the same
 * caption.
 */
package com.app.mine.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.main.mine.invite.FeedBackPresenterImpl
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mine.R
import com.app.mine.contract.MineContract
import com.app.mine.entity.FeedBackListEntity
import com.app.mine.ui.adapter.FeedBackListAdapter
import com.frame.common.base.BaseAppActivity

/**
 * 我的反馈（extra "title"），十条一页；右上角去提交新的反馈
 */
@Route(path = "/mine/FeedBackListActivity")
class FeedBackListActivity : BaseAppActivity<FeedBackPresenterImpl>(), MineContract.FeedBackView {

    private val mAdapter = FeedBackListAdapter()

    private var page = 1

    private var title: String? = null

    override fun createPresenter(): FeedBackPresenterImpl {
        return FeedBackPresenterImpl()
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.mine_activity_feed_back_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // title is kept in a field because the click handlers read it after onCreate has returned.
        title = intent.getStringExtra("title") ?: "意见反馈"
        setTitleText(title)
        setRightBlackTitleText("我要反馈", View.OnClickListener {
            ARouter.getInstance().build("/mine/FeedBackActivity").withString("title", title).navigation()
        })
        val rvList = findViewById<RecyclerView>(R.id.rvList)
        rvList.layoutManager = LinearLayoutManager(mContext)
        rvList.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/mine/FeedBackListDetailActivity")
                .withString("id", mAdapter.data[position].id.toString())
                .withString("title", title)
                .navigation()
        }
        mAdapter.setOnLoadMoreListener({
            // page is raised before the request, so the answer arrives with page above 1 and is
            // appended.
            page++
            mPresenter?.getFeedList(page)
        }, rvList)
    }

    /**
     * Starts again from the first page on every return, so a feedback just sent is listed.
     */
    override fun onResume() {
        super.onResume()
        page = 1
        mPresenter?.getFeedList(page)
    }

    override fun getList(list: MutableList<FeedBackListEntity>?) {
        // Page 1 replaces the rows with whatever came back; on later pages a null result adds
        // nothing.
        if (page == 1) {
            mAdapter.setNewData(list)
        } else if (list != null) {
            mAdapter.addData(list)
        }
        // Fewer than ten rows, or none, means the last page. A full page of 10 keeps load-more on,
        // and a page of 7 ends it.
        if (list == null || list.size < 10) mAdapter.loadMoreEnd() else mAdapter.loadMoreComplete()
    }

    override fun fileSuccess(filesString: String) {
    }

    override fun onSuccess() {
    }

    override fun getListDetail(data: FeedBackListEntity?) {
    }
}
