/*
 * Builds a screen with a horizontal title strip above a ViewPager, with one
 * LocalLifeShopListFragment per category. titleList and titleIds are parallel lists, so page i
 * shows the title and id at index i. Every child receives the "reportId" passed to newInstance.
 * Tapping a title jumps the pager to that page. Page changes mark the title as current and scroll
 * the strip to it.
 */
package com.app.mall.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.app.mall.R
import com.app.mall.contract.LocalLifeContract
import com.app.mall.entity.LocalLifeEntity
import com.app.mall.entity.LocalLifeListParam
import com.app.mall.entity.LocalLifeNavEntity
import com.app.mall.entity.LocalLifeNearbyEntity
import com.app.mall.entity.LocalLifeSecDataEntity
import com.app.mall.entity.LocalLifeSecEntity
import com.app.mall.entity.LocalLifeSecItemEntity
import com.app.mall.presenter.LocalLifePresenter
import com.app.mall.ui.adapter.LocalLifeShopTitleAdapter
import com.frame.common.utils.FmPagerAdapter
import com.frame.core.base.BaseFragment
import com.frame.core.widget.CenterLayoutManager
import kotlinx.android.synthetic.main.fragment_local_life_shop_layout.*

class LocalLifeShopFragment : BaseFragment<LocalLifePresenter>(), LocalLifeContract.View {


    private var localLifeListParam: LocalLifeListParam? = null


    companion object {
        @JvmStatic
        fun newInstance(
            type: String?
            ): LocalLifeShopFragment {
            val bundle = Bundle()
            val fragment = LocalLifeShopFragment()
            // The value passed as type is stored under "reportId" and handed to every child page
            // in initView.
            bundle.putString("reportId", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun localLifeList(data: ArrayList<LocalLifeSecEntity>?) {
       
    }

    private var titleAdapter :LocalLifeShopTitleAdapter?=null;
    private var mFragments = ArrayList<Fragment>()
    private val titleList:ArrayList<String> by lazy {
        arrayListOf("美食","休闲娱乐","丽人","亲子","结婚","教育培训")
    };
    // Ids are matched to titleList by index, so both lists need the same length. A longer
    // titleList would make titleIds[i] throw.
    private val titleIds:ArrayList<String> by lazy {
        arrayListOf("226","3","2","389","388","289")
    };

    override fun getShortLink(link: String?) {
    }

    override fun localLifeSecSkill(data: ArrayList<LocalLifeEntity>?) {
    }

    override fun localLifeSecSkillList(data: ArrayList<LocalLifeSecDataEntity>?) {
    }

    override fun localLifeTakeAwayList(data: ArrayList<LocalLifeSecItemEntity>?, nextParams: String?) {
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_local_life_shop_layout
    }

    private var centerLayoutManager: CenterLayoutManager?=null

    override fun initView(v: View?, savedInstanceState: Bundle?) {

        var reportId = arguments?.getString("reportId")

        // Cleared first so a repeated initView does not add a second set of pages.
        mFragments.clear()
        for(i in titleList.indices){
            // Each page receives its category id together with the shared reportId.
            mFragments.add(LocalLifeShopListFragment. newInstance(titleIds[i], reportId));
        }

        centerLayoutManager=CenterLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mViewpager.setCurrentItem(0, false);
        // With the limit equal to the six titles, every page is kept alive while swiping.
        mViewpager.offscreenPageLimit=titleList.size;
        mViewpager.adapter = FmPagerAdapter(mFragments, childFragmentManager)
        titleAdapter = LocalLifeShopTitleAdapter();
        rvListTitle.setItemViewCacheSize(8)
        rvListTitle.layoutManager=centerLayoutManager;
        rvListTitle.adapter =titleAdapter
        titleAdapter?.setNewData(titleList)
        // Jumps to the page without animation. The title highlight is updated by onPageSelected,
        // not here.
        titleAdapter?.setOnItemClickListener { adapter, view, position ->
            mViewpager.setCurrentItem(position, false);
        }
        mViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            // All titles are redrawn so the previous one loses its current state, and then the
            // strip scrolls to the selected position.
            override fun onPageSelected(position: Int) {
                titleAdapter?.setCurrent(position)
                titleAdapter?.notifyDataSetChanged()
                centerLayoutManager?.smoothScrollToPosition(rvListTitle, RecyclerView.State(),position);
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })


    }


    override fun localLifeNearby(datas: ArrayList<LocalLifeNearbyEntity>?) {

    }

    override fun localLifeCapsule(data: ArrayList<LocalLifeEntity>?) {

    }

    override fun localLifeBanner(data: ArrayList<LocalLifeEntity>?) {

    }

    override fun localLifeNav(data: ArrayList<LocalLifeNavEntity>?) {

    }

    override fun createPresenter(): LocalLifePresenter {
        return LocalLifePresenter()
    }
}
