/*
 * Hosts the three-tab treasure page. onCreate reads the launch type and asks the presenter for the
 * config; the config callback saves it to preferences and builds the tabs once. Switching tabs
 * hides every fragment and shows the chosen one, and the mine tab needs a logged-in user.
 * shareActivity reads the saved config back to share its link through WeChat or copy it, and
 * onDestroy releases the share manager.
 */
package com.app.module_kittehcoin.ui

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.module_kittehcoin.R
import com.app.module_kittehcoin.contract.KittehCoinIndexContract
import com.app.module_kittehcoin.entity.KittehCoinConfigEntity
import com.app.module_kittehcoin.fragment.KittehIndexFragment
import com.app.module_kittehcoin.fragment.KittehMyIndexFragment
import com.app.module_kittehcoin.fragment.KittehShareIndexFragment
import com.app.module_kittehcoin.presenter.KittehCoinIndexPresenter
import com.frame.common.constants.SharePlats
import com.frame.common.entity.LoginInfo
import com.frame.common.ui.ShareFragment
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.SPUtils
import com.frame.core.utils.StatusBarUtil
import com.frame.core.widget.TabSegment
import com.google.gson.Gson

import app.mall.shared.core.presenter.price.WxShareManager

/**
 * 夺宝首页：首页、晒单、我的三个标签
 */
@Route(path = "/Kitteh/KittehCoinIndexActivity")
class KittehCoinIndexActivity : KittehCoinBaseActivity<KittehCoinIndexPresenter>(), KittehCoinIndexContract.View {

    // 2 opens the share tab, 3 and 4 the mine tab (3 on its won page), anything else the home tab
    private var type = 0
    private var mTabNames = arrayOf("首页", "晒单", "我的")
    /**
     * Stays empty until the config arrives; getKittehCoinConfig checks whether it is empty to know
     * if the tabs are built.
     */
    private val mFragments = ArrayList<Fragment>()
    private var mShareManager: WxShareManager? = null

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_kitteh_index
    }

    override fun createPresenter(): KittehCoinIndexPresenter {
        return KittehCoinIndexPresenter()
    }

    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
        StatusBarUtil.setStatusBarTextColor(this, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = intent.getIntExtra("type", 0)
        // Created here and released in onDestroy, so sharing works only while the activity lives.
        mShareManager = WxShareManager.create(this)
        // The tab pages read the config from preferences, so they are built once it has arrived.
        mPresenter.getKittenCoinConfig()
    }

    override fun getKittehCoinConfig(data: KittehCoinConfigEntity?) {
        // A null config saves nothing, but the tabs are still built and read whatever was saved
        // before.
        if (data != null) {
            SPUtils.put(SPUtils.SHOP_KITTEH_COIN_INFO, Gson().toJson(data))
        }
        // A second config callback only updates the saved JSON, and the fragments are not added
        // twice.
        if (mFragments.isEmpty()) {
            initView()
        }
    }

    private fun initView() {
        mFragments.add(KittehIndexFragment.newInstance())
        mFragments.add(KittehShareIndexFragment.newInstance())
        mFragments.add(KittehMyIndexFragment.newInstance(type))
        // For example, type 3 selects index 2, the mine tab, while type 1 or 0 falls to the home
        // tab.
        val index = when (type) {
            2 -> 1
            3, 4 -> 2
            else -> 0
        }
        val transaction = supportFragmentManager.beginTransaction()
        mFragments.forEachIndexed { i, fragment ->
            transaction.add(R.id.fl_container, fragment)
            // All three fragments are added in one transaction and all but the start tab are
            // hidden, so switching never recreates them.
            if (i != index) {
                transaction.hide(fragment)
            }
        }
        transaction.commitAllowingStateLoss()

        val tabBottom = findViewById<TabSegment>(R.id.tab_bottom)
        tabBottom.reset()
        for (i in mTabNames.indices) {
            // mTabNormalIcons and mTabSelectIcons are indexed alongside the names, so each must
            // have at least three entries.
            tabBottom.addTab(TabSegment.Tab(this, mTabNormalIcons[i], mTabSelectIcons[i], mTabNames[i]))
        }
        tabBottom.setOnTabClickListener(object : TabSegment.OnTabClickListener {
            override fun onTabClick(index: Int) {
                // The mine tab needs a logged-in user.
                if (index == 2 && !LoginInfo.getInstance().isToLogin(this@KittehCoinIndexActivity)) {
                    tabBottom.selectTab(0)
                    return
                }
                val beginTransaction = supportFragmentManager.beginTransaction()
                // Hiding all fragments first leaves exactly one visible, whatever was shown
                // before.
                mFragments.forEach { beginTransaction.hide(it) }
                beginTransaction.show(mFragments[index]).commitAllowingStateLoss()
            }
        })
        tabBottom.notifyDataChanged()
        // Selecting after notifyDataChanged highlights the tab whose fragment was left visible.
        tabBottom.selectTab(index)
    }

    /**
     * 分享活动
     */
    fun shareActivity() {
        // config may be null, and every field read below is null-safe, so a missing config ends in
        // the no-link toast.
        val config = GsonUtils.parseJSON(SPUtils.get(SPUtils.SHOP_KITTEH_COIN_INFO, "") as String, KittehCoinConfigEntity::class.java)
        // The period share url is preferred, else the activity page itself.
        val url = if (config?.shareUrl.isNullOrEmpty()) config?.openUrl else config?.shareUrl
        if (url.isNullOrEmpty()) {
            showToast("暂无分享链接")
            return
        }
        // The title falls back from shareName to name, and name is also passed as the description.
        val title = if (config?.shareName.isNullOrEmpty()) config?.name else config?.shareName
        ShareFragment.newInstance(supportFragmentManager, 8).setOnSuccessClickListener(object : ShareFragment.OnSuccessClickListener {
            override fun OnClick(type: SharePlats) {
                when (type) {
                    // WE_CHAT passes scene 1 and WE_CIR passes scene 0; any other platform is
                    // ignored.
                    SharePlats.WE_CHAT -> mShareManager?.shareWebPage(title, url, config?.name, config?.pic, 1)
                    SharePlats.WE_CIR -> mShareManager?.shareWebPage(title, url, config?.name, config?.pic, 0)
                    SharePlats.COPY_LINK -> {
                        LocalStringUtils.copyText(this@KittehCoinIndexActivity, url)
                        showToast("复制成功")
                    }
                    else -> {}
                }
            }
        })
    }

    override fun onDestroy() {
        // Released before super.onDestroy, while the activity is still alive.
        mShareManager?.release()
        super.onDestroy()
    }
}
