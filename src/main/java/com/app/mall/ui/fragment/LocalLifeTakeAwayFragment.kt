/*
 * Builds a two-level tab screen: a horizontal title strip in a RecyclerView above a ViewPager
 * whose pages are LocalLifeTakeAwayListFragment instances, one per title. The "reportId" argument
 * chooses between two parallel title/id list pairs: "1" or a missing value picks
 * titleList/titleIds, and any other value picks titleListShop/titleShopIds. Tapping a title moves
 * the pager to that index. A page change then passes the index to the title adapter and scrolls
 * the strip to it. Each presenter callback here has an empty body, so this fragment shows nothing
 * from the presenter itself.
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

/**
 * 茶饭
 */
class LocalLifeTakeAwayFragment : BaseFragment<LocalLifePresenter>(), LocalLifeContract.View {
    companion object {
        @JvmStatic
        fun newInstance(type: String?,content:String?): LocalLifeTakeAwayFragment {
            val args = Bundle()
            val fragment = LocalLifeTakeAwayFragment()
            args.putString("reportId", type)//这里的值就是要传的内容
            args.putString("isOrigin", content)//这里的值就是要传的内容
            fragment.arguments = args
            return fragment
        }
    }

    private var centerLayoutManager: CenterLayoutManager? = null
    private var titleAdapter: LocalLifeShopTitleAdapter? = null

    // Index-aligned with titleIds: the page for title i is created with titleIds[i]. Both lists
    // must keep the same length and order, or initView pairs titles with the wrong ids or goes out
    // of bounds.
    private val titleList by lazy {
        arrayListOf<String>("全部","快餐便当","小吃宵夜","甜品饮品","香锅火锅","特色菜系","全球美食")
    }
    private val titleIds by lazy {
        arrayListOf<String>("43433","40780","40775","40777","40782","40783","40781")
    }
    // Index-aligned with titleShopIds in the same way, with 6 entries against the 7 of the "1"
    // lists.
    private val titleListShop by lazy {
        arrayListOf<String>("全部","水果","厨房生鲜","商店超市","鲜花绿植","医药健康")
    }
    private val titleShopIds by lazy {
        arrayListOf<String>("43435","40776","40778","40779","40784","40785")
    }

      // Cleared at the start of initView, so a re-created view builds a fresh page set instead of
      // appending a second one.
      private var mFragments: ArrayList<Fragment> = ArrayList()
    private var type: String = "1"

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_local_life_shop_layout
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        type = arguments?.getString("reportId") ?: "1"
        var isOrigin = arguments?.getString("isOrigin")
        mFragments.clear()
        if(type=="1") {
            for (titleId in titleList.indices) {
                mFragments.add(LocalLifeTakeAwayListFragment.newInstance(titleIds[titleId], isOrigin))
            }
        }else{
            for (titleId in titleListShop.indices) {
                mFragments.add(LocalLifeTakeAwayListFragment.newInstance(titleShopIds[titleId], isOrigin))
            }
        }
        centerLayoutManager = CenterLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        this.mViewpager.setCurrentItem(0, false)
        // The offscreen limit equals the page count (7 for type "1", 6 otherwise), so every child
        // page stays alive while the user switches tabs.
        this.mViewpager.offscreenPageLimit = if(type=="1") titleList.size else titleListShop.size
        this.mViewpager.adapter = FmPagerAdapter(mFragments, childFragmentManager)
        titleAdapter = LocalLifeShopTitleAdapter()
        this.rvListTitle.setItemViewCacheSize(8)
        this.rvListTitle.layoutManager = centerLayoutManager
        this.rvListTitle.adapter = titleAdapter
        // This must use the same list as the fragment loop above, so that a title's position
        // equals its pager position; both listeners below depend on that.
        if(type=="1")
            titleAdapter?.setNewData(titleList)
        else
            titleAdapter?.setNewData(titleListShop)
        // Jumps without animation; onPageSelected then updates the title strip.
        titleAdapter?.setOnItemClickListener { adapter, view, position ->
            this.mViewpager.setCurrentItem(position, false)
        }
        this.mViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // notifyDataSetChanged redraws every title after setCurrent, and a new
            // RecyclerView.State is created because no layout state is at hand outside a layout
            // pass.
            override fun onPageSelected(position: Int) {
                //设置当前移动到位置
                titleAdapter?.setCurrent(position)
                titleAdapter?.notifyDataSetChanged()
                centerLayoutManager?.smoothScrollToPosition(rvListTitle, RecyclerView.State(), position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

    }

    override fun createPresenter(): LocalLifePresenter {
        return LocalLifePresenter()
    }

    // All View callbacks below are no-ops in this fragment.
    override fun getShortLink(url: String?) {
    }

    override fun localLifeBanner(data: ArrayList<LocalLifeEntity>?) {
    }

    override fun localLifeCapsule(data: ArrayList<LocalLifeEntity>?) {
    }

    override fun localLifeList(data: ArrayList<LocalLifeSecEntity>?) {
    }

    override fun localLifeSecSkill(data: ArrayList<LocalLifeEntity>?) {
    }

    override fun localLifeSecSkillList(data: ArrayList<LocalLifeSecDataEntity>?) {
    }

    override fun localLifeTakeAwayList(
        data: ArrayList<LocalLifeSecItemEntity>?,
        nextParams: String?
    ) {

    }

    override fun localLifeNav(data: ArrayList<LocalLifeNavEntity>?) {
    }

    override fun localLifeNearby(data: ArrayList<LocalLifeNearbyEntity>?) {
    }
}
