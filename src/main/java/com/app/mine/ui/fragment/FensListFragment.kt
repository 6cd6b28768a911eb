/*
 * Shows one paged list of fans for the category passed in as "id", with the total and valid fan
 * counts above it. Loading runs from refresh to loadData to MyFensPresenter.getList, and the
 * answer comes back through doFens and then doSuc, which fills or extends FensAdapter and decides
 * when load-more ends. mPageIndex is the shared cursor: refresh resets it to 1, and doSuc advances
 * it after each accepted page. The search keyword arrives over RxBus event 30, and the
 * registration and level filters come from FensCheckDialog; each change stores the new value and
 * restarts from page 1, so every request carries the current keyword and filters.
 */
package com.app.mine.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.dialog.LoadMoreFooter
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mine.R
import com.app.mine.contract.MyFensContract
import com.app.mine.entity.FensEntity
import com.app.mine.entity.SelectTeamExplainEntity
import com.app.mine.presenter.MyFensPresenter
import com.app.mine.ui.adapter.FensAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.core.base.BaseFragment
import com.frame.core.common.RxBus
import com.frame.core.entity.UserInfo
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.ShapeUtils
import com.frame.core.widget.EmptyView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.mine_fragment_fens_list.*

/**
 * 粉丝管理列表
 */
class FensListFragment(

) : BaseFragment<MyFensPresenter>(),MyFensContract.View {
    // Replaced with a fresh adapter in initRecyclerView, so the one created here only covers the
    // time before the view is built.
    private var mAdapter = FensAdapter(null)

    // Page to request next; 1 means the next response replaces the whole list instead of being
    // appended.
    private var mPageIndex = 1

    // List category read from the "id" argument and sent as the second parameter of every getList
    // call.
    private var type=""
    private var keyWord=""
    var registerBeginTime = "" //    注册开始时间
    var registerEndTime = "" //    注册结束时间
    var userLvl = "" //    用户等级
    var valid = "" //    是否有效
    private fun initRecyclerView() {
        // Requires arguments holding "id", as set by newInstance; without arguments the !! throws.
        type=arguments!!.getString("id").toString()
        swipeLayout.setOnRefreshListener(object :OnRefreshListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh()
            }

        })
        rvList.layoutManager = LinearLayoutManager(mContext)
        mAdapter = FensAdapter(null)
        rvList.adapter=mAdapter
        // Reaching the end requests mPageIndex, which doSuc has already moved past the last loaded
        // page.
        mAdapter.setOnLoadMoreListener({ loadData() }, rvList)
        // Keeps load-more from firing when the first page does not fill the screen.
        mAdapter.disableLoadMoreIfNotFullPage()
        val emptyView = EmptyView(mContext)
        mAdapter.setEmptyView(emptyView)
        emptyView.setOnClickListener { refresh() }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            itemClick(adapter, position)
        }
        mAdapter.setLoadMoreView(LoadMoreFooter())
        // The first load starts here, so the list begins filling as soon as the view is set up.
        refresh()
    }

    private fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, position: Int) {
        // position indexes the adapter's data, which holds only the FensEntity rows handed to
        // doSuc.
        val list = baseQuickAdapter!!.data as List<FensEntity>
        val entity = list[position]
        ARouter.getInstance().build("/mine/FensListDetailActivity").withSerializable("bean", entity).navigation()
    }

    private fun loadData() {
        // Stops the pull-to-refresh spinner before the request, so it does not stay visible while
        // waiting.
        swipeLayout?.finishRefresh()
        mPresenter?.getList(mPageIndex,type,keyWord,registerBeginTime, registerEndTime,
            userLvl, valid)
    }

    fun refresh() {
        mPageIndex = 1
        loadData()
    }

    override fun doFens(entity: FensEntity?) {
        tvFans.text=entity?.fans
        tvValidFans.text=entity?.validFans
        // firtPage turns the row count into the totalPageCount passed to doSuc: on page 1, 10 or
        // more rows give 1 + 2 = 3, and fewer rows give 1 + 0 = 1. A null list throws here through
        // the !!.
        val firtPage = if (entity?.pageInfo?.list?.size!! >= 10) 2 else 0
        doSuc(entity!!.pageInfo!!.list!!, mPageIndex + firtPage)
    }
    // On page 1 the rows replace the list and mPageIndex moves to 2; load-more ends at once if
    // that page is non-empty but shorter than AppComUtils.pageSize2. On later pages the rows are
    // appended and the index advanced only when the page holds more than AppComUtils.pageSize
    // rows; any other page ends load-more.
    fun doSuc(rows: List<FensEntity>, totalPageCount: Int) {
        swipeLayout?.finishRefresh()
        mAdapter.loadMoreComplete()
        if (mPageIndex == 1) {
            ++mPageIndex
            mAdapter.setNewData(rows)

            if (rows.isNotEmpty() && rows.size < AppComUtils.pageSize2) {
                mAdapter.loadMoreEnd(false)
            }
        } else if (totalPageCount == 0) {
            mAdapter.setNewData(rows)
            if (rows.isNotEmpty() && rows.size < AppComUtils.pageSize2) {
                mAdapter.loadMoreEnd(false)
            }
        } else if (rows.isNotEmpty() && rows.size > AppComUtils.pageSize) {
            ++mPageIndex
            mAdapter.addData(rows)
        } else {
            mAdapter.loadMoreEnd(false)
        }
    }


    override fun getFragmentLayoutId(): Int {
        return R.layout.mine_fragment_fens_list
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeTvColor(tvFans, 1)
            ShapeUtils.changeTvColor(tvValidFans, 1)
        }
        initRecyclerView()
        tvCheck.setOnClickListener {
            // Prefills the dialog with the filters currently in force.
            var p=FensEntity.param()
            p.registerBeginTime=registerBeginTime
            p.registerEndTime=registerEndTime
            p.userLvl=userLvl
            p.valid=valid
            FensCheckDialog.newInstance(childFragmentManager,  p).setOnSuccessClickListener(object :FensCheckDialog.OnSuccessClickListener{
                override fun OnSuccess(
                    startTime: String?,
                    endTime: String?,
                    userLvl: String?,
                    valid: String?
                ) {
                    // toString turns a null result into the text "null", which is then sent to
                    // getList as is; refresh then restarts at page 1 with the new filters.
                    registerBeginTime = startTime.toString()
                    registerEndTime = endTime.toString()
                    this@FensListFragment.userLvl = userLvl.toString()
                    this@FensListFragment.valid = valid.toString()
                    refresh()
                }
            })
        }
    }

    @SuppressLint("SetTextI18n")
    override fun registerEvent() {
        // Observed on the main thread because the handler touches the adapter, and disposed at
        // ON_DESTROY.
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`<ObservableSubscribeProxy<RxBusEvent<*>>>(AutoDispose
                .autoDisposable(
                    AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)
                ))
            .subscribe(Consumer { event->
                when(event.code){
                    // Event 30 carries the search keyword as a String; a payload of any other type
                    // throws on the cast.
                    30->{
                        var data=event.data
                        keyWord=data as String
                        refresh()

                    }

                }

            })
    }


    override fun createPresenter(): MyFensPresenter {
        return MyFensPresenter()
    }

    // This list shows no user info or team explanation, so these contract callbacks do nothing.
    override fun doIsUserInfo(userInfo: UserInfo?) {

    }

    override fun doSelectTeamExplain(entity: SelectTeamExplainEntity?) {

    }



    companion object{
        /**
         * The type is stored under "id", the key initRecyclerView reads back.
         */
        fun newInstance(type:String): FensListFragment {
            val bundle = Bundle()
            val fragment = FensListFragment()
            bundle.putString("id",type)
            fragment.arguments=bundle
            return fragment
        }

    }

}
