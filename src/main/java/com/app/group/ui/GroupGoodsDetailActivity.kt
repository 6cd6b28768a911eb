/*
 * Shows one group-buy product and lets the user collect it, share it or join the group. onCreate
 * reads goodsSn or goodsId from the intent and asks the presenter for the detail, which returns
 * through getGoodsDetail and is kept in detail for the buttons. For a logged-in user a share URL
 * is shortened by the presenter and then used to fetch share settings; onResume repeats this after
 * a later login. The share manager lives from onCreate to onDestroy.
 */
package com.app.group.ui

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.group.R
import com.app.group.contract.GroupGoodsDetailContract
import com.app.group.presenter.GroupGoodsDetailPresenter
import com.app.group.ui.fragment.GroupGoodsDetailDescFragment
import com.frame.common.constants.SharePlats
import com.frame.common.entity.InviteShareSettingEntity
import com.frame.common.entity.LoginInfo
import com.frame.common.ui.ShareFragment
import com.frame.common.widget.MoneyTextview
import com.frame.core.entity.GroupGoodsListEntity
import com.frame.core.entity.TeamCopItemEntity
import com.frame.core.utils.ClickUtils
import com.frame.core.utils.ConstUrlHelper
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import app.dialog.CommonDialogs
import app.mall.shared.core.presenter.price.WxShareManager

/**
 * 拼团商品详情
 */
@Route(path = "/group/GroupGoodsDetailActivity")
class GroupGoodsDetailActivity : GroupBaseActivity<GroupGoodsDetailPresenter>(), GroupGoodsDetailContract.View {

    /**
     * Used for the lookup only when goodsSn is empty.
     */
    private var goodsId: String? = null
    /**
     * When not empty it takes precedence over goodsId.
     */
    private var goodsSn: String? = null
    /**
     * Null until getGoodsDetail runs; the collect and join buttons do nothing while it is null,
     * and collectSucc writes the new collect state into it.
     */
    private var detail: GroupGoodsListEntity? = null
    /**
     * Holds the long share URL until the short link replaces it; null tells onResume the link
     * still has to be requested.
     */
    private var url: String? = null
    /**
     * Set by doData once share settings arrive; the share calls may receive null before that.
     */
    private var inviteShareSettingEntity: InviteShareSettingEntity? = null
    private var mShareManager: WxShareManager? = null

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_group_goods_detail
    }

    override fun createPresenter(): GroupGoodsDetailPresenter {
        return GroupGoodsDetailPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("商品详情")
        // Lists open the goods by id, order pages by its sn.
        goodsId = intent.getStringExtra("goodsId")
        goodsSn = intent.getStringExtra("goodsSn")
        mShareManager = WxShareManager.create(this)
        onClickListener()
        //拼购分享短链
        if (LoginInfo.getInstance().isLogin) {
            // Setting url before the request keeps onResume from requesting a second short link
            // while this one is pending.
            url = ConstUrlHelper.getGroupDetShareUrl()
            mPresenter.getShortLink(url)
        }
        // Both a missing and an empty sn fall back to the id lookup.
        if (goodsSn.isNullOrEmpty()) {
            mPresenter.getGoodsDetail(goodsId)
        } else {
            mPresenter.getGoodsDetailSn(goodsSn)
        }
    }

    private fun onClickListener() {
        findViewById<TextView>(R.id.tvCollect).setOnClickListener {
            if (ClickUtils.isFastDoubleClick()) return@setOnClickListener
            if (!LoginInfo.getInstance().isToLogin(this)) return@setOnClickListener
            val data = detail ?: return@setOnClickListener
            // isCollect 1 means collected, so a click toggles; the label changes only when
            // collectSucc reports back.
            if (data.isCollect == 1) {
                mPresenter.unCollectGoods(data.id?.toString())
            } else {
                mPresenter.collectGoods(data.id?.toString())
            }
        }
        findViewById<TextView>(R.id.tvShare).setOnClickListener {
            if (ClickUtils.isFastDoubleClick()) return@setOnClickListener
            if (!LoginInfo.getInstance().isToLogin(this)) return@setOnClickListener
            ShareFragment.newInstance(supportFragmentManager, 3).setOnSuccessClickListener(object : ShareFragment.OnSuccessClickListener {
                override fun OnClick(type: SharePlats) {
                    when (type) {
                        // Both WeChat targets use innerWx and differ only in the last argument, 0
                        // for WE_CIR and 1 for WE_CHAT; other platforms do nothing.
                        SharePlats.WE_CIR -> mPresenter.innerWx(inviteShareSettingEntity, url, this@GroupGoodsDetailActivity, mShareManager, 0)
                        SharePlats.WE_CHAT -> mPresenter.innerWx(inviteShareSettingEntity, url, this@GroupGoodsDetailActivity, mShareManager, 1)
                        SharePlats.QQ -> mPresenter.innerQQ(inviteShareSettingEntity, url, this@GroupGoodsDetailActivity)
                        else -> {}
                    }
                }
            })
        }
        findViewById<TextView>(R.id.tvJoin).setOnClickListener {
            if (ClickUtils.isFastDoubleClick()) return@setOnClickListener
            if (!LoginInfo.getInstance().isToLogin(this)) return@setOnClickListener
            val data = detail ?: return@setOnClickListener
            // status 3: the group has ended
            if (data.status == 3) {
                CommonDialogs.Builder(mContext).setTitle("温馨提示").setMessage(getString(R.string.group_end))
                    .setPositiveButton("确定").setCancelable(false).build().show()
                return@setOnClickListener
            }
            // isCoupon2 carries noWinIsCoupon, the field that picks coupon or red-packet text in
            // getGoodsDetail.
            ARouter.getInstance().build("/group/GroupOrderSureDetailActivity")
                .withString("goodsId", data.id?.toString())
                .withString("isCoupon", data.isCoupon)
                .withString("isCoupon2", data.noWinIsCoupon)
                .navigation()
        }
    }

    override fun getGoodsDetail(data: GroupGoodsListEntity?) {
        // A null result leaves the previous detail and views unchanged.
        detail = data ?: return
        // bannerImgs is comma-separated and only the first entry is shown; e.g. "a.jpg,b.jpg"
        // loads a.jpg.
        GlideImageUtil.loadCenterCropImage(mContext, data.bannerImgs?.split(",")?.get(0), findViewById<ImageView>(R.id.ivGoods))
        findViewById<TextView>(R.id.tvGoodsName).text = data.poolName
        findViewById<MoneyTextview>(R.id.tvGoodsMoney).text = "¥" + LocalStringUtils.moneyFenToyuan(data.buyMoney)
        findViewById<TextView>(R.id.tvGoodsPrice).text = "¥" + LocalStringUtils.moneyFenToyuan(data.price)
        findViewById<TextView>(R.id.tvGroupNum).text = "第" + data.nowIssue + "期"
        // Joined orders over the total, e.g. "7/10".
        findViewById<TextView>(R.id.tvRemainUser).text = "${data.beingOrderNum}/${data.total}"
        // A losing order gets either a subsidy coupon ("2") or a red packet.
        findViewById<TextView>(R.id.tvGroupRed).text = if (data.noWinIsCoupon == "2")
            "未拼中可得¥${LocalStringUtils.moneyFenToyuan(data.noWinCouponTask?.couponMoney)}补贴券"
        else
            "未拼中可得¥${LocalStringUtils.moneyFenToyuan(data.redMoney)}红包"
        // The label reads detail.isCollect, so it must run after detail is assigned.
        setCollect()
        // replace rather than add, so a repeated detail result swaps the description fragment
        // instead of stacking another.
        supportFragmentManager.beginTransaction()
            .replace(R.id.flDesc, GroupGoodsDetailDescFragment.newInstance(data.detailImgs))
            .commitAllowingStateLoss()
    }

    private fun setCollect() {
        findViewById<TextView>(R.id.tvCollect).text = if (detail?.isCollect == 1) "已收藏" else "收藏"
    }

    /**
     * state 1: collected, 0: collect cancelled
     */
    override fun collectSucc(state: Int) {
        // With detail null the flag is not stored, but the label and toast still follow state.
        detail?.isCollect = state
        setCollect()
        showToast(if (state == 1) "收藏成功" else "已取消收藏")
    }

    override fun getShortLink(shortLink: String?) {
        url = shortLink
        // Share settings are requested only after the short link comes back, and arrive in doData.
        mPresenter.getData()
    }

    override fun doData(data: InviteShareSettingEntity?) {
        inviteShareSettingEntity = data
    }

    /**
     * Intentionally empty; this screen does nothing with this result.
     */
    override fun onDetDataSuccess(data: TeamCopItemEntity?) {
    }

    override fun onResume() {
        super.onResume()
        //登录后返回时获取拼购分享短链
        if (url == null && LoginInfo.getInstance().isLogin) {
            url = ConstUrlHelper.getGroupDetShareUrl()
            mPresenter.getShortLink(url)
        }
    }

    override fun onDestroy() {
        // Pairs with WxShareManager.create in onCreate.
        mShareManager?.release()
        super.onDestroy()
    }
}
