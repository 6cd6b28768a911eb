/*
 * Shows the coin mall index screen: a collapsing header over a horizontal category strip and a
 * ViewPager of list pages, all inside a pull-to-refresh layout. initView wires up the refresh, the
 * strip, the pager and the app-bar offset listener, then calls setData to read a cached JSON
 * config that fills in the rules, title and colours and restyles the header. The strip and the
 * pager keep each other in step through click and page-selected callbacks. The app-bar offset and
 * the pager scroll state together decide when pull-to-refresh is allowed. Close and share taps are
 * passed to the hosting activity.
 */
package com.app.module_kittehcoin.fragment

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.app.module_kittehcoin.R
import com.app.module_kittehcoin.adapter.KittehCateAdapter
import com.app.module_kittehcoin.contract.KittehIndexContract
import com.app.module_kittehcoin.entity.KittehCateEntity
import com.app.module_kittehcoin.entity.KittehCoinConfigEntity
import com.app.module_kittehcoin.presenter.KittehIndexPresenter
import com.app.module_kittehcoin.ui.KittehCoinIndexActivity
import com.frame.common.ui.WebviewLoadRichctivity
import com.frame.common.utils.FmPagerAdapter
import com.frame.core.base.BaseFragment
import com.frame.core.common.RxBus
import com.frame.core.entity.KittehListEntity
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.SPUtils
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.StatusBarUtil
import com.frame.core.utils.ToastUtil
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.mall.shared.core.presenter.price.ExamineSwitch

class KittehIndexFragment : BaseFragment<KittehIndexPresenter>(), KittehIndexContract.View {

    private val groupCatAdapter by lazy {
        KittehCateAdapter()
    }

    private val mFragments = ArrayList<Fragment>()
    /**
     * These three entries fix the number of tabs and pages, because initView builds one list
     * fragment per entry; adding an entry here adds a page.
     */
    private val cates: ArrayList<KittehCateEntity> by lazy {
        arrayListOf(
            KittehCateEntity("推荐排序"),
            KittehCateEntity("价值最高"),
            KittehCateEntity("即将开奖")

        )
    }
    /**
     * rules, taskDescColour and titles stay null until setData finds a config that parses. Null
     * rules make the rules button show a toast instead of opening a page, and null titles fall
     * back to a fixed header title.
     */
    private var rules: String? = null
    private var taskDescColour: String? = null
    private var titles: String? = null

    /**
     * Reads the config stored under SHOP_KITTEH_COIN_INFO, with an empty string as the default. If
     * parsing returns null, nothing changes and the layout defaults stay. It looks up views with
     * requireView, which throws if there is no view, so initView calls it last.
     */
    private fun setData() {
        val config = SPUtils.get("SHOP_KITTEH_COIN_INFO", "") as String
        val list = GsonUtils.parseJSON(config, KittehCoinConfigEntity::class.java)
        if (list != null) {
            rules = list.content
            titles = list.name
            taskDescColour = list.contentBgColor
            // The image is loaded only when pic is non-empty; R.mipmap.icon_kitteh_bac is passed
            // as the failure image.
            if (list.pic.isNullOrEmpty().not()){
                GlideImageUtil.loadFitWidthImageWithCallbackAndFail(
                    requireContext(),
                    list.pic,
                    0,
                    requireView().findViewById(R.id.iv_bac),
                    R.mipmap.icon_kitteh_bac
                )
            }
            if (list.picBgColor.isNullOrEmpty().not()){
                val gradientDrawable = GradientDrawable().apply {
                    // GradientDrawable reads these eight values as x/y radius pairs for the
                    // top-left, top-right, bottom-right and bottom-left corners. The first four
                    // give 10 dp rounding to the top corners only, and the bottom corners stay
                    // square.
                    cornerRadii= floatArrayOf(
                        DisplayUtils.dp2px(requireContext(),10).toFloat(),
                        DisplayUtils.dp2px(requireContext(),10).toFloat(),
                        DisplayUtils.dp2px(requireContext(),10).toFloat(),
                        DisplayUtils.dp2px(requireContext(),10).toFloat(),
                        0f,0f,0f,0f
                    )
                    setColor(
                        ShapeUtil.parseBackground(
                            list.picBgColor
                        )
                    )
                }
                // The app bar and the category strip each get their own drawable built from the
                // same state.
                requireView().findViewById<AppBarLayout>(R.id.appBarLayout)?.background=gradientDrawable
                requireView().findViewById<RecyclerView>(R.id.rvCate)?.background=gradientDrawable.constantState?.newDrawable() ?: gradientDrawable
            }
        }
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_kitteh_index
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // The refresh posts an RxBusEvent with code 117 on RxBus and does not wait for any reply;
        // the spinner is stopped by a fixed 1000 ms timer.
        requireView().findViewById<SmartRefreshLayout>(R.id.swipeLayout)?.setOnRefreshListener {
            RxBus.getInstance().post(RxBusEvent<Any>(117))
            requireView().findViewById<SmartRefreshLayout>(R.id.swipeLayout)?.postDelayed({
                // getView() is used here instead of requireView() because this delayed call may
                // run after the view is destroyed. At that point requireView would throw, while
                // getView returns null and the call is skipped.
                getView()?.findViewById<SmartRefreshLayout>(R.id.swipeLayout)?.finishRefresh()
            }, 1000)
        }
        // Outside review mode the share entry is hidden.
        if (ExamineSwitch.isExamine().not()){
            requireView().findViewById<TextView>(R.id.tvShare)?.visibility=View.GONE
        }


        requireView().findViewById<RecyclerView>(R.id.rvCate).layoutManager =
            LinearLayoutManager(
                requireContext(), LinearLayoutManager.HORIZONTAL, false
            )
        requireView().findViewById<RecyclerView>(R.id.rvCate).adapter = groupCatAdapter
        groupCatAdapter.setNewData(cates)
        mFragments.clear()
        // Page numbers passed to newInstance are 1-based, so indexes 0, 1 and 2 become 1, 2 and 3.
        cates.forEachIndexed{ index, kittehCateEntity ->
            mFragments.add(KittehIndexListFragment.newInstance(index + 1))
        }
        requireView().findViewById<ViewPager>(R.id.mViewpager).currentItem = 0
        // Keeps one page on each side alive, so with three pages the middle page holds both of its
        // neighbours.
        requireView().findViewById<ViewPager>(R.id.mViewpager).offscreenPageLimit = 1
        requireView().findViewById<ViewPager>(R.id.mViewpager).adapter =
            FmPagerAdapter(mFragments, childFragmentManager)
        requireView().findViewById<AppBarLayout>(R.id.appBarLayout)
            .addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                // i is the app bar's vertical offset: 0 when fully expanded, falling to
                // -totalScrollRange when fully collapsed. Pull-to-refresh is enabled only at 0, so
                // a pull gesture made while the header is partly or fully collapsed scrolls the
                // header instead of refreshing.
                override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
                    // The listener can still fire after the fragment is detached, and
                    // requireActivity and requireView would throw then.
                    if (!isAdded) return
                    when {
                        i == 0 -> {
                            StatusBarUtil.setStatusBarTextColor(
                                requireActivity(),
                                false
                            )
                            requireView().findViewById<TextView>(R.id.tv_title).text =
                                ""
                            requireView().findViewById<SmartRefreshLayout>(R.id.swipeLayout)?.isEnabled =
                                true
                            requireView().findViewById<View>(R.id.titleView).alpha = 0f
                            requireView().findViewById<ImageView>(R.id.ivClose)
                                .setImageResource(R.mipmap.icon_group_return)
                        }
                        Math.abs(i) >= appBarLayout.totalScrollRange -> {
                            StatusBarUtil.setStatusBarTextColor(requireActivity(), true)
                            requireView().findViewById<TextView>(R.id.tv_title).text = titles?:"全民夺宝"
                            requireView().findViewById<View>(R.id.titleView).alpha = 1f
                            requireView().findViewById<TextView>(R.id.tv_title).alpha= 1f
                            requireView().findViewById<ImageView>(R.id.ivClose)
                                .setImageResource(R.mipmap.icon_kittle_black_close)
                            requireView().findViewById<SmartRefreshLayout>(R.id.swipeLayout)?.isEnabled =
                                false
                        }
                        else -> {
                            requireView().findViewById<TextView>(R.id.tv_title).text = titles?:"全民夺宝"
                            //监听滑动距离渐变
                            requireView().findViewById<ImageView>(R.id.ivClose)
                                .setImageResource( R.mipmap.icon_kittle_black_close)
                            // The title bar fades in with the offset. For example, where 73 dp is
                            // 219 px at density 3, i = -110 gives an alpha of about 0.5.
                            requireView().findViewById<View>(R.id.titleView).alpha =
                                Math.abs(i) * 1f / DisplayUtils.dpToPx(73)
                            requireView().findViewById<SmartRefreshLayout>(R.id.swipeLayout)?.isEnabled = false
                        }
                    }
                }
            })
        // A tap on the strip moves the pager, and the pager's onPageSelected calls setPosition
        // back on the adapter, so the two stay in step whichever one the user touches.
        groupCatAdapter.setOnItemClickListener { adapter, view, position ->
            requireView().findViewById<ViewPager>(R.id.mViewpager).currentItem = position
        }
        requireView().findViewById<ViewPager>(R.id.mViewpager)
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                // Refresh is turned off while a page is dragging or settling and turned back on
                // once the pager is idle, so a horizontal swipe is not taken as a pull.
                override fun onPageScrollStateChanged(state: Int) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.swipeLayout)?.isEnabled =
                        state == ViewPager.SCROLL_STATE_IDLE
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.swipeLayout)?.isEnabled =
                        false
                }

                // Highlights the matching tab through setPosition, which covers both swipes and
                // taps.
                override fun onPageSelected(position: Int) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.swipeLayout)?.isEnabled =
                        true
                    groupCatAdapter.setPosition(position)
                }
            })
        // rules and taskDescColour are only available after setData has run, and both are passed
        // to the web page together with a fixed page title.
        requireView().findViewById<TextView>(R.id.tvRules).setOnClickListener {
            if (rules.isNullOrEmpty()){
                ToastUtil.showShortToast(requireContext(),"暂无活动规则")
                return@setOnClickListener
            }
            WebviewLoadRichctivity.startAct(requireContext(),"喵币商城活动规则",rules,taskDescColour)
        }
        setData()
        // This is a safe cast: if the host is not KittehCoinIndexActivity, close and share taps do
        // nothing.
        requireView().findViewById<ImageView>(R.id.ivClose)?.setOnClickListener {
            (requireContext() as? KittehCoinIndexActivity)?.finishGroupActivity()
        }
        requireView().findViewById<TextView>(R.id.tvShare)?.setOnClickListener {
            (requireContext() as? KittehCoinIndexActivity)?.shareActivity()
        }
    }

    override fun createPresenter(): KittehIndexPresenter {
        return KittehIndexPresenter()
    }

    override fun getKittehCoinList(data: List<KittehListEntity>?) {

    }

    companion object {
        @JvmStatic
        fun newInstance(): KittehIndexFragment {
            val fragment = KittehIndexFragment()
            return fragment;
        }
    }



}
