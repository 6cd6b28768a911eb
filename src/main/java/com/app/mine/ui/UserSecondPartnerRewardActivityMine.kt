/*
 * Shows a partner reward activity screen: the presenter's initData triggers three callbacks that
 * fill the page with activity details, the user's own totals and a rank list. The details and
 * totals are cached in actDetData and actAnlyData, which the rule and record buttons forward to
 * other screens, so taps before loading pass null. A scroll listener fades in the title bar
 * background and switches the header between a light and a dark style, using isTopTitleWhite to
 * apply each switch once.
 */
package com.app.mine.ui

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mine.R
import com.app.mine.contract.UserInviteRewardContract
import com.app.mine.entity.UserPartDataAnlyEntity
import com.app.mine.entity.UserPartRewardEntity
import com.app.mine.presenter.UserSecondPartnerPresenterImpl
import com.app.mine.ui.adapter.UserPartRewardAdapter
import com.frame.common.ui.WebviewLoadRichDataActivity
import com.frame.common.utils.wxkf.WxCustomerServiceUtils
import com.frame.core.entity.BaseInfo
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.LogUtils
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.StatusBarUtil
import com.frame.core.widget.EmptyViewHalfScreen

import java.lang.ref.WeakReference

import app.ui.dialog.DensityUtils

import kotlinx.android.synthetic.main.activity_user_second_partner_reward.*

/**
 * 代理商 排行榜 活动奖励
 * */
@Route(path = "/mine/UserSecondPartnerRewardActivity")
class UserSecondPartnerRewardActivityMine:BaseMineAppActivity<UserInviteRewardContract.UserSecondPartnerPresenter>(),
        UserInviteRewardContract.UserSecondPartnerView{

    // Set in onActDetSuccess; the rule button forwards its rewardContent.
    var actDetData: UserPartRewardEntity? = null
    // Set in onAnlyDataSuccess and passed whole to the record screen along with the value 2.
    var actAnlyData: UserPartDataAnlyEntity? = null

    override fun getActivityLayoutId(): Int = R.layout.activity_user_second_partner_reward

    // Created on first access in initView; onRankData later replaces its data on this same
    // instance.
    val mAdapter: UserPartRewardAdapter by lazy {
        UserPartRewardAdapter(dataSrc =2)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("活动名称")
        initClickListener()
        initView()
        // Listeners and the adapter are set up before loading starts, so the presenter's callbacks
        // find the views and adapter ready.
        mPresenter?.initData()
    }

    //设置页面点击事件
    private fun initClickListener() {

        tv_rule.setOnClickListener {
            WebviewLoadRichDataActivity.startAct(this@UserSecondPartnerRewardActivityMine,"活动规则", actDetData?.rewardContent)
        }

        tv_reward_list.setOnClickListener {
            UserPartnerRecordActivityMine.startAct(this@UserSecondPartnerRewardActivityMine, actAnlyData,
                2)
        }
    }

    private fun initView() {

        rv_bottom.run {
            layoutManager = LinearLayoutManager(this@UserSecondPartnerRewardActivityMine)

            adapter = mAdapter.apply {
                emptyView = EmptyViewHalfScreen(this@UserSecondPartnerRewardActivityMine)
            }
        }

        // mutate() keeps the alpha change on this view's drawable instead of shared drawable
        // state; the bar starts fully transparent.
        val mutate = flt_title_container.background.mutate()
        mutate.alpha = 0

        //顶部左侧返回按钮
        iv_back.setImageResource(R.drawable.ic_title_back_white_default)
        tv_title.visibility = View.INVISIBLE
        tv_rule.setTextColor(resources.getColor(R.color.white))
        tv_rule.setBackgroundResource(R.drawable.shape_left_radiu_right_sq)
        // Title bar alpha follows the scroll offset, clamped: below 20 it stays 0, from 20 to 254
        // it equals the offset, and from 255 on it is 255. For example, scy = 100 gives alpha 100
        // and scy = 400 gives 255.
        lly_root_container.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, i, scy, i3, i4 ->
            LogUtils.d("scroll","i = $i i4=$i4 i3=$i3 scy = $scy")
            if (scy < 255){
                if (scy <20){
                    val background = flt_title_container.background.mutate()
                    background.alpha = 0
                }else{
                    val background = flt_title_container.background.mutate()
                    background.alpha = scy
                }
            }else{
                val background = flt_title_container.background.mutate()
                background.alpha = 255
            }

            // Past 180 px the header switches to the dark back icon, visible title and dark rule
            // text. The flag returns early so the resources are not reset on every scroll event.
            if (scy>180){
                if (isTopTitleWhite)return@OnScrollChangeListener
                iv_back.setImageResource(R.drawable.ic_title_back_black_default)
                tv_title.visibility = View.VISIBLE
                tv_rule.setTextColor(resources.getColor(R.color.color_333))
                tv_rule.setBackgroundResource(R.drawable.shape_trans)
                isTopTitleWhite = true
            }else{
                if (!isTopTitleWhite)return@OnScrollChangeListener
                iv_back.setImageResource(R.drawable.ic_title_back_white_default)
                tv_title.visibility = View.INVISIBLE
                tv_rule.setTextColor(resources.getColor(R.color.white))
                tv_rule.setBackgroundResource(R.drawable.shape_left_radiu_right_sq)
                isTopTitleWhite = false
            }
        })
    }

    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this@UserSecondPartnerRewardActivityMine, null)
        StatusBarUtil.setStatusBarTextColor(this, false)
    }

    // Starts false to match the light styling applied in initView.
    var isTopTitleWhite =false

    override fun createPresenter(): UserSecondPartnerPresenterImpl {
        return UserSecondPartnerPresenterImpl()
    }

    override fun onActDetSuccess(data: UserPartRewardEntity) {

        // Fallback color used when the server sends no rewardBgColor; both gradient stops get the
        // same color, so the result is a solid fill.
        var startColor = "#B83925"

        if(!TextUtils.isEmpty(data.rewardBgColor)){
            startColor = data.rewardBgColor
        }

        val colors = IntArray(2)
        colors[0] = ShapeUtil.parseBackground(startColor)
        colors[1] = ShapeUtil.parseBackground(startColor)
        val drawable = GradientDrawable(ShapeUtil.setAngle("180"), colors)
        frag_container.background = drawable

        actDetData = data

        // The user-level flag wins. Value "2" shows the no-auth text, and only otherwise does
        // rewardStatus "0" show the closed tip. In other cases the view keeps its layout
        // visibility.
        if("2" == BaseInfo.getInstance().getUserInfo().isPltPartnerFirstReward){
            tv_user_has_no_auth.setText(getString(R.string.string_user_no_auth))
            tv_user_has_no_auth.visibility = View.VISIBLE
        }else{
            if("0".equals(data.rewardStatus)){
                tv_user_has_no_auth.setText(getString(R.string.act_colsed_tip))
                tv_user_has_no_auth.visibility = View.VISIBLE
            }
        }

        // The click opens customer service chat whichever message is shown, and the listener is
        // attached even when the text stays hidden.
        tv_user_has_no_auth.setOnClickListener {
            WxCustomerServiceUtils.openWxCustomerServiceChat(WeakReference(this@UserSecondPartnerRewardActivityMine),"3")
        }
        // Shown only for "1" and never hidden here, so the section keeps its layout visibility
        // otherwise.
        if ("1".equals(data.rewardRankStatus)){
            lly_rank.visibility = View.VISIBLE
        }

        setTitleText(data.rewardName)
        GlideImageUtil.loadFitWidthImage(this@UserSecondPartnerRewardActivityMine, data.rewardBgPic,
                DensityUtils.roundedCorners(0f),
                iv_act_pic)

        tv_second_reward.text = LocalStringUtils.moneyFenToyuan(data.rewardValue)
    }

    override fun onAnlyDataSuccess(data: UserPartDataAnlyEntity) {
        actAnlyData = data
        // The difference is a Double, so the string passed has a decimal, e.g. settleMoney 1500
        // and backMoney 200 give "1300.0".
        tv_reward_money.text = LocalStringUtils.moneyFenToyuan("${data.settleMoney.toDouble() - data.backMoney}")
        tv_unsettle_money.text = LocalStringUtils.moneyFenToyuan("${data.money}")
        tv_unsettle_order_num.text = "${data.orderNum}"
    }

    override fun onRankData(datas: MutableList<UserPartDataAnlyEntity>) {
        // The header is hidden when the list is empty; the adapter's half-screen empty view fills
        // the list instead.
        if(datas.isEmpty()){
            lly_rank_head.visibility = View.GONE
        }else{
            lly_rank_head.visibility = View.VISIBLE
        }

        mAdapter.setNewData(datas)
    }

    companion object {
        /**
         * Starts the screen directly with no extras; it can also be opened through the route path
         * on the class.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, UserSecondPartnerRewardActivityMine::class.java)
            context.startActivity(intent)
        }
    }
}
