/*
 * Shows the user's own cash coupons as a ViewPager of five list pages under two tab strips. The
 * top strip holds count-labelled coupon tabs kept in step with the pager; the second strip holds
 * source categories that set a filter code. The presenter delivers counts to
 * getCashCouponNumEntity, whose first call builds the tabs, pages and category strip; after an
 * RxBus event with code 1308 sets isFresh, later calls only rewrite the counts in the existing
 * labels. Every filter change goes through getList, which posts an RxBus event for a logged-in
 * user.
 */
package com.app.mall.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.contract.CashCouponCenterMyContract
import com.app.mall.entity.CashCouponNumEntity
import com.app.mall.presenter.CashCouponCenterMyPresenter
import com.app.mall.ui.CashCouponSortActivity
import com.app.mall.ui.adapter.CateTitleAdapter
import com.app.mall.ui.adapter.CateTitleSecondAdapter
import com.frame.common.entity.CateTittleEntity
import com.frame.common.entity.LoginInfo
import com.frame.common.entity.UserCopItemEntity
import com.frame.common.utils.FmPagerAdapter
import com.frame.core.base.BaseFragment
import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent
import com.frame.core.router.RouterManager
import com.frame.core.utils.setFastClickInterceptListeners
import com.frame.core.widget.CenterLayoutManager
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.mall_fragment_cash_coupon_my.*

class CashCouponCenterMyFragment : BaseFragment<CashCouponCenterMyPresenter>(), CashCouponCenterMyContract.View {
    private var centerLayoutManager: CenterLayoutManager? = null
    // Top tab labels; their index order matches the count fields read in getCashCouponNumEntity:
    // total, overDay, plat, goods, shop.
    val data by lazy { arrayListOf("全部", "快到期", "平台券", "商品券", "店铺券") }
    // Category strip labels; the click listener and the 1310 event handler map a selected name to
    // a type2 code.
    val dataCate by lazy { arrayListOf("官方发放", "券交易购买", "喵币夺宝活动", "拼购活动", "喵币兑换", "领券中心","福利包","活动红包") }
    // Preselected category from the arguments, where -1 means none; it is used both as a type2
    // code and as a position in adapterSecond, so newInstance(3) sets type2 to 3 and highlights
    // the fourth category.
    private var isSkip: Int = -1
    private var mFragments = ArrayList<Fragment>()
    // Stays false until an event with code 1308 arrives, and switches getCashCouponNumEntity from
    // building the views to relabelling them.
    private var isFresh: Boolean = false;

    companion object {
        /**
         * A null argument is stored as -1, the same as passing nothing.
         */
        fun newInstance(isSkip: Int? = -1): CashCouponCenterMyFragment {
            val arguments = Bundle()
            val fragment = CashCouponCenterMyFragment()
            arguments.putInt("isSkip", isSkip ?: -1)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun getFragmentLayoutId(): Int = R.layout.mall_fragment_cash_coupon_my

    private val adapter by lazy {
        CateTitleAdapter()
    }

    private val adapterSecond by lazy {
        CateTitleSecondAdapter()
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        isSkip = arguments?.getInt("isSkip", -1) ?: -1
        // Sets type2 before any list request, so the first getList already carries the preselected
        // filter.
        if (isSkip > -1) {
            type2 = isSkip
        }
        centerLayoutManager = CenterLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        rvList?.layoutManager = centerLayoutManager
        rvList?.adapter = adapter
        rvListCate?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        rvListCate?.adapter = adapterSecond
        isFresh = false
        val instance = LoginInfo.getInstance()
        // Counts are only requested for a logged-in user, and the tabs, pages and category strip
        // are built only when counts arrive.
        if (instance.isLogin) {
            mPresenter?.getCashCouponNum()
        }

        initListener()
        registerEvents();
    }

    // type1 is the top tab index; type2 is the category code, where 0 means no category filter.
    private var type1 = 0
    private var type2 = 0
    private fun initListener() {
        tvHis?.setFastClickInterceptListeners {
            ARouter.getInstance().build("/mall/CashCouponCenterHisActivity").navigation()
        }
        tvTrace?.setFastClickInterceptListeners {
            RouterManager.Mall.routerToCashCopTraceRecord()
        }
        tvSort?.setFastClickInterceptListeners {
            CashCouponSortActivity.actionStart(requireActivity())
        }
        // Tapping a top tab moves the pager to the same index and posts a list request with that
        // index as type1.
        adapter.setOnItemClickListener { adapter, view, position ->
            type1 = position
            mViewpager?.currentItem = position
            getList()
        }


        // Maps the tapped category name to its code; a name with no match leaves type2 unchanged.
        adapterSecond.setOnItemClickListener { adapter, view, position ->
            val get = adapterSecond.getItem(position) as CateTittleEntity?
            when (get?.name) {
                "官方发放" -> {
                    type2 = 2

                }
                "券交易购买" -> {
                    type2 = 3
                }
                "喵币夺宝活动" -> {
                    type2 = 4

                }
                "拼购活动" -> {
                    type2 = 5

                }
                "喵币兑换" -> {
                    type2 = 6

                }
                "领券中心" -> {
                    type2 = 8

                }
                "群活动" -> {
                    type2 = 1

                }
                "福利包" -> {
                    type2 = 9

                }
                "活动红包" -> {
                    type2 = 10
                }
            }
            // Tapping the selected category again clears the filter
            if (adapterSecond.mSelectPosition == position) {
                type2 = 0
                adapterSecond.setSelect(-1)
            } else {
                adapterSecond.setSelect(position)
            }
            // Posts the list request for every tap, both when a filter is set and when it is
            // cleared.
            getList()
        }
        mViewpager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Keeps the top strip centred on the page and highlighted when the user swipes instead
            // of tapping.
            override fun onPageSelected(position: Int) {
                centerLayoutManager?.smoothScrollToPosition(rvList, RecyclerView.State(), position);
                adapter.setSelect(position)
            }

        })

    }

    // Updated only by the page listener added in getCashCouponNumEntity, so it stays 0 until the
    // pages are built.
    private var currentPos = 0
    private fun getList() {
        val instance = LoginInfo.getInstance()
        if (instance.isLogin) {
            // The event with code 1306 carries type1, type2 and currentPos in that order; nothing
            // is posted while logged out.
            RxBus.getInstance().post(RxBusEvent(1306, type1, type2, currentPos))
        }
    }

    override fun getCashCouponNumEntity(cashCouponNumEntity: CashCouponNumEntity?) {
        // Build branch: creates one tab entity and one list page per entry in data, then the
        // category strip.
        if (!isFresh) {
            val newArrayList = ArrayList<CateTittleEntity>()
            data.forEachIndexed { index, s ->
                val entity = CateTittleEntity()
                // Each label is the base text plus the count in brackets; for example, total 12
                // gives "全部(12)", and a null entity gives a count of 0.
                if (index == 0) {
                    entity.name = "${s}(${cashCouponNumEntity?.total ?: 0})"
                } else if (index == 1) {
                    entity.name = "${s}(${cashCouponNumEntity?.overDay ?: 0})"
                } else if (index == 2) {
                    entity.name = "${s}(${cashCouponNumEntity?.plat ?: 0})"
                } else if (index == 3) {
                    entity.name = "${s}(${cashCouponNumEntity?.goods ?: 0})"
                } else if (index == 4) {
                    entity.name = "${s}(${cashCouponNumEntity?.shop ?: 0})"
                }
                newArrayList.add(entity)
                // Each page receives its tab index; the second argument is 6 when type2 is 5 at
                // build time, otherwise -1.
                mFragments.add(CashCouponCenterMyListFragment.newInstance(index,if(type2==5) 6 else -1))
            }
            mViewpager?.removeAllViews()
            // The limit equals the tab count of five, so every list page stays created while the
            // user swipes.
            mViewpager?.offscreenPageLimit = newArrayList.size
            val fmPagerAdapter = FmPagerAdapter(mFragments, childFragmentManager)
            mViewpager?.adapter = fmPagerAdapter

            val secondTitleList = ArrayList<CateTittleEntity>()
            dataCate.forEachIndexed { index, s ->
                val entity = CateTittleEntity()
                entity.name = s
                secondTitleList.add(entity)
            }
            mViewpager?.run {
                addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {

                    }

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                    }

                    override fun onPageSelected(position: Int) {
                        // Tracks the visible page for the next list request.
                        currentPos = position
                    }
                })
            }
            adapter.setNewData(newArrayList)
            adapterSecond.setNewData(secondTitleList)
            // Highlights and scrolls to the preselected category position passed in the arguments.
            if (isSkip > -1) {
                adapterSecond.setSelect(isSkip)
                rvListCate.scrollToPosition(isSkip)
            }
        } else {
            adapter.data.forEachIndexed { index, entity ->
                val result = entity?.name?.split("(")
                val get = result?.get(0)
                if (index == 0) {
                    entity?.name = "${get}(${cashCouponNumEntity?.total ?: 0})"
                } else if (index == 1) {
                    entity?.name = "${get}(${cashCouponNumEntity?.overDay ?: 0})"
                } else if (index == 2) {
                    entity?.name = "${get}(${cashCouponNumEntity?.plat ?: 0})"
                } else if (index == 3) {
                    entity?.name = "${get}(${cashCouponNumEntity?.goods ?: 0})"
                } else if (index == 4) {
                    entity?.name = "${get}(${cashCouponNumEntity?.shop ?: 0})"
                }
            }
            // The names were changed in place on the existing entities, so the adapter is told to
            // redraw.
            adapter.notifyDataSetChanged()

        }

    }

    override fun createPresenter(): CashCouponCenterMyPresenter {
        return CashCouponCenterMyPresenter()
    }

    override fun onDataSuccess(list: List<UserCopItemEntity>?) {
    }

    fun registerEvents() {
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))
            )
            .subscribe(Consumer { event ->
                if (event.code == 1308) {
                    // Event 1308 re-requests the counts with isFresh set, so the labels refresh
                    // without rebuilding the pages.
                    isFresh = true
                    mPresenter?.getCashCouponNum()
                }else if (event.code == 1310) {
                    // Event 1310 carries a category name: it selects that name in the strip, maps
                    // it to type2 the same way the click listener does, and posts a list request.
                    adapterSecond.setSelect(event.data as String)
                    rvListCate.scrollToPosition(adapter.data.lastIndex)
                    when(event.data as String){
                        "官方发放"->type2=2
                        "券交易购买"->type2=3
                        "喵币夺宝活动"->type2=4
                        "拼购活动"->type2=5
                        "喵币兑换"->type2=6
                        "领券中心"->type2=8
                        "群活动"->type2=1
                        "福利包"->type2 = 9
                        "活动红包"->type2 = 10
                    }
                    getList()
                }
            })
    }

}
