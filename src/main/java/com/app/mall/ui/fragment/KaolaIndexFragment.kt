/*
 * Shows a shop home screen with a collapsing header, a task list, a rules banner and a tab pager
 * of category pages. initView wires the list and click handlers, then asks the presenter for tasks
 * and categories. The presenter answers through taskList, cateList, doGridRules and transformSucc.
 * Every link action first passes checkInviteCode, sets the type field and asks the presenter to
 * transform the link. transformSucc then reads type to decide between copying the link and opening
 * it in a web view. The rules data stored in dataConfig feeds the banner image, the rule text and
 * sharing.
 */
package com.app.mall.ui.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.dorriro.trade.auth.PermissionRequester
import com.app.mall.R
import com.app.mall.contract.KaolaIndexContract
import com.app.mall.presenter.KaolaIndexPresenter
import com.app.mall.ui.adapter.KlTaskListAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.common.constants.SharePlats
import com.frame.common.entity.CateTittleEntity
import com.frame.common.entity.GoodsRulesEntity
import com.frame.common.entity.KlGoodsListEntity
import com.frame.common.entity.LoginInfo
import com.frame.common.ui.WebViewActivity
import com.frame.common.ui.WebviewLoadRichctivity
import com.frame.common.utils.FmPagerAdapter
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.utils.ToActivityUtils
import com.frame.common.widget.InviteShareFragment
import com.frame.core.base.BaseFragment
import com.frame.core.entity.ToActivityEntity
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.ThirdAppUtils
import com.frame.core.utils.ToastUtil
import com.frame.core.utils.setFastClickInterceptListeners
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import io.reactivex.functions.Consumer
import kotlin.math.abs

//考拉海购首页(推荐，单品，活动专场)
class KaolaIndexFragment : BaseFragment<KaolaIndexPresenter>(), KaolaIndexContract.View {
    /**
     * The entity of the list row whose child view was tapped last; its klLink is sent for
     * transformation.
     */
    private var item: CateTittleEntity? = null
    /**
     * Rules data last delivered by doGridRules; null until then, and the banner tap and
     * shareFriends do nothing while it is null.
     */
    private var dataConfig: GoodsRulesEntity? = null
    /**
     * Chooses what transformSucc does with the transformed link: 0 opens it in a web view, any
     * other value copies it; each handler sets it just before calling getKlLinkTransform.
     */
    private var type = 0
    /**
     * Pager pages, cleared and rebuilt in the same order as cateData by initViewPagerData.
     */
    var mFragments: MutableList<Fragment> = ArrayList()
    private val adapters: KlTaskListAdapter by lazy { KlTaskListAdapter() }
    /**
     * Category tabs, with a synthetic recommend entry always inserted at index 0 by cateList.
     */
    private var cateData = ArrayList<CateTittleEntity>()
    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_mall_kao_la_index
    }

    override fun initView(v: View?, savedInstanceState: Bundle?) {
        setTitleText("考拉海购")
        setBackViewRes(R.drawable.ic_title_back_white_default)
        mPresenter?.initWxConfig(requireActivity())
        mTvTitle?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        // The launch argument 1 hides only the back button and 2 hides the whole title bar; any
        // other value keeps both.
        if (arguments != null) {
            val type = requireArguments().getInt(FRAGMENT_EXTRA_TYPE)
            when (type) {
                1 -> {
                    hideBack()
                }
                2 -> {
                    hideTitleBar()
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rvListAct)?.layoutManager = LinearLayoutManager(requireActivity())
        requireView().findViewById<RecyclerView>(R.id.rvListAct)?.adapter = adapters
        // A tap on a whole row acts only for activityType 2, whose link holds JSON that is parsed
        // into a ToActivityEntity and used for navigation; if parsing yields null nothing happens.
        adapters.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                if (!LoginInfo.getInstance().isToLogin(requireContext())) return@OnItemClickListener
                val entity = adapters.getItem(position)
                if (entity != null) {
                    if (entity.activityType == 2) {
                        val toActivityEntity = GsonUtils.parseJSON(entity.link, ToActivityEntity::class.java)
                        toActivityEntity?.let { ToActivityUtils.toActivity(requireActivity(), it) }
                    }
                }
            }
        // Child-view taps need a login, then a passed invite-code check; tvGo sets type 0 to open
        // the link and tvCopy sets type 1 to copy it.
        adapters.setOnItemChildClickListener { adapter, view, position ->
            if (!LoginInfo.getInstance().isToLogin(requireContext())) return@setOnItemChildClickListener
            item = adapters.getItem(position)
            when (view.id) {
                R.id.tvGo -> {
                    PermissionRequester.getInstance().checkInviteCode(requireActivity(), Consumer {
                        if (it) {
                            type = 0
                            mPresenter?.getKlLinkTransform(item?.klLink)
                        }
                    })
                }
                R.id.tvCopy -> {
                    PermissionRequester.getInstance().checkInviteCode(requireActivity(), Consumer {
                        if (it) {
                            type = 1
                            mPresenter?.getKlLinkTransform(item?.klLink)
                        }
                    })
                }
            }
        }

        //  换肤
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(requireView().findViewById<TextView>(R.id.tv_goods_rules),
                4,
                4)
            ShapeUtils.changeTvColor(requireView().findViewById<TextView>(R.id.tvGoodsRuleContent), 1)
            ShapeUtils.changeTvColorDrawable(requireView().findViewById<TextView>(R.id.tvGoodsRuleContent),
                R.mipmap.ic_next_red,
                1)

        }
        // Data requests run only after the list and its listeners are wired, so results always
        // have an adapter to fill.
        getTabData()
        initListener()
    }

    //获取标签
    private fun getTabData() {
        mPresenter?.getKlTaskList()
        mPresenter.getKlCateList()
    }

    private fun initListener() {
        requireView().findViewById<AppBarLayout>(R.id.appBarLayout)
            .addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                // The offset i is zero or negative while the header collapses, so abs(i) is the
                // scrolled distance in pixels.
                override fun onOffsetChanged(appBarLayout: AppBarLayout?, i: Int) {
                    // Once the header has scrolled at least 240dp, the title bar becomes fully
                    // opaque, using the skin background or the c_ff00b2 color, and the title
                    // becomes fully visible.
                    if (abs(i) >= DisplayUtils.dp2px(context, 240)) {
                        if (ShapeUtils.isNeedChange()) {
                            ShapeUtils.changeViewBackground(llyTitleBar, 10, 0)
                        } else {
                            llyTitleBar?.setBackgroundColor(ContextCompat.getColor(requireActivity(),
                                R.color.c_ff00b2))
                        }
                        if (mTvTitle.alpha != 1f) {
                            mTvTitle.alpha = 1f;
                        }
                    } else {
                        // Below the threshold the fade is linear: at a density of 3 the limit is
                        // 720px, so i = -360 gives a title alpha of 0.5.
                        mTvTitle.alpha = abs(i) * 1.0f / DisplayUtils.dp2px(requireContext(), 240)
                        // The same ratio is scaled to 0..255 and used as the alpha byte of the bar
                        // color; -360 of 720 gives 127, which is hex 7f.
                        var baiFenBi = (abs(i) * 255 * 1f / DisplayUtils.dp2px(
                            requireActivity(),
                            240)).toInt()
                        baiFenBi = if (baiFenBi < 255) {
                            baiFenBi
                        } else {
                            255
                        }
                        // toHexString gives a single digit below 16, so a leading 0 keeps the
                        // alpha byte two digits wide; 10 becomes "0a" instead of "a", which would
                        // shift the color string.
                        if (baiFenBi < 16) {
                            llyTitleBar?.setBackgroundColor(Color.parseColor("#0" + Integer.toHexString(
                                baiFenBi) + ShapeUtils.colors))
                        } else {
                            llyTitleBar?.setBackgroundColor(Color.parseColor("#" + Integer.toHexString(
                                baiFenBi) + ShapeUtils.colors))
                        }
                    }
                }

            })

        // A banner tap opens the rules link once the invite-code check passes, and does nothing
        // before doGridRules has stored any data.
        requireView().findViewById<ImageView>(R.id.ivBac)?.let {
            it.setFastClickInterceptListeners {
                if (dataConfig != null) {
                    PermissionRequester.getInstance().checkInviteCode(requireActivity(), Consumer {
                        if (it) {
                            type = 0
                            mPresenter?.getKlLinkTransform(dataConfig?.link)
                        }
                    })
                }
            }
        }
        requireView().findViewById<TextView>(R.id.tv_goods_rules)
            .setFastClickInterceptListeners {
                // The rules page opens only when taskDesc has text.
                if (dataConfig?.taskDesc.isNullOrEmpty()) {
                    return@setFastClickInterceptListeners
                }
                WebviewLoadRichctivity.startAct(requireContext(), "返利规则", dataConfig?.taskDesc)
            }
        requireView().findViewById<TextView>(R.id.tvGoodsRuleContent)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The rule text needs a login before the invite-code check, unlike the banner
                    // tap.
                    if (LoginInfo.getInstance().isToLogin(requireContext())) {
                        PermissionRequester.getInstance()
                            .checkInviteCode(requireActivity(), Consumer {
                                if (it) {
                                    type = 0
                                    mPresenter?.getKlLinkTransform(dataConfig?.link)
                                }
                            })
                    } else {
                        return
                    }
                }

            })
    }

    override fun createPresenter(): KaolaIndexPresenter {
        return KaolaIndexPresenter()
    }

    companion object {
        const val FRAGMENT_EXTRA_TYPE = "FRAGMENT_EXTRA_TYPE"

        /**
         * A null type is stored as 0, and initView treats 0 like any value other than 1 and 2.
         */
        fun newInstanceForMainIndex(type: Int? = 0): KaolaIndexFragment {
            val fragment = KaolaIndexFragment()
            val bundle = Bundle()
            bundle.putInt(FRAGMENT_EXTRA_TYPE, type ?: 0)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * A null or empty task list hides the list instead of showing an empty one.
     */
    override fun taskList(data: ArrayList<CateTittleEntity>?) {
        if (data.isNullOrEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.rvListAct)?.visibility = View.GONE
        } else {
            requireView().findViewById<RecyclerView>(R.id.rvListAct)?.visibility = View.VISIBLE
            adapters.setNewData(data)
        }
    }

    /**
     * The recommend entry with classifyId -1 is prepended after the server categories, so the
     * pager always has at least one page even when data is null or empty.
     */
    override fun cateList(data: ArrayList<CateTittleEntity>?) {
        cateData.clear()
        if (!data.isNullOrEmpty()) {
            cateData.addAll(data)
        }
        cateData.add(0, CateTittleEntity().apply {
            showName = "推荐商品"
            classifyId = -1
        })
        initViewPagerData()
    }

    /**
     * The rules row is shown only when both id and title are non-empty; otherwise it is hidden and
     * the banner gets the bundled default image.
     */
    override fun doGridRules(rules: GoodsRulesEntity?) {
        dataConfig = rules
        if (rules?.id.isNullOrEmpty() || rules?.title.isNullOrEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.llGoodsRules).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.ivBac)
                ?.setImageResource(R.mipmap.icon_mall_kl_bac)
        } else {
            requireView().findViewById<LinearLayout>(R.id.llGoodsRules)?.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvGoodsRuleContent)?.text =
                if (rules?.title.isNullOrEmpty()) {
                    "去考拉海购逛逛,下单领返利"
                } else {
                    rules?.title
                }
            // Without a topImg the bundled image is used; with one, Glide loads it center-cropped
            // and uses the same image as placeholder.
            if (rules?.topImg.isNullOrEmpty()) {
                requireView().findViewById<ImageView>(R.id.ivBac)
                    ?.setImageResource(R.mipmap.icon_mall_kl_bac)
            } else {
                GlideImageUtil.loadCenterCropImages(requireContext(),
                    rules?.topImg,
                    requireView().findViewById<ImageView>(R.id.ivBac),
                    R.mipmap.icon_mall_kl_bac)
            }
        }

    }

    /**
     * The short link is preferred and the original link is used only when the short one is null or
     * empty, both when copying and when opening.
     */
    override fun transformSucc(data: KlGoodsListEntity?) {
        if (data == null) return
        if (type != 0) {
            LocalStringUtils.copyText(requireContext(),
                if (data?.shortLink.isNullOrEmpty()) {
                    data?.originalLink
                } else {
                    data?.shortLink
                })
            ToastUtil.showShortToast(requireContext(), "复制成功")
        } else {
            // For type 0 the web view opens from the Consumer passed to showChainLoading for the
            // KL platform, not at once.
            PermissionRequester.getInstance().showChainLoading(requireActivity(),
                MoneyCaltHelper.Platfroms.KL,
                Consumer {
                    WebViewActivity.create(requireActivity(),
                        "考拉海购",
                        if (data?.shortLink.isNullOrEmpty()) {
                            data?.originalLink
                        } else {
                            data?.shortLink
                        })
                })
        }
    }

    /**
     * Builds one tab and one page per cateData entry: index 0 gets the recommend page, every other
     * index gets a list page given its classifyId, 0 and its own index.
     */
    private fun initViewPagerData() {
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeTabColor(requireView().findViewById<TabLayout>(R.id.tabLayout), 1)
        }
        mFragments.clear()
        for ((index, item) in cateData.withIndex()) {
            val newTab: TabLayout.Tab = requireView().findViewById<TabLayout>(R.id.tabLayout).newTab()
            newTab.text = item.showName
            newTab.tag = index
            requireView().findViewById<TabLayout>(R.id.tabLayout).addTab(newTab)
            if (index == 0) {
                mFragments.add(KaolaIndexRecomFragment.creatNew(item.classifyId.toString()))
            } else {
                mFragments.add(KaolaIndexListFragment.creatNew(item.classifyId.toString(),
                    0,
                    index))
            }
        }
        requireView().findViewById<ViewPager>(R.id.mViewpager)?.removeAllViews()
        // Setting the limit to the page count keeps every category page alive instead of
        // recreating it on swipe.
        requireView().findViewById<ViewPager>(R.id.mViewpager)?.offscreenPageLimit = mFragments.size
        // getPageTitle reads cateData by position, so cateData and mFragments must stay the same
        // length and order.
        requireView().findViewById<ViewPager>(R.id.mViewpager)?.adapter =
            object : FmPagerAdapter(mFragments, childFragmentManager) {
                override fun getPageTitle(position: Int): CharSequence? {
                    return cateData[position].showName
                }
            }
        // After setupWithViewPager the tabs shown come from the adapter and its page titles.
        requireView().findViewById<TabLayout>(R.id.tabLayout)?.setupWithViewPager(requireView().findViewById<ViewPager>(
            R.id.mViewpager))
        requireView().findViewById<TabLayout>(R.id.tabLayout)?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Reaches into the tab strip, child 0 of the TabLayout, then the tab view at the tab's
            // position, and styles only its child at index 1, and only if that child is a
            // TextView.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val vg = requireView().findViewById<TabLayout>(R.id.tabLayout).getChildAt(0) as LinearLayout?
                val vgTab = vg?.getChildAt(tab?.position ?: 0) as LinearLayout?
                val tabViewChild = vgTab?.getChildAt(1)
                if (tabViewChild is TextView) {
                    // setTextAppearance with only a style id exists from API 23; older versions
                    // need the overload that also takes a Context.
                    if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.M) {

                        tabViewChild.setTextAppearance(R.style.TabLayoutTextStyle)
                    }else{
                        tabViewChild.setTextAppearance(requireContext(),R.style.TabLayoutTextStyle)
                    }

                    // The selected tab is bold at 18sp; onTabUnselected puts it back to normal at
                    // 14sp.
                    tabViewChild.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    tabViewChild.textSize=18f
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val vg = requireView().findViewById<TabLayout>(R.id.tabLayout).getChildAt(0) as LinearLayout?
                val vgTab = vg?.getChildAt(tab?.position ?: 0) as LinearLayout?
                val tabViewChild = vgTab?.getChildAt(1)
                if (tabViewChild is TextView) {
                    if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.M) {

                        tabViewChild.setTextAppearance(R.style.TabLayoutTextStyle)

                    }else{
                        tabViewChild.setTextAppearance(requireContext(),R.style.TabLayoutTextStyle)
                    }
                    tabViewChild.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    tabViewChild.textSize=14f
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        // The listener is added after setupWithViewPager has already selected the first tab, so it
        // never fires for that tab; this styles it as selected by hand.
        val vg = requireView().findViewById<TabLayout>(R.id.tabLayout).getChildAt(0) as LinearLayout?
        val vgTab = vg?.getChildAt(requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)?.position ?: 0) as LinearLayout?
        val tabViewChild = vgTab?.getChildAt(1)
        if (tabViewChild is TextView) {
            if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.M) {

                tabViewChild.setTextAppearance(R.style.TabLayoutTextStyle)
            }else{
                tabViewChild.setTextAppearance(requireContext(),R.style.TabLayoutTextStyle)
            }
            tabViewChild.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tabViewChild.textSize=18f
        }
    }

    /**
     * Opens the share sheet only once rules data is present, and each WeChat target first checks
     * that WeChat is installed, showing a toast otherwise.
     */
    private fun shareFriends() {
        if (dataConfig == null) return
        InviteShareFragment.newInstance(childFragmentManager, 4)
            .setOnSuccessClickListener(object : InviteShareFragment.OnSuccessClickListener {
                override fun OnClick(type: SharePlats) {
                    when (type) {
                        SharePlats.WE_CHAT -> {
                            if (!ThirdAppUtils.isWeixinAvilible(mActivity)) {
                                showToast("请安装微信")
                                return
                            }
                            mPresenter?.shareWx(dataConfig, requireActivity())
                        }
                        SharePlats.WE_CIR -> {
                            if (!ThirdAppUtils.isWeixinAvilible(mActivity)) {
                                showToast("请安装微信")
                                return
                            }
                            mPresenter?.shareWxCircle(dataConfig, requireActivity())
                        }
                        else -> {}
                    }
                }
            })
    }
}
