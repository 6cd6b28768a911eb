/*
 * Hosts the group-buy home screen, swapping three tab fragments (home, orders, mine) in
 * fl_container by hiding and showing them, and offers link and poster sharing. Once the user is
 * logged in, the presenter is asked for a short link. The getShortLink callback stores it in url
 * and requests the share settings, and doData then fills in the share text, QR code and poster
 * image. So url must be resolved before doData runs, or the QR code and text are built from the
 * relative placeholder. Share actions render clSavaLayout into a bitmap and pass it to the
 * presenter or to WxShareManager.
 */
package com.app.group.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.group.R
import com.app.group.contract.GroupIndexContract
import com.app.group.presenter.GroupIndexPresenter
import com.app.group.ui.fragment.GroupIndexFragment
import com.app.group.ui.fragment.GroupMineFragment
import com.app.group.ui.fragment.GroupOrderFragment
import com.frame.common.constants.SharePlats
import com.frame.common.entity.InviteShareSettingEntity
import com.frame.common.entity.LoginInfo
import com.frame.common.ui.ShareFragment
import com.frame.common.utils.umEvent
import com.frame.common.widget.InviteGroupFragment
import com.frame.core.base.BaseFragment
import com.frame.core.common.ActivityModel
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.GroupConfigEntity
import com.frame.core.utils.ConstUrlHelper
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.StatusBarUtil
import com.frame.core.utils.ThirdAppUtils
import com.frame.core.widget.TabSegment
import com.frame.core.zxing.encode.CodeCreator

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.activity_group_main.*

import app.mall.shared.core.presenter.price.WxShareManager
import app.ui.dialog.DensityUtils

@Route(path = "/group/GroupIndexActivity")
class GroupIndexActivity : GroupBaseActivity<GroupIndexPresenter>(), GroupIndexContract.View {

    /**
     * Router extra "type" is not a tab index: 2 opens the orders tab (index 1), while 1 or an
     * out-of-range value starts on home (index 0), both here and in onNewIntent.
     */
    @JvmField
    @Autowired(name = "type")
    var selectedIndex = 0 //首页

    /**
     * Starts as a relative path, and onResume treats a leading "/" as meaning the short link has
     * not been fetched yet.
     */
    private var url:String? = "/groupShop/index.html?invitation="
    private var previousIndex = 0
    private var mShareManager: WxShareManager? = null
    /**
     * Both are filled by doData: posterUrl from the settings' bgPic, and content from the template
     * with placeholders replaced.
     */
    private var posterUrl: String? = null
    private var content: String? = null

    private var inviteShareSettingEntity: InviteShareSettingEntity? = null

    var mTabNames = arrayOf("首页", "订单", "我的")
    /**
     * Positions match the tab order. Index 0 (home) is always present, but 1 and 2 exist only
     * after login, either from initFragment or added lazily on the first click on a non-home tab.
     */
    private val mFragments = ArrayList<BaseFragment<*>?>()

    var mTabNormalIcons = intArrayOf(
        R.mipmap.icon_group_check_un,
        R.mipmap.icon_group_order_check_un,
        R.mipmap.icon_group_my_check_un
    )

    var mTabSelectIcons = intArrayOf(
        R.mipmap.icon_group_check,
        R.mipmap.icon_group_order_check,
        R.mipmap.icon_group_my_check
    )

    override fun createPresenter() = GroupIndexPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the configured theme color to the selected tab only when ShapeUtils reports a
        // group color change.
        ShapeUtils.isGroupChange().let {
            if (it) {
                tab_bottom?.setDefaultSelectedColor(ShapeUtil.parseColor(ShapeUtils.getColor()))
            }
        }
        initView()
        mShareManager = WxShareManager.create(this)
        umEvent(this, "Event_Group_Index_Screen")
    }

    override fun getActivityLayoutId() = R.layout.activity_group_main

    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
        StatusBarUtil.setStatusBarTextColor(this, false)
    }


    @SuppressLint("CheckResult")
    private fun initView() {

        //拼购分享短链
        if (LoginInfo.getInstance().isLogin){
            // Only logged-in users get a personal share URL; otherwise url keeps the placeholder
            // until onResume retries.
            val shareUrl = ConstUrlHelper.getGroupDetShareUrl()
            url = shareUrl
            mPresenter?.getShortLink(shareUrl)
        }

        // initFragment must run first, because initTab's preselection indexes into mFragments.
        initFragment()
        initTab()

        findViewById<ImageView>(R.id.iv_share).setOnClickListener(ShareClickListener(this))
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initTab() {

        // Clears any existing tabs so the three tabs below are not appended twice.
        tab_bottom.reset()

        for (i in mTabNames.indices) {
            tab_bottom.addTab(TabSegment.Tab(mActivity, mTabNormalIcons[i], mTabSelectIcons[i], mTabNames[i]))
        }

        tab_bottom.setOnTabClickListener(object : TabSegment.OnTabClickListener {
            override fun onTabClick(index: Int) {
                // The share icon is shown only on the home tab.
                if (index == 0) {
                    findViewById<ImageView>(R.id.iv_share)?.visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.iv_share)?.visibility = View.GONE
                    // When isToLogin returns false, the click is reverted to the home tab and no
                    // fragment switch happens.
                    if (!LoginInfo.getInstance().isToLogin(this@GroupIndexActivity)) {
                        tab_bottom.selectTab(0)
                        return
                    }
                    // Covers a user who logged in after this activity was created. The list then
                    // holds only home (size 1), so clicking index 1 or 2 (e.g. 1 <= 2) appends
                    // both order and mine at once; they are added hidden, and the transaction
                    // commits immediately so they exist before showFragment below.
                    if (mFragments.size <= index) {
                        mFragments.add(GroupOrderFragment.newInstance())
                        mFragments.add(GroupMineFragment.newInstance())
                        val transaction = supportFragmentManager.beginTransaction()
                        for (fragment in mFragments) {
                            if (fragment != null && !fragment.isAdded) {
                                transaction.add(R.id.fl_container, fragment).hide(fragment)
                            }
                        }
                        transaction.commitNowAllowingStateLoss()
                    }
                }
                // Every added fragment is hidden first, so exactly one tab's fragment ends up
                // visible and is then refreshed.
                hideAllFragment()
                showFragment(mFragments[index])
                mFragments[index]?.onRefresh()

                // The orders tab uses dark status-bar text; every other tab uses light text.
                if (index == 1) {
                    StatusBarUtil.setStatusBarTextColor(mActivity, true)
                } else {
                    StatusBarUtil.setStatusBarTextColor(mActivity, false)
                }
            }
        })
        tab_bottom.notifyDataChanged()

        //直接跳订单选中
        if (selectedIndex == 2) {
            ActivityModel.getInstance().finish(GroupGoodsDetailActivity::class.java)
            tab_bottom.selectTab(1)
            hideFragment(mFragments.getOrNull(2))
        }

        // Type 1 maps to the home tab.
        if (selectedIndex == 1) {
            tab_bottom.selectTab(0)
        }

    }


    /**
     * Fragments not yet added are skipped, since only added fragments can be hidden. The commit
     * allows state loss, so it also runs after onSaveInstanceState.
     */
    private fun hideAllFragment() {
        val beginTransaction = supportFragmentManager.beginTransaction()
        for (fragment in mFragments) {
            fragment?.let {
                if (fragment.isAdded) {
                    beginTransaction.hide(fragment)
                }
            }
        }
        beginTransaction.commitAllowingStateLoss()
    }

    private fun initFragment() {
        mFragments.clear()
        mFragments.add(GroupIndexFragment.newInstance())
        if (LoginInfo.getInstance().isLogin) {
            mFragments.add(GroupOrderFragment.newInstance())
            mFragments.add(GroupMineFragment.newInstance())
        }
        // Example: logged out with selectedIndex 2 gives size 1, and 2 >= 1, so position 0 is
        // used. Logged in with selectedIndex 2 uses position 2, which initTab later corrects.
        if (selectedIndex == 1 || selectedIndex >= mFragments.size) {
            addFragment(R.id.fl_container, 0, mFragments)
        } else {
            addFragment(R.id.fl_container, selectedIndex, mFragments)
        }

    }

    /**
     * Reuses the same type-to-tab mapping on an existing instance; the fragment list is not
     * rebuilt.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // A missing intent or extra defaults to 0, which selects no tab here.
        selectedIndex = intent?.getIntExtra("type", 0) ?: 0

        if (selectedIndex == 2) {
            tab_bottom.selectTab(1)
        }

        if (selectedIndex == 1) {
            tab_bottom.selectTab(0)
        }

    }

    /**
     * The last argument to innerWx selects the WeChat target: 0 for WE_CIR and 1 for WE_CHAT.
     */
    fun shareLink() {
        ShareFragment.newInstance(supportFragmentManager, 4).setOnSuccessClickListener(object : ShareFragment.OnSuccessClickListener {
            override fun OnClick(type: SharePlats) {
                when (type) {
                    SharePlats.WE_CIR -> mPresenter.innerWx(inviteShareSettingEntity, url, this@GroupIndexActivity, mShareManager, 0)
                    SharePlats.WE_CHAT -> mPresenter.innerWx(inviteShareSettingEntity, url, this@GroupIndexActivity, mShareManager, 1)
                    SharePlats.QQ -> mPresenter.innerQQ(inviteShareSettingEntity, url, this@GroupIndexActivity)
                    // Saving renders the hidden poster layout, and mode 0 is passed to saveBitmap.
                    SharePlats.SAVE_POSR -> {
                        val clSavaLayout = findViewById<ConstraintLayout>(R.id.clSavaLayout)
                        clSavaLayout?.let {
                            val bitmapByView = getBitmapByView(clSavaLayout)
                            bitmapByView?.let {
                                mPresenter.saveBitmap(inviteShareSettingEntity, url, bitmapByView, 0, this@GroupIndexActivity)
                            }

                        }
                    }
                    else -> {}
                }
            }
        })
    }

    fun sharePoster() {
        // Receives the poster background and the current url, so it shows whatever doData and
        // getShortLink have stored by the time it opens.
        InviteGroupFragment.newInstance(supportFragmentManager, 6, posterUrl,url)
            .setOnSuccessClickListener(object : InviteGroupFragment.OnSuccessClickListener {
                override fun OnClick(type: SharePlats) {
                    when (type) {
                        SharePlats.WE_CIR -> {
                            // Stops with a toast if WeChat is not installed, before any bitmap is
                            // rendered.
                            if (!ThirdAppUtils.isWeixinAvilible(mActivity)) {
                                showToast("请安装微信")
                                return
                            }
                            // If clSavaLayout is not found, bmp stays null and is still passed to
                            // shareImage.
                            mShareManager?.let { manager ->
                                var bmp: Bitmap? = null
                                val clSavaLayout = findViewById<ConstraintLayout>(R.id.clSavaLayout)
                                clSavaLayout?.let {
                                    bmp = getBitmapByView(clSavaLayout)
                                }
                                // The second argument follows the same target convention as
                                // innerWx: 0 here.
                                manager.shareImage(
                                    bmp,
                                    0
                                )

                            }
                        }
                        SharePlats.WE_CHAT -> {
                            if (!ThirdAppUtils.isWeixinAvilible(mActivity)) {
                                showToast("请安装微信")
                                return
                            }
                            mShareManager?.let { manager ->
                                var bmp: Bitmap? = null
                                val clSavaLayout = findViewById<ConstraintLayout>(R.id.clSavaLayout)
                                clSavaLayout?.let {
                                    bmp = getBitmapByView(clSavaLayout)
                                }
                                // Target 1, the WE_CHAT counterpart of the branch above.
                                manager.shareImage(
                                    bmp,
                                    1
                                )

                            }
                        }
                        SharePlats.QQ -> {
                            // QQ sharing requires the QQ client and otherwise stops with a toast.
                            if (!ThirdAppUtils.isQQClientAvailable(mActivity)) {
                                showToast("请先安装QQ")
                                return
                            }
                            val clSavaLayout = findViewById<ConstraintLayout>(R.id.clSavaLayout)
                            clSavaLayout?.let {
                                val bitmapByView = getBitmapByView(clSavaLayout)
                                bitmapByView?.let {
                                    // Mode 1 here, versus 0 for saving the poster, is how
                                    // saveBitmap tells the QQ path from a plain save.
                                    mPresenter.saveBitmap(
                                        inviteShareSettingEntity,
                                        url,
                                        bitmapByView,
                                        1,
                                        this@GroupIndexActivity
                                    )
                                }

                            }
                        }

                        SharePlats.SAVE_POSR -> {
                            val clSavaLayout = findViewById<ConstraintLayout>(R.id.clSavaLayout)
                            clSavaLayout?.let {
                                val bitmapByView = getBitmapByView(clSavaLayout)
                                bitmapByView?.let {
                                    mPresenter.saveBitmap(
                                        inviteShareSettingEntity,
                                        url,
                                        bitmapByView,
                                        0,
                                        this@GroupIndexActivity
                                    )
                                }

                            }
                        }
                        else -> {}
                    }
                }
            })

    }

    /**
     * 把view变成Bitmap
     */
    private fun getBitmapByView(view: ConstraintLayout): Bitmap? {
        //创建对应大小的bitmap
        val bitmap = Bitmap.createBitmap(
            view.width,
            view.height, Bitmap.Config.RGB_565
        )
        // The view must already be laid out, because Bitmap.createBitmap rejects a zero width or
        // height. RGB_565 has no alpha channel, so transparent parts of the layout do not stay
        // transparent.
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    override fun doData(data: InviteShareSettingEntity?) {
        inviteShareSettingEntity = data
        posterUrl = inviteShareSettingEntity?.bgPic
        val nickName = if (BaseInfo.getInstance().userInfo?.nickName.isNullOrEmpty()) BaseInfo.getInstance().userInfo?.userId else BaseInfo.getInstance().userInfo?.nickName
        val invCode = if (BaseInfo.getInstance().userInfo?.userInvitation.isNullOrEmpty()) BaseInfo.getInstance().userInfo?.invitation else BaseInfo.getInstance().userInfo?.userInvitation
        // Both nickname placeholders receive the same value. If the settings carry no content, the
        // chain yields null and none of the replacements run.
        val shareContent = data?.content?.replace(
            "#会员昵称#", nickName!!
        )?.replace(
            "#用户昵称#", nickName
        )?.replace(
            "#邀请码#", invCode!!
        )
        // content is updated only when url is non-empty; otherwise it keeps its previous value.
        if (!url.isNullOrEmpty()) {
            content = shareContent?.replace(
                "#注册下载地址#", url!!
            )?.replace(
                "#拼购分享地址#", url!!
            )
        }
        // The QR code encodes the current url at 84dp square, so a placeholder url produces a
        // placeholder code.
        val codeBitmap: Bitmap = CodeCreator.createQRCode(url, DensityUtils.dp2px(84f), DensityUtils.dp2px(84f), null)
        imgQRCode.setImageBitmap(codeBitmap)
        // The callback receives the loaded image's size as [width, height] and then sets a 27dp
        // bottom margin on the QR code.
        GlideImageUtil.loadFitWidthImageWithCallback(this, posterUrl, DensityUtils.dp2px(40f), iv_poster, object : Consumer<Array<Int>> {
            @Throws(Exception::class)
            override fun accept(integers: Array<Int>) {
                val imgHeight = integers[1]
                val imgWidth = integers[0]
                val layoutParams: ConstraintLayout.LayoutParams = imgQRCode.getLayoutParams() as ConstraintLayout.LayoutParams
                layoutParams.bottomMargin = DisplayUtils.dp2px(this@GroupIndexActivity, 27)
                imgQRCode.layoutParams = layoutParams
            }
        })
    }

    /**
     * Called with the fetched short link, which replaces url before the share settings are
     * requested, so doData sees the short link.
     */
    override fun getShortLink(url: String?) {
        this.url = url
        mPresenter?.getData()
    }

    override fun groupConfig(data: GroupConfigEntity?) {
        // Stores the group configuration on the shared BaseInfo instance for other screens to
        // read.
        BaseInfo.getInstance().setGroupInfo(data)
    }

    override fun onResume() {
        super.onResume()
        //登录后返回时获取拼购分享短链
        if (url?.startsWith("/") == true && LoginInfo.getInstance().isLogin) {
            val shareUrl = ConstUrlHelper.getGroupDetShareUrl()
            url = shareUrl
            mPresenter?.getShortLink(shareUrl)
        }
    }

    override fun onDestroy() {
        // The share manager created in onCreate is released before the activity is torn down.
        mShareManager?.run {
            release()
        }
        super.onDestroy()
    }
}
