/*
 * Screen that shows the user's videos in a two-column staggered grid and offers to pin the
 * home-screen widget. The list comes from the presenter's selectUserVideoList, and its result
 * arrives in getList, which replaces the grid contents. Pull-to-refresh repeats the same request.
 * Tapping an item opens AppWidgetVideoListActivity with the whole list as JSON and a locator
 * string. The add button is made visible only when DeviceUtils.isHuawei() is true and the API
 * level is O or higher.
 */
package com.frame.common.ui

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.frame.common.R
import com.frame.common.base.BaseAppActivity
import com.frame.common.contract.AppWidgetVideoPlayContract
import com.frame.common.entity.AppWidgetVideoEntity
import com.frame.common.presenter.AppWidgetVideoPlayPresenter
import com.frame.common.ui.adapter.AppWidgetVideoAdapter
import com.frame.common.widget.AnsAppSmallWidget
import com.frame.core.base.BaseApp
import com.frame.core.utils.DeviceUtils
import com.frame.core.utils.SPUtils
import com.frame.core.utils.ToastUtil
import com.google.gson.Gson

import kotlinx.android.synthetic.main.layout_common_appwidget_video_play.*

class AppWidgetVideoPlayActivity : BaseAppActivity<AppWidgetVideoPlayPresenter>(), AppWidgetVideoPlayContract.View {
    companion object {
        fun actionStart(context: Context) {
            val intent = Intent(context, AppWidgetVideoPlayActivity::class.java)
            context.startActivity(intent)
        }
    }
    override fun getActivityLayoutId(): Int {
        return R.layout.layout_common_appwidget_video_play
    }

    private  val adapter by lazy { AppWidgetVideoAdapter() }

    fun getData(){
        // If mPresenter is null the request is skipped and the refresh indicator keeps running.
        mPresenter?.selectUserVideoList()
    }

    override fun getList(data: List<AppWidgetVideoEntity>?) {
        // Stops the refresh spinner, then swaps in the new list; null data goes to setNewData
        // unchanged.
        swipeLayout?.finishRefresh()
        adapter.loadMoreComplete()
        adapter.setNewData(data)
    }

    fun initListener(){
        tvAdd?.setOnClickListener {
            // A stored flag of 1 means the widget was added before, so the user only gets a toast.
            if (SPUtils.getAddAppWidget() == 1){
                ToastUtil.showShortToast(mContext,"您已添加过小部件了,请前往桌面查看！")
            }else {
                val thisWidget = ComponentName(this, AnsAppSmallWidget::class.java)
                val mAppWidgetManager =
                    AppWidgetManager.getInstance(BaseApp.getInstance())
                // Pinning needs API 26 and a launcher that supports it; otherwise the tap does
                // nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (mAppWidgetManager.isRequestPinAppWidgetSupported) {
                        // Asks the launcher to pin AnsAppSmallWidget with no extras and no success
                        // callback.
                        val pinnedWidgetCallbackIntent = AppWidgetManager.getInstance(this@AppWidgetVideoPlayActivity).requestPinAppWidget(thisWidget, null, null)
                        pinnedWidgetCallbackIntent.toString()
                    }
                }
            }
        }
    }

    override fun initUIView() {
        super.initUIView()
        setTitleText("桌面组件教程")

        swipeLayout?.setEnableLoadMore(false)
        swipeLayout?.setOnRefreshListener {
            getData()
        }
        if (DeviceUtils.isHuawei() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            tvAdd?.visibility = View.VISIBLE
        }

        // Two staggered columns laid out vertically.
        rvList?.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        rvList?.adapter = adapter
        // The escaped dollar makes the locator literally "$1-<pos>", for example "$1-4"; the list
        // screen turns "$1" into null via toIntOrNull and falls back to page 1, while 4 becomes
        // the start position.
        adapter.setOnItemClickListener { adapter, view, pos ->
            //第几页-第几个下标
            AppWidgetVideoListActivity.actionStart(this, Gson().toJson(adapter.data),"\$1-${pos}")
        }

        // Loads the list once on creation, then wires the add button.
        getData()
        initListener()
    }

    override fun createPresenter(): AppWidgetVideoPlayPresenter = AppWidgetVideoPlayPresenter()
}
