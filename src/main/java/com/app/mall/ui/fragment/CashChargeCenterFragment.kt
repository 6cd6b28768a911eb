/*
 * Builds a coupon center screen with three parts: a tab strip bound to a view pager of child
 * coupon-list fragments, a banner carousel, and an auto-scrolling broadcast flipper. initView
 * builds the tabs, subscribes to RxBus and sizes the banner. If the user is logged in, it asks the
 * presenter for banner and broadcast data, which come back through onBannerDatas and
 * cashMessageList. Both callbacks set isLoad, and the RxBus subscriber reads it so that event 101
 * only triggers loading while nothing has arrived yet. Flipper scrolling follows the lifecycle,
 * starting in onResume and when shown, and stopping when hidden and in onDestroyView.
 */
package com.app.mall.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.ui.adapter.CashAdapter
import com.app.mall.R
import com.app.mall.contract.CashChargeContract
import com.app.mall.presenter.CashChargePresenterImpl
import com.frame.common.entity.BannerListEntity
import com.frame.common.entity.CashMessageEntity
import com.frame.common.entity.LoginInfo
import com.frame.common.utils.FmPagerAdapter
import com.frame.common.utils.ToActivityUtils
import com.frame.common.widget.adview.AdListener
import com.frame.core.base.BaseFragment
import com.frame.core.common.RxBus
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.CashCopListItem
import com.frame.core.entity.ToActivityEntity
import com.frame.core.event.RxBusEvent
import com.frame.core.router.RouterManager
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ScreenUtil
import com.frame.core.utils.ShapeUtils
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.stx.xhb.xbanner.XBanner
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.fragment_cash_charge_center.*

class CashChargeCenterFragment : BaseFragment<CashChargeContract.CashChargePresenter>(),
    CashChargeContract.CashChargeListView {

    companion object {
        /**
         * Takes no arguments and puts nothing in the fragment's arguments bundle.
         */
        fun creatNew(): CashChargeCenterFragment {
            val fragment = CashChargeCenterFragment()
            return fragment
        }
    }

    // Order matters: the position of each label picks the child fragment type in initTabs, and
    // getPageTitle reads the page titles from here.
    val data by lazy { arrayListOf("全部", "平台券", "商品券", "店铺券") }

    // Pages indexed like data. The list lives on the instance, so it outlives a destroyed view,
    // which is why initTabs clears it first.
    var mFragments: MutableList<Fragment> = ArrayList()
    // Created on the first non-refresh message list. Later refreshes push new data into this same
    // adapter.
    private var adapter: CashAdapter? = null
    // Set to true by either presenter callback. Once true, RxBus event 101 no longer starts a
    // load.
    private var isLoad = false

    override fun createPresenter(): CashChargePresenterImpl {
        return CashChargePresenterImpl()
    }


    private fun initClickListener() {
        llyCashCopTraceRecord.setOnClickListener {
            RouterManager.Mall.routerToCashCopTraceRecord()
        }
    }

    @SuppressLint("ResourceType")
    private fun initTabs() {
        mFragments.clear()
        for ((index, s) in data.withIndex()) {
            val newTab = tab_charge.newTab()
            newTab.text = s
            newTab.tag = index
            tab_charge.addTab(newTab)
            // Index 1 gets the platform sub-fragment with type 3. Indexes 0, 2 and 3 get
            // CashChargeSubFragment with types 0, 1 and 2.
            if (index == 1) {
                mFragments.add(CashChargeSubPlatFragment.creatNew(3))
            } else {
                var type = 0
                when (index) {
                    0 -> type = 0
                    1 -> type = 3
                    2 -> type = 1
                    3 -> type = 2
                }
                mFragments.add(CashChargeSubFragment.creatNew(type))
            }
        }
        // With a limit of 4 for the four pages, every page stays alive, so switching tabs never
        // recreates a child fragment.
        vp_content?.offscreenPageLimit = mFragments.size
        vp_content?.adapter = object : FmPagerAdapter(mFragments, childFragmentManager) {
            override fun getPageTitle(position: Int): CharSequence? {
                return data[position]
            }
        }
        // After this call the tab titles come from getPageTitle, which reads data by position.
        tab_charge?.setupWithViewPager(vp_content)

        tab_charge?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            // Reaches into TabLayout's internal views: child 0 is the tab strip, the child at the
            // tab's position is the tab view, and its child 1 is cast to TextView. If that
            // structure differs, the safe casts give null and nothing is styled.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val childAt = tab_charge.getChildAt(0) as LinearLayout?
                val layout = (childAt?.getChildAt(tab?.position ?: 0) as LinearLayout?)?.getChildAt(1) as? TextView

                if (layout != null){
                    // The single-argument setTextAppearance exists only from API 23. Older devices
                    // use the overload that takes a Context.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        layout.setTextAppearance(R.style.TabLayoutTextStyle)
                    } else {
                        layout.setTextAppearance(requireContext(), R.style.TabLayoutTextStyle)
                    }
                    layout.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                    layout.textSize = 14f
                }
            }

            // Mirrors onTabUnselected but applies a bold typeface, so only the current tab's label
            // is bold at 14sp.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val childAt = tab_charge.getChildAt(0) as LinearLayout?
                val layout = (childAt?.getChildAt(tab?.position ?: 0) as LinearLayout?)?.getChildAt(1) as? TextView

                if (layout != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        layout.setTextAppearance(R.style.TabLayoutTextStyle)
                    } else {
                        layout.setTextAppearance(requireContext(), R.style.TabLayoutTextStyle)
                    }
                    layout.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    layout.textSize = 14f
                }

            }

        })
        // Adding the listener does not fire for the tab that is already selected, so the first tab
        // is made bold here by hand.
        val childAt = tab_charge.getChildAt(0) as LinearLayout?
        val textView = (childAt?.getChildAt(tab_charge.getTabAt(0)?.position ?: 0) as LinearLayout?)?.getChildAt(
            1
        ) as? TextView

        if (textView != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                textView.setTextAppearance(R.style.TabLayoutTextStyle)
            } else {
                textView.setTextAppearance(requireContext(), R.style.TabLayoutTextStyle)
            }
            //粗体
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            textView.textSize = 14f
        }
    }

    // Null or empty data hides the broadcast block. A refresh (isNewData) rewinds to position 0
    // and swaps data into the existing adapter. Otherwise a new adapter is built, with a gap of
    // 3000. A single item is doubled first, so [A] becomes [A, A], giving the flipper something to
    // scroll to.
    override fun cashMessageList(datas: ArrayList<CashMessageEntity>?, isNewData: Boolean) {
        isLoad = true
        if (datas == null || datas.isEmpty()) {
            viewFlipper.stopAutoScroll()
            llLayout.visibility = View.GONE
        } else {
            if (isNewData) {
                viewFlipper?.setPosition(0)
                adapter?.setDatas(datas)
            } else {
                if (datas.size == 1) {
                    datas.addAll(datas)
                }
                viewFlipper?.setGap(3000)
                adapter = CashAdapter(datas, mActivity, 1)
                viewFlipper?.setAdapter(adapter)
                viewFlipper?.startAutoScroll()
            }
            llLayout.visibility = View.VISIBLE
            // A listener is set on every call and captures the current list. When the flipper
            // reports position equal to datas.size, for example 2 for [A, A], the presenter is
            // asked for a refresh, and the result comes back here with isNewData true.
            viewFlipper?.setAdListener(object : AdListener {
                override fun scrollLast(position: Int) {
                    if (position == datas.size) {
                        mPresenter?.checkCashBroadCast(true)
                    }
                }
            })
        }
    }


    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_cash_charge_center
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        initTabs()
        registerEvents()
        initClickListener()

        // The banner spans the full screen width at a 750:200 ratio. For example, a width of 1080
        // gives a height of 1080 * 200 / 750 = 288.
        val layoutParams = xBanner?.layoutParams
        val screenSize = ScreenUtil(mContext).getScreenSize("width")
        val it = screenSize * 200 / 750
        layoutParams?.width = screenSize
        layoutParams?.height = it
        xBanner?.layoutParams = layoutParams

        // When the user is not logged in, nothing loads here. A later RxBus event 101 can still
        // trigger the load.
        val instance = LoginInfo.getInstance()
        if (instance.isLogin()) {
            mPresenter?.run {
                getBanner() //获取banner数据
                checkCashBroadCast(false)
            }
        }
    }

    override fun onBannerDatas(banners: List<BannerListEntity>) {
        super.onBannerDatas(banners)
        isLoad = true

        // An empty banner list is replaced by one entry showing the app settings' preview picture,
        // so setBannerDatas never gets an empty list.
        val data = ArrayList<BannerListEntity>()
        if (banners.isNotEmpty()) {
            data.addAll(banners)
        } else {
            val entity = BannerListEntity()
            entity.img = BaseInfo.getInstance().getAppSettingInfo().previewPic
            data.add(entity)
        }
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeTabColor(tab_charge, 1)
        }

        setBannerDatas(data)
    }

    override fun onDataList(list: List<CashCopListItem>) {
        super.onDataList(list)
    }

    // Stops scrolling before the synthetic views are released.
    override fun onDestroyView() {
        viewFlipper?.stopAutoScroll()
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            viewFlipper?.startAutoScroll()
        } else {
            viewFlipper?.stopAutoScroll()
        }
    }

    override fun onResume() {
        viewFlipper?.startAutoScroll()
        super.onResume()
    }

    // The subscription observes on the main thread and is disposed at ON_DESTROY. Code 101 repeats
    // the initial banner and broadcast requests only if no presenter callback has set isLoad yet.
    fun registerEvents() {
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(Consumer<RxBusEvent<*>> {
                if (it.code == 101 && !isLoad) {
                    val instance = LoginInfo.getInstance()
                    if (instance.isLogin()) {
                        mPresenter?.run {
                            getBanner() //获取banner数据
                            checkCashBroadCast(false)
                        }
                    }

                }
            })
    }

    // Each banner item inflates the given layout and center-crops datas[position].img into
    // iv_banner.
    fun setBannerDatas(datas: List<BannerListEntity>) {
        xBanner?.setBannerData(R.layout.layout_banner_without_radius_item, datas)
        xBanner.visibility = setGone(true)
        xBanner?.loadImage{

                banner, model, view, position->
            val imageView: ImageView? = view?.findViewById(R.id.iv_banner)
            GlideImageUtil.loadCenterCropImage(mContext, datas[position].img, imageView)
        }

        xBanner?.viewPager?.setClipToPadding(false)
        xBanner!!.setOnItemClickListener (object : XBanner.OnItemClickListener {
            override fun onItemClick(banner: XBanner?, model: Any, view: View?, position: Int) {
                // A click does nothing unless isToLogin returns true. The item's link is parsed as
                // JSON into a ToActivityEntity, and any parse failure is swallowed, so a malformed
                // link simply does nothing.
                if (!LoginInfo.getInstance().isToLogin(mContext)) return
                try {
                    val toActivityEntity = Gson().fromJson(datas[position].link, ToActivityEntity::class.java)
                    if (toActivityEntity != null) {
                        ToActivityUtils.toActivity(mActivity, toActivityEntity)
                    }
                } catch (e: Exception) {
                }
            }
        })

    }


}
