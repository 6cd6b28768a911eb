/*
 * Runs an invite-friends screen for a logged-in user: invite totals, a preview of invited friends
 * with their reward status, an optional ranking list and share actions. Setup inflates both lists
 * and asks the presenter for a short link; when the presenter answers through getShortLink, the
 * four data requests go out and their results come back through the InviteUserContract.View
 * callbacks below, which fill views and adapters. Share settings land in entity and the link in
 * url, and the WeChat share branches read both later. A scroll listener fades the title bar in
 * over the first 73dp of scroll.
 */
package com.app.mine.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.CommonDialogs
import app.mall.shared.core.presenter.price.WxShareManager
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mine.R
import com.app.mine.entity.InviteUserEntity
import com.app.mine.presenter.InviteUserContract
import com.app.mine.presenter.InviteUserPresenter
import com.app.mine.ui.InviteUserListActivity
import com.app.mine.ui.adapter.InviteFriendsAdapter
import com.app.mine.ui.adapter.InviteRankNewAdapter
import com.app.mine.widget.MyScrollView
import com.frame.common.constants.SharePlats
import com.frame.common.entity.InviteShareSettingEntity
import com.frame.common.entity.LoginInfo
import com.frame.common.ui.WebviewLoadRichDataActivity
import com.frame.common.utils.umEvent
import com.frame.common.widget.CommonMsgDialog
import com.frame.common.widget.InviteShareFragment
import com.frame.common.widget.MoneyTextview
import com.frame.core.base.BaseFragment
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.UserInfo
import com.frame.core.utils.ColorUtils
import com.frame.core.utils.ConstUrlHelper
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.StatusBarUtil
import com.frame.core.utils.ThirdAppUtils

class InviteUserFragment : BaseFragment<InviteUserPresenter>(), InviteUserContract.View {
    private var userInfo: UserInfo? = null
    /**
     * Set from imgColour in onInviteUser and passed on to InviteUserListActivity, so it stays null
     * if the "more" link is tapped before the summary arrives.
     */
    private var bacColor: String? = null

    /**
     * Created in initView and released in onDestroyView; both WeChat share branches skip the share
     * while it is null.
     */
    var mShareManager: WxShareManager? = null
    /**
     * Starts as a relative path, is replaced by ConstUrlHelper.getRegisterH5() in initView and
     * then by the presenter's short link in getShortLink; the WeChat shares send whatever value it
     * holds at tap time.
     */
    var url: String? = "register/index.html?invitation="
    /**
     * Rules text from taskDesc, shown by the rules page; it is still null if the rules icon is
     * tapped before onInviteUser runs.
     */
    private var intro: String? = null

    /**
     * Builds a list header by inflating the same row layout the items use, so the header columns
     * line up with the rows. The status argument goes to tvUserTotal, while reason goes to
     * tvUserStatus. A null or empty reason hides that column, which is how the three-column
     * ranking header drops the reward-status column.
     */
    private fun getFriendHeadView(name: String?, status: String?, fanli: String?, reason: String? = null): View {
        val view = LayoutInflater.from(mContext).inflate(R.layout.mine_item_invite_user_head, null)
        val tvUserName = view.findViewById<TextView>(R.id.tvUserName)
        val tvUserStatus = view.findViewById<TextView>(R.id.tvUserStatus)
        val tvUserFanli = view.findViewById<TextView>(R.id.tvUserFanli)
        val tvUserTotal = view.findViewById<TextView>(R.id.tvUserTotal)
        tvUserName.text = name
        tvUserTotal.text = status
        tvUserFanli.text = fanli
        if (reason.isNullOrEmpty()) {
            tvUserStatus.visibility = View.GONE
        } else {
            tvUserStatus.visibility = View.VISIBLE
            tvUserStatus.text = reason
        }
        return view
    }

    /**
     * Both adapters are lazy and are first touched in initView, where headers are added before the
     * adapters are attached to their RecyclerViews.
     */
    private val friendsAdapter by lazy {
        InviteFriendsAdapter(null, false)
    }

    private val rankAdapter by lazy {
        InviteRankNewAdapter(null)
    }

    /**
     * Wires the lists and starts the data chain; it is called only from the lifecycle initView
     * below, after the login check.
     */
    private fun initView() {
        arguments?.run {
            // newInstanceForMainIndex stores 1 here, so that variant hides the back button;
            // newInstance passes no arguments and keeps it.
            if (getInt("FRAGMENT_EXTRA_TYPE") > 0) {
                hideBack()
            }
        }
        userInfo = BaseInfo.getInstance().userInfo
        mShareManager = WxShareManager.create(mContext)
        url = ConstUrlHelper.getRegisterH5()
        // The only request made here; the summary, history, ranking and share-settings requests
        // start from the getShortLink callback.
        mPresenter.getShortLink(url)
        val rvShareFriends = requireView().findViewById<RecyclerView>(R.id.rvShareFriends)
        rvShareFriends.layoutManager = LinearLayoutManager(mContext)
        val rvShareRank = requireView().findViewById<RecyclerView>(R.id.rvShareRank)
        rvShareRank.layoutManager = LinearLayoutManager(mContext)
        friendsAdapter.addHeaderView(getFriendHeadView("好友", "状态", "奖励(元)", "奖励状态"))
        rankAdapter.addHeaderView(getFriendHeadView("排行榜", "昵称", "奖励(元)"))
        rvShareFriends.adapter = friendsAdapter
        rvShareRank.adapter = rankAdapter
        // Tapping the status column opens a message dialog chosen by awardStatus. With 1,
        // toAwardShow "1", "2" or "3" each has its own text; any other toAwardShow, or null, falls
        // through to the order-expired text. Then 2 means under review, 3 means paid, 4 means
        // rejected with the remark, and every other value, a null item included, gives the
        // expired-reward text.
        friendsAdapter.setOnItemChildClickListener { _, view, position ->
            val item = friendsAdapter.getItem(position) as InviteUserEntity?
            when (view.id) {
                R.id.tvUserStatus -> {
                    when (item?.awardStatus) {
                        1 -> {
                            // A null toAwardShow skips this block, so control reaches the
                            // order-expired dialog below.
                            item?.toAwardShow?.let {
                                when (it) {
                                    "1" -> {
                                        CommonMsgDialog(mContext, DisplayUtils.getScreenWidth(mContext))
                                            .fillDatas(
                                                null, "邀请的用户还未下单，确认收货结算。还未达到发放奖励要求。",
                                                "温馨提示"
                                            )
                                            .show()
                                        return@setOnItemChildClickListener
                                    }
                                    "2" -> {
                                        CommonMsgDialog(mContext, DisplayUtils.getScreenWidth(mContext))
                                            .fillDatas(
                                                null, "邀请的用户下单待确认收货。还未达到发放奖励要求。",
                                                "温馨提示"
                                            ).show()
                                        return@setOnItemChildClickListener
                                    }
                                    "3" -> {
                                        CommonMsgDialog(mContext, DisplayUtils.getScreenWidth(mContext))
                                            .fillDatas(
                                                null, "邀请的用户下单等待平台结算。还未达到发放奖励要求。",
                                                "温馨提示"
                                            ).show()
                                        return@setOnItemChildClickListener
                                    }
                                    else -> {}
                                }
                            }
                            CommonMsgDialog(mContext, DisplayUtils.getScreenWidth(mContext))
                                .fillDatas(
                                    null,
                                    "邀请的用户订单失效了，未达到发放奖励要求。",
                                    "温馨提示"
                                ).show()
                            return@setOnItemChildClickListener
                        }
                        2 -> {
                            CommonMsgDialog(mContext, DisplayUtils.getScreenWidth(mContext))
                                .fillDatas(
                                    null,
                                    "该笔奖励预计36小时内审核完成，请耐心等待。",
                                    "温馨提示"
                                ).show()
                            return@setOnItemChildClickListener
                        }
                        4 -> {
                            CommonMsgDialog(mContext, DisplayUtils.getScreenWidth(mContext))
                                .fillDatas(
                                    null, "未审核通过原因：${item?.remark}",
                                    "温馨提示"
                                ).show()
                            return@setOnItemChildClickListener
                        }
                        // reward is in fen and is converted to yuan for the message.
                        3 -> {
                            CommonMsgDialog(mContext, DisplayUtils.getScreenWidth(mContext))
                                .fillDatas(
                                    null, "邀请奖励${LocalStringUtils.moneyFenToyuan(item?.reward)}元已发放到您的可提现余额中了",
                                    "温馨提示"
                                ).show()
                            return@setOnItemChildClickListener
                        }
                        else -> {
                            CommonMsgDialog(mContext, DisplayUtils.getScreenWidth(mContext))
                                .fillDatas(
                                    null, "您邀请的用户在注册后${if (item?.rewardCondition == "0") {
                                        ""
                                    } else {
                                        "${item?.rewardCondition}内"
                                    }}未下单，奖励已过期。",
                                    "温馨提示"
                                ).show()
                            return@setOnItemChildClickListener
                        }
                    }
                }
            }
        }
    }

    private fun onClickListener() {
        // Opens the rules page with intro as its rich text.
        requireView().findViewById<ImageView>(R.id.tv_titles).setOnClickListener {
            WebviewLoadRichDataActivity.startAct(
                mContext,
                "活动规则",
                intro
            )
        }
        requireView().findViewById<ImageView>(R.id.ivInviteNow).setOnClickListener {
            umEvent(mContext, "Event_Invite_Now")
            // PORT_SHARE opens the share-friend route. The two WeChat cases differ only in the
            // last shareLink argument (0 or 1). Each shows a failure toast while entity is null
            // and a WeChat-install toast when WeChat is missing. The icon URL is the QINIUYUN base
            // followed by appInviteShareIcon.
            InviteShareFragment.newInstance(childFragmentManager, 0)
                .setOnSuccessClickListener(object : InviteShareFragment.OnSuccessClickListener {
                    override fun OnClick(type: SharePlats) {
                        when (type) {
                            SharePlats.PORT_SHARE ->
                                ARouter.getInstance().build("/mine/ShareFriendActivity").navigation()
                            SharePlats.WE_CHAT -> if (entity == null) {
                                showToast("分享失败")
                            } else if (!ThirdAppUtils.isWeixinAvilible(mActivity)) {
                                showToast("请安装微信")
                            } else if (mShareManager != null) mShareManager?.shareLink(
                                entity?.appInviteShareTitle,
                                url,
                                entity?.appInviteShareDescribe,
                                BaseInfo.getInstance().sysInfo.getQINIUYUN() + entity?.appInviteShareIcon,
                                0
                            )
                            SharePlats.WE_CIR -> if (entity == null) {
                                showToast("分享失败")
                            } else if (!ThirdAppUtils.isWeixinAvilible(mActivity)) {
                                showToast("请安装微信")
                            } else if (mShareManager != null) mShareManager?.shareLink(
                                entity?.appInviteShareTitle,
                                url,
                                entity?.appInviteShareDescribe,
                                BaseInfo.getInstance().sysInfo.getQINIUYUN() + entity?.appInviteShareIcon,
                                1
                            )
                            else -> {}
                        }
                    }
                })
        }
        requireView().findViewById<TextView>(R.id.tvMore).setOnClickListener {
            InviteUserListActivity.start(mContext, bacColor)
        }

        // Below 73dp of scroll, the title bar and title fade in linearly, with a white back icon
        // and the false status-bar text flag. For example, half of 73dp gives alpha 0.5. From 73dp
        // on, both are opaque, with the black back icon and the true flag.
        requireView().findViewById<MyScrollView>(R.id.nesLayout).setOnScrollListener {
            if (it >= DisplayUtils.dp2px(mContext, 73)) {
                requireView().findViewById<FrameLayout>(R.id.flLayout)?.alpha = 1f
                requireView().findViewById<TextView>(R.id.tv_title).alpha = 1f
                StatusBarUtil.setStatusBarTextColor(activity, true)
                requireView().findViewById<ImageView>(R.id.iv_back).setImageResource(R.drawable.ic_title_back_black_default)
            } else {
                StatusBarUtil.setStatusBarTextColor(activity, false)
                requireView().findViewById<ImageView>(R.id.iv_back).setImageResource(R.drawable.ic_title_back_white_default)
                requireView().findViewById<FrameLayout>(R.id.flLayout)?.alpha = it * 1f / DisplayUtils.dp2px(mContext, 73)
                requireView().findViewById<TextView>(R.id.tv_title).alpha = it * 1f / DisplayUtils.dp2px(mContext, 73)
            }
        }
    }

    override fun createPresenter(): InviteUserPresenter = InviteUserPresenter()

    companion object {
        // No arguments, so the back button stays visible.
        fun newInstance(): InviteUserFragment {
            return InviteUserFragment()
        }

        // For embedding where no back button is wanted; any FRAGMENT_EXTRA_TYPE above 0 hides it.
        fun newInstanceForMainIndex(): InviteUserFragment {
            val fragment = InviteUserFragment()
            val arguments = Bundle()
            arguments.putInt("FRAGMENT_EXTRA_TYPE", 1)
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * If the user is not logged in, it returns at once: no data is requested, no listeners are
     * set, and the views keep their layout defaults.
     */
    override fun initView(view: View?, savedInstanceState: Bundle?) {
        if (!LoginInfo.getInstance().isLogin) return
        initView()
        // When ShapeUtils asks for it, the four summary number views are recoloured with the same
        // style argument.
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeTvColor(requireView().findViewById<MoneyTextview>(R.id.tvNum1), 1)
            ShapeUtils.changeTvColor(requireView().findViewById<MoneyTextview>(R.id.tvNum2), 1)
            ShapeUtils.changeTvColor(requireView().findViewById<MoneyTextview>(R.id.tvNum3), 1)
            ShapeUtils.changeTvColor(requireView().findViewById<MoneyTextview>(R.id.tvNum4), 1)
        }
        umEvent(mContext, "Event_Invite_New_Screen")
        // Listeners are attached after initView, so views touched by the handlers already exist.
        onClickListener()
    }

    /**
     * Stores the short link as the share URL, then requests the summary, the first history page,
     * the ranking and the share settings. Their replies arrive through onInviteUser,
     * onInviteUserList, onInviteUserRank and doData.
     */
    override fun getShortLink(url: String?) {
        this.url = url
        mPresenter?.getInviteUser()
        mPresenter?.getInviteUserHistory(1, false)
        mPresenter?.getInviteUserRank()
        mPresenter?.getData()
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_invite_user
    }

    override fun onDestroyView() {
        // Releases the share manager before the view goes away.
        mShareManager?.release()
        super.onDestroyView()
    }

    /**
     * Share title, description and icon settings, filled by doData; the WeChat branches read it at
     * tap time.
     */
    var entity: InviteShareSettingEntity? = null

    override fun onFail() {
        // Falls back to the bundled background image.
        requireView().findViewById<ImageView>(R.id.ivInviteBac).setImageResource(R.mipmap.mine_icon_invite_bacs)
    }

    override fun onInviteUser(data: InviteUserEntity?) {
        // A null summary changes nothing, so intro and bacColor stay as they were.
        if (data == null) return
        intro = data.taskDesc
        bacColor = data.imgColour
        // When status is 2, a non-cancelable notice is shown whose button handlers do nothing, so
        // it only closes. The rest of the screen is still filled in.
        if (data.status == 2) CommonDialogs.Builder(mContext).setTitle("温馨提示").setMessage("活动已结束").setPositiveButton("我知道了")
            .setNegativeButton("取消").setCancelable(false).setConfirmListener(object : CommonDialogs.Builder.ConfirmListener {
                override fun onCancle() {}
                override fun onSure() {

                }
            }).build().show()
        // The ranking section is only made visible here; any other rankingOnOff leaves the
        // layout's own visibility.
        if (data.rankingOnOff == 1) {
            requireView().findViewById<ConstraintLayout>(R.id.clLayout4).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.llBac4).visibility = View.VISIBLE
        }
        // Uses the remote background when img is non-empty, otherwise the bundled one, the same
        // fallback onFail uses.
        if (!TextUtils.isEmpty(data.img)) {
            GlideImageUtil.loadFitWidthImage(mContext, data.img, 0, requireView().findViewById<ImageView>(R.id.ivInviteBac))
        } else {
            requireView().findViewById<ImageView>(R.id.ivInviteBac).setImageResource(R.mipmap.mine_icon_invite_bacs)
        }
        // A missing or malformed imgColour leaves the background transparent.
        requireView().findViewById<MyScrollView>(R.id.nesLayout).setBackgroundColor(ColorUtils.parseStringColor(data.imgColour))
        // Null counts show as 0. The two money fields are in fen and are converted to yuan.
        requireView().findViewById<MoneyTextview>(R.id.tvNum1).text = "${data.newNum ?: 0}"
        requireView().findViewById<MoneyTextview>(R.id.tvNum2).text = "${data.orderNum ?: 0}"
        requireView().findViewById<MoneyTextview>(R.id.tvNum3).text = LocalStringUtils.moneyFenToyuan(data.newMoney.toString())
        requireView().findViewById<MoneyTextview>(R.id.tvNum4).text = LocalStringUtils.moneyFenToyuan(data.newSettleMoney)
    }

    /**
     * Shows at most five friends. The "more" link appears only when there are more than five, for
     * example 8 entries give 5 rows plus the link. A null or empty list shows the no-data text and
     * hides the link.
     */
    override fun onInviteUserList(data: List<InviteUserEntity>?) {
        if (data.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.tvMore).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvNoData).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.tvMore).visibility =
                if (data.size > 5) View.VISIBLE else View.GONE
            requireView().findViewById<TextView>(R.id.tvNoData).visibility = View.GONE
        }
        if (data != null && data.size > 5) {
            friendsAdapter.setNewData(data.subList(0, 5))
        } else {
            friendsAdapter.setNewData(data)
        }
    }

    override fun onInviteUserRank(data: List<InviteUserEntity>?) {
        if (data.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.tvNoData2).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.tvNoData2).visibility = View.GONE
        }
        // The adapter always receives the list as given, null or empty included, alongside the
        // no-data toggle.
        rankAdapter.setNewData(data)
    }

    override fun doData(entity: InviteShareSettingEntity?) {
        // Stores the share settings for the WeChat share branches.
        this.entity = entity
    }
}
