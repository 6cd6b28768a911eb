/*
 * Shows a flash-sale screen where each session is a tab in a horizontal title list, paired with a
 * pager page holding a LocalLifeSecListFragment. onResume, and any RxBus event with code 1238, ask
 * the presenter for the sessions of the city in the parsed "param" extra. The presenter answers
 * through localLifeSecSkill, which rebuilds the tabs and pages when the session count changes and
 * then calls setTime. Tab clicks and page swipes share one path: a tab click moves the pager, and
 * onPageSelected restarts the countdown, highlights the tab and scrolls it toward the centre.
 * setTime also broadcasts each session's started state over RxBus.
 */
package com.app.mall.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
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
import com.app.mall.ui.adapter.LocalLifeItemSecTimeAdapter
import com.app.mall.ui.fragment.LocalLifeSecListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.common.base.BaseAppActivity
import com.frame.common.utils.FmPagerAdapter
import com.frame.common.widget.CutDownTimeView
import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.GsonUtils
import com.frame.core.widget.CenterLayoutManager
import com.frame.core.widget.EmptyView
import com.google.gson.Gson
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

@Route(path = "/mall/LocalLifeSecActivity")
class LocalLifeSecActivity : BaseAppActivity<LocalLifePresenter>(), LocalLifeContract.View {
    override fun getActivityLayoutId(): Int {
        return R.layout.activity_local_life_sec_layout
    }

    override fun createPresenter(): LocalLifePresenter {
        return LocalLifePresenter()
    }

    override fun getShortLink(url: String?) {

    }

    override fun localLifeBanner(resultList: ArrayList<LocalLifeEntity>?) {

    }

    override fun localLifeCapsule(resultList: ArrayList<LocalLifeEntity>?) {

    }

    override fun localLifeList(resultList: ArrayList<LocalLifeSecEntity>?) {

    }

    override fun localLifeNav(resultList: ArrayList<LocalLifeNavEntity>?) {

    }

    override fun localLifeNearby(resultList: ArrayList<LocalLifeNearbyEntity>?) {

    }

    override fun localLifeSecSkill(resultList: ArrayList<LocalLifeEntity>?) {
        // Both null and an empty list fall through to the else branch, which clears datas and
        // shows the empty view.
        if (resultList!=null&&resultList.size>0) {
            findViewById<EmptyView>(R.id.empty_view).visibility = View.GONE
            // Rebuild the tabs and pages only when the session count changed
            if (datas.isNullOrEmpty()||resultList.size!=datas.size){
                datas.clear()
                datas.addAll(resultList)
                findViewById<TextView>(R.id.tvName).visibility = View.VISIBLE
                findViewById<CutDownTimeView>(R.id.cutDown).visibility = View.VISIBLE
                adapters.setNewData(resultList)
                mFragments.clear()
                // Old page views are removed before the new adapter is set, so pages from the
                // previous session list are not left in the pager.
                findViewById<ViewPager>(R.id.mViewpager).removeAllViews()
                // The fragment flag is true when the session is running or already over, and false
                // when it has not started yet. At exactly startTime or endTime neither test holds,
                // so the flag is false.
                resultList.forEachIndexed { index, t ->
                    mFragments.add(
                        LocalLifeSecListFragment.newInstance(
                            Gson().toJson(localLifeListParam),
                            t.showId,
                            t.startTime < System.currentTimeMillis() && t.endTime > System.currentTimeMillis()
                                    || t.endTime < System.currentTimeMillis(),
                        index)
                    )
                }
                findViewById<ViewPager>(R.id.mViewpager).adapter =
                    FmPagerAdapter(mFragments, supportFragmentManager)
                findViewById<ViewPager>(R.id.mViewpager).currentItem = 0
                // With the limit equal to the page count, the pager keeps every session page alive
                // rather than recreating pages while swiping.
                findViewById<ViewPager>(R.id.mViewpager).offscreenPageLimit = mFragments.size
            }
            // datas is refreshed even when the count is unchanged, so new start and end times
            // reach setTime without rebuilding the fragments.
            datas.clear()
            datas.addAll(resultList)
            // The countdown restarts at the session of the tab the pager is currently showing.
            setTime(findViewById<ViewPager>(R.id.mViewpager).currentItem)
        } else {
            datas.clear()
            findViewById<EmptyView>(R.id.empty_view).visibility = View.VISIBLE
        }
    }

    override fun localLifeSecSkillList(resultList: ArrayList<LocalLifeSecDataEntity>?) {

    }

    override fun localLifeTakeAwayList(
        resultList: ArrayList<LocalLifeSecItemEntity>?,
        nextPageParam: String?
    ) {

    }
    /**
     * Holds one page per session, in the same order as datas and the tab adapter, so a pager index
     * and a tab index name the same session.
     */
    private var mFragments = ArrayList<Fragment>()
    private val adapters: LocalLifeItemSecTimeAdapter by lazy { LocalLifeItemSecTimeAdapter() }
    /**
     * Stays null if no usable "param" extra was parsed; then neither onResume nor the 1238 event
     * requests any data.
     */
    private var localLifeListParam: LocalLifeListParam? = null
    /**
     * Holds the last non-empty session list; setTime indexes it by pager position.
     */
    private var datas = ArrayList<LocalLifeEntity>()
    /**
     * Kept as a field so onPageSelected can smooth-scroll the selected tab toward the centre.
     */
    private var centerLayoutManager:CenterLayoutManager?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("限时秒杀")
        registerEvent()
        localLifeListParam = GsonUtils.parseJSON(
            intent.getStringExtra("param"),
            LocalLifeListParam::class.java
        )
        centerLayoutManager=CenterLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rvListTitle).layoutManager = centerLayoutManager
        findViewById<RecyclerView>(R.id.rvListTitle).adapter = adapters
        adapters.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Changing the page triggers onPageSelected, which updates the countdown and the
                // tab highlight. Clicking the tab that is already showing changes nothing.
                findViewById<ViewPager>(R.id.mViewpager).currentItem = position

            }

        })
        findViewById<ViewPager>(R.id.mViewpager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                setTime(position)
                adapters.setCurrent(position)
                adapters.notifyDataSetChanged()
                centerLayoutManager?.smoothScrollToPosition(findViewById<RecyclerView>(R.id.rvListTitle),RecyclerView.State(),position)

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    override fun onResume() {
        super.onResume()
        localLifeListParam?.apply {
            mPresenter.getLocalLifeSecSkillInfo(cityName)
        }
    }

    fun registerEvent() {
        // The subscription runs on the main thread and is disposed at ON_DESTROY, so a refresh
        // request never outlives the activity.
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : Consumer<RxBusEvent<*>> {
                override fun accept(rxBusEvent: RxBusEvent<*>?) {
                    when (rxBusEvent?.code) {
                        // Reloads the sessions for the same city.
                        1238-> {
                             if (localLifeListParam != null) {
                                 mPresenter.getLocalLifeSecSkillInfo(localLifeListParam?.cityName)
                             }
                        }
                    }
                }
            })
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setTime(position: Int) {
        if (datas.isNullOrEmpty()) {
            return
        }
        // Counts down to the start while the session is upcoming, and otherwise to its end. Each
        // time is truncated to whole seconds before the subtraction: startTime 90 500 ms and now
        // 30 900 ms give 90 − 30 = 60 seconds.
        if (datas[position].startTime>System.currentTimeMillis()) {
            findViewById<TextView>(R.id.tvName).text = "距开始"
            findViewById<CutDownTimeView>(R.id.cutDown)
                .startCutDown(
                    (datas[position].startTime / 1000 - System.currentTimeMillis() / 1000),
                    2
                )
        }else {
            findViewById<TextView>(R.id.tvName).text = "距结束"
            findViewById<CutDownTimeView>(R.id.cutDown)
                .startCutDown((datas[position].endTime / 1000 - System.currentTimeMillis() / 1000), 2)

        }
        // Records the index of the last session that is running or finished, or -1 if every
        // session is still upcoming.
        var isStart=-1
        datas.forEachIndexed {index,t->
            var start=false
            if (t.startTime<System.currentTimeMillis()&&t.endTime>System.currentTimeMillis()) {
                start=true
                isStart=index

            }else if (t.endTime<System.currentTimeMillis()) {
                start=true
                isStart=index

            }
            if (start) {
                adapters.notifyItemChanged(index)
            }
            // Posted for every session, including upcoming ones with false, so each index receives
            // its current state.
            RxBus.getInstance()
                .post(RxBusEvent(1302,start,index))
        }
        // Example: when all sessions are upcoming, isStart stays -1, so the title list returns to
        // the first tab and that tab is marked current.
        if (isStart<0) {
            findViewById<RecyclerView>(R.id.rvListTitle)?.smoothScrollToPosition(0)
            adapters.setCurrent(0)
            adapters.notifyDataSetChanged()
        }

    }
}
