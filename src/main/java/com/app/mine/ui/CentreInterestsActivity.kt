/*
 * Shows the user's membership levels as a banner carousel and, in a bottom sheet, the upgrade
 * conditions for the next level. onCreate sets up the bottom sheet, click handlers and HTML
 * rendering, then asks the presenter for data. The presenter answers through doIsUserInfo, which
 * stores the user, and doUserLvlList, which finds the current level by matching the user's userLvl
 * against level ids. doUserLvlList then fills the banner and, unless the user is at the top level,
 * passes the next level to getViewUI to draw the condition rows. onWindowFocusChanged sizes the
 * sheet once views have been laid out.
 */
package com.app.mine.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import ui.htmltext.span.HtmlRenderer
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mine.R
import com.app.mine.contract.CentreInterestsContract
import com.app.mine.presenter.CentreInterestsPresenter
import com.frame.common.base.BaseAppActivity
import com.frame.common.ui.WebviewLoadRichDataActivity
import com.frame.core.BuildConfig
import com.frame.core.entity.UserInfo
import com.frame.core.entity.UserLvEntity
import com.frame.core.router.RouterUrlData
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.RouterUtils
import com.frame.core.utils.StatusBarUtil
import com.frame.core.utils.ToastUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.stx.xhb.xbanner.XBanner
import java.util.ArrayList

/**
 * 权益中心
 */
@Route(path = "/mine/CentreInterestsActivity")
class CentreInterestsActivity : BaseAppActivity<CentreInterestsPresenter>(),
    CentreInterestsContract.View {
    /**
     * 升级任务面板的BottomSheet行为
     */
    private lateinit var behavior: BottomSheetBehavior<*>
    private var isSetBottomSheetHeight = false
    /**
     * Read by doUserLvlList. If it is still null there, no level id matches, index stays -1, and
     * the panel shows the first level's conditions.
     */
    private var userInfo: UserInfo? = null
    /**
     * Cleared on each getViewUI call and set to "当前升级条件不满足" when the progress values fail the
     * upType rule.
     */
    private var hint = ""
    private var hint1 = ""
    /**
     * Id of the matched current level as a string. It keeps its previous value when no level
     * matches.
     */
    private var userLvlId = ""

    /**
     * Draws the conditions of userLvEntity, the level above the current one. Each of the four
     * conditions (direct fans, indirect fans, settled earnings, orders) gets its row only when its
     * status flag is 1. Progress is achieved*100/required in integer math, so 3 of 10 fans gives
     * 30. Values above the requirement give over 100, which ProgressBar clamps to its max.
     */
    private fun getViewUI(userLvEntity: UserLvEntity, curLevelt: UserLvEntity){
        hint = ""
        // An early return leaves intro and all views as an earlier call left them, with hint
        // already cleared.
        if (userLvEntity.userLvlCondition == null){
            return
        }
        // Kept for the upIntro click, which opens it in a web view.
        intro = userLvEntity.userLvlCondition?.intro?:""
        findViewById<TextView>(R.id.tvVipTask).text = userLvEntity.weightName+"升级途径"
        // upType 1 means every shown condition must be met; any other value means one is enough.
        if(userLvEntity.userLvlCondition?.upType == 1){
            findViewById<TextView>(R.id.upType).text = "同时满足以下所有条件即可升级"
        }else{
            findViewById<TextView>(R.id.upType).text = "满足以下任一种条件即可提升"
        }
        // Hidden conditions leave their progress at 0, and those zeros still enter the hint check
        // at the end.
        var progressBar1 = 0
        var progressBar2 = 0
        var progressBar3 = 0
        var progressBar4 = 0
        if(userLvEntity.userLvlCondition?.treeStatus == 1){
            findViewById<LinearLayout>(R.id.ll1).visibility = setGone(true)
            findViewById<TextView>(R.id.tvTitle1).text = "邀请${if(userLvEntity.userLvlCondition?.directUserLvl == 1) "有效" else "任意"}直属粉丝${userLvEntity.userLvlCondition?.directUserNum}人"
            findViewById<TextView>(R.id.tvHint1).text = "${userLvEntity.map.directUserNum}/${userLvEntity.userLvlCondition?.directUserNum}(人)"
            // The zero check avoids division by zero. The !! operators throw if the achieved count
            // or requirement is null.
            progressBar1 = if(userLvEntity.userLvlCondition?.directUserNum != 0){
                userLvEntity.map?.directUserNum!!*100/userLvEntity.userLvlCondition?.directUserNum!!
            }else{
                0
            }
            findViewById<ProgressBar>(R.id.abHorizontalProgressBar1).progress = progressBar1
        }else{
            findViewById<LinearLayout>(R.id.ll1).visibility = setGone(false)
        }
        if(userLvEntity.userLvlCondition?.inTreeStatus == 1){
            findViewById<LinearLayout>(R.id.ll2).visibility = setGone(true)
            findViewById<TextView>(R.id.tvTitle2).text = "邀请${if(userLvEntity.userLvlCondition?.indirectUserLvl == 1) "有效" else "任意"}间接粉丝${userLvEntity.userLvlCondition?.indirectUserNum}人"
            findViewById<TextView>(R.id.tvHint2).text = "${userLvEntity.map.indirectUserNum}/${userLvEntity.userLvlCondition?.indirectUserNum}(人)"
            progressBar2 = if(userLvEntity.userLvlCondition?.indirectUserNum != 0){
                userLvEntity.map?.indirectUserNum!!*100/userLvEntity.userLvlCondition?.indirectUserNum!!
            }else{
                0
            }
            findViewById<ProgressBar>(R.id.abHorizontalProgressBar2).progress = progressBar2
        }else{
            findViewById<LinearLayout>(R.id.ll2).visibility = setGone(false)
        }
        // The section headings are renumbered depending on whether any fan condition is shown:
        // tvTask1 holds the fan conditions, and tvTask2/tvTask3 become the second and third
        // conditions, or the first and second.
        if(userLvEntity.userLvlCondition?.treeStatus == 1 || userLvEntity.userLvlCondition?.inTreeStatus == 1){
            findViewById<TextView>(R.id.tvTask1).visibility = setGone(true)
            findViewById<TextView>(R.id.tvTask2).text = "升级条件二"
            findViewById<TextView>(R.id.tvTask3).text = "升级条件三"
        }else{
            findViewById<TextView>(R.id.tvTask1).visibility = setGone(false)
            findViewById<TextView>(R.id.tvTask2).text = "升级条件一"
            findViewById<TextView>(R.id.tvTask3).text = "升级条件二"
        }
        if(userLvEntity.userLvlCondition?.moneyStatus == 1){
            findViewById<LinearLayout>(R.id.ll3).visibility = setGone(true)
            findViewById<TextView>(R.id.tvTask2).visibility = setGone(true)
            // Compares against the label just set in the block above, so tvTask3 keeps the
            // matching number.
            if("升级条件二"==findViewById<TextView>(R.id.tvTask2).text.toString()){
                findViewById<TextView>(R.id.tvTask3).text = "升级条件三"
            }else{
                findViewById<TextView>(R.id.tvTask3).text = "升级条件二"
            }
            // A moneyTime of 0 means there is no time window. For example, 3 gives "近3月内".
            val orderName = if(userLvEntity.userLvlCondition?.moneyTime != 0) "近${userLvEntity.userLvlCondition?.moneyTime}月内" else ""
            // Amounts are stored in hundredths of a yuan, so a moneyNum of 12345 shows as 123.45.
            findViewById<TextView>(R.id.tvTitle3).text = "${orderName}个人累计结算收益达${String.format("%.2f",userLvEntity.userLvlCondition.moneyNum.toDouble()/100)}元"
            findViewById<TextView>(R.id.tvHint3).text = "${String.format("%.2f",userLvEntity.map.moneyNum.toDouble()/100)}/${String.format("%.02f",userLvEntity.userLvlCondition.moneyNum.toDouble() /100)}(元)"
            progressBar3 = if(userLvEntity.userLvlCondition?.moneyNum != 0){
                userLvEntity.map?.moneyNum!!*100/userLvEntity.userLvlCondition?.moneyNum!!
            }else{
                0
            }
            findViewById<ProgressBar>(R.id.abHorizontalProgressBar3).progress = progressBar3
        }else{
            findViewById<LinearLayout>(R.id.ll3).visibility = setGone(false)
            findViewById<TextView>(R.id.tvTask2).visibility = setGone(false)
            // With the earnings row hidden, the order heading takes over the number tvTask2 would
            // have shown.
            findViewById<TextView>(R.id.tvTask3).text = findViewById<TextView>(R.id.tvTask2).text
        }
        if(userLvEntity.userLvlCondition?.orderStatus == 1){
            findViewById<LinearLayout>(R.id.ll4).visibility = setGone(true)
            findViewById<TextView>(R.id.tvTask3).visibility = setGone(true)
            val orderName = if(userLvEntity.userLvlCondition?.orderTime != 0) "近${userLvEntity.userLvlCondition?.orderTime}月内" else ""
            findViewById<TextView>(R.id.tvTitle4).text = "${orderName}自购或分享的有效订单达${userLvEntity.userLvlCondition?.orderNum}笔"
            findViewById<TextView>(R.id.tvHint4).text = "${userLvEntity.map.orderNum}/${userLvEntity.userLvlCondition?.orderNum}(笔)"
            progressBar4 = if(userLvEntity.userLvlCondition?.orderNum != 0){
                userLvEntity.map?.orderNum!!*100/userLvEntity.userLvlCondition?.orderNum!!
            }else{
                0
            }
            findViewById<ProgressBar>(R.id.abHorizontalProgressBar4).progress = progressBar4
        }else{
            findViewById<LinearLayout>(R.id.ll4).visibility = setGone(false)
            findViewById<TextView>(R.id.tvTask3).visibility = setGone(false)
        }
        // Under "all" (upType 1), any value below 100 fails. Otherwise, only all values below 100
        // fail. For example, with upType 2 and progress 100,0,0,0, hint stays empty.
        if(userLvEntity.userLvlCondition?.upType ==1){
            hint = if(progressBar1 < 100 || progressBar2 < 100 || progressBar3 < 100 || progressBar4 < 100){
                 "当前升级条件不满足"
            }else{
                ""
            }
        }else{
            hint = if(progressBar1 < 100 && progressBar2 < 100 && progressBar3 < 100 && progressBar4 < 100){
                 "当前升级条件不满足"
            }else{
                ""
            }
        }
        //升级说明
        userLvEntity.userLvlCondition?.intro?.let {
            // Needs the register call made in onCreate. The intro HTML is drawn into tvAgreement
            // without link underlines.
            HtmlRenderer.load(it)
                .attachTo(this)
                .setUnderlineEnabled(false)
                .setRange(Integer.MAX_VALUE,Integer.MIN_VALUE)
                .into(findViewById<TextView>(R.id.tvAgreement))
        }
        userLvEntity.userLvlRake
    }
    /**
     * 升级说明
     */
    private var intro = ""
    /**
     * Wires the action buttons. tvShare2 and tvShare3 open the same authorization route, with a
     * toUrl for the share-order page.
     */
    private fun onClickListener(){
        findViewById<TextView>(R.id.tvShare1).setOnClickListener {
            RouterUtils.startUrl("/msg/ShareWeChatActivity")
        }
        findViewById<TextView>(R.id.tvShare2).setOnClickListener {
            // lvType=4 and toUrl are passed as query parameters. toUrl is built from
            // BuildConfig.BaseUrl.
            val path = "${RouterUrlData.Router_TaoBao_AuthorizationLoginActivity}?lvType=4&toUrl=${BuildConfig.BaseUrl}support/personal-center/shareOrder.html"
            RouterUtils.startUrl(path)
        }
        findViewById<TextView>(R.id.tvShare3).setOnClickListener {
            val path = "${RouterUrlData.Router_TaoBao_AuthorizationLoginActivity}?lvType=4&toUrl=${BuildConfig.BaseUrl}support/personal-center/shareOrder.html"
            RouterUtils.startUrl(path)
        }
        findViewById<TextView>(R.id.tvShare4).setOnClickListener {
            RouterUtils.startUrl(RouterUrlData.Router_Login_InviteFriendActivity)
        }
        //升级说明
        findViewById<TextView>(R.id.upIntro).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // intro is empty until getViewUI sets it, and also when the next level has no
                // intro or the user is at the top level.
                if (intro.isEmpty()){
                    ToastUtil.showShortToast(this@CentreInterestsActivity,"暂无升级说明")
                }else{
                    WebviewLoadRichDataActivity.startAct(mContext,"升级说明", intro )
                }
            }
        })

    }
    /**
     * Must arrive before doUserLvlList for the current level to be found.
     */
    override fun doIsUserInfo(userInfo: UserInfo?) {
        this.userInfo = userInfo
    }

    @SuppressLint("SetTextI18n")
    override fun doUserLvlList(list: List<UserLvEntity>) {
        if (list.isEmpty()) return
        val innerUserInfo = userInfo
        //当前等级ID
        val integer = innerUserInfo?.userLvl
        val localListTemp: MutableList<UserLvEntity> = ArrayList()
        var isMax = false
        var userLvEntityTemp = UserLvEntity()//当前等级信息
        var index = -1
        // Copies every level and records where the user's level id matches. If ids repeat, the
        // last match wins because the loop keeps going.
        for ((i, userLvlEntity) in list.withIndex()) {
            userLvlEntity.let {
                localListTemp.add(it)
                val weight = it.id
                if (integer == weight) {//服务器返回当前等级
                    index = i
                    userLvEntityTemp = it
                }
            }
        }
        // True only when the current level is the last entry. An index of -1 never counts as max
        // here, because the list is not empty.
        if (index == list.size-1) {
            isMax = true
        }
        if (localListTemp.isEmpty()) {
            findViewById<LinearLayout>(R.id.llTask).visibility = View.GONE
            findViewById<XBanner>(R.id.xBanner).visibility = View.GONE
        } else {
            // Guards the lookup so a missing match leaves userLvlId unchanged.
            if (index >= 0 && localListTemp.size > index) {
                userLvlId = localListTemp[index].id.toString()
            }

            if (isMax) {//最高级
                findViewById<LinearLayout>(R.id.llTask).visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.llTask).visibility = View.VISIBLE
                // index+1 is within bounds because the current level is not last. With index -1 it
                // is the first level.
                getViewUI(localListTemp[index+1],userLvEntityTemp)
            }
            findViewById<XBanner>(R.id.xBanner).setBannerData(R.layout.mine_item_centre_interests_banner, localListTemp)
            findViewById<XBanner>(R.id.xBanner).loadImage(object : XBanner.XBannerAdapter {
                override fun loadBanner(banner: XBanner?, item: Any?, view: View, position: Int) {
                    val tvVipName = view.findViewById<TextView>(R.id.tvVipName)
                    val llLayout = view.findViewById<LinearLayout>(R.id.llLayout)
                    val tvVipHint = view.findViewById<TextView>(R.id.tvVipHint)
                    tvVipName.text = localListTemp[position].weightName
                    // Pages are styled relative to the current level: lower levels get
                    // mine_bg_vip_3, the current one mine_bg_vip, higher ones mine_bg_vip_2.
                    if (index > position) {
                        llLayout.setBackgroundResource(R.mipmap.mine_bg_vip_3)
                    } else if (index == position) {
                        llLayout.setBackgroundResource(R.mipmap.mine_bg_vip)
                    } else {
                        llLayout.setBackgroundResource(R.mipmap.mine_bg_vip_2)
                    }
                    // The same text is used for every page. It is shown only when the user holds
                    // the top level.
                    hint1 = if (isMax) "已升到最高级会员" else ""
                    tvVipHint.text = hint1
                }
            })
            // Opens the carousel on the user's current level.
            findViewById<XBanner>(R.id.xBanner).viewPager.currentItem = index
            //banner 页面切换监听
            findViewById<XBanner>(R.id.xBanner).setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {

                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }

    }

    override fun getActivityLayoutId() = R.layout.mine_activity_centre_interests

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("权益中心")
        // BottomSheetBehavior.from throws IllegalArgumentException unless llTask is a child of a
        // CoordinatorLayout with that behavior attached.
        behavior = BottomSheetBehavior.from(findViewById<LinearLayout>(R.id.llTask))
        onClickListener()
        //升级中心
        mPresenter?.selectUserLvlList()
        // Paired with unregister in onDestroy so the renderer does not keep this activity.
        HtmlRenderer.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        HtmlRenderer.unregister(this)
    }
    /**
     * Runs after layout, when llLayout's bottom is known. The sheet fills the screen below
     * llLayout minus 78dp. For example, on a 2000px screen with llLayout ending at 600 at density
     * 3, the height is 2000-600-234 = 1166.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
            super.onWindowFocusChanged(hasFocus)

        // minimumHeight and peek height use the same value, so the collapsed sheet already shows
        // its full minimum area.
        findViewById<LinearLayout>(R.id.llTask).minimumHeight = DisplayUtils.getScreenHeight(this) - findViewById<LinearLayout>(R.id.llLayout).bottom -  DisplayUtils.dp2px(this,78)
            behavior.setPeekHeight(DisplayUtils.getScreenHeight(this) - findViewById<LinearLayout>(R.id.llLayout).bottom -  DisplayUtils.dp2px(this,78))
    }
    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null);
        StatusBarUtil.setStatusBarTextColor(this, false)
    }
    /**
     * Supplies the presenter that BaseAppActivity exposes as mPresenter.
     */
    override fun createPresenter() = CentreInterestsPresenter()

    override fun getDialogPosition() = 13

    override fun getDialogPositionType() = 1
}
