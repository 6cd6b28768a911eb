/*
 * Runs the local-life search screen, where a horizontal title strip and a ViewPager of result
 * pages share one search box. onCreate chooses the pages from the elmOnOff system flag and keeps
 * the strip and pager in step through a click listener and a page listener. It broadcasts the
 * query over RxBus as event 1235 from the search button and as event 1236 on every text change.
 * onResume refocuses the box and, for a logged-in user with text already entered, re-posts 1235
 * once PermissionRequester's check succeeds.
 */
package com.app.mall.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mall.R
import com.app.mall.contract.LocalLifeContract
import com.app.mall.entity.LocalLifeEntity
import com.app.mall.entity.LocalLifeNavEntity
import com.app.mall.entity.LocalLifeNearbyEntity
import com.app.mall.entity.LocalLifeSecDataEntity
import com.app.mall.entity.LocalLifeSecEntity
import com.app.mall.entity.LocalLifeSecItemEntity
import com.app.mall.presenter.LocalLifePresenter
import com.app.mall.ui.adapter.LocalLifeTitleSearchAdapter
import com.app.mall.ui.fragment.LocalLifeSearchShopListFragment
import com.app.mall.ui.fragment.LocalLifeSearchTakeAwayListFragment
import com.frame.common.base.BaseAppActivity
import com.frame.common.entity.LoginInfo
import com.frame.common.utils.FmPagerAdapter
import com.frame.core.common.RxBus
import com.frame.core.entity.BaseInfo
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.ShapeUtils
import com.frame.core.widget.NotFiltersClearEditText
import io.reactivex.functions.Consumer
import app.dorriro.trade.auth.PermissionRequester

/**
 * 生活服务
 */
@Route(path = "/mall/LocalLifeSearchActivity")
class LocalLifeSearchActivity : BaseAppActivity<LocalLifePresenter>(), LocalLifeContract.View {
    private val titleAdapter: LocalLifeTitleSearchAdapter by lazy { LocalLifeTitleSearchAdapter() }

    /**
     * Titles line up by index with mFragments. titleList holds two titles for the takeaway and
     * shop pages when elmOnOff is "1"; titleList2 holds the single shop title for every other
     * case.
     */
    private val titleList: ArrayList<String> by lazy { arrayListOf("点外卖", "到店吃") }
    private val titleList2: ArrayList<String> by lazy { arrayListOf("到店吃") }

    /**
     * fragment集合
     */
    private var mFragments: ArrayList<Fragment> = ArrayList()

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_local_life_search_layout
    }

    override fun createPresenter(): LocalLifePresenter {
        return LocalLifePresenter()
    }

    override fun getShortLink(link: String?) {

    }

    override fun localLifeNav(data: ArrayList<LocalLifeNavEntity>?) {

    }

    override fun localLifeCapsule(data: ArrayList<LocalLifeEntity>?) {

    }

    override fun localLifeSecSkill(data: ArrayList<LocalLifeEntity>?) {

    }

    override fun localLifeSecSkillList(data: ArrayList<LocalLifeSecDataEntity>?) {

    }

    override fun localLifeList(data: ArrayList<LocalLifeSecEntity>?) {

    }

    override fun localLifeBanner(data: ArrayList<LocalLifeEntity>?) {

    }

    override fun localLifeTakeAwayList(data: ArrayList<LocalLifeSecItemEntity>?, nextParams: String?) {

    }

    override fun localLifeNearby(nothing: ArrayList<LocalLifeNearbyEntity>?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<RecyclerView>(R.id.rvListTitle).layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        findViewById<RecyclerView>(R.id.rvListTitle).adapter = titleAdapter
        // Tapping title position n moves the pager to page n. This only works because titles and
        // fragments are added in the same order below.
        titleAdapter.setOnItemClickListener { adapter, view, position ->
            findViewById<ViewPager>(R.id.mViewpager).currentItem = position
        }

        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBacRadisStoke(findViewById<NotFiltersClearEditText>(R.id.tvTopSearch),6,6,0,0)
            ShapeUtils.changeViewBacRadis(findViewById<TextView>(R.id.tvSearch),0,0,6,6)
            ShapeUtils.changeTvColorDrawable(findViewById<NotFiltersClearEditText>(R.id.tvTopSearch),R.mipmap.mall_search)
        }

        // The "param" extra is forwarded unchanged to each page fragment and may be null when the
        // caller sets none.
        val param = intent.getStringExtra("param")

        // The safe-call chain yields null when BaseInfo or sysInfo is missing. Any value other
        // than "1" takes the else branch, which hides the strip and leaves just the shop page.
        val elmOnOff = BaseInfo.getInstance()?.sysInfo?.elmOnOff
        if ("1" == elmOnOff) {
            findViewById<ViewGroup>(R.id.rvListTitle)?.visibility = View.VISIBLE
            titleAdapter.setNewData(titleList)
            // The takeaway page is added first, so with the flag on it is page 0 and the shop page
            // is page 1.
            mFragments.add(LocalLifeSearchTakeAwayListFragment.newInstance("40786", param))
        } else {
            findViewById<ViewGroup>(R.id.rvListTitle)?.visibility = View.GONE
            titleAdapter.setNewData(titleList2)
        }
        mFragments.add(LocalLifeSearchShopListFragment.newInstance("", param))

        findViewById<ViewPager>(R.id.mViewpager).currentItem = 0
        //viewpager设置了边界
        findViewById<ViewPager>(R.id.mViewpager).offscreenPageLimit = 1
        findViewById<ViewPager>(R.id.mViewpager).adapter = FmPagerAdapter(mFragments, supportFragmentManager)

        findViewById<ViewPager>(R.id.mViewpager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Swipes feed back to the strip so the highlighted title follows the page, the reverse
            // direction of the click listener above.
            override fun onPageSelected(position: Int) {
                titleAdapter.setCurrent(position)
            }

        })

        // The button hides the keyboard and then posts the box text untrimmed as event 1235,
        // unlike the trimmed text sent with 1236 below.
        findViewById<TextView>(R.id.tvSearch).setOnClickListener {
            hideInputMethod()
            RxBus.getInstance().post(
                RxBusEvent(
                    1235,
                    findViewById<NotFiltersClearEditText>(R.id.tvTopSearch).text.toString()
                )
            )
        }

        findViewById<NotFiltersClearEditText>(R.id.tvTopSearch).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit posts event 1236 with the trimmed text, so listeners see each change as
            // it is typed, not just explicit searches.
            override fun afterTextChanged(s: Editable?) {
                RxBus.getInstance().post(
                    RxBusEvent(
                        1236,
                        findViewById<NotFiltersClearEditText>(R.id.tvTopSearch).text?.trim().toString()
                    )
                )
            }
        })

    }

    override fun onResume() {
        super.onResume()
        // Re-enabling and refocusing the box on every resume returns the cursor to it after the
        // user comes back from another screen.
        findViewById<NotFiltersClearEditText>(R.id.tvTopSearch).isEnabled = true
        findViewById<NotFiltersClearEditText>(R.id.tvTopSearch).isFocusable = true
        findViewById<NotFiltersClearEditText>(R.id.tvTopSearch).isFocusableInTouchMode = true
        findViewById<NotFiltersClearEditText>(R.id.tvTopSearch).requestFocus()

        // Both conditions must hold, a logged-in user and a non-empty box. A fresh open with an
        // empty box skips the check and posts nothing.
        if(LoginInfo.getInstance().isLogin && findViewById<NotFiltersClearEditText>(R.id.tvTopSearch).text?.isNotEmpty() == true) {
            // The search is re-posted as 1235 with the box's current text only from the success
            // Consumer; the failure Consumer takes no action.
            PermissionRequester.getInstance().checkInviteAndAuth(
                this,
                true,
                true,
                true,
                Consumer<Boolean> {
                    //权限请求成功
                    RxBus.getInstance().post(
                        RxBusEvent(
                            1235,
                            findViewById<NotFiltersClearEditText>(R.id.tvTopSearch).text.toString()
                        )
                    )
                },
                Consumer<Throwable> {
                    //权限请求失败
                })
        }

    }
}
