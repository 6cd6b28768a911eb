/*
 * Shows one search query's results from several shopping sources in a bottom dialog, with one
 * pager page per source and a horizontal tab strip kept in step with the pager. The companion
 * factory stores the query and starting page in the arguments and shows the dialog. onCreateDialog
 * inflates the layout into custonView, onCreateView returns it, and onViewCreated runs initView to
 * wire the tabs and pages. The field type holds the selected page index, which both swipes and tab
 * taps update, and setData reads it when posting an RxBus event.
 */
package com.frame.common.widget

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.frame.common.R
import com.frame.common.ui.adapter.SearchShopTitleAdapter
import com.frame.common.ui.fragment.DYGoodsListFragment
import com.frame.common.ui.fragment.SearchAllShopGoodsListFragment
import com.frame.common.ui.fragment.SearchDtkShopGoodsListFragment
import com.frame.common.ui.fragment.SearchJdShopGoodsListFragment
import com.frame.common.ui.fragment.SearchPddShopGoodsListFragment
import com.frame.common.ui.fragment.SearchSnShopGoodsListFragment
import com.frame.common.ui.fragment.SearchWphShopGoodsListFragment
import com.frame.common.utils.FmPagerAdapter
import com.frame.core.base.BaseAppDialog
import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.ShapeUtils
import com.frame.core.widget.CenterLayoutManager

/**
 *  猜你喜欢
 */
class GuessYourLikeDialog : BaseAppDialog() {


    /**
     * Inflated in onCreateDialog and returned unchanged by onCreateView, so it must be created
     * before the fragment asks for its view.
     */
    private var custonView: View? = null

    private var rvTabs: RecyclerView? = null
    private var mViewpager: ViewPager? = null
    /**
     * Selected page index: first read from the arguments, then rewritten by onPageSelected and by
     * tab clicks.
     */
    private var type = 0
    private val mFragments = ArrayList<Fragment>()
    private val adapter: SearchShopTitleAdapter by lazy { SearchShopTitleAdapter(null) }
    /**
     * The order must match the fragments added in initView, because a tab's position is used
     * directly as a pager index, for example position 2 (拼多多) selects
     * SearchPddShopGoodsListFragment.
     */
    private val tabList: List<String> by lazy {
        mutableListOf(
            "全网比价",
            "淘宝",
            "拼多多",
            "京东",
            "唯品会",
            "苏宁",
            "抖音电商"
        )
    }
    private var searchContent: String = ""

    private fun initView(view: View?) {
        // Missing arguments fall back to an empty query and page 0.
        searchContent = getArguments()?.getString("searchContent") ?: ""
        type = getArguments()?.getInt("type") ?: 0

        rvTabs = view?.findViewById(R.id.rvTabs)
        mViewpager = view?.findViewById(R.id.viewPager)

        view?.findViewById<ImageView>(R.id.ivClose)?.setOnClickListener {
            dismiss()
        }

        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeTvColorDrawables(
                view?.findViewById<TextView>(R.id.tvNoSearch1),
                com.frame.common.R.drawable.icon_mall_like_bac,
                com.frame.common.R.drawable.icon_mall_like_bac_right,
                1
            )
        }

        val centerLayoutManager = CenterLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rvTabs?.layoutManager = centerLayoutManager
        rvTabs?.adapter = adapter
        adapter.setNewData(tabList)

        // Clearing first means a second initView call, such as after the view is recreated, does
        // not add another seven pages.
        mFragments.clear()
        mFragments.add(SearchAllShopGoodsListFragment.newInstance(searchContent, true, true))
        mFragments.add(SearchDtkShopGoodsListFragment.newInstance(searchContent, true, true))
        mFragments.add(SearchPddShopGoodsListFragment.newInstance(searchContent, true))
        mFragments.add(SearchJdShopGoodsListFragment.newInstance(searchContent, true))
        mFragments.add(SearchWphShopGoodsListFragment.newInstance(searchContent, true))
        mFragments.add(SearchSnShopGoodsListFragment.newInstance(searchContent, true))
        mFragments.add(DYGoodsListFragment.createNew("0", false, searchContent, null, null, true))

        // The child fragment manager makes the pages belong to this dialog rather than to the host
        // activity.
        mViewpager?.adapter = FmPagerAdapter(mFragments, childFragmentManager)
        mViewpager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // A swipe updates the tab highlight and type, then scrolls the tab strip toward the
            // new tab.
            override fun onPageSelected(index: Int) {
                adapter.setSelect(index)
                type = index
                centerLayoutManager.smoothScrollToPosition(
                    rvTabs,
                    RecyclerView.State(),
                    type
                )
            }
        })

        // Tab 0 is already visible at the start of the strip, so a scroll is needed only for a
        // later starting tab.
        if (type > 0) {
            centerLayoutManager.smoothScrollToPosition(
                rvTabs,
                RecyclerView.State(),
                type
            )
        }
        // This is set after the listener is registered, so a starting type of 3 fires
        // onPageSelected(3), which highlights the 京东 tab. A type of 0 changes nothing and fires no
        // callback.
        mViewpager?.currentItem = type

        // setCurrentItem also triggers onPageSelected when the page changes, so the tab strip
        // scrolls as well.
        adapter.setOnItemClickListener { _, _, i ->
            adapter.setSelect(i)
            mViewpager?.setCurrentItem(i)
            type = i

        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        custonView = activity?.getLayoutInflater()?.inflate(R.layout.dialog_guess_your_like_layout, null)
        val dialog = Dialog(context!!, R.style.BottomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.setContentView(R.layout.dialog_guess_your_like_layout)
        // The dialog and the DialogFragment are both marked non-cancelable, so the back key and
        // outside taps do nothing and the ivClose button is left to close it.
        dialog.setCancelable(false)
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        // The window is pinned to the bottom at full width, with its height taken from the
        // content.
        val lp = dialog.getWindow()?.getAttributes()
        lp?.gravity = Gravity.BOTTOM
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT // 高度
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return custonView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    companion object {

        /**
         * The arguments are attached before show, so initView can read them once the view exists.
         * A null searchContent is stored as an empty string.
         */
        fun newInstance(
            manager: FragmentManager,
            searchContent: String? = null,
            type: Int
        ): GuessYourLikeDialog {
            val dialog = GuessYourLikeDialog()
            val bundle = Bundle()
            bundle.putString("searchContent", searchContent ?: "")
            bundle.putInt("type", type)
            dialog.arguments = bundle
            dialog.show(manager, "")
            return dialog
        }
    }


    /**
     * aBoolean is used as a page index. The pager moves only after initView has set its adapter,
     * and the move updates type through onPageSelected before type goes into the posted event.
     */
    fun setData(content: String?, aBoolean: Int) {
        if (mViewpager?.adapter?.count ?: 0 > 0) {
            mViewpager?.setCurrentItem(aBoolean)
        }
        RxBus.getInstance().post(RxBusEvent(26, content, type))
    }
}
