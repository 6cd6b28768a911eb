package com.app.mall.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.app.mall.R
import com.frame.common.utils.FmPagerAdapter
import com.frame.core.base.BaseEmptyContract
import com.frame.core.base.BaseFragment
import com.frame.core.base.EmptyPresenter
import com.google.android.material.tabs.TabLayout

/**
 * 本地生活：到店和外卖两页
 */
class LocalLifeFragment : BaseFragment<EmptyPresenter>(), BaseEmptyContract.EmptyContractView {

    private val titles = arrayListOf("到店", "外卖")

    private val mFragments = ArrayList<Fragment>()

    override fun getFragmentLayoutId(): Int {
        return R.layout.mall_activity_cash_coupon_center_his
    }

    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        setTitleText("本地生活")
        // Pages on a main tab have no way back.
        if ((arguments?.getInt("FRAGMENT_EXTRA_TYPE", 0) ?: 0) == 0) {
            showBack()
        }
        mFragments.clear()
        mFragments.add(LocalLifeShopFragment.newInstance(null))
        mFragments.add(LocalLifeTakeAwayFragment.newInstance(null, null))
        val viewPager = requireView().findViewById<ViewPager>(R.id.mViewpager)
        viewPager.adapter = object : FmPagerAdapter(mFragments, childFragmentManager) {
            override fun getPageTitle(position: Int): CharSequence? {
                return titles[position]
            }
        }
        viewPager.offscreenPageLimit = mFragments.size
        requireView().findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(viewPager)
    }

    companion object {
        fun newInstanceForMainIndex(): LocalLifeFragment {
            val fragment = LocalLifeFragment()
            val args = Bundle()
            args.putInt("FRAGMENT_EXTRA_TYPE", 1)
            fragment.arguments = args
            return fragment
        }
    }
}
