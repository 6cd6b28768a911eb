package com.app.mine.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mine.R
import com.app.mine.entity.InviteUserEntity
import com.app.mine.presenter.InviteUserContract
import com.app.mine.presenter.InviteUserPresenter
import com.app.mine.ui.adapter.InviteFriendsAdapter
import com.frame.common.base.BaseAppListActivity
import com.frame.common.entity.InviteShareSettingEntity
import com.frame.common.widget.CommonMsgDialog
import com.frame.core.utils.ColorUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.LocalStringUtils

/**
 * 邀请明细
 */
@Route(path = "/mine/InviteUserListActivity")
class InviteUserListActivity : BaseAppListActivity<InviteUserEntity,InviteFriendsAdapter,InviteUserPresenter>() , InviteUserContract.View {

    /**
     * Created once on first use; getAdapter() and itemChildClick() both use this same instance, so
     * a position from a click indexes the list that is on screen.
     */
    private val friendsAdapter: InviteFriendsAdapter by lazy {
        InviteFriendsAdapter(null, true)
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_invite_user_list
    }

    override fun getData() {
        // Requests the page held in pageIndex; the loaded rows come back through
        // onInviteUserList().
        mPresenter?.getInviteUserHistory(pageIndex,true)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("邀请明细")
        // The "isOrigin" extra holds the colour string passed to start(). When it is null or
        // empty, the layout keeps its own background.
        var isOrigin = intent.getStringExtra("isOrigin")
        if (!TextUtils.isEmpty(isOrigin)){
            findViewById<ConstraintLayout>(R.id.clLayout).setBackgroundColor(ColorUtils.parseStringColor(isOrigin))
        }

    }

    override fun onInviteUserList(data: List<InviteUserEntity>?) {
        // Results go to doSucNew() in the base list activity, which fills the adapter from them.
        doSucNew(data)
    }


    override fun createPresenter(): InviteUserPresenter {
        return InviteUserPresenter()
    }
    override fun getAdapter(): InviteFriendsAdapter {
        return friendsAdapter
    }
    override fun itemChildClick(baseQuickAdapter: InviteFriendsAdapter?, view: View?, position: Int) {
        super.itemChildClick(baseQuickAdapter, view, position)
        // The item can be null, so every field read below is null-safe.
        var item = friendsAdapter.getItem(position)
        if (view?.id == R.id.tvUserStatus) {
            // Status 1 picks one of four "not yet eligible" messages by toAwardShow. Any status
            // other than 1 to 4, including null, falls through to the expired-reward message.
            when (item?.awardStatus) {
                1 -> {
                    when (item?.toAwardShow){
                        "1" ->{
                            CommonMsgDialog(mContext, DisplayUtils.getScreenWidth(mContext)).fillDatas(null,"邀请的用户还未下单，确认收货结算。还未达到发放奖励要求。","温馨提示").show()
                        }
                        "2" ->{
                            CommonMsgDialog(mContext, DisplayUtils.getScreenWidth(mContext)).fillDatas(null,"邀请的用户下单待确认收货。还未达到发放奖励要求。","温馨提示").show()
                        }
                        "3" ->{
                            CommonMsgDialog(mContext, DisplayUtils.getScreenWidth(mContext)).fillDatas(null,"邀请的用户下单等待平台结算。还未达到发放奖励要求。","温馨提示").show()
                        }
                        else ->{
                            CommonMsgDialog(mContext, DisplayUtils.getScreenWidth(mContext)).fillDatas(null,"邀请的用户订单失效了，未达到发放奖励要求。","温馨提示").show()
                        }
                    }

                }
                2 -> {
                    CommonMsgDialog(mContext, DisplayUtils.getScreenWidth(mContext)).fillDatas(null,"该笔奖励预计36小时内审核完成，请耐心等待。","温馨提示").show()
                }
                3 -> {
                    // The reward is stored in fen and is converted to yuan before it goes into the
                    // text.
                    CommonMsgDialog(mContext, DisplayUtils.getScreenWidth(mContext)).fillDatas(null,"邀请奖励"+LocalStringUtils.moneyFenToyuan(item?.reward)+"元已发放到您的可提现余额中了","温馨提示").show()
                }
                4 -> {
                    CommonMsgDialog(mContext, DisplayUtils.getScreenWidth(mContext)).fillDatas(null,"未审核通过原因："+item?.remark,"温馨提示").show()
                }else->{
                    // A rewardCondition of "0" drops the time-limit clause. Any other value is
                    // inserted with "内" after it.
                    CommonMsgDialog(mContext, DisplayUtils.getScreenWidth(mContext)).fillDatas(null,"您邀请的用户在注册后"+(if (item?.rewardCondition =="0") "" else item?.rewardCondition+"内")+"未下单，奖励已过期。","温馨提示").show()
                }
            }
        }
    }
    companion object {
        /**
         * color may be null; onCreate() then leaves the background unchanged.
         */
        fun start(
            context: Context,
            color: String?
        ) {
            val intent = Intent(context, InviteUserListActivity::class.java)
            intent.putExtra("isOrigin", color)
            context.startActivity(intent)
        }
    }

    /**
     * The callbacks below belong to the shared contract view; this screen leaves them empty.
     */
    override fun onInviteUser(data: InviteUserEntity?) {

    }

    override fun doData(entity: InviteShareSettingEntity?) {

    }

    override fun onInviteUserRank(data: List<InviteUserEntity>?) {

    }

    override fun getShortLink(s: String?) {

    }

    override fun onFail() {

    }
}
