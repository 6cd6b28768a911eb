/*
 * Shows a two-page ViewPager, with goods on page 0 and live streams on page 1, under a
 * radio-button tab bar that is kept in step with the pager in both directions. initView sets up
 * the title bar, back button and search, then asks the presenter for config data. getDyConfigData
 * takes that config, picks the style, sets the pager's top margin, recolors the header through
 * changeViewColor and builds the adapter. Until that runs the pager has no pages. An RxBus
 * subscription fades the header background in as event code 1325 reports larger scroll offsets.
 */
package com.app.mall.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.presenter.DYLiveListPresenterImpl
import com.frame.common.ui.contract.DYDataContract
import com.frame.core.base.BaseFragment
import com.frame.core.common.RxBus
import com.frame.core.entity.DYLiveOrginalEntity
import com.frame.core.entity.DyListConfigEntity
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.DrawableIconUtils
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.StatusBarUtil
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers

class DYListFragment : BaseFragment<DYDataContract.DYLiveListPresenter>(),DYDataContract.DYLivesView {

    /**
     * Stays 0 until config arrives. After that, 2 selects the orange layout and any other value is
     * treated as the red style 1.
     */
    private var dyGoodsStyle = 0//商品列表的风格


    companion object {
        /**
         * Passes no arguments, so initView falls back to its defaults and hides neither the title
         * bar nor the back button.
         */
        fun createForAct(): DYListFragment {
            val fragment = DYListFragment()
            return fragment
        }

        /**
         * FRAGMENT_EXTRA_TYPE 1 is greater than 0, so initView hides the back button and keeps the
         * title bar.
         */
        fun createForMainIndex(): DYListFragment {
            val fragment = DYListFragment()
            val bundle = Bundle()
            bundle.putInt("FRAGMENT_EXTRA_TYPE", 1)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * type=false makes initView hide the title bar. FRAGMENT_EXTRA_TYPE is absent, so the back
         * button stays.
         */
        fun createForMainTab(): DYListFragment {
            val fragment = DYListFragment()
            val bundle = Bundle()
            bundle.putBoolean("type", false)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.activity_dylist_style2
    }

    override fun initView(view: View?, bundle: Bundle?) {
        // The default is true, so only an explicit false hides the title bar. A missing bundle
        // gives null, which is not equal to false.
        if(arguments?.getBoolean("type",true)==false){
            hideTitleBar()
        }

        val ivSearch: ImageView? = requireView().findViewById<ImageView>(R.id.ivSearch)
        ivSearch?.setOnClickListener {
            //进入新商品列表
            ARouter.getInstance().build("/mall/SearchShopGoodsListActivity")
                .withInt("id",6)
                .navigation()
        }

        // Null arguments or a missing key both give 0, which keeps the back button.
        val frgType = arguments?.getInt("FRAGMENT_EXTRA_TYPE", 0) ?: 0
        if (frgType > 0) {
            hideBack()
        }

        // The pager adapter is created in getDyConfigData, not here, so the pages appear only once
        // the config is delivered.
        mPresenter?.getDyConfigData()
        // Maps tabs to pages: rb_dy_live selects page 1 and any other checked id selects page 0.
        // This must match the page order built in getDyConfigData.
        requireView().findViewById<RadioGroup>(R.id.rg_tabs).setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(radioGroup: RadioGroup, i: Int) {
                when (i) {
                    R.id.rb_dy_live -> {
                        val vp_container = requireView().findViewById<ViewPager>(R.id.vp_container)
                        vp_container.currentItem = 1
                    }
                    else -> {
                        val vp_container = requireView().findViewById<ViewPager>(R.id.vp_container)
                        vp_container.currentItem = 0
                    }
                }
            }
        })

    }


    override fun getDyConfigData(data: DyListConfigEntity?) {
        // Parses the config type, for example "2" gives 2, while "abc", a null type or null data
        // all give 1.
        dyGoodsStyle = data?.type?.toIntOrNull()?:1

        val vp_container = requireView().findViewById<ViewPager>(R.id.vp_container)
        // This is a safe cast. If the pager's params are not FrameLayout params, the result is
        // null and the style is forced to 1 below.
        val params: FrameLayout.LayoutParams? =  vp_container?.layoutParams as? FrameLayout.LayoutParams
        // Assigned before any branching, so a null config stores null here.
        AppComUtils.dyConfigStr = data?.data
        if (params != null) {
            // Style 2 puts the pager at the top edge with a 0dp margin. Every other style offsets
            // it by 74dp.
            if (dyGoodsStyle == 2) {
                params?.topMargin = DisplayUtils.dp2px(mContext, 0)
                vp_container.layoutParams = params
            } else {
                params?.topMargin = DisplayUtils.dp2px(mContext, 74)
                vp_container.layoutParams = params
            }
        } else {
            // Margins cannot be adjusted here, so the red style is used. Its colors and page-0
            // fragment do not depend on a margin change.
            dyGoodsStyle = 1
        }
        changeViewColor(dyGoodsStyle)//1红色风格 2 橙色风格

        // Page 0 is the style-specific goods fragment and page 1 is always the live list. The tab
        // listener and onPageSelected both rely on this order.
        val mFragments = ArrayList<Fragment>()
        if(dyGoodsStyle != 2){
            mFragments.add(DYGoodsParentFragment.Companion.createNew()) //抖音直播的商品列表
        }else{
            mFragments.add(DYGoodsParentStyle2Fragment.Companion.createNew()) //抖音直播的商品列表(目前是橙色风格，背景透明色风格)
        }

        mFragments.add(DYLiveListNewFragment.createNew())//抖音直播列表
        // The pages live in the child fragment manager, and the adapter hands out the instances
        // already created in mFragments.
        vp_container.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return mFragments[position]
            }

            override fun getCount(): Int {
                return mFragments.size
            }
        }

        vp_container.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {
            }

            // In style 2, page 0 restores the 0dp margin with orange colors and page 1 switches to
            // 74dp with red colors. In other styles only the checked tab follows the page.
            override fun onPageSelected(position: Int) {
                val vp_container = requireView().findViewById<ViewPager>(R.id.vp_container)
                val params: FrameLayout.LayoutParams? =  vp_container?.layoutParams as? FrameLayout.LayoutParams
                if (position == 0) {
                    if (params != null) {
                        if(dyGoodsStyle == 2){
                            params?.topMargin = DisplayUtils.dp2px(requireContext(), 0)
                            vp_container.layoutParams = params
                            changeViewColor(2)//1红色风格 2 橙色风格
                        }
                    }
                    requireView().findViewById<RadioGroup>(R.id.rg_tabs).check(R.id.rb_dy_goods)
                } else {
                    if (position == 1 && params != null) {
                        if(dyGoodsStyle == 2){
                            params?.topMargin = DisplayUtils.dp2px(requireContext(), 74)
                            vp_container.layoutParams = params
                            changeViewColor(1)//1红色风格 2 橙色风格
                        }
                    }
                    requireView().findViewById<RadioGroup>(R.id.rg_tabs).check(R.id.rb_dy_live)
                }


            }

            override fun onPageScrollStateChanged(i: Int) {}
        })
    }

    /**
     * The subscription is disposed at ON_DESTROY of the view lifecycle, so events stop once the
     * view is torn down.
     */
    override fun registerEvent() {
        super.registerEvent()

        //设置滚动改变颜色
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<RxBusEvent<*>>(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY)))
            .subscribe { event ->
                if (event.code == 1325) {
                    // data carries the scroll offset in pixels and data1 carries the header color.
                    // A missing or empty color falls back to "#ff002b".
                    val top = event.data as? Int ?: 0
                    val color = event.data1 as? String ?: ""
                    var beganColor = color
                    if (color.isEmpty()) {
                        beganColor = "#ff002b"
                    }
                    // At or beyond 80dp of scroll the header shows the full, opaque color.
                    // ShapeUtil.parseColor is given "#ff002b" as its fallback.
                    if (top >= DisplayUtils.dp2px(requireContext(),80)) {
                        requireView()?.findViewById<FrameLayout?>(R.id.flLayout)
                            ?.setBackgroundColor(ShapeUtil.parseColor(beganColor, "#ff002b"))
                    } else {
                        // Alpha grows linearly with the scroll offset. For example, with an 80dp
                        // threshold of 240px, a top of 120 gives 120*255/240 = 127, which is hex
                        // "7f".
                        var alpha = (top * 255 * 1f / DisplayUtils.dp2px(requireContext(),80)).toInt()
                        if (alpha >= 255) {
                            alpha = 255
                        }
                        // Integer.toHexString yields a single digit below 16, so 10 gives "a" and
                        // the prefix "#0" pads it to "#0a". Color.parseColor reads that leading
                        // pair as the alpha byte of #AARRGGBB.
                        if (alpha < 16) {
                            requireView()?.findViewById<FrameLayout?>(R.id.flLayout)?.setBackgroundColor(
                                Color.parseColor(
                                    "#0" + Integer.toHexString(
                                        alpha
                                    ) + ShapeUtils.getColors(
                                        beganColor
                                    )
                                )
                            )
                        } else {
                            // Values from 16 to 255 already have two hex digits, so no padding is
                            // needed.
                            requireView()?.findViewById<FrameLayout?>(R.id.flLayout)?.setBackgroundColor(
                                Color.parseColor(
                                    "#" + Integer.toHexString(
                                        alpha
                                    ) + ShapeUtils.getColors(
                                        beganColor
                                    )
                                )
                            )
                        }
                    }
                }
            }
    }

    /**
     * 改变界面颜色
     * style 1 红色风格 2 橙色风格
     */
    private fun changeViewColor(style:Int){
        // Style 1 sets dark status-bar text, hides search, uses a black back icon and
        // theme-colored tab selectors. Every other value takes the white variant. Both branches
        // reset flLayout to transparent, and later scroll events recolor it.
        if(style==1){
            requireView().findViewById<RadioButton>(R.id.rb_dy_live)?.text = "抖音直播"
            StatusBarUtil.setStatusBarTextColor(mActivity, true)//状态栏改成深色字体

            //隐藏全局搜索
            val ivSearch: ImageView? = requireView().findViewById<ImageView>(R.id.ivSearch)
            ivSearch?.setVisibility(View.GONE)

            val iv_back: ImageView? = requireView().findViewById<ImageView>(R.id.iv_back)
            iv_back?.setImageResource(R.drawable.ic_title_back_black_default)//返回按钮变黑色

            val flLayout: FrameLayout? = requireView().findViewById<FrameLayout>(R.id.flLayout)
            flLayout?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))

            //切换按钮容主题变色
            requireView().findViewById<RadioButton>(R.id.rb_dy_goods)?.setTextColor(ContextCompat.getColorStateList(requireContext(), R.color.selector_txt_66_appcolor))
            requireView().findViewById<RadioButton>(R.id.rb_dy_live)?.setTextColor(ContextCompat.getColorStateList(requireContext(), R.color.selector_txt_66_appcolor))
            DrawableIconUtils.setIconBottom(requireContext(), requireView().findViewById(R.id.rb_dy_goods), R.drawable.line_bottom_app_theme_selector)
            DrawableIconUtils.setIconBottom(requireContext(), requireView().findViewById(R.id.rb_dy_live), R.drawable.line_bottom_app_theme_selector)
            // This is an extra tab-text recolor, applied only when ShapeUtils.isNeedChange returns
            // true.
            if(ShapeUtils.isNeedChange()){
                ShapeUtils.changeTvColor(requireView().findViewById<RadioButton>(R.id.rb_dy_goods), 3)
                ShapeUtils.changeTvColor(requireView().findViewById<RadioButton>(R.id.rb_dy_live), 3)
            }
        }else{
            // The orange style also renames the live tab, and page 1 switching back to style 1
            // restores the original label.
            requireView().findViewById<RadioButton>(R.id.rb_dy_live)?.text = "更多直播"
            //显示全局搜索
            val ivSearch: ImageView? = requireView().findViewById<ImageView>(R.id.ivSearch)
            ivSearch?.setVisibility(View.VISIBLE)

            StatusBarUtil.setStatusBarTextColor(mActivity, false)//状态栏改成白色色字体
            val iv_back: ImageView? = requireView().findViewById<ImageView>(R.id.iv_back)
            iv_back?.setImageResource(R.drawable.ic_title_back_white_default)//返回按钮变白色

            val flLayout: FrameLayout?  =  requireView().findViewById<FrameLayout>(R.id.flLayout)
            flLayout?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))

            //切换按钮容主题变色
            requireView().findViewById<RadioButton>(R.id.rb_dy_goods)?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            requireView().findViewById<RadioButton>(R.id.rb_dy_live)?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

            DrawableIconUtils.setIconBottom(requireContext(), requireView().findViewById(R.id.rb_dy_goods), R.drawable.line_bottom_app_white_selector)
            DrawableIconUtils.setIconBottom(requireContext(), requireView().findViewById(R.id.rb_dy_live), R.drawable.line_bottom_app_white_selector)
        }
    }

    override fun onLiveList(datas: MutableList<DYLiveOrginalEntity>) {
    }

    /**
     * Supplies the presenter whose getDyConfigData call in initView starts loading the config.
     */
    override fun createPresenter(): DYLiveListPresenterImpl {
        return DYLiveListPresenterImpl()
    }
}
