package com.bribevex.tomato.login.view

import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.mall.shared.core.presenter.price.ExamineSwitch
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mall.MallExamineFragment
import com.app.mall.MallFragment
import com.app.mall.MallTsExamineFragment
import com.app.mall.MallTsExamineShopFragment
import com.app.mine.ExamineMineFragment
import com.app.mine.ExamineMineTsFragment
import com.app.mine.MineFragment
import com.frame.common.base.BaseAppActivity
import com.frame.common.entity.AppTabConfigEntity
import com.frame.common.entity.LoginInfo
import com.frame.common.ui.WebViewActivity
import com.frame.common.utils.ToActivityUtils
import com.frame.common.utils.goToPage
import com.frame.common.widget.HotFixSuccessDialog
import com.frame.core.common.ActivityModel
import com.frame.core.common.UserPlatformAuthEnum
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.ToActivityEntity
import com.frame.core.entity.UnReadSysEntity
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.ColorUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.SPUtils
import com.frame.core.utils.StatusBarUtil
import com.bribevex.tomato.R
import com.bribevex.tomato.login.contract.MainContract
import com.bribevex.tomato.login.presenter.MainPresenter
import com.bribevex.tomato.utils.MainShopConfigHelper
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_main.*
import org.json.JSONException
import org.json.JSONObject

/**
 * 主页
 * The bottom tabs come from the server (MainPresenter.initData). Tab id 1 is the home page and 5
 * the personal center; any other tab opens the page its turnUrl describes.
 */
@Route(path = "/app/MainActivity")
class MainActivity : BaseAppActivity<MainPresenter>(), MainContract.View {

    private var mTabs: MutableList<AppTabConfigEntity> = mutableListOf()
    private val mFragments = HashMap<Int, Fragment>()
    private val mTabViews = ArrayList<View>()
    private var mCurrent = -1

    /**
     * The tab id to show first, from the "selected_pos" extra; the home tab by default.
     */
    private var mSelectedId = 1

    private var hotFixDialog: HotFixSuccessDialog? = null

    override fun createPresenter(): MainPresenter {
        return MainPresenter()
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
        StatusBarUtil.setStatusBarTextColor(this, true)
    }

    // While the start's copied text is the home page's super link conversion (selectPasteBoard, see
    // MallPresenter.superTurnTheChain), a logged-in user's clipboard search leaves it.
    override fun needShowDialog(): Boolean =
        SPUtils.get("selectPasteBoard", false) != true || !LoginInfo.getInstance().isLogin

    // Position type 2: the version check runs before the configured popups.
    override fun getDialogPositionType(): Int {
        return 2
    }

    /**
     * The server's androidOnOff of 0 turns the online upgrade check on; otherwise the popups go
     * on at once.
     */
    override fun dealWithVersionCheck(consumer: Consumer<Boolean>) {
        if (BaseInfo.getInstance().sysInfo?.androidOnOff == 0) {
            mPresenter?.update(this, consumer)
        } else {
            consumer.accept(true)
        }
    }

    override fun searchGiftParams() {
        mPresenter?.searchGiftParams(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSelectedId = intent.getIntExtra("selected_pos", 1)
        mPresenter?.initData()
        if (LoginInfo.getInstance().isLogin) {
            mPresenter?.insertUserLive()
            mPresenter?.getUserData()
            mPresenter?.setUmToken(this)
        }
        // FIRST_IN_APP is set by the splash on every launch, so the activation report runs once
        // per launch, not again when this screen is recreated.
        if (SPUtils.get("FIRST_IN_APP", false) as Boolean) {
            SPUtils.put("FIRST_IN_APP", false)
            mPresenter?.userDyparm(this)
        }
        dealWithExtras(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent == null) {
            return
        }
        setIntent(intent)
        if (intent.hasExtra("selected_pos")) {
            mSelectedId = intent.getIntExtra("selected_pos", 1)
            selectTab(mTabs.indexOfFirst { it.id == mSelectedId })
        }
        dealWithExtras(intent)
    }

    override fun onResume() {
        super.onResume()
        if (LoginInfo.getInstance().isLogin) {
            mPresenter?.unReadSysMsg()
        }
    }

    override fun onPause() {
        super.onPause()
        mPresenter?.onPause()
    }

    /**
     * Opens what the splash passed on: the clicked ad, a push (noticeStr), a widget link
     * (jsonStr), or a jpush message, whose custom extras win over the notify_url in jsons.
     * The deep link writes a missing parameter as the text "null", which is skipped too.
     */
    private fun dealWithExtras(intent: Intent) {
        val adUrl = intent.getStringExtra("adUrl")
        if (!adUrl.isNullOrEmpty()) {
            if (adUrl.startsWith("http")) {
                WebViewActivity.create(this, "", adUrl, 1)
            } else {
                GsonUtils.parseJSON(adUrl, ToActivityEntity::class.java)?.let {
                    ToActivityUtils.toActivity(this, it)
                }
            }
        }
        val noticeStr = intent.getStringExtra("noticeStr")
        if (!noticeStr.isNullOrEmpty() && "null" != noticeStr) {
            goToPage(noticeStr, this)
        }
        val jsonStr = intent.getStringExtra("jsonStr")
        if (!jsonStr.isNullOrEmpty() && "null" != jsonStr) {
            goToPage(jsonStr, this)
        }
        val extras = intent.getStringExtra("extras")
        val jsons = intent.getStringExtra("jsons")
        if (!extras.isNullOrEmpty() && "null" != extras) {
            // gotoPage parses the extras as JSON and throws on anything else.
            try {
                mPresenter?.gotoPage(extras, this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (!jsons.isNullOrEmpty() && "null" != jsons) {
            val url = try {
                JSONObject(jsons).getString("notify_url")
            } catch (e: JSONException) {
                null
            }
            if (url != null && url.startsWith("http")) {
                WebViewActivity.create(this, intent.getStringExtra("titles")?.takeIf { "null" != it }, url, 1)
            }
        }
    }

    override fun onTabConfig(data: MutableList<AppTabConfigEntity>) {
        mTabs = data.sortedBy { it.sort }.toMutableList()
        // A second tab list (after a recreate) replaces the fragments of the first.
        val transaction = supportFragmentManager.beginTransaction()
        mFragments.values.forEach { transaction.remove(it) }
        transaction.commitAllowingStateLoss()
        mFragments.clear()
        mTabViews.clear()
        mCurrent = -1
        llTab.removeAllViews()
        mTabs.forEachIndexed { index, tab ->
            val view = LayoutInflater.from(this).inflate(R.layout.item_main_tab, llTab, false)
            view.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
            view.findViewById<TextView>(R.id.tvTabName).text = tab.name
            view.setOnClickListener { onTabClick(index) }
            llTab.addView(view)
            mTabViews.add(view)
        }
        val index = mTabs.indexOfFirst { it.id == mSelectedId }
        selectTab(if (index < 0) 0 else index)
    }

    /**
     * The home and personal tabs, and every tab in review mode, always open; a configured page is checked first, and a page that
     * needs login asks for it instead.
     */
    private fun onTabClick(index: Int) {
        if (index == mCurrent) {
            return
        }
        val tab = mTabs[index]
        if (tab.id == 1 || tab.id == 5 || ExamineSwitch.isExamine()) {
            selectTab(index)
            return
        }
        MainShopConfigHelper.checkItemFragmentEnable(this, toEntity(tab), Consumer {
            when (it) {
                UserPlatformAuthEnum.AllAuthed, UserPlatformAuthEnum.VersionUnSupported -> selectTab(index)
                UserPlatformAuthEnum.UnLogin -> LoginInfo.getInstance().isToLogin(this)
                else -> {}
            }
        })
    }

    private fun toEntity(tab: AppTabConfigEntity): ToActivityEntity {
        return GsonUtils.parseJSON(tab.turnUrl, ToActivityEntity::class.java) ?: ToActivityEntity()
    }

    private fun createFragment(tab: AppTabConfigEntity): Fragment {
        // In review mode (LAYOUT "1" or "2") the tabs show the examine pages, the Ts ones for "2".
        val isTs = "2" == BaseInfo.getInstance().sysInfo?.getLAYOUT()
        return when (tab.id) {
            1 -> if (!ExamineSwitch.isExamine()) MallFragment() else if (isTs) MallTsExamineFragment() else MallExamineFragment()
            5 -> if (!ExamineSwitch.isExamine()) MineFragment() else if (isTs) ExamineMineTsFragment() else ExamineMineFragment()
            2 -> if (ExamineSwitch.isExamine() && isTs) MallTsExamineShopFragment() else MainShopConfigHelper.createFragmentByShopConfig(toEntity(tab), null)
            else -> MainShopConfigHelper.createFragmentByShopConfig(toEntity(tab), null)
        }
    }

    private fun selectTab(index: Int) {
        if (index < 0 || index >= mTabs.size) {
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        mFragments[mCurrent]?.let { transaction.hide(it) }
        var fragment = mFragments[index]
        if (fragment == null) {
            fragment = createFragment(mTabs[index])
            mFragments[index] = fragment
            transaction.add(R.id.flContent, fragment)
        } else {
            transaction.show(fragment)
        }
        transaction.commitAllowingStateLoss()
        mCurrent = index
        mTabs.forEachIndexed { i, tab -> showTab(mTabViews[i], tab, i == index) }
    }

    /**
     * The selected tab shows indexIcon in bgColor, the others icon in color.
     */
    private fun showTab(view: View, tab: AppTabConfigEntity, selected: Boolean) {
        val icon = if (selected) tab.indexIcon else tab.icon
        val ivTabIcon = view.findViewById<ImageView>(R.id.ivTabIcon)
        ivTabIcon.visibility = setGone(!icon.isNullOrEmpty())
        if (!icon.isNullOrEmpty()) {
            GlideImageUtil.loadFitCenterImage(this, icon, ivTabIcon)
        }
        val color = if (selected) tab.bgColor else tab.color
        if (!color.isNullOrEmpty()) {
            view.findViewById<TextView>(R.id.tvTabName).setTextColor(ColorUtils.parseStringColor(color))
        }
    }

    /**
     * The unread count shows on the personal tab; counts above 99 show as "99+".
     */
    private fun showUnreadNum(num: Int) {
        val index = mTabs.indexOfFirst { it.id == 5 }
        if (index < 0) {
            return
        }
        val tvTabNum = mTabViews[index].findViewById<TextView>(R.id.tvTabNum)
        tvTabNum.visibility = setGone(num > 0)
        tvTabNum.text = if (num > 99) "99+" else num.toString()
    }

    override fun unReadSysMsg(data: UnReadSysEntity) {
        showUnreadNum(data.num)
    }

    override fun needMeasureWebViewHeight() {
    }

    override fun consumerEvent(event: RxBusEvent<*>?) {
        super.consumerEvent(event)
        when (event?.code) {
            // Login finished: the push token is bound to the user.
            101 -> mPresenter?.setUmToken(this)
            // 1225 switches to the tab at the given index, closing the screens above this one.
            1225 -> {
                ActivityModel.getInstance().finishAllExcept(MainActivity::class.java)
                selectTab(event.data as? Int ?: return)
            }
            // 1226: a hot-fix patch is ready and takes effect after a restart.
            1226 -> showHotFixDialog()
            // 1228 carries the unread count; without one the count is fetched again.
            1228 -> {
                val num = event.data as? Int
                if (num != null) {
                    showUnreadNum(num)
                } else if (LoginInfo.getInstance().isLogin) {
                    mPresenter?.unReadSysMsg()
                }
            }
        }
    }

    /**
     * Not shown when the server's hotUpdateShow is 1. Restarting closes every screen and ends the
     * process, so the patch loads on the next start.
     */
    private fun showHotFixDialog() {
        if (BaseInfo.getInstance().sysInfo?.hotUpdateShow == 1) {
            return
        }
        if (hotFixDialog == null) {
            hotFixDialog = HotFixSuccessDialog(this, DisplayUtils.getScreenWidth(this), DisplayUtils.getScreenHeight(this))
            hotFixDialog?.comDialogResultListener = object : HotFixSuccessDialog.ComDialogResultListener {
                override fun onCancle() {
                }

                override fun onSure() {
                    ActivityModel.getInstance().finishAll()
                    Process.killProcess(Process.myPid())
                }
            }
        }
        hotFixDialog?.show()
    }
}
