/*
 * Shows one paged list of the user's cash coupons, where the tab index passed in as "current"
 * picks a status filter (type1) and a flag for the presenter, and type2 comes from arguments and
 * later from RxBus events. Loading is lazy: firstLoad returns false, so only tab 0 fetches in
 * initView, and other tabs fetch when they first become visible to the user. After the first
 * successful result, visibility no longer triggers a load. An RxBus subscription, alive until
 * ON_DESTROY, reloads on a filter change (1306) and removes a coupon by id (1307). Each first-page
 * request and each 1307 event posts 1308.
 */
package com.app.mall.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.contract.CashCouponCenterMyContract
import com.app.mall.entity.CashCouponNumEntity
import com.app.mall.presenter.CashCouponCenterMyPresenter
import com.app.mall.ui.adapter.CashCouponMyAdapter
import com.app.mall.ui.dialog.CashCouponDialogFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.common.base.BaseListFragment
import com.frame.common.entity.UserCopItemEntity
import com.frame.common.utils.MoneyCaltHelper
import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.LocalStringUtils
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

/**
 * 现金券我的部分 列表
 */
class CashCouponCenterMyListFragment : BaseListFragment<UserCopItemEntity, CashCouponCenterMyPresenter>(),
    CashCouponCenterMyContract.View {
    /**
     * Created once, and getAdapter returns this same instance, so the base list class and the 1307
     * handler work on one data list.
     */
    private val adapters by lazy { CashCouponMyAdapter() }

    private var current = 0 // 传值进来用于区分不同优惠券状态
    /**
     * Status code sent to getList: current 2 gives "3", 3 gives "1", 4 gives "2", and 0 or 1 give
     * null; any other value keeps the field's value, which is null on a new instance.
     */
    private var type1: String? = null
    private var type2: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // Missing arguments give current 0, so the fragment then acts as tab 0 and loads in
        // initView.
        current = arguments?.getInt("current") ?: 0
        type1 = if (current == 0 || current == 1) {
            null
        } else if (current == 2) {
            "3"
        } else if (current == 3) {
            "1"
        } else if (current == 4) {
            "2"
        } else {
            type1
        }
        super.onCreate(savedInstanceState)
    }

    override fun getData() {
        if (pageIndex == 1) {
            RxBus.getInstance().post(RxBusEvent(1308, ""))
        }
        // The fourth argument is "1" only for tab 1; for example, current 3 calls
        // getList(pageIndex, type2, "1", "0", true).
        mPresenter.getList(pageIndex, type2, type1, if (current == 1) "1" else "0", true)
    }

    override fun getFragmentLayoutId() = R.layout.fragment_list

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Only a positive type2 is kept; a missing key (0) or missing arguments (-1) leave type2
        // null.
        if ((arguments?.getInt("type2") ?: -1) > 0) {
            type2 = arguments?.getInt("type2")?.toString()
        }
        registerEvents()
        // Other tabs wait for setUserVisibleHint to load.
        if (current == 0) {
            getData()
        }
    }

    override fun itemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item = baseQuickAdapter?.getItem(position)
        if (item is UserCopItemEntity) {
            // A missing, non-numeric or non-positive useCondition gives "0"; otherwise the raw
            // value is formatted by moneyFenToyuanWOP, and the result s goes to whichever dialog
            // is shown.
            val useCondition = item.useCondition?.toDoubleOrNull() ?: 0.0
            val s = if (useCondition <= 0) {
                "0"
            } else {
                LocalStringUtils.moneyFenToyuanWOP(item.useCondition)
            }
            when (view?.id) {
                R.id.tvSell -> {
                    // Both extras carry item.id.
                    ARouter.getInstance().build("/mall/CashCouponSellActivity")
                        .withString("id", item.id.toString())
                        .withString("couponTaskId", item.id.toString())
                        .navigation()
                }
                R.id.tvUse -> {
                    // Scope types 1 and 2 open a goods list keyed by couponTaskId; otherwise the
                    // dialog mode is "1" for a comma list of platforms, "2" for one platform, and
                    // "0" when platform is null, empty or "0".
                    if (item.useScopeType == 1 || item.useScopeType == 2) {
                        ARouter.getInstance().build("/mine/UserCopGoodsShopListActivity")
                            .withString("copId_key", item.couponTaskId.toString()).navigation()
                    } else {
                        if (item.platform != "0" && !item.platform.isNullOrEmpty()) {
                            if (item.platform?.contains(",") == true) {
                                // Keeps the item's platforms that are also supported, ordered by
                                // the supported list; for example, supported "a,b,c" and item
                                // "b,d" give [parsePlatform("b")], and a null supported list gives
                                // an empty list.
                                val list = arrayListOf<MoneyCaltHelper.Platfroms>()
                                val supportedPlatforms = MoneyCaltHelper.getSupportedPlatformList()
                                supportedPlatforms?.split(",")?.forEach { supported ->
                                    item.platform?.split(",")?.forEach { platform ->
                                        if (supported == platform) {
                                            list.add(MoneyCaltHelper.parsePlatform(platform))
                                        }
                                    }
                                }
                                CashCouponDialogFragment.newInstance(childFragmentManager, "1", s)
                                    .setData(list)
                            } else {
                                val center = MoneyCaltHelper.parsePlatform(item.platform)
                                CashCouponDialogFragment.newInstance(childFragmentManager, "2", s)
                                    .setData(center)
                            }
                        } else {
                            CashCouponDialogFragment.newInstance(childFragmentManager, "0", s)
                        }
                    }

                }
            }
        }
    }

    private var isVisibleToUser = false

    override fun onDataSuccess(list: List<UserCopItemEntity>?) {
        isLoad = true
        doSucNew(list)
        if (pageIndex == 2) {
            rvList?.scrollToPosition(0)
        }
    }

    /**
     * Set on the first successful result; from then on visibility stops triggering loads, and 1306
     * events may reload.
     */
    private var isLoad = false

    override fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item = baseQuickAdapter?.getItem(position)
        if (item is UserCopItemEntity) {
            ARouter.getInstance().build("/mall/CashCouponDetailActivity")
                .withString("id", item.id.toString()).navigation()
        }
    }

    fun registerEvents() {
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(Consumer { event ->
                when {
                    event.code == 1306 -> {
                        // Resets paging so the next load replaces the list from page 1.
                        pageIndex = 1
                        isPullFreshOrLoadMore = false
                        // data1 is compared as text, so a null data1 becomes "null". The reload
                        // happens only on a real change and after a first successful load;
                        // otherwise the new type2 waits for the visibility-triggered load.
                        if (type2 != event.data1.toString()) {
                            type2 = event.data1.toString()
                            if (isLoad) getData()
                        }
                    }
                    event.code == 1307 -> {
                        // The event data is a coupon id as text; if several rows match, the last
                        // one is removed, and 1308 is posted even when none match.
                        val data = event.data as String?
                        var idx = -1
                        adapters.data.forEachIndexed { index: Int, any: Any? ->
                            if (data == (any as UserCopItemEntity).id.toString()) idx = index
                        }
                        if (idx >= 0) {
                            adapters.remove(idx)
                        }
                        RxBus.getInstance().post(RxBusEvent(1308, ""))
                    }
                }
            })
    }

    override fun getCashCouponNumEntity(data: CashCouponNumEntity?) {

    }

    override fun createPresenter() = CashCouponCenterMyPresenter()

    override fun getAdapter(): CashCouponMyAdapter = adapters

    /**
     * Turns off the base class's automatic first load, so loading is driven by initView and
     * visibility.
     */
    override fun firstLoad() = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        // The context check skips calls made before the fragment is attached.
        if (isVisibleToUser && context != null && !isLoad) {
            getData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(current: Int, type2: Int): CashCouponCenterMyListFragment {
            // current picks the status tab and type2 the initial type filter, where values of 0 or
            // less mean no filter.
            val bundle = Bundle()
            bundle.putInt("current", current)
            bundle.putInt("type2", type2)
            val fragment = CashCouponCenterMyListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
