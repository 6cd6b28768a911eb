/*
 * Shows a page of four category tabs, each backed by a KittehMyListFragment, under a collapsing
 * header whose picture, colour, title and rules text come from config JSON stored in SPUtils. The
 * category grid and the ViewPager stay in step both ways: a grid click moves the pager, and a page
 * change moves the grid highlight. The app bar offset drives the title alpha, the status bar text
 * colour, the close icon and whether pull-to-refresh is enabled. onCreate reads the starting tab
 * before initView uses it, and setData fills rules, titles and taskDescColour for the click and
 * offset listeners.
 */
package com.app.module_kittehcoin.fragment

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.app.module_kittehcoin.R
import com.app.module_kittehcoin.adapter.KittehCateEqualAdapter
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
import kotlinx.android.synthetic.main.fragment_kitteh_index.*
import app.mall.shared.core.presenter.price.ExamineSwitch

class KittehMyIndexFragment : BaseFragment<KittehIndexPresenter>(), KittehIndexContract.View {

    /**
     * Index of the tab shown first; taken from the "type" argument in onCreate, where 4 becomes 0.
     */
    private var current = 0
    private var mFragments = arrayListOf<Fragment>()
    private val groupCatAdapter: KittehCateEqualAdapter by lazy { KittehCateEqualAdapter() }
    /**
     * The number of entries sets how many child fragments are built and the pager's offscreen
     * limit.
     */
    private val cates: ArrayList<KittehCateEntity> by lazy {
        arrayListOf(
            KittehCateEntity("未开奖"),
            KittehCateEntity("开奖中"),
            KittehCateEntity("未中奖"),
            KittehCateEntity("已中奖")
        )
    }

    /**
     * If the stored JSON does not parse to an entity, nothing is set. Rules stays null, so the
     * rules button only shows a toast, and the title falls back to the fixed text.
     */
    private fun setData() {
        val groupInfo = GsonUtils.parseJSON(
            SPUtils.get("SHOP_KITTEH_COIN_INFO", "") as String,
            KittehCoinConfigEntity::class.java!!
        )
        if (groupInfo != null) {
            rules = groupInfo.content
            titles = groupInfo.name
            taskDescColour = groupInfo.contentBgColor
            //1、设置背景图片
            if (!groupInfo.pic.isNullOrEmpty()) {
                GlideImageUtil.loadFitWidthImageWithCallbackAndFail(
                    requireContext(),
                    groupInfo.pic,
                    0,
                    iv_bac,
                    R.mipmap.icon_kitteh_bac
                )
            }
            //2、设置背景颜色
            if (!groupInfo.picBgColor.isNullOrEmpty()) {
                val gradientDrawable = GradientDrawable().apply {
                    // Values are x/y radius pairs for top-left, top-right, bottom-right and
                    // bottom-left, so only the top corners are rounded by 10dp.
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
                    setColor(ShapeUtil.parseBackground(groupInfo.picBgColor))
                }
                // Each view gets its own instance of the same drawable so the header and the
                // category row show one continuous colour.
                appBarLayout?.background = gradientDrawable
                rvCate?.background = gradientDrawable.constantState?.newDrawable() ?: gradientDrawable
            }
        }

    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_kitteh_index
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {

        // Posts event 1242 for other listeners to reload and does not wait for them; the indicator
        // always closes 1000 ms later.
        swipeLayout.setOnRefreshListener {
            RxBus.getInstance().post(RxBusEvent(1242))
            swipeLayout?.postDelayed(Runnable {
                swipeLayout?.finishRefresh()
            }, 1000)
        }

        if (ExamineSwitch.isExamine()) {
            tvShare?.visibility = View.GONE
        }

        //UI显示
        rvCate.layoutManager = GridLayoutManager(requireContext(), 4)
        rvCate.adapter = groupCatAdapter
        groupCatAdapter.setNewData(cates)
        mFragments.clear()
        // Indices 0..3 become list types 1..4, so tab i shows type i+1.
        cates.indices.forEach { index ->
            mFragments.add(KittehMyListFragment.newInstance(index + 1))
        }


        // A limit of 4 with four pages keeps every child fragment alive while switching tabs.
        mViewpager.offscreenPageLimit = cates.size
        mViewpager.adapter = FmPagerAdapter(mFragments, childFragmentManager)
        // The page change listener is added later, so it does not see this initial selection; the
        // grid highlight has to be set by hand on the next line.
        mViewpager.currentItem = current
        groupCatAdapter.setPosition(current)



        //UI效果联动
        appBarLayout.addOnOffsetChangedListener { layout: AppBarLayout, i: Int ->
            if (i == 0) {
                // An offset of 0 means the header is fully expanded. The title is cleared and
                // hidden, and refresh is allowed only in this state.
                StatusBarUtil.setStatusBarTextColor(requireActivity(), false)
                tv_title.text = ""
                swipeLayout.isEnabled = true
                titleView.alpha = 0f
                ivClose.setImageResource(R.mipmap.icon_group_return)
            } else if (Math.abs(i) >= layout.totalScrollRange) {
                // Fully collapsed, meaning the offset reached the total scroll range: the title
                // bar is fully opaque and the status bar text turns dark.
                StatusBarUtil.setStatusBarTextColor(requireActivity(), true)
                tv_title.text = titles ?: "全民夺宝"
                titleView.alpha = 1f
                tv_title.alpha = 1f
                ivClose.setImageResource(R.mipmap.icon_kittle_black_close)
                swipeLayout.isEnabled = false
            } else if (Math.abs(i) < layout.totalScrollRange) {
                tv_title.text = titles ?: "全民夺宝"
                ivClose.setImageResource(R.mipmap.icon_kittle_black_close)
                // Alpha grows with the offset and reaches 1 at 73dp. For example, at 3x density
                // that is 219px, and an offset of -110 gives about 0.5.
                titleView.alpha = Math.abs(i) * 1.0f / DisplayUtils.dpToPx(73)
                swipeLayout.isEnabled = false
            }
        }
        //点击切换栏目
        groupCatAdapter.setOnItemClickListener { adapter, view, position ->
            mViewpager.currentItem = position
        }
        //切换选中栏目设置
        mViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Refresh is turned off while the pager is being dragged or settling, so a horizontal
            // swipe does not start a refresh. It is turned back on when the pager settles.
            override fun onPageScrollStateChanged(state: Int) {
                swipeLayout.isEnabled = state == ViewPager.SCROLL_STATE_IDLE
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Called on every scroll frame, so refresh stays off until onPageSelected or an
                // idle state turns it back on.
                swipeLayout.isEnabled = false
            }

            override fun onPageSelected(position: Int) {
                // Keeps the grid highlight matching the pager, including after swipes that do not
                // go through the grid click.
                swipeLayout.isEnabled = true
                groupCatAdapter.setPosition(position)
            }
        })
        //活动规则
        tvRules.setOnClickListener {
            // Empty or missing rules from the config give a toast instead of opening the web page.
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

        //数据显示
        setData()

        ivClose?.setOnClickListener {
            (requireContext() as? KittehCoinIndexActivity)?.finishGroupActivity()
        }

        tvShare?.setOnClickListener {
            (requireContext() as? KittehCoinIndexActivity)?.shareActivity()
        }
    }


    /**
     * After the bind check, jumps to index 3, the fourth category.
     */
    override fun onCheckBindWxOrMobile() {
        super.onCheckBindWxOrMobile()
        mViewpager?.currentItem = 3
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so current is ready for initView. Missing arguments give 0.
        current = arguments?.getInt("type") ?: 0
        if (current == 4) {
            current = 0
        }
        super.onCreate(savedInstanceState)
    }

    companion object {
        /**
         * Stores the starting tab under "type", which onCreate reads back.
         */
        @JvmStatic
        fun newInstance(current: Int): KittehMyIndexFragment {
            return KittehMyIndexFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", current)
                }
            }
        }
    }

    /**
     * These three fields stay null until setData finds a parsed config.
     */
    private var rules: String? = null
    private var taskDescColour: String? = null
    private var titles: String? = null

    override fun createPresenter(): KittehIndexPresenter {
        return KittehIndexPresenter()
    }


    /**
     * The list callback from the presenter is not used on this page.
     */
    override fun getKittehCoinList(data: List<KittehListEntity>?) {}

}
