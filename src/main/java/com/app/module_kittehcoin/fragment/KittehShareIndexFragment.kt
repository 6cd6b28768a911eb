/*
 * Builds a screen with a two-entry category strip above a ViewPager of KittehShareListFragment
 * pages, under a collapsing app bar whose title bar fades in as it scrolls. initView wires
 * everything in one pass: the refresh layout, the strip, the pager, the offset and page listeners
 * and the click handlers. It then calls setData to apply a config cached in SPUtils. The strip and
 * pager stay in step through the strip's click listener and onPageSelected. Pull-to-refresh is
 * enabled only while the bar is fully expanded and the pager is idle, and rules, titles and
 * taskDescColour are filled by setData for the rules click and the offset listener to read.
 */
package com.app.module_kittehcoin.fragment

import android.graphics.drawable.GradientDrawable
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
import com.frame.core.utils.StatusBarUtil
import com.frame.core.utils.ToastUtil
import com.google.android.material.appbar.AppBarLayout
import app.mall.shared.core.presenter.price.ExamineSwitch
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * Acts as the View side of KittehIndexContract; its presenter comes from createPresenter.
 */
class KittehShareIndexFragment : BaseFragment<KittehIndexPresenter>(), KittehIndexContract.View {
    /**
     * Rebuilt in initView with one page per entry in cates, so page indexes match strip positions.
     */
    private val mFragments = ArrayList<Fragment>()
    private val groupCatAdapter by lazy {
        KittehCateAdapter()
    }
    /**
     * Two fixed categories; their count sets the page count and the pager's offscreen limit.
     */
    private val cates by lazy {
        arrayListOf(KittehCateEntity("晒单广场"), KittehCateEntity("我的晒单"))
    }


    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_kitteh_index
    }

    override fun initView(view: View?, savedInstanceState: android.os.Bundle?) {
        (requireView().findViewById(R.id.swipeLayout) as? com.scwang.smart.refresh.layout.SmartRefreshLayout)?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Posts an RxBusEvent with code 1241 for other subscribers. The refresh layout is
                // not tied to any load and gets 明民爱明诚由自民业 after a fixed 1000 ms. It is looked up
                // again through getView, so the call is skipped if the view is gone by then.
                RxBus.getInstance().post(RxBusEvent<Any>(1241))
                (requireView().findViewById(R.id.swipeLayout) as? com.scwang.smart.refresh.layout.SmartRefreshLayout)?.postDelayed({ (getView()?.findViewById(R.id.swipeLayout) as? com.scwang.smart.refresh.layout.SmartRefreshLayout)?.明民爱明诚由自民业() }, 1000)
            }
        })
        // The share button stays visible only outside review mode.
        if (ExamineSwitch.isExamine()) {
             (requireView().findViewById(R.id.tvShare) as? android.widget.TextView)?.visibility = android.view.View.GONE
        }
        requireView().findViewById<RecyclerView>(R.id.rvCate).layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        requireView().findViewById<RecyclerView>(R.id.rvCate).adapter = groupCatAdapter
        groupCatAdapter.setNewData(cates)

        // Cleared first so a repeated initView does not double the page list.
        mFragments.clear()
        // Pages get 1-based numbers: the first category gets 1 and the second gets 2.
        cates.forEachIndexed { index, _ ->
            mFragments.add(KittehShareListFragment.newInstance(index + 1))
        }
        requireView().findViewById<ViewPager>(R.id.mViewpager).currentItem = 0
        // With two categories the limit is 2, so both pages stay alive while swiping.
        requireView().findViewById<ViewPager>(R.id.mViewpager).offscreenPageLimit = cates.size
        requireView().findViewById<ViewPager>(R.id.mViewpager).adapter = FmPagerAdapter(mFragments, childFragmentManager)
        // Fade the title bar in as the header collapses
        requireView().findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            if (i == 0) {
                // Offset 0 means fully expanded: the title is cleared, the title bar is hidden,
                // and refresh is allowed only in this branch.
                StatusBarUtil.setStatusBarTextColor(requireActivity(), false)
                requireView().findViewById<TextView>(R.id.tv_title).text = ""
                (requireView().findViewById(R.id.swipeLayout) as? com.scwang.smart.refresh.layout.SmartRefreshLayout)?.isEnabled = true
                requireView().findViewById<View>(R.id.titleView).alpha = 0f
                requireView().findViewById<ImageView>(R.id.ivClose).setImageResource(R.mipmap.icon_group_return)
            } else if (Math.abs(i) >= appBarLayout.totalScrollRange) {
                StatusBarUtil.setStatusBarTextColor(requireActivity(), true)
                // The bar counts as collapsed once the offset magnitude reaches totalScrollRange.
                // The title falls back to the literal when setData found no name.
                requireView().findViewById<TextView>(R.id.tv_title).text = titles ?: "全民夺宝"
                requireView().findViewById<View>(R.id.titleView).alpha = 1f
                requireView().findViewById<TextView>(R.id.tv_title).alpha = 1f
                requireView().findViewById<ImageView>(R.id.ivClose).setImageResource(R.mipmap.icon_kittle_black_close)
                (requireView().findViewById(R.id.swipeLayout) as? com.scwang.smart.refresh.layout.SmartRefreshLayout)?.isEnabled = false
            } else {
                requireView().findViewById<TextView>(R.id.tv_title).text = titles ?: "全民夺宝"
                requireView().findViewById<ImageView>(R.id.ivClose).setImageResource(R.mipmap.icon_kittle_black_close)
                // Alpha grows linearly with the offset over 73 dp; for example, if dpToPx(73)
                // gives 219, an offset of -110 yields about 0.5.
                requireView().findViewById<View>(R.id.titleView).alpha = Math.abs(i) * 1.0f / DisplayUtils.dpToPx(73)
                (requireView().findViewById(R.id.swipeLayout) as? com.scwang.smart.refresh.layout.SmartRefreshLayout)?.isEnabled = false
            }
        })
        // A tap only moves the pager; the strip's highlight follows through onPageSelected.
        groupCatAdapter.setOnItemClickListener { adapter, view, position ->
            requireView().findViewById<ViewPager>(R.id.mViewpager).currentItem = position
        }
        // Refresh is disabled while the pager is dragging or settling so a horizontal swipe is not
        // taken as a pull, and is re-enabled once the pager settles.
        requireView().findViewById<ViewPager>(R.id.mViewpager).addOnPageChangeListener(object :
            androidx.viewpager.widget.ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                (requireView().findViewById(R.id.swipeLayout) as? com.scwang.smart.refresh.layout.SmartRefreshLayout)?.isEnabled = state == ViewPager.SCROLL_STATE_IDLE
            }

            // Any movement, including the page change started by a tab tap, turns refresh off
            // until onPageScrollStateChanged reports idle.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                (requireView().findViewById(R.id.swipeLayout) as? com.scwang.smart.refresh.layout.SmartRefreshLayout)?.isEnabled = false
            }

            override fun onPageSelected(position: Int) {
                (requireView().findViewById(R.id.swipeLayout) as? com.scwang.smart.refresh.layout.SmartRefreshLayout)?.isEnabled = true
                // Keeps the strip's highlighted entry equal to the visible page, whether the
                // change came from a swipe or a tap.
                groupCatAdapter.setPosition(position)
            }
        })



        requireView().findViewById<android.widget.TextView>(R.id.tvRules).setOnClickListener {
            // rules is null until setData finds a config, so a missing config or empty content
            // shows the toast instead of opening the page.
            if (rules.isNullOrEmpty()) {
                ToastUtil.showShortToast(requireContext(), "暂无活动规则")
                return@setOnClickListener
            }
            WebviewLoadRichctivity.startAct(
                requireContext(),
                "喵币商城活动规则",
                rules,
                taskDescColour
            )
        }
        // Runs after the listeners are registered; it fills rules, titles and taskDescColour and
        // styles the header from the cached config.
        setData()

        (requireView().findViewById(R.id.ivClose) as? android.widget.ImageView)?.setOnClickListener{ (requireContext() as? com.app.module_kittehcoin.ui.KittehCoinIndexActivity)?.finishGroupActivity() }
        (requireView().findViewById(R.id.tvShare) as? android.widget.TextView)?.setOnClickListener{ (requireContext() as? com.app.module_kittehcoin.ui.KittehCoinIndexActivity)?.shareActivity() }
    }

    /**
     * After the base handling, switches to the second page (index 1).
     */
    override fun onCheckBindWxOrMobile() {
        super.onCheckBindWxOrMobile()
        (requireView().findViewById(R.id.mViewpager) as? androidx.viewpager.widget.ViewPager)?.currentItem = 1
    }
    override fun createPresenter(): KittehIndexPresenter {
        return KittehIndexPresenter()
    }

    /**
     * Left empty; this screen does nothing with the coin list callback.
     */
    override fun getKittehCoinList(data: List<KittehListEntity>?) {
    }

    /**
     * All three stay null until setData reads a non-null config.
     */
    private var rules : String? = null
    private var taskDescColour : String? = null
    private var titles : String? = null
    /**
     * Parses the JSON cached under SHOP_KITTEH_COIN_INFO, passing an empty string as the default
     * when nothing is stored.
     */
    private fun setData() {
        GsonUtils.parseJSON<KittehCoinConfigEntity>(
            SPUtils.get("SHOP_KITTEH_COIN_INFO", "") as String,
            KittehCoinConfigEntity::class.java
        ).apply {
            // A null parse result leaves every field and view as it was.
            if (this != null) {
                rules = content
                titles = name
                taskDescColour = contentBgColor
                // The image loads only when pic is set; R.mipmap.icon_kitteh_bac is passed as the
                // fallback image.
                if (!pic.isNullOrEmpty()) {
                    GlideImageUtil.loadFitWidthImageWithCallbackAndFail(
                        requireContext(), pic, 0,
                        requireView().findViewById(R.id.iv_bac), R.mipmap.icon_kitteh_bac
                    )
                }
                if (!picBgColor.isNullOrEmpty()) {
                    val gradientDrawable = GradientDrawable().apply {
                        // Radii come in x/y pairs for top-left, top-right, bottom-right and
                        // bottom-left, so only the two top corners are rounded, by 10 dp each.
                        cornerRadii = floatArrayOf(
                            DisplayUtils.dp2px(requireContext(), 10).toFloat(),
                            DisplayUtils.dp2px(requireContext(), 10).toFloat(),
                            DisplayUtils.dp2px(requireContext(), 10).toFloat(),
                            DisplayUtils.dp2px(requireContext(), 10).toFloat(),
                            0f,
                            0f,
                            0f,
                            0f
                        )
                        // The AppBar and the category strip each get their own instance of this
                        // drawable, so both show one colour.
                        setColor(com.frame.core.utils.ShapeUtil.parseBackground(picBgColor))
                    }
                    (requireView().findViewById(R.id.appBarLayout) as? com.google.android.material.appbar.AppBarLayout)?.background =
                        gradientDrawable
                    (requireView().findViewById(R.id.rvCate) as? androidx.recyclerview.widget.RecyclerView)?.background =
                        gradientDrawable.constantState?.newDrawable() ?: gradientDrawable
                }
            }
        }
    }

    /**
     * The factory takes no arguments; this fragment reads its settings from SPUtils rather than
     * from arguments.
     */
    companion object {
        @JvmStatic
        fun newInstance(): KittehShareIndexFragment {
            return KittehShareIndexFragment()
        }
    }
}
