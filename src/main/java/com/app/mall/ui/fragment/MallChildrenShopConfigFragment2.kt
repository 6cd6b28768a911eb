/*
 * Renders a configurable home page in one RecyclerView backed by MallAdapter, with a floating
 * button in llBottom. The presenter is built from the fragment arguments and started at the end of
 * initView. It then calls back the View methods such as doList, doHorizonDtkList and
 * doSpikeModule, and each one forwards its data to the adapter. kinKongList stores categories that
 * doList later hands to the adapter, so they only appear if they arrive before the list. Scrolling
 * and RxBus event 1303 call setImageToRight on llBottom and restart a one-second MyRunnable that
 * asks the presenter to move it back.
 */
package com.app.mall.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialog.LoadMoreFooter
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.MallItemConstant
import com.app.mall.R
import com.app.mall.contract.MallChildren1Contract
import com.app.mall.entity.AdvertiEntity
import com.app.mall.entity.KinKongCateEntity
import com.app.mall.entity.XSQGDtkGoodsEntity
import com.app.mall.presenter.MallChildren1Presenter
import com.app.mall.ui.adapter.MallAdapter
import com.app.mall.ui.adapter.MallChildGoodsSrcAdapter
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.GoodsEntityWithAd
import com.frame.common.entity.HdkGoodsEntity
import com.frame.common.entity.PPJXGoodsEntity
import com.frame.common.entity.TmallCouponListEntity
import com.frame.common.utils.ToActivityUtils
import com.frame.core.base.BaseFragment
import com.frame.core.common.RxBus
import com.frame.core.entity.GroupGoodsListEntity
import com.frame.core.entity.KittehListEntity
import com.frame.core.entity.MallTaoGiftEntity
import com.frame.core.entity.ShopUIEntity
import com.frame.core.entity.TenBillionListEntity
import com.frame.core.entity.ToActivityEntity
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.AppOrderFromUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ShapeUtil
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.math.abs

/**
 * 首页配置项Fragment
 */
class MallChildrenShopConfigFragment2 : BaseFragment<MallChildren1Presenter>(), MallChildren1Contract.View {
    /**
     * One adapter serves every section of the page. The load-more footer is set once at
     * construction, and initView binds the adapter to the RecyclerView.
     */
    internal var mAdapter: MallAdapter = MallAdapter(null, this).apply {
        setLoadMoreView(LoadMoreFooter())
    }
    private val mGoodsSrcAdapter: MallChildGoodsSrcAdapter by lazy { MallChildGoodsSrcAdapter() }

    private var offests = -1
    private var isNeedAction = false
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Set when event 1227 schedules a delayed tao gift request and cleared in taoGiftPassTimeData.
     * Repeated 1227 events before the result arrives therefore schedule only one request.
     */
    var isQuest = false
    var runnable: Runnable? = null

    /**
     * Holds the dy of the previous onScrolled call, which the next call compares against to detect
     * a change in scroll speed.
     */
    private var distance = 0
    private var current = 0
    /**
     * A single shared instance, so removeCallbacks can cancel the pending post before a new one is
     * queued.
     */
    val myRunable: MyRunnable

    init {
        myRunable = MyRunnable(this)
    }

    /**
     * Runs from MyRunnable one second after the last scroll change or event 1303. It calls
     * setImageToLeft only when the presenter reports isRight, so a call while the button is not on
     * the right does nothing.
     */
    fun dealWith() {
        if (mPresenter?.isRight == true) {
            val llBottom = view?.findViewById<LinearLayout>(R.id.llBottom)
            llBottom?.let { mPresenter?.setImageToLeft(it) }
        }
    }


    override fun createPresenter(): MallChildren1Presenter {
        // Missing keys fall back to the defaults. createChildFragment writes only hashCode, so
        // fragments it builds always use these defaults.
        val dataFor = arguments?.getInt("data_for", 1) ?: 1
        val tag = arguments?.getString("task_id") ?: ""
        return MallChildren1Presenter(dataFor, tag)
    }

    override fun getFragmentLayoutId(): Int = R.layout.mall_fragment_shop_config2

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Defaults to 0 when not supplied, and reaches the adapter before the adapter is attached.
        val hashCode = arguments?.getInt("hashCode") ?: 0

        layoutManager = LinearLayoutManager(mContext)
        view.findViewById<RecyclerView>(R.id.mallFirseIndexList)?.layoutManager = layoutManager
        view.findViewById<ViewGroup>(R.id.mallFirseIndexList)?.visibility = setGone(true)
        mAdapter.setHashCode(hashCode)
        view.findViewById<RecyclerView>(R.id.mallFirseIndexList).adapter = mAdapter

        view.findViewById<RecyclerView>(R.id.mallFirseIndexList)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Compares this dy with the previous one. dy 10 then 11 differs by 1 and leaves
                // the timer running. dy 10 then 15 differs by 5, so the button is pushed right if
                // needed and the timer restarts. A scroll at constant speed therefore lets the
                // timer fire.
                if (abs(distance - dy) > 1) {
                    if (mPresenter?.isRight != true) {
                        view.findViewById<LinearLayout>(R.id.llBottom)?.let { mPresenter?.setImageToRight(it) }
                    }
                    // Removing the callback first keeps at most one MyRunnable pending. The move
                    // back then happens one second after the last change, not once per scroll
                    // event.
                    view.findViewById<LinearLayout>(R.id.llBottom)?.removeCallbacks(myRunable)
                    view.findViewById<LinearLayout>(R.id.llBottom)?.postDelayed(myRunable, 1000)
                }
                // Stored after the check, so the next call compares against this value.
                distance = dy
            }
        })

        // Adapter clicks open a destination through ToActivityUtils. A change of spike round asks
        // the presenter for that round's module.
        mAdapter.setOnSuccessClickListener(object : MallAdapter.OnSuccessClickListener {
            override fun setToActivity(toActivityEntity: ToActivityEntity) {
                ToActivityUtils.toActivity(mActivity, toActivityEntity)
            }

            override fun setRoundsTime(time: String?) {
                mPresenter?.getSpikeModule(time)
            }


        })

        // Called last, so the adapter, layout manager and listeners are in place before the
        // presenter delivers data.
        mPresenter?.init(mActivity)
    }

    override fun setCountTime(hour: Int, mine: Int, totalSecond: Int) {
        mAdapter.setSpikeModuleTime(hour, mine, totalSecond)

    }

    override fun setCountTime() {}


    override fun registerEvent() {
        // Events are handled on the main thread, and the subscription is disposed at the view
        // lifecycle's ON_DESTROY.
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe { t ->
                    when (t!!.code) {
                        // Event 101 redraws the whole list, but only when it has items. If
                        // notifyDataSetChanged throws, the presenter is initialised again to
                        // reload the page.
                        101 -> {
                            if (mAdapter.data.isNotEmpty()) {
                                try {
                                    mAdapter.notifyDataSetChanged()
                                } catch (ex: Exception) {
                                    mPresenter?.init(requireActivity())
                                    ex.printStackTrace()
                                }
                            }
                        }
                        // Event 1303 applies the same push-right and one-second reset as a scroll
                        // change.
                        1303 -> {
                            if (mPresenter?.isRight != true) {
                                view?.findViewById<LinearLayout>(R.id.llBottom)?.let { mPresenter?.setImageToRight(it) }

                            }
                            view?.findViewById<LinearLayout>(R.id.llBottom)?.removeCallbacks(myRunable)
                            view?.findViewById<LinearLayout>(R.id.llBottom)?.postDelayed(myRunable, 1000)
                        }
                        213 -> {
                            mPresenter?.init(mActivity)
                        }

                        1227 -> {
                            if (!isQuest) {
                                isQuest = true
                                // The request runs one second later, posted on the list view.
                                // Nothing is posted if the view is gone, and in that case isQuest
                                // stays set.
                                view?.findViewById<ViewGroup>(R.id.mallFirseIndexList)?.postDelayed({ mPresenter?.getTaoGiftCutdown(null) }, 1000)

                            }
                        }
                        1229 -> {
                            // The safe cast turns any payload that is not a MallTaoGiftEntity into
                            // null, and the adapter then receives null.
                            val tmallCouponListEntity = t.data as? MallTaoGiftEntity

                            mAdapter.setTaoGitList(tmallCouponListEntity, null)
                        }
                        else -> {
                        }
                    }
                }
    }

    override fun taoGiftListData(datas: List<MallTaoGiftEntity>?) {
        // The list is not shown directly. It goes back to the presenter's getTaoGiftCutdown
        // instead of to the adapter.
        mPresenter?.getTaoGiftCutdown(datas)
    }

    override fun taoGiftPassTimeData(taoGiftEntity: MallTaoGiftEntity?, datas: List<MallTaoGiftEntity>?) {
        mAdapter.setTaoGitList(taoGiftEntity, datas)
        // Clearing the flag lets the next 1227 event schedule a new request.
        isQuest = false
    }

    override fun groupList(datas: List<GroupGoodsListEntity>?) {
        mAdapter.setGroupList(datas)

    }

    override fun doActivity(whatType: Int) {
        // Only whatType 1 opens the web view route; any other value does nothing.
        if (whatType == 1) {
            ARouter.getInstance().build("/mall/BaaChanWebViewActivity")
                    .withString("id", name)
                    .withString("id1", url)
                    .navigation()
        }
    }

    private var name = ""
    private var url = ""
    override fun doFloatingButton(box: ShopUIEntity) {
        // Nothing happens when the layout has no llBottom. The click reads box at click time. It
        // records the order source and navigates only when both box.box and its url are present.
        // The image loads regardless of the url.
        view?.findViewById<LinearLayout>(R.id.llBottom)?.let {
            it.setOnClickListener {
                if (box.box != null && box.box?.url != null) {
                    AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.homeFloatButton)
                    ToActivityUtils.toActivity(activity!!, box.box?.url!!)
                }
            }
            GlideImageUtil.loadCenterCropImage(mContext, box.box?.img, view?.findViewById<ImageView>(R.id.img))
        }
    }

    override fun doBackGround(data: ShopUIEntity) {
        // The same background value goes to the adapter and, once parsed by ShapeUtil, to ll_bg.
        mAdapter.setSelect(data.box?.background)
        view?.findViewById<LinearLayout>(R.id.ll_bg)?.let {
            it.setBackgroundColor(ShapeUtil.parseColor(data.box?.background))
        }
    }

    /**
     * 商城的垂直商品列表
     */
    override fun doList(data: List<ShopUIEntity>?, navigationEntity: ShopUIEntity?) {
        // An empty or null list, or a missing RecyclerView, returns early and keeps the data
        // already shown.
        if (data.isNullOrEmpty()) {
            return
        }

        if (view?.findViewById<RecyclerView>(R.id.mallFirseIndexList) == null) {
            return
        }

        // These are the categories stored earlier by kinKongList. If none have arrived, this is
        // the initial empty list.
        val list = goodsList
        mAdapter.setkinKongList(list, childFragmentManager)

        mAdapter.setNewData(data)

        //加上外头配置的新人课程 tag
        view?.findViewById<RecyclerView>(R.id.mallFirseIndexList)?.smoothScrollToPosition(0)
        val mData: List<ShopUIEntity> = mutableListOf<ShopUIEntity>().apply {
            addAll(data)
        }

        // Only the first NoviceCourse item, if any, is posted as event 124. With none, nothing is
        // posted.
        var newsData = mData.filter {
            it.type == "NoviceCourse"
        }
        val newBeginTag = if (newsData.isEmpty()) null else newsData[0]

        newBeginTag?.let {
            RxBus.getInstance().post(RxBusEvent(124, newBeginTag))
        }
    }

    override fun doHorizonDtkList(horizGoodsSrcId: String, list: List<GoodsEntityWithAd<DtkGoodsEntity>>) {
        mAdapter.setGoodsList(horizGoodsSrcId, list)
    }

    override fun doShakeCoupon(ttAllCouponlist: List<HdkGoodsEntity>?, ttList: List<HdkGoodsEntity>?) {
        mAdapter.setShakeCoupon(ttAllCouponlist, ttList)
    }

    override fun doBrandGoods(data: PPJXGoodsEntity?) {
        mAdapter.updataBrandGoods(data)
    }

    override fun doSpikeModule(box: XSQGDtkGoodsEntity) {
        mAdapter.setSpikeModule(box)
    }

    override fun doRollingBroadcast(body: List<AdvertiEntity>) {
        mAdapter.setRollingBroadcast(body)
    }

    override fun doTmallCouponGoods(data: List<TmallCouponListEntity>?) {
        super.doTmallCouponGoods(data)
        mAdapter.setTmallCouponDatas(data?.toMutableList())
    }

    /**
     * Walks the adapter data and updates only TenBillion items whose box.url.id equals hashCode.
     * Each match receives datas and is refreshed with notifyItemChanged at its own index, so other
     * rows are not redrawn.
     */
    override fun getTenBillionList(datas: List<TenBillionListEntity>?, hashCode: String?) {
        val allData = mAdapter.data
        allData?.withIndex()?.forEach {
            val item = it.value
            if (item?.itemType == MallItemConstant.TenBillion) {
                if (item.box?.url?.id == hashCode) {
                    item.datas = datas
                    mAdapter.notifyItemChanged(it.index)

                }
            }
        }
    }

    override fun getKittehCoinList(datas: List<KittehListEntity>?) {
        mAdapter.setKittehCoinList(datas)
    }

    /**
     * Replaced only by a non-empty kinKongList result, so a null or empty response keeps the
     * previous categories.
     */
    private var goodsList: MutableList<KinKongCateEntity> = mutableListOf()

    companion object {
        // Only hashCode is put into the arguments; the other keys read in createPresenter use
        // their defaults.
        fun createChildFragment(hashCode: Int): MallChildrenShopConfigFragment2 {
            val fragment = MallChildrenShopConfigFragment2()
            val bundle = Bundle().apply {
                putInt("hashCode", hashCode)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun kinKongList(goodsList: List<KinKongCateEntity>?) {
        if (!goodsList.isNullOrEmpty()) {
            this.goodsList = goodsList.toMutableList()
        }
    }

    /**
     * Holds the fragment and calls dealWith when the posted delay elapses.
     */
    class MyRunnable(val mActivity: MallChildrenShopConfigFragment2) : Runnable {
        override fun run() {
            mActivity.dealWith()
        }
    }


    override fun onResume() {
        super.onResume()
        // Each resume refreshes the tao gift countdown and the kitten coin list, separately from
        // the load started in initView.
        mPresenter?.getTaoGiftCutdown(null)
        mPresenter?.getKittenCoinList(1, 1)
    }
}
