/*
 * Full-screen vertical pager that plays one video per page from a list handed over in the launch
 * intent. actionStart packs the list as JSON plus a "page-index" locator string, and onCreate
 * calls initRecyclerView to parse both. initRecyclerView fills the adapter, scrolls to the chosen
 * index and starts that item's video. Each later page selection reported by the PagerLayoutManager
 * listener starts the video on the new page. Lifecycle callbacks pause, resume and release the
 * shared VideoPlayerHelper, while getList and refresh never load new data.
 */
package com.frame.common.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.frame.common.R
import com.frame.common.base.BaseAppActivity
import com.frame.common.contract.AppWidgetVideoPlayContract
import com.frame.common.entity.AppWidgetVideoEntity
import com.frame.common.model.ShareManager
import com.frame.common.presenter.AppWidgetVideoPlayPresenter
import com.frame.common.ui.adapter.AppWidgetVideoListAdapter
import com.frame.common.utils.manager.PagerLayoutManager
import com.frame.common.widget.manager.PagingScrollHelper
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.StatusBarUtil
import com.frame.core.widget.CustomDqVideoView
import com.frame.core.widget.EmptyView

import app.listener.PagerListener
import app.video.player.VideoPlayerHelper
import kotlinx.android.synthetic.main.common_activity_goods_detail_video_list.*

class AppWidgetVideoListActivity : BaseAppActivity<AppWidgetVideoPlayPresenter>(), AppWidgetVideoPlayContract.View
    , PagingScrollHelper.OnPageChangeListener {

    companion object {
        /**
         * The data extra is read back as "page-index", for example "1-3", and the json extra as a
         * list of AppWidgetVideoEntity.
         */
        fun actionStart(context: Context, json: String, data: String) {
            val intent = Intent(context, AppWidgetVideoListActivity::class.java)
            intent.putExtra("json", json)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }
    }

    private var json: String? = null
    private var data: String? = null //第几页-第几个下标

    private var mPageIndex: Int = 1// 首页为1

    private var mAdapter: AppWidgetVideoListAdapter? = null
    private var datas: ArrayList<AppWidgetVideoEntity> = arrayListOf()
    private var layoutManager: PagerLayoutManager? = null
    // Adapter position to open on, taken from the part of data after the dash.
    private var position = 0

    override fun getActivityLayoutId(): Int = R.layout.common_activity_goods_detail_video_list

    private fun initRecyclerView() {
        json = intent?.getStringExtra("json")
        data = intent?.getStringExtra("data");

        // For data "1-3", split gives ["1","3"], so mPageIndex becomes 1 and position 3; a part
        // that is not a number falls back to 1.
        var split = data?.split("-")
        var pageIndex = split?.get(0)
        var index = split?.get(1)

        mPageIndex = pageIndex?.toIntOrNull() ?: 1
        position = index?.toIntOrNull() ?: 1

        // The parsed JSON is the only list this screen shows; no presenter request is made here.
        datas = GsonUtils.jsonToArrayList(json, AppWidgetVideoEntity::class.java)

        swipeLayout.setOnRefreshListener {
            refresh()
        }
        // Both pull-to-refresh and load-more are turned off, so the refresh listener above fires
        // only if refresh is enabled again.
        swipeLayout?.setEnableRefresh(false)
        swipeLayout?.setEnableLoadMore(false)
        //配置recycleview
        layoutManager = PagerLayoutManager(this, LinearLayoutManager.VERTICAL, false, true)
        rvList.layoutManager = layoutManager
        mAdapter = AppWidgetVideoListAdapter(null)
        rvList.adapter = mAdapter
        mAdapter?.setEnableLoadMore(false)

        tvFinish?.setOnClickListener {
            finish()
        }

        // Scrolling and playback start only when the JSON yielded items; an empty list leaves the
        // pager blank.
        if (datas.isNotEmpty()) {
            mAdapter?.setNewData(datas)
            layoutManager?.scrollToPosition(position)
            playVideo(position)
        }

        val notDataView = EmptyView(mContext)
        notDataView.setOnClickListener {
            refresh()
        }

        layoutManager?.setOnViewPagerListener(object : PagerListener {
            override fun onInitComplete() {
            }

            override fun onPageRelease(isNext: Boolean, position: Int) {
            }

            // Every newly selected page starts its own video.
            override fun onPageSelected(position: Int, isBottom: Boolean) {
                playVideo(position)
            }
        })
    }

    // Only ends the refresh and load-more indicators; nothing is fetched.
    private fun loadData() {
        swipeLayout?.finishRefresh()
        mAdapter?.loadMoreComplete()
    }

    override fun getList(data: List<AppWidgetVideoEntity>?) {
    }

    // The 100 ms delay gives the scrolled-to item time to be laid out before its video view is
    // looked up; if the lookup returns null or another view type, nothing plays.
    private fun playVideo(position: Int) {
        rvList?.postDelayed({
            val viewByPosition =
                mAdapter?.getViewByPosition(rvList, position, R.id.mVvLoginBg)
            (viewByPosition as? CustomDqVideoView)?.startPlayLogic()
        }, 100)
    }

    /**
     * 简单的刷新
     */
    private fun refresh() {
        // Resets paging to the first page before ending the indicators.
        mPageIndex = 1
        loadData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initRecyclerView()
    }

    override fun onDestroy() {
        // The shared player is released and the ShareManager registration dropped before the
        // activity is torn down.
        VideoPlayerHelper.release()
        ShareManager.getInstance(this).unRegister()
        super.onDestroy()

    }

    override fun createPresenter(): AppWidgetVideoPlayPresenter = AppWidgetVideoPlayPresenter()

    override fun onPause() {
        // Playback pauses while the screen is hidden and resumes when it returns.
        VideoPlayerHelper.pause()
        super.onPause()
    }

    override fun onResume() {
        VideoPlayerHelper.resume()
        super.onResume()
    }

    override fun onPageChange(index: Int) {

    }


    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
        StatusBarUtil.setStatusBarTextColor(this, false)
    }
}
