/*
 * Shows the user's fan statistics and their inviter, with four tabs that switch between today,
 * yesterday, the last 7 days and the last 30 days. onCreate builds the tabs and click handlers,
 * and every onResume asks the presenter for user info. Results arrive through doIsUserInfo, doFens
 * and doSelectTeamExplain. doFens fills the overall counts, then fills the four per-period
 * counters from the period that postion names. It also attaches a tab listener that refills those
 * counters from the same entity when the tab changes. postion is the state shared between doFens
 * and that listener, so fresh data keeps showing the period the user last picked.
 */
package com.app.mine.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mine.R
import com.app.mine.contract.MyFensContract
import com.app.mine.entity.FensEntity
import com.app.mine.entity.SelectTeamExplainEntity
import com.app.mine.presenter.MyFensPresenter
import com.app.mine.ui.fragment.TeamExplainFragment
import com.frame.common.base.BaseAppActivity
import com.frame.core.entity.UserInfo
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils
import com.frame.core.widget.CircleImageView
import com.google.android.material.tabs.TabLayout

/**
 *
 * Describe: 我的粉丝
 *
 */
@Route(path = "/mine/MyFensActivity")
class MyFensActivity : BaseAppActivity<MyFensPresenter>(), MyFensContract.View {

    // 标题集合
    private var mTitles = arrayOf("今日", "昨日", "近7天", "近30天")
    /**
     * Index of the selected tab, 0 to 3 in mTitles order. Only the tab listener writes it, and
     * doFens reads it to pick which period to show when new data arrives.
     */
    private var postion = 0
    /**
     * Set by doSelectTeamExplain and null until then; while it is null, tapping tvHint does
     * nothing.
     */
    private var selectTeamExplainEntity: SelectTeamExplainEntity? = null

    /**
     * Each field is written only when it is non-null, so a missing count leaves the view's current
     * text in place instead of blanking it.
     */
    override fun doFens(entity: FensEntity?) {
        entity?.fans?.let { findViewById<TextView>(R.id.tvFans)?.text = it }
        entity?.validFans?.let { findViewById<TextView>(R.id.tvValidFans)?.text = it }
        entity?.potentialFans?.let {
            findViewById<TextView>(R.id.tvPotentialFans)?.setText(
                it
            )
        }
        entity?.oneFans?.let { findViewById<TextView>(R.id.tvOneFans)?.text = it }
        entity?.validOneFans?.let {
            findViewById<TextView>(R.id.validOneFans)?.setText(
                it
            )
        }
        entity?.twoFans?.let { findViewById<TextView>(R.id.twoFans)?.text = it }
        entity?.validTwoFans?.let {
            findViewById<TextView>(R.id.validTwoFans)?.setText(
                it
            )
        }

        // Fills the period counters with today's figures first, and the when below then overwrites
        // them with the selected period. For example, with postion 2 the view ends on the week
        // figures.
        getView(entity?.today)

        when (postion) {
            0 -> {
                getView(entity?.today)
            }
            1 -> {
                getView(entity?.yesterday)
            }
            2 -> {
                getView(entity?.week)
            }
            3 -> {
                getView(entity?.month)
            }
        }

        // The listener closes over this call's entity, so switching tabs redraws from data already
        // loaded without a new request.
        findViewById<TabLayout>(R.id.mTabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Stored so that the next doFens call shows the same period.
                postion = tab.position
                when (tab.position) {
                    0 -> {
                        getView(entity?.today)
                    }
                    1 -> {
                        getView(entity?.yesterday)
                    }
                    2 -> {
                        getView(entity?.week)
                    }
                    3 -> {
                        getView(entity?.month)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }
        })
    }

    /**
     * Takes one per-period sub-entity (today, yesterday, week or month) and writes its first- and
     * second-level fan counts, total and valid, into tvNum1 to tvNum4. A null entity leaves all
     * four unchanged.
     */
    private fun getView(entity: FensEntity?) {
        entity?.oneFans?.let { findViewById<TextView>(R.id.tvNum1)?.text = it }
        entity?.validOneFans?.let { findViewById<TextView>(R.id.tvNum2)?.text = it }
        entity?.twoFans?.let { findViewById<TextView>(R.id.tvNum3)?.text = it }
        entity?.validTwoFans?.let { findViewById<TextView>(R.id.tvNum4)?.text = it }
    }

    override fun getActivityLayoutId() = R.layout.mine_activity_my_fens

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("我的粉丝")
        onClickListener()

        // The container background, these text colours and the arrow drawable are replaced only
        // when ShapeUtils reports that a change is needed; otherwise the layout's own styling
        // stays.
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(findViewById<LinearLayout>(R.id.llContainer), 3, 6)
            ShapeUtils.changeTvColor(findViewById<TextView>(R.id.tv), 1)
            ShapeUtils.changeTvColor(findViewById<TextView>(R.id.tvLook), 1)
            ShapeUtils.changeTvColor(findViewById<TextView>(R.id.tvOneFans), 1)
            ShapeUtils.changeTvColor(findViewById<TextView>(R.id.validOneFans), 1)
            ShapeUtils.changeTvColor(findViewById<TextView>(R.id.twoFans), 1)
            ShapeUtils.changeTvColor(findViewById<TextView>(R.id.validTwoFans), 1)
            ShapeUtils.changeTvColorDrawable(findViewById<TextView>(R.id.tvLook), R.mipmap.ic_next_red, 1)
        }

        // Adds one tab per title, so tab positions 0 to 3 line up with the today, yesterday, week
        // and month branches in doFens.
        for (i in mTitles.indices) {
            findViewById<TabLayout>(R.id.mTabLayout).addTab(
                    findViewById<TabLayout>(R.id.mTabLayout).newTab())
            findViewById<TabLayout>(R.id.mTabLayout).getTabAt(i)?.text = mTitles[i]
        }
    }

    override fun onResume() {
        super.onResume()
        // Requests user info on every resume, so the inviter details are reloaded each time this
        // screen comes back to the front.
        mPresenter?.getUserInfo()
    }

    override fun createPresenter(): MyFensPresenter {
        return MyFensPresenter()
    }

    private fun onClickListener() {
        findViewById<TextView>(R.id.tvLook).setOnClickListener { ARouter.getInstance().build("/mine/FensListActivity").navigation() }
        findViewById<TextView>(R.id.tvShare).setOnClickListener { ARouter.getInstance().build("/mine/ShareFriendActivity").navigation() }
        // The explanation dialog opens only after doSelectTeamExplain has supplied an entity; taps
        // before that are ignored.
        findViewById<TextView>(R.id.tvHint).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                selectTeamExplainEntity?.run {
                    TeamExplainFragment.newInstance(supportFragmentManager, this)
                }
            }

        })
    }

    @SuppressLint("SetTextI18n")
    override fun doIsUserInfo(userInfo: UserInfo?) {
        // When an inviter is present, setGone(true) sets the inviter block's visibility and the
        // block is filled with the avatar, the nickname and a phone number passed through
        // phone2Hide. Otherwise setGone(false) sets the visibility and the old content is left as
        // it is.
        if (userInfo?.inviteUser != null) {
            findViewById<FrameLayout>(R.id.flUserLead).visibility = setGone(true)
            userInfo.inviteUser?.let {
                GlideImageUtil.loadUserHead(mContext, it.icon, findViewById<CircleImageView>(R.id.imgIcon), "", "")
                findViewById<TextView>(R.id.tvNickName).text = it.nickName
                findViewById<TextView>(R.id.tvTel).text = LocalStringUtils.phone2Hide(it.mobile)
            }
        } else {
            findViewById<FrameLayout>(R.id.flUserLead).visibility = setGone(false)
        }
    }

    override fun doSelectTeamExplain(entity: SelectTeamExplainEntity?) {
        selectTeamExplainEntity = entity
    }

}
