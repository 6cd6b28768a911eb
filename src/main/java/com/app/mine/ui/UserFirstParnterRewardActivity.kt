/*
 * Runs the partner reward activity screen: it shows the activity's details, the user's reward
 * statistics and an optional rank list, and fades in a title bar as the page scrolls. onCreate
 * wires the clicks, prepares the views and asks the presenter to load. The presenter answers
 * through onDataSuccess, onDataAnalySuccess and onRankList, in any order. The first two store
 * their entities in actDetData and actAnlyData, which the rule and record clicks read later. A
 * click made before its callback arrives passes null onward.
 */
package com.app.mine.ui

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mine.R
import com.app.mine.contract.UserInviteRewardContract
import com.app.mine.entity.UserPartDataAnlyEntity
import com.app.mine.entity.UserPartRewardEntity
import com.app.mine.presenter.UserFirstPartnerPresenterImpl
import com.app.mine.ui.adapter.UserPartRewardAdapter
import com.frame.common.base.BaseAppActivity
import com.frame.common.ui.WebviewLoadRichDataActivity
import com.frame.common.utils.wxkf.WxCustomerServiceUtils
import com.frame.common.widget.MoneyTextview
import com.frame.core.entity.BaseInfo
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.StatusBarUtil
import com.frame.core.widget.EmptyView

import java.lang.ref.WeakReference

import app.ui.dialog.DensityUtils

/**
 * Reachable through this router path or through startActivity below.
 */
@Route(path = "/mine/UserFirstParnterRewardActivity")
class UserFirstParnterRewardActivity :
    BaseAppActivity<UserInviteRewardContract.UserFirstPartnerPresenter>(),
    UserInviteRewardContract.UserFirstPartnerView {
    /***
     * 活动顶部背景图是否为白色
     */
    var isTopTitleWhite = false

    companion object {
        /**
         * Starts the screen with no extras; the data comes from the presenter, not the intent.
         */
        fun startActivity(context: Context) {
            var intent = Intent(context, UserFirstParnterRewardActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Built on first use in initView; it takes the list rows from onRankList.
     */
    val mAdapter by lazy {
        UserPartRewardAdapter(1)
    }

    private fun initClickListener() {
        findViewById<TextView>(R.id.tv_rule).setOnClickListener {
            // actDetData is null until onDataSuccess runs, so the rule page can open with no
            // content.
            WebviewLoadRichDataActivity.startAct(
                this,
                "活动规则",
                actDetData?.rewardContent
            )
        }
        findViewById<TextView>(R.id.tv_reward_list).setOnClickListener {
            // Passes the statistics from onDataAnalySuccess, or null if they have not arrived yet.
            UserPartnerRecordActivityMine.startAct(this, actAnlyData, 1)
        }
    }

    private fun initView() {
        // When ShapeUtils asks for it, the money texts, record button and rank header are restyled
        // from the default layout look.
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeTvColor(findViewById<MoneyTextview>(R.id.tv_reward_money), 1)
            ShapeUtils.changeTvColor(findViewById<MoneyTextview>(R.id.tv_unsettle_order_num), 1)
            ShapeUtils.changeTvColor(findViewById<MoneyTextview>(R.id.tv_unsettle_money), 1)

            ShapeUtils.changeViewBackground(findViewById<TextView>(R.id.tv_reward_list), 3, 20)
            ShapeUtils.changeViewBacRadis(
                findViewById<LinearLayout>(R.id.lly_rank_head),
                8,
                8,
                0,
                0
            )
        }

        findViewById<RecyclerView>(R.id.rv_bottom).apply {
            layoutManager = LinearLayoutManager(this@UserFirstParnterRewardActivity)
            mAdapter.let { it ->
                it.setEnableLoadMore(false)
                // Shown by the adapter whenever onRankList delivers no rows.
                it.setEmptyView(EmptyView(this@UserFirstParnterRewardActivity))
                adapter = it
            }
        }
        findViewById<FrameLayout>(R.id.flt_title_container).also {
            // mutate() lets the alpha change this view's background alone, not every drawable that
            // shares its state; alpha 0 starts the title bar fully transparent.
            it.background.mutate()
        }.background.setAlpha(0)


        // The unscrolled style: white back icon, hidden title and shaped rule button. The listener
        // restores exactly this below 180.
        findViewById<TextView>(R.id.tv_rule).setBackgroundResource(R.drawable.shape_left_radiu_right_sq)
        findViewById<ImageView>(R.id.iv_back).setImageResource(R.drawable.ic_title_back_white_default)
        findViewById<TextView>(R.id.tv_title).visibility = View.INVISIBLE
        findViewById<NestedScrollView>(R.id.lly_root_container).setOnScrollChangeListener(object :
            NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView?,
                scrollX: Int, scrollY: Int,
                oldScrollX: Int, oldScrollY: Int
            ) {
                // Maps scroll offset to title alpha: below 20 gives 0, 20 to 254 is used directly,
                // and 255 or more clamps to 255. For example, scrollY 100 gives alpha 100.
                if (scrollY < 255) {
                    if (scrollY < 20) {
                        findViewById<FrameLayout>(R.id.flt_title_container).also {
                            it.background.mutate()
                        }.background.setAlpha(0)
                    } else {
                        findViewById<FrameLayout>(R.id.flt_title_container).also {
                            it.background.mutate()
                        }.background.setAlpha(scrollY)
                    }

                } else {
                    findViewById<FrameLayout>(R.id.flt_title_container).also {
                        it.background.mutate()
                    }.background.setAlpha(255)
                }

                // The returns below leave only this callback, after the alpha has already been
                // updated. Scrolling from 170 to 190 switches styles once; scrolling further does
                // nothing more until the offset drops to 180 or below.
                if (scrollY > 180) {
                    if (isTopTitleWhite) {
                        return
                    }
                    findViewById<ImageView>(R.id.iv_back).setImageResource(R.drawable.ic_title_back_black_default)
                    findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_rule).setTextColor(
                        resources.getColor(R.color.color_333)
                    )
                    findViewById<TextView>(R.id.tv_rule).setBackgroundResource(R.drawable.shape_trans)
                    isTopTitleWhite = true

                } else {
                    if (!isTopTitleWhite) {
                        return
                    }

                    findViewById<ImageView>(R.id.iv_back).setImageResource(R.drawable.ic_title_back_white_default)
                    findViewById<TextView>(R.id.tv_title).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.tv_rule).setTextColor(
                        resources.getColor(R.color.white)
                    )
                    findViewById<TextView>(R.id.tv_rule).setBackgroundResource(R.drawable.shape_left_radiu_right_sq)
                    isTopTitleWhite = false
                }
            }
        })
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_user_part_firse_group_reward
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initClickListener()
        initView()
        // With no presenter nothing loads, and every field keeps its layout default.
        mPresenter?.initData()
    }

    var actAnlyData: UserPartDataAnlyEntity? = null
    override fun onDataAnalySuccess(data: UserPartDataAnlyEntity) {
        this.actAnlyData = data
        // Reward shown is settleMoney minus backMoney, in fen, converted to yuan. For example,
        // 1500 and 200 give the string "1300.0" to moneyFenToyuan.
        findViewById<MoneyTextview>(R.id.tv_reward_money).setText(
            LocalStringUtils.moneyFenToyuan(
                (data.settleMoney.toDouble() - data.backMoney).toString()
            )
        )
        findViewById<MoneyTextview>(R.id.tv_unsettle_order_num).setText(data.orderNum.toString())
        findViewById<MoneyTextview>(R.id.tv_unsettle_money).setText(
            LocalStringUtils.moneyFenToyuan(data.money.toString())
        )
    }

    var actDetData: UserPartRewardEntity? = null

    override fun onDataSuccess(data: UserPartRewardEntity) {
        var bgColor = data.rewardBgColor
        // TextUtils.isEmpty covers both null and "", so a missing colour falls back to the fixed
        // default.
        if (TextUtils.isEmpty(bgColor)) {
            bgColor = "#B83925"
        }

        // The same colour at both gradient ends, so the container gets a flat fill.
        var drawable = GradientDrawable(
            ShapeUtil.setAngle("180"),
            intArrayOf(
                ShapeUtil.parseBackground(bgColor),
                ShapeUtil.parseBackground(bgColor)
            )
        )
        findViewById<FrameLayout>(R.id.frag_container).background = drawable

        // 是否开通了奖励
        if ("0" == data.rewardStatus) {
            findViewById<TextView>(R.id.tv_user_has_no_auth).apply {
                setText(getString(R.string.act_colsed_tip))
                visibility = View.VISIBLE
            }

        } else {
            var userInfo = BaseInfo.getInstance().getUserInfo()
            if ("2" == userInfo.getIsWeekReward()) {
                findViewById<TextView>(R.id.tv_user_has_no_auth).apply {
                    setText(getString(R.string.string_user_no_auth))
                    visibility = View.VISIBLE
                }
            }
        }
        // Set whether or not the tip is visible; it opens customer service chat.
        findViewById<TextView>(R.id.tv_user_has_no_auth).setOnClickListener {

            WxCustomerServiceUtils.openWxCustomerServiceChat(WeakReference(this), "3")
        }
        // 是否有排行榜奖励
        if ("1" == data.rewardRankStatus) {
            findViewById<LinearLayout>(R.id.lly_rank).visibility = View.VISIBLE
        }
        actDetData = data
        setTitleText(data.rewardName)
        GlideImageUtil.loadFitWidthImage(
            this@UserFirstParnterRewardActivity,
            data.rewardBgPic, DensityUtils.roundedCorners(0f),
            findViewById<ImageView>(R.id.iv_act_pic)
        )
        // Both tier rewards arrive in fen and are shown in yuan.
        findViewById<TextView>(R.id.tv_first_reward).setText(
            LocalStringUtils.moneyFenToyuan(data.lowerRewardValue)
        )
        findViewById<TextView>(R.id.tv_second_reward).setText(
            LocalStringUtils.moneyFenToyuan(data.twoLowerRewardValue)
        )

    }

    override fun onRankList(datas: MutableList<UserPartDataAnlyEntity>) {
        // Hides the header when there are no rows, leaving only the adapter's empty view.
        if (datas.isEmpty()) {
            findViewById<LinearLayout>(R.id.lly_rank_head).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.lly_rank_head).visibility = View.VISIBLE
        }
        mAdapter.setNewData(datas)
    }

    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
        StatusBarUtil.setStatusBarTextColor(this, false);
    }

    override fun createPresenter(): UserFirstPartnerPresenterImpl {
        return UserFirstPartnerPresenterImpl()
    }
}
