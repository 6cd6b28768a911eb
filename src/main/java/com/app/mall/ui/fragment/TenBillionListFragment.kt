/*
 * Shows the goods of one subsidy activity as a paged list and decides whether a tapped item may be
 * opened. newInstance packs the arguments into a Bundle, and onCreate copies them into fields
 * before anything reads them. RxBus events with code 1239 later overwrite the time, status,
 * qualification and money fields. A page is requested only once the fragment is visible. Each
 * result item is filled in with coupon, sales and net-price values before it goes to doSucNew.
 * itemClick checks login, activity status, the time window, qualification and remaining money, in
 * that order, and only then routes to the detail page.
 */
package com.app.mall.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Lifecycle

import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.contract.TenBillionContract
import com.app.mall.entity.TenBillionActivityEntity
import com.app.mall.entity.TenBillionRedEntity
import com.app.mall.presenter.TenBillionListPresenter
import com.app.mall.ui.adapter.TenBillionListAdapter
import com.app.mall.ui.dialog.TenBillionDialogFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.common.base.BaseListFragment
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.HdkGoodsEntity
import com.frame.common.entity.LoginInfo
import com.frame.common.utils.MoneyCaltHelper
import com.frame.core.common.RxBus
import com.frame.core.entity.TenBillionListEntity
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.DateUtils
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.LocalStringUtils
import com.google.gson.Gson
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import java.util.ArrayList

class TenBillionListFragment :
    BaseListFragment<TenBillionListEntity, TenBillionListPresenter>(), TenBillionContract.View {
    /**
     * Set from setUserVisibleHint; getData sends no request while this is false.
     */
    private var isvisibles = false
    /**
     * Becomes true only after a result arrives, so later visibility changes do not reload the
     * list, though a second request can go out before the first response.
     */
    private var isLoad = false

    //活动开始时间
    private var startTime: String? = ""

    //活动结束时间
    private var endTime: String? = ""

    /**
     * 活动状态，4 时按活动已结束处理
     */
    private var status: Int = 0
    /**
     * Passed with activityId to the goods-list request.
     */
    private var cId: String? = ""

    //活动id
    private var activityId: String? = ""
    /**
     * Remaining subsidy amount as a string. Comes from the "redmoney" argument or from RxBus
     * events, and itemClick parses it as a double, with null or unparsable text counting as 0.
     */
    private var money: String? = ""

    /**
     * 是否符合领取条件 1是
     */
    private var qualified = 0

    /**
     * tab 位置
     */
    private var index = 0

    companion object {
        fun newInstance(
            cId: String? = null,
            endTime: String? = null,
            redmoney: String? = null,
            activityId: String? = null,
            status: Int,
            startTime: String? = null,
            qualified: Int? = 0,
            index: Int = 0,
        ): TenBillionListFragment {
            val fragment = TenBillionListFragment()
            val bundle = Bundle()
            bundle.putString("cId", cId)
            bundle.putString("endTime", endTime)
            bundle.putString("startTime", startTime)
            bundle.putString("redmoney", redmoney)//补贴红包
            bundle.putString("activityId", activityId)
            bundle.putInt("status", status)
            bundle.putInt("qualified", qualified ?: 0)
            bundle.putInt("index", index)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Fields are filled before super.onCreate, so any base setup run there already sees the
     * arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        cId = arguments?.getString("cId")
        endTime = arguments?.getString("endTime")
        startTime = arguments?.getString("startTime")
        money = arguments?.getString("redmoney")
        activityId = arguments?.getString("activityId")
        // getInt returns 0 for a missing key, so the ?: 0 fallback matters only when arguments is
        // null.
        status = arguments?.getInt("status") ?: 0
        qualified = arguments?.getInt("qualified") ?: 0
        index = arguments?.getInt("index") ?: 0
        super.onCreate(savedInstanceState)
        registerEvents()
    }

    fun registerEvents() {
        // Observed on the main thread, so these field writes do not race itemClick's reads.
        // AutoDispose ends the subscription at ON_DESTROY.
        RxBus.getInstance().toObservable(RxBusEvent::class.java).observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : Consumer<RxBusEvent<*>> {
                override fun accept(t: RxBusEvent<*>) {
                    // Other codes, and payloads that are not TenBillionActivityEntity, are
                    // ignored. The list itself is not reloaded.
                    if (t.code == 1239) {
                        val ten = t.data as? TenBillionActivityEntity
                        if (ten != null) {
                            endTime = ten.endTime
                            status = ten.status
                            qualified = ten.qualified
                            startTime = ten.startTime
                            money = LocalStringUtils.moneyFenToyuan(ten.redPack?.redMoney)
                        }
                    }
                }
            })

    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_list
    }

    override fun createPresenter(): TenBillionListPresenter {
        return TenBillionListPresenter()
    }

    override fun getAdapter(): TenBillionListAdapter {
        return TenBillionListAdapter()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Only the first tab tries to load here, and getData still sends nothing unless
        // setUserVisibleHint has already marked the fragment visible.
        if (index == 0) {
            getData()
        }
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isvisibles = isVisibleToUser
        if (isvisibles && !isLoad) {
            getData()
        }
    }

    override fun getData() {
        if (isvisibles) {
            mPresenter?.getTenBillionGoodsList(pageIndex.toString(), cId, activityId)
        }
    }


    /**
     * A null result skips the enrichment, but it still sets isLoad and is still passed to
     * doSucNew.
     */
    override fun getTenBillionList(result: List<TenBillionListEntity>?) {
        result?.forEach {
            //处理一些信息
            if (it.platform == 2) {
                //HDK 商品
                var hdk = GsonUtils.parseJSON(it.goodsInfo, HdkGoodsEntity::class.java)
                it.couponmoney = hdk.couponmoney
                it.dailySales = hdk.todaysale

            } else {
                //DTK 商品
                var hdk = GsonUtils.parseJSON(it.goodsInfo, DtkGoodsEntity::class.java)
                it.couponmoney = hdk.couponPrice
                it.dailySales = hdk.dailySales
            }
            // The commission is turned into the user's income by MoneyCaltHelper. The result is
            // then used in yuan, scaled by 100, below.
            it.moneys = MoneyCaltHelper.calcRatioIncome(it.commission)
            //计算扣除佣金和优惠券后的金额

            it.moneys2 = LocalStringUtils.moneyFenToyuan(
                ("" + ((it.price?.toDoubleOrNull() ?: 0.0) - (it.moneys?.toDoubleOrNull() ?: 0.0) * 100
                        - (it.couponmoney?.toDoubleOrNull() ?: 0.0) * 100)))

        }
        isLoad = true
        doSucNew(result)
    }


    override fun getShortLink(s: String?) {

    }

    override fun itemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
    }

    override fun itemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        var goodsData = adapter?.getItem(position) as? TenBillionListEntity
        goodsData?.let {
            // Stops here unless isToLogin reports the user as logged in.
            if (!LoginInfo.getInstance().isToLogin(requireContext()))
                return

            // Status 4 skips every time check and shows the ended message at once.
            if (status != 4) {
                // endTime carries no seconds, so ":00" is appended before parsing. An end time
                // already past blocks the click.
                val getMillTime = DateUtils.getMillTime(endTime + ":00")
                if (getMillTime < System.currentTimeMillis()) {
                    TenBillionDialogFragment.newInstance(childFragmentManager, 0, "很遗憾，您来晚了，百亿补贴活动已结束！")
                    return
                } else {
                    //活动开始时间
                    val getStartTime = DateUtils.getMillTime(startTime + ":00")
                    if (getStartTime > System.currentTimeMillis()) {
                        TenBillionDialogFragment.newInstance(
                            childFragmentManager,
                            0,
                            "活动尚未开始\n开始时间:${startTime}"
                        )
                        return
                    } else {
                        //判断红包资格，只有是满足领取红包资格才能点击购买，且判断金额是否够买
                        if (qualified != 1) {
                            TenBillionDialogFragment.newInstance(
                                childFragmentManager,
                                0,
                                "您的补贴红包为0,暂时无法购买补贴商品"
                            )
                            return
                        } else {
                            if (qualified == 1) {
                                if ((money?.toDoubleOrNull() ?: 0.0) <= 0.0) {
                                    TenBillionDialogFragment.newInstance(
                                        childFragmentManager,
                                        0,
                                        "您补贴红包已用完，暂时无法进行购买补贴商品"
                                    )
                                    return
                                }
                            }
                            // The comparison uses the item's moneyAfter, not the moneys2 computed
                            // above. The lengths of both amount strings are passed to the dialog
                            // along with the message.
                            if ((money?.toDoubleOrNull() ?: 0.0) < (it.moneyAfter?.toDoubleOrNull() ?: 0.0)) {
                                TenBillionDialogFragment.newInstance(
                                    childFragmentManager,
                                    1,
                                    "您剩余的补贴红包不足${it?.moneyAfter}元，请您选择补贴金额少于等于${money}元的商品进行购买。",
                                    it.moneyAfter?.length,
                                    money?.length
                                )
                                return
                            } else {

                                //去详情
                                ARouter.getInstance().build("/mall/TenBillionDetailActivity")
                                    .withString("goodsData", Gson().toJson(it)).withString("activityId", activityId)
                                    .navigation()
                            }
                        }
                    }
                }
            } else {
                TenBillionDialogFragment.newInstance(childFragmentManager, 0, "很遗憾，您来晚了，百亿补贴活动已结束！")

            }
        }
    }

    override fun getTenBillionActivity(activity: TenBillionActivityEntity?) {
    }

    override fun getTenBillionActivityRed(data: TenBillionRedEntity?) {
    }

    override fun getTenBillionGoodsCateList(data: ArrayList<TenBillionListEntity>?) {
    }

    override fun getActivityDeleted() {
    }


    /**
     * Loading is started by initView and setUserVisibleHint instead.
     */
    override fun firstLoad(): Boolean {
        return false
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun useWhiteLoadView(): Boolean {
        return true
    }
}
