/*
 * Builds a second-level category page: a title bar, a horizontal row of tab titles, and a
 * ViewPager that holds one child fragment per tab. initView reads the arguments set by newInstance
 * and asks the presenter for this page's configuration. The results come back through the contract
 * callbacks: onConfigData sets the title, doBackGround paints the container, and doSecondCateList
 * builds the tabs and pages. doSecondCateList turns each entry's route into a child fragment, then
 * links the title list and the pager so each one moves the other. onDestroyView stops the
 * presenter's handler before the view is torn down.
 */
package com.app.mall.ui.fragment

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.app.mall.R
import com.app.mall.contract.MallSecondPageContract
import com.app.mall.presenter.MallSecondPagePresenterImpl
import com.app.mall.ui.adapter.MallTitleAdapter
import com.frame.common.entity.PPJXGoodsEntity
import com.frame.common.entity.TmallCouponListEntity
import com.frame.common.ui.BlankWithUpdateFragment
import com.frame.common.ui.PTH5ActFragment
import com.frame.common.ui.WebViewSubFragment
import com.frame.common.utils.FmPagerAdapter
import com.frame.core.base.BaseApp
import com.frame.core.base.BaseFragment
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.MainIndexGoodsConfigEntity
import com.frame.core.entity.ShopUIEntity
import com.frame.core.utils.AppOrderFromUtils
import com.frame.core.utils.ConstUrlHelper
import com.frame.core.utils.ShapeUtil
import com.frame.core.widget.CenterLayoutManager
import kotlinx.android.synthetic.main.fragment_mall_cat_secondpage.*

class MallSecondCatPageFragment : BaseFragment<MallSecondPageContract.MallSecondPagePresenter>(),MallSecondPageContract.MallSecondPageView {
    companion object{
        /**
         * Bundle key for the page code. The hide-back flag uses the literal "FRAGMENT_EXTRA_TYPE"
         * instead, so the writer in newInstance and the reader in initView must keep the same
         * string.
         */
        val PAGECODE_KEY: String = "PAGECODE_KEY"

        /**
         * Puts both values into the arguments Bundle. They are read back in initView, so they are
         * kept when the system recreates the fragment from its arguments.
         */
        fun newInstance(pageCode: String?,isHideBack:Int): MallSecondCatPageFragment {
            val fragment = MallSecondCatPageFragment()
            val bundle = Bundle()
            bundle.putString(PAGECODE_KEY, pageCode)
            bundle.putInt("FRAGMENT_EXTRA_TYPE", isHideBack)
            fragment.arguments = bundle
            return fragment
        }
    }

    // Child pages in the same order as entity.list, so tab position N always shows page N.
    // doSecondCateList clears and rebuilds this list on every call.
    private var mFragments = ArrayList<Fragment>()

    // Filled from the arguments in initView. It is sent to the presenter and also passed to the
    // first tab's index fragment.
    var pageCode: String? = ""

    // Any value above zero hides the back button. Zero, or a missing argument, leaves it visible.
    var isHideBack: Int = 0

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_mall_cat_secondpage
    }

    // Created lazily with no data. Its items are supplied later by setNewData in doSecondCateList.
    val mTitleTabAdapter by lazy {
        MallTitleAdapter(null, true)
    }

    // The arguments must be read before fetchConfigData, because the fetch uses pageCode.
    // Bundle.getInt returns 0 for a missing key, and the elvis operator covers null arguments, so
    // isHideBack ends up 0 in both cases.
    override fun initView(view: View?, savedInstanceState: Bundle?) {
        pageCode = arguments?.getString(PAGECODE_KEY)
        isHideBack = arguments?.getInt("FRAGMENT_EXTRA_TYPE") ?: 0
        if (isHideBack > 0) {
            hideBack()
        }
        // If no presenter exists, nothing is fetched and none of the callbacks below run.
        mPresenter?.fetchConfigData(pageCode)
    }

    // Only the activity title is used here. The share title, share image and config list are
    // ignored by this page.
    override fun onConfigData(activityTitle: String,shareTitle: String?,shareImage: String?,configList: List<ShopUIEntity>) {
        setTitleText(activityTitle)
    }

    override fun onDestroyView() {
        // The handler is stopped before super tears down the view, so the presenter is halted
        // before the view goes away.
        mPresenter?.stopHandler()
        super.onDestroyView()
    }

    override fun createPresenter(): MallSecondPagePresenterImpl {
        return MallSecondPagePresenterImpl()
    }

    override fun addSquareMenuView(shopUiItem: ShopUIEntity) {
    }

    override fun doSecondCateData(isHasCate: Boolean) {
    }

    override fun doBottomGoodsSrc(
        data: List<MainIndexGoodsConfigEntity>?,
        toString: String
    ) {
    }

    override fun doBrandGoods(data: PPJXGoodsEntity?) {
    }

    override fun doFloatingButton(entity: ShopUIEntity) {
    }

    override fun doTmallCouponGoods(data: List<TmallCouponListEntity>?) {
    }

    // Rebuilds the whole tab set from entity.list. Steps: paint the header gradient, drop the old
    // child fragments, create one fragment per entry, attach the pager adapter, then wire the tab
    // clicks and page changes together.
    override fun doSecondCateList(entity: ShopUIEntity) {
        // The two gradient stops come from box.background and box.background1, with #FC0338 given
        // as the default for each.
        val createColors = intArrayOf(
            ShapeUtil.parseBackground(entity.box?.background, "#FC0338"),
            ShapeUtil.parseBackground(entity.box?.background1, "#FC0338")
        )

        // When box.deg is absent, "0" is used as the angle for the gradient orientation.
        val mGradient = GradientDrawable(ShapeUtil.setAngle(entity.box?.deg ?: "0"), createColors)
        fly_container?.background = mGradient

        // Kept as a local so the page-change listener below can capture it and scroll the title
        // row.
        val mLinearLayoutManager =
            CenterLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        // Removes the fragments from a previous call. commitNow runs the transaction
        // synchronously, so the old pages are gone from childFragmentManager before the new
        // adapter is set; otherwise stale pages could stay attached alongside the new ones.
        if (mFragments.isNotEmpty()) {
            val trans = childFragmentManager.beginTransaction()
            mFragments.forEach {
                trans.remove(it)
            }
            trans.commitNow()
        }
        mFragments.clear()
        // entity.list must be non-null here, because the !! throws otherwise. An empty list
        // produces no pages and an empty tab row.
        for (index in entity.list?.indices!!) {
            val _entity = entity.list?.get(index)
            // Uses url unless its android field is null or empty, in which case url1 is used. For
            // example, if url.android is "" and url1.android is "17", the route taken is url1.
            var toAtyObj = if(_entity?.url?.android.isNullOrEmpty()) { _entity?.url1 }else{ _entity?.url }
            when {
                // The first tab is always the index fragment for this pageCode, whatever its route
                // says.
                index == 0 -> mFragments.add(MallSecondPageIndexFragment.newInstance(pageCode,2))
                // Routes with a parent are dispatched on that parent. Routes without one go to the
                // last branch, which only handles http links.
                toAtyObj?.parent != null -> {
                    when (toAtyObj.parent) {
                        "HDKClass" -> mFragments.add(
                            DtkShopGoodsListFragment.newHdkInstance(
                                toAtyObj.android,
                                "",
                                _entity?.url1?.android
                            )
                        )
                        "TaoBaoClass" -> mFragments.add(
                            DtkShopGoodsListFragment.newInstance(
                                toAtyObj.android,
                                "",
                                _entity?.url1?.android
                            )
                        )
                        "User", "Primordial", "PTH5", "Tripartite" -> {
                            // Known android codes map to fixed fragments; for example "18" and
                            // "16" both open JXDJShopGoodsListFragment, with "1" and "2"
                            // respectively. Any other code falls through to the link or splice
                            // handling below.
                            when (toAtyObj?.android) {
                                "14" -> mFragments.add(FQBShopGoodsListAllFragment.newInstance())
                                "17" -> mFragments.add(HdkShopGoodsFragment.newInstance())
                                "42" -> mFragments.add(Dtk2ShopGoodsListFragment.newInstance())
                                "34" -> mFragments.add(
                                    PTH5ActFragment.createPTH5(
                                        toAtyObj.name,
                                        34
                                    )
                                )
                                "35" -> mFragments.add(
                                    PTH5ActFragment.createPTH5(
                                        toAtyObj.name,
                                        35
                                    )
                                )
                                "46" -> mFragments.add(
                                    PTH5ActFragment.createPTH5(
                                        toAtyObj.name,
                                        46
                                    )
                                )
                                "47" -> mFragments.add(
                                    PTH5ActFragment.createPTH5(
                                        toAtyObj.name,
                                        47
                                    )
                                )
                                "39" -> mFragments.add(
                                    BlankWithUpdateFragment.creat()
                                )
                                "10" -> mFragments.add(GYZCShopGoodsListParentFragment.newInstance())
                                "18" -> mFragments.add(JXDJShopGoodsListFragment.newInstance("1"))
                                "16" -> mFragments.add(JXDJShopGoodsListFragment.newInstance("2"))
                                "13" -> mFragments.add(JRZDMShopGoodsListFragment.newInstance())
                                "11" -> mFragments.add(PYDQShopGoodsFragment.newInstance())
                                "54" -> mFragments.add(
                                    PTH5ActFragment.createPTH5(
                                        entity.name,
                                        54
                                    )
                                )
                                "56" -> mFragments.add(
                                    PTH5ActFragment.createPTH5(
                                        entity.name,
                                        56
                                    )
                                )
                                "58" -> mFragments.add(DYListFragment.createForMainTab())
                                else -> if (toAtyObj?.android?.startsWith("http") == true || toAtyObj?.android?.startsWith(
                                        "https"
                                    ) == true
                                ) {
                                    // A link in android is passed through getPlatH5 together with
                                    // the route's token, and the web page receives the route's
                                    // login flag. Note that startsWith("http") already matches
                                    // "https" links.
                                    mFragments.add(
                                        WebViewSubFragment.createForMainTab(
                                            entity.name,
                                            ConstUrlHelper.getPlatH5(
                                                toAtyObj?.android,
                                                toAtyObj?.token,
                                                BaseApp.getInstance().applicationContext
                                            ),
                                            isLogin = toAtyObj?.isLogin
                                        )
                                    )
                                } else {
                                    // Splice routes are built from the system h5 base URL. When
                                    // android is non-empty it is appended to that base, so a base
                                    // B and android "p" give "Bp"; otherwise the bare base is
                                    // used.
                                    if (toAtyObj?.isSplice == true) {
                                        var platH5Url =
                                            BaseInfo.getInstance()?.sysInfo?.h5.toString()
                                        if (!toAtyObj?.android.isNullOrEmpty()) {
                                            platH5Url =
                                                "${BaseInfo.getInstance()?.sysInfo?.h5}${toAtyObj?.android}"
                                        }
                                        mFragments.add(
                                            WebViewSubFragment.createNewForMainIndexNoTile(
                                                entity.name,
                                                ConstUrlHelper.getPlatH5(
                                                    platH5Url,
                                                    toAtyObj?.token,
                                                    BaseApp.getInstance().applicationContext
                                                ),
                                                isLogin = toAtyObj?.isLogin,
                                                str = AppOrderFromUtils.homeTopCategoryBar
                                            )
                                        )
                                    } else {
                                        // A blank placeholder still fills this slot, so tab and
                                        // page positions stay aligned.
                                        mFragments.add(BlankWithUpdateFragment.creat())
                                    }
                                }
                            }
                        }
                        "JTK" -> {
                            // Maps the JTK code to a status type; for example "KFC" gives 2 and
                            // "GDDC" gives 8. Any unlisted code gives 0.
                            val mStatusType = when (toAtyObj?.android) {
                                "KFC" -> 2
                                "CINEMA" -> 1
                                "MCDONALD" -> 3
                                "HFCZ" -> 4
                                "1" -> 5
                                "2" -> 6
                                "3" -> 7
                                "GDDC" -> 8
                                "ELCFEE" -> 9
                                "4" -> 10
                                else -> 0
                            }

                            // The JTK code itself is passed as the URL argument, or "" when it is
                            // null. The route name becomes the status text.
                            val mUrl = toAtyObj?.android ?: ""
                            val mStatusText = toAtyObj?.name ?: ""
                            if (mStatusType > 0) {
                                mFragments.add(
                                    JuTeuikeWebViewFragment.newInstanceForMainTab(
                                        mUrl,
                                        mStatusText,
                                        mStatusType
                                    )
                                )
                            } else {
                                mFragments.add(
                                    JuTeuikeWebViewFragment.newInstanceForMainTab(
                                        mUrl,
                                        mStatusText,
                                        mStatusType
                                    )
                                )
                            }
                        }
                        "HWPT" -> {
                            // The route name and raw android value are passed straight through,
                            // with no URL building.
                            mFragments.add(
                                WebViewSubFragment.createHWPTForMainTab(
                                    toAtyObj?.name,
                                    toAtyObj?.android
                                )
                            )
                        }
                        "ActivityDiy" -> mFragments.add(
                            WebViewSubFragment.createForMainTab(
                                toAtyObj?.name,
                                ConstUrlHelper.getDiyActUrl(toAtyObj?.android),
                                plat = toAtyObj?.pltType
                            )
                        )
                        else -> if (toAtyObj?.android?.startsWith("http") == true || toAtyObj?.android?.startsWith(
                                "https"
                            ) == true
                        ) {
                            // For a parent that is not recognised, an http link still opens a web
                            // page through getPlatH5. No login flag is passed in this case.
                            mFragments.add(
                                WebViewSubFragment.createForMainTab(
                                    entity.name,
                                    ConstUrlHelper.getPlatH5(
                                        toAtyObj?.android,
                                        toAtyObj?.token,
                                        BaseApp.getInstance().applicationContext
                                    )
                                )
                            )
                        } else {
                            // A parent that is not recognised and has no link gets a blank
                            // placeholder, which keeps the page count equal to the tab count.
                            mFragments.add(BlankWithUpdateFragment.creat())
                        }
                    }
                }
                else -> {
                    // A route without a parent can only open an http link. Anything else becomes a
                    // blank page.
                    if (toAtyObj?.android?.startsWith("http") == true || toAtyObj?.android?.startsWith(
                            "https"
                        ) == true
                    ) {
                        mFragments.add(
                            WebViewSubFragment.createForMainTab(
                                entity.name,
                                ConstUrlHelper.getPlatH5(
                                    toAtyObj?.android,
                                    toAtyObj?.token,
                                    BaseApp.getInstance().applicationContext
                                )
                            )
                        )
                    } else {
                        // A placeholder keeps this tab's index matched to its page.
                        mFragments.add(BlankWithUpdateFragment.creat())
                    }
                }
            }
        }
        // The limit is set to the page count, so every page stays alive and switching tabs does
        // not recreate them. For example, 5 tabs give a limit of 5.
        mViewpager.offscreenPageLimit = mFragments.size
        // The adapter uses the child fragment manager, the same one the removal transaction above
        // cleared.
        mViewpager.adapter = FmPagerAdapter(mFragments, childFragmentManager)
        //tab选中
        mTitleTabAdapter.setSelect(0,entity.box?.activeColor,entity.box?.color)
        // Tab titles scroll horizontally, using the centering layout manager created earlier.
        rvList.layoutManager = mLinearLayoutManager
        rvList.adapter = mTitleTabAdapter
        // Uses the same list the pages were built from, so title position N matches page N.
        mTitleTabAdapter.setNewData(entity.list)
        // A tab tap only changes the pager page. The highlight and the scrolling of the title row
        // happen in onPageSelected.
        mTitleTabAdapter.setOnItemClickListener { adapter, view1, position ->
            mViewpager.currentItem = position
        }
        // ViewPage关联滚动监听
        mViewpager.clearOnPageChangeListeners()
        // The earlier clear call removes any listener added by a previous doSecondCateList call,
        // so repeated calls do not stack listeners.
        mViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Moves the highlight to the selected tab, using the active colour for it and
                // box.color for the others.
                mTitleTabAdapter.setSelect(position,entity.box?.activeColor,entity.box?.color.toString())
                // Scrolls the title row so the selected tab is brought toward the centre. A fresh
                // RecyclerView.State is created only to satisfy the call's signature.
                mLinearLayoutManager.smoothScrollToPosition(
                    rvList,
                    RecyclerView.State(),
                    position
                )
            }
        })

        // Sets a fixed grey background on the container. Whichever of this method and doBackGround
        // runs later decides the final colour.
        fragment_container?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_f4f4f4))//设置背景色
    }

    /**
     * 设置背景色
     */
    override fun doBackGround(entity: ShopUIEntity) {
        // Paints the container with box.background. If doSecondCateList runs afterwards, its fixed
        // grey replaces this colour.
        fragment_container?.setBackgroundColor(ShapeUtil.parseColor(entity.box?.background))
    }
}
