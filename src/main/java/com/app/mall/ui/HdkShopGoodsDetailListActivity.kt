/*
 * Shows shop goods as a vertical, one-item-per-page video list. An RxBus event with code 1230
 * seeds the list with goods, a page number and a start position, and later pages come from the
 * presenter through doList into doSuc. initRecyclerView wires pull-to-refresh, load-more, the
 * text, share and open-goods child clicks, and a page listener that starts the video of the
 * visible item. mPageIndex, position, datas and entity are shared across these paths. onCreate
 * must give the presenter its context before the list is built and the event is subscribed.
 */
package com.app.mall.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.OrientationHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mall.R
import com.app.mall.contract.HdkShopGoodsListContract
import com.app.mall.presenter.HdkShopGoodsListPresenter
import com.app.mall.ui.adapter.DQShopListAdapter
import com.app.mall.ui.dialog.HDKTextViewFragment
import com.app.mall.ui.fragment.HdkShopGoodsListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.common.base.BaseAppActivity
import com.frame.common.constants.SharePlats
import com.frame.common.entity.HdkGoodsEntity
import com.frame.common.entity.LoginInfo
import com.frame.common.model.ShareManager
import com.frame.common.ui.ShareFragment
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.utils.manager.PagerLayoutManager
import com.frame.common.widget.manager.PagingScrollHelper
import com.frame.common.widget.manager.PagingScrollHelper.OnPageChangeListener
import com.frame.core.common.RxBus
import com.frame.core.entity.Goods
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.StatusBarUtil
import com.frame.core.widget.CustomDqVideoView
import com.frame.core.widget.EmptyView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.dorriro.trade.auth.ApiHelper
import app.listener.PagerListener
import app.video.player.VideoPlayerHelper
import app.ui.dialog.LoadMoreFooter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.mall_activity_goods_detail_hdk_list.*

@Route(path = "/mall/HdkShopGoodsDetailListActivity")
class HdkShopGoodsDetailListActivity : BaseAppActivity<HdkShopGoodsListPresenter>(), HdkShopGoodsListContract.View, OnPageChangeListener {
    // Besides laying out pages, it reports page selection, which drives video playback.
    private var layoutManager: PagerLayoutManager? = null
    private var mAdapter: DQShopListAdapter? = null
    // Next page to request: starts at 1, can be set by the seeding event, and is advanced only in
    // doSuc.
    private var mPageIndex = 1
    // Read from the intent extra "id"; if that extra is absent, toString on null makes this the
    // text "null".
    private var cid = ""

    private val scrollHelper by lazy {
        PagingScrollHelper() //注意这里用的ScrollHelper
    }

    // Goods parsed from the seeding event; they are shown only while the adapter is still empty.
    private var datas: ArrayList<HdkGoodsEntity> = arrayListOf()

    private fun initRecyclerView() {
        cid = intent?.getStringExtra("id").toString()
        swipeLayout!!.setOnRefreshListener { refresh() }
        layoutManager = PagerLayoutManager(this, OrientationHelper.VERTICAL, false)
        rvList!!.layoutManager = layoutManager
        mAdapter = DQShopListAdapter(null)
        rvList!!.adapter = mAdapter
        // Seeding is skipped once the adapter has items, so a late event never replaces pages
        // already loaded.
        if (mAdapter?.data.isNullOrEmpty()) {
            if (datas.isNotEmpty()) {
                mAdapter?.setNewData(datas)
                layoutManager?.scrollToPosition(position)
                playVideo(position)
            }
        }
        // Load-more requests the current mPageIndex, which doSuc has already moved past the last
        // page it received.
        mAdapter?.setOnLoadMoreListener({ loadData() }, rvList);
        mAdapter?.disableLoadMoreIfNotFullPage()
        mAdapter?.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position -> itemClick(adapter, view, position) }
        mAdapter?.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            val entity = adapter!!.data[position] as HdkGoodsEntity?
            when (view.id) {
                R.id.tvText -> {
                    HDKTextViewFragment.newInstance(supportFragmentManager, entity?.guide_article.toString())
                }
                R.id.tvShare -> {
                    // When isToLogin returns false, the share stops here.
                    if (!LoginInfo.getInstance().isToLogin(this@HdkShopGoodsDetailListActivity)) {
                        return@OnItemChildClickListener
                    }
                    // Holds the tapped item in the field for the share flow.
                    this.entity = entity
                    // The auth check emits a boolean; on true a Taobao-platform Goods with this
                    // itemid is turned into a link, and only a non-empty link opens the share
                    // sheet. Errors from either step are shown as a toast.
                    ApiHelper.getInstance().checkInviteAndAuth(mActivity, true, false, false, Consumer<Boolean?> { b: Boolean? -> if (b!!) ApiHelper.getInstance().getGoodsLink(this@HdkShopGoodsDetailListActivity, Goods().apply { pltType = MoneyCaltHelper.Platfroms.TAOBAO.name;goodsId = entity?.itemid }, Consumer { s: String -> if (s.isNotEmpty()) doHdkOutUrl(s) }, Consumer { throwable: Throwable -> showToast(throwable.message) }) },
                            Consumer { e -> showToast(e.message) })
                }
                R.id.llGoods -> {
                    if (entity != null) {
                        // The third-party app is opened only when the item has an itemid.
                        entity.itemid?.let { mPresenter?.getOpenThirdApp(mActivity, it, entity.itemtitle, 1) }
                    }
                }
            }
        }
        mAdapter?.setLoadMoreView(LoadMoreFooter())
        layoutManager?.setOnViewPagerListener(object : PagerListener{
            override fun onInitComplete() {
            }

            override fun onPageRelease(isNext: Boolean, position: Int) {
            }

            override fun onPageSelected(position: Int, isBottom: Boolean) {
                playVideo(position)

            }
        })
    }

    private fun itemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val entity = adapter!!.data[position] as HdkGoodsEntity?
    }

    // Any pull-to-refresh indicator is finished before the request, and the page number is passed
    // unchanged.
    private fun loadData() {
        swipeLayout?.finishRefresh()
        mPresenter?.getList(mPageIndex, cid)
    }

    // Waits 100 ms so the item at position can be bound before its view is looked up. If that view
    // is not a CustomDqVideoView, nothing plays.
    private fun playVideo(position: Int) {
        rvList?.postDelayed({
            val viewByPosition = mAdapter?.getViewByPosition(rvList, position, R.id.mVvLoginBg)
            (viewByPosition as? CustomDqVideoView)?.startPlayLogic()
        }, 100)
    }

    // Resetting to 1 makes doSuc replace the list instead of appending to it.
    private fun refresh() {
        mPageIndex = 1
        loadData()
    }

    @SuppressLint("SetTextI18n")
    private fun registerEvent() {
        RxBus.getInstance().toObservable(RxBusEvent::class.java).observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable<RxBusEvent<*>>(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(Consumer<RxBusEvent<*>> { rxBusEvent: RxBusEvent<*> ->
                    rxBusEvent.code?.let {
                        // data holds the goods list as JSON, data1 holds "page-position"
                        if (it == 1230) {
                            // The list travels as a JSON string in data.
                            val list = rxBusEvent.data as? String
                            // data1 reads as "page-position": "3-5" gives page 3 and position 5,
                            // while non-numeric parts fall back to 1. A value with no "-" makes
                            // get(1) throw.
                            val page = (rxBusEvent.data1 as? String)?.split("-")?.get(0)
                            val po = (rxBusEvent.data1 as? String)?.split("-")?.get(1)
                            this.mPageIndex = page?.toIntOrNull() ?: 1
                            this.position = po?.toIntOrNull() ?: 1
                            this.datas = GsonUtils.jsonToArrayList(list, HdkGoodsEntity::class.java)
                            if (mAdapter?.data.isNullOrEmpty()) {
                                if (datas.isNotEmpty()) {
                                    mAdapter?.setNewData(datas)
                                    layoutManager?.scrollToPosition(position)
                                    playVideo(position)
                                }
                            }
                        }
                    }
                })
    }

    // Item whose share is in progress, set by the share click.
    private var entity: HdkGoodsEntity? = null
    // Start page of the seeded list; defaults to 0 until the event sets it.
    private var position = 0


    //分享到微信，朋友合朋友圈
    override fun doHdkOutUrl(url: String) {
        // Builds the share sheet and maps the chosen platform to a share of the same url.
        ShareFragment
                .newInstance(supportFragmentManager, 7)
            .setOnSuccessClickListener( object : ShareFragment.OnSuccessClickListener {
                override fun OnClick(type: SharePlats) {
                    when (type) {
                        SharePlats.WE_CHAT -> {
                            // WeChat chat gets 0 and moments gets 1 as the second argument.
                            ShareManager.getInstance(mContext).shareWx(url, 0)
                        }
                        SharePlats.WE_CIR -> {
                            ShareManager.getInstance(mContext).shareWx(url, 1)
                        }
                        SharePlats.QQ -> {
                            ShareManager.getInstance(mContext).shareQQ(url)
                        }
                        SharePlats.SAVE_POSR -> {
                        }
                        SharePlats.COPY_LINK -> {
                            // The decoded form of the link is copied to the clipboard.
                            LocalStringUtils.copyText(mContext, LocalStringUtils.urlDecode(url))
                            showToast("复制成功")
                        }
                        else -> {
                        }
                    }
                }
            })
    }

    override fun doList(rows: List<HdkGoodsEntity>?) {
        // Turns the row count into the value doSuc tests: 10 or more rows on page 2 gives 4, and
        // fewer rows gives 2. Only an mPageIndex of 0 with fewer than 10 rows yields 0.
        doSuc(rows, if ((rows?.size ?: 0) >= 10) mPageIndex + 2 else mPageIndex)
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.mall_activity_goods_detail_hdk_list
    }

    // Presenter context comes first, because list clicks and loading call the presenter.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter?.initContext(this)
        initRecyclerView()
        registerEvent()
    }

    override fun onDestroy() {
        // The player and share listeners are released before the activity is torn down.
        VideoPlayerHelper.release()
        ShareManager.getInstance(this).unRegister()
        super.onDestroy()
    }

    override fun onPause() {
        VideoPlayerHelper.pause()
        super.onPause()
    }

    override fun onResume() {
        VideoPlayerHelper.resume()
        super.onResume()
    }

    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
        StatusBarUtil.setStatusBarTextColor(this, false)
    }

    override fun createPresenter(): HdkShopGoodsListPresenter {
        return HdkShopGoodsListPresenter()
    }

    // Picks one of three cases: page 1 replaces the list, a totalPageCount of 0 replaces it
    // without advancing, and any other page appends or ends paging.
    fun doSuc(rows: List<HdkGoodsEntity>?, totalPageCount: Int) {
        swipeLayout?.finishRefresh()
        mAdapter?.loadMoreComplete()
        if (mPageIndex == 1) {
            // Moves to page 2 so the next load-more asks for the following page.
            mPageIndex++
            mAdapter?.setNewData(rows)
            // An empty first page shows the empty view; tapping it loads again.
            if (rows.isNullOrEmpty()) mAdapter?.setEmptyView(EmptyView(mContext).apply { setOnClickListener(View.OnClickListener { refresh() }) })
            // A fresh list always restarts playback from the first item.
            playVideo(0)
            // A non-empty first page shorter than pageSize2 has no more pages, so load-more ends.
            if ((rows?.size ?: 0) > 0 && (rows?.size ?: 0) < AppComUtils.pageSize2) {
                mAdapter?.loadMoreEnd(false)
            }
        } else if (totalPageCount == 0) {
            mAdapter?.setNewData(rows)
            playVideo(0)
            if ((rows?.size ?: 0) > 0 && (rows?.size ?: 0) < AppComUtils.pageSize2) {
                mAdapter?.loadMoreEnd(false)
            }
        } else {
            // Appends only when the page holds more than pageSize rows. A page of exactly pageSize
            // rows, or an empty or null one, ends load-more without advancing.
            if (rows != null && rows.isNotEmpty() && (rows.size > AppComUtils.pageSize)) {
                mPageIndex++
                mAdapter?.addData(rows)
            } else {
                mAdapter?.loadMoreEnd(false)
            }
        }
    }



    companion object {
        /**
         * Builds an HdkShopGoodsListFragment, not this activity, with cid stored under "id".
         */
        fun newInstance(cid : String): HdkShopGoodsListFragment {
            val arguments = Bundle()
            val fragment = HdkShopGoodsListFragment()
            arguments.putString("id", cid)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onPageChange(index: Int) {

    }
}
