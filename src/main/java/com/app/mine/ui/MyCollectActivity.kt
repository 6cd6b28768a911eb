/*
 * Shows a tab bar bound to a ViewPager that holds one MyShopCollectFragment. The right-title
 * buttons broadcast a boolean over RxBus under code 29, and a listener reacts to code-32 events by
 * toggling llLongCheck. onCreate must run ARouter injection before the autowired fields are read,
 * then wires the click handlers and the RxBus subscription, then builds the pager. AutoDispose
 * ends the subscription at ON_DESTROY, and the presenter callbacks doList and doSuc do nothing.
 */
package com.app.mine.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mine.R
import com.app.mine.contract.MyCollectContract
import com.app.mine.presenter.MyCollectPresenter
import com.app.mine.ui.fragment.MyShopCollectFragment
import com.frame.common.base.BaseAppActivity
import com.frame.common.entity.MallCollectEntity
import com.frame.common.utils.FmPagerAdapter
import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.ShapeUtils
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.android.synthetic.main.mine_activity_my_collect.*

@Route(path = "/mine/MyCollectActivity")
class MyCollectActivity : BaseAppActivity<MyCollectPresenter>(), MyCollectContract.View {
    private var mTitles = arrayOf("商城收藏", "聊天收藏")
    // Filled by ARouter.inject in onCreate from the extra keyed "url", and read only by the
    // code-32 handler in registerEvent.
    @Autowired(name = "url")
    @JvmField var isFromMine = false
    private val mFragments: ArrayList<Fragment> = ArrayList()

    @Autowired(name = "CHAT_ID")
    @JvmField
    var conversationId:String=""

    @Autowired(name = "CHAT_TYPE")
    @JvmField
    var chat_type:String=""

    @Autowired(name = "CHAT_USER_NAME")
    @JvmField
    var chat_user_name:String=""

    @Autowired(name = "CHAT_IMAGE_PATH")
    @JvmField
    var chat_user_head:String=""

    // Each click gives the two right-title views opposite setGone flags, so tapping one swaps
    // them, and the posted boolean (true from tv_title_right, false from tv_title_right1) tells
    // subscribers which one was tapped.
    private fun onClickListener() {
        tv_title_right.setOnClickListener {
            tv_title_right1.visibility = setGone(true)
            tv_title_right.visibility = setGone(false)
            RxBus.getInstance().post(RxBusEvent(29, true))
        }
        tv_title_right1.setOnClickListener {
            tv_title_right.visibility = setGone(true)
            tv_title_right1.visibility = setGone(false)
            RxBus.getInstance().post(RxBusEvent(29, false))
        }
        // Both chat entries pass false to setGone for llLongCheck, the same state the code-32
        // handler sets in its else branch.
        tvTeamChat.setOnClickListener {
            llLongCheck.visibility = setGone(false)
        }
        tvP2PChat.setOnClickListener {
            llLongCheck.visibility = setGone(false)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun registerEvent() {
        // Receives every RxBusEvent on the main thread, and AutoDispose disposes the subscription
        // when the activity reaches ON_DESTROY.
        RxBus.getInstance().toObservable(RxBusEvent::class.java).observeOn(AndroidSchedulers.mainThread()).`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe { t ->
            if (t?.code == 32) {
                // data1 is cast to Boolean without a check, so a code-32 event must carry a
                // Boolean; llLongCheck gets setGone(true) only when that value is true and
                // isFromMine is set, and setGone(false) otherwise.
                if (t.data1 as Boolean && isFromMine) llLongCheck.visibility = setGone(true)
                else llLongCheck.visibility = setGone(false)
            }
        }
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.mine_activity_my_collect
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before registerEvent so the handler sees the passed isFromMine;
        // without extras the fields keep their defaults.
        ARouter.getInstance().inject(this);

        onClickListener();
        registerEvent()
        // The tab bar is hidden, but it is still set up below, so the pager keeps driving it.
        mTabLayout?.visibility = View.GONE
        if (ShapeUtils.isNeedChange()) ShapeUtils.changeTabColor(mTabLayout, 1)
        mFragments.add(MyShopCollectFragment())
        mTabLayout.addTab(mTabLayout.newTab())
        mViewpager.offscreenPageLimit = 2
        mViewpager.adapter = FmPagerAdapter(mFragments, supportFragmentManager)
        //关联viewpager
        mTabLayout.setupWithViewPager(mViewpager)
        // tab?. skips any index without a tab, for example index 1 when the adapter has one page.
        for (i in mTitles.indices) {
            val tab = mTabLayout.getTabAt(i)
            tab?.setText(mTitles[i])
        }
    }
    // Required by MyCollectContract.View; both bodies are empty, so presenter results are ignored
    // here.
    override fun doList(list: List<MallCollectEntity>?) {

    }

    override fun doSuc() {

    }


    override fun createPresenter(): MyCollectPresenter {
        return MyCollectPresenter()
    }

}
