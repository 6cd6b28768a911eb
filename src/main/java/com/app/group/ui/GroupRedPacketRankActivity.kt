/*
 * Shows this week's red packet ranking with the user's own avatar, amount and rank above a list
 * supplied by the presenter. getData asks GroupRedPacketRankPresenter for the ranking, and the
 * presenter replies through rankList, which fills the header views and hands the entries to the
 * base list. Load-more is turned off, so the list is filled from that single response.
 */
package com.app.group.ui

import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.group.R
import com.app.group.contract.GroupRedPacketRankContract
import com.app.group.entity.GroupRedPacketRankEntity
import com.app.group.entity.GroupRedPacketRankResEntity
import com.app.group.presenter.GroupRedPacketRankPresenter
import com.app.group.ui.adapter.GroupRedPacketAdapter
import com.frame.common.widget.MoneyTextview
import com.frame.core.entity.BaseInfo
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.StatusBarUtil
import com.frame.core.widget.CircleImageView

@Route(path = "/group/GroupRedPacketRankActivity")
class GroupRedPacketRankActivity :
    GroupBaseListActivity<GroupRedPacketRankEntity, GroupRedPacketAdapter, GroupRedPacketRankPresenter>(),
    GroupRedPacketRankContract.View {

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_group_red_packet_rank
    }

    override fun getData() {
        mPresenter.groupRankList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Must be set before super.onCreate so the base class already sees it while it
        // initialises.
        isEnableLoadMore = false
        super.onCreate(savedInstanceState)
        setTitleText("本周红包排行榜")
        // The avatar is loaded only when a logged-in user's info is present; otherwise the view
        // keeps its layout default.
        if(BaseInfo.getInstance().userInfo!=null){
            GlideImageUtil.loadUserHead(this,BaseInfo.getInstance().userInfo.icon,findViewById<CircleImageView>(R.id.ivMineHead))
        }
        // When ShapeUtils.isGroupChange() is true, the two header containers get backgrounds
        // through ShapeUtils.changeViewBackground.
        if(ShapeUtils.isGroupChange()){
            ShapeUtils.changeViewBackground(findViewById<ConstraintLayout>(R.id.cl_layout3),10,0)
            ShapeUtils.changeViewBackground(findViewById<ConstraintLayout>(R.id.clLayout),18,0)
        }
    }



    override fun rankList(data: GroupRedPacketRankResEntity?) {
        //金额
        findViewById<MoneyTextview>(R.id.tvMoney).text = LocalStringUtils.moneyFenToyuan(data?.money)
        // A rank of 3 shows "N0.3". A null or non-positive rank shows empty text, and the next
        // line then makes tvRewardNumData visible instead.
        findViewById<MoneyTextview>(R.id.tvRewardNum).text = if ((data?.rank?:0)>0)"N0.${data?.rank}" else ""
        findViewById<MoneyTextview>(R.id.tvRewardNumData).visibility=if ((data?.rank?:0)>0)View.GONE else View.VISIBLE
        // The list may be null when data or its list is null; it is passed to doSucNew unchanged.
        doSucNew(data?.list)
    }

    override fun createPresenter(): GroupRedPacketRankPresenter {
        return GroupRedPacketRankPresenter()
    }

    override fun getAdapter(): GroupRedPacketAdapter {
        return GroupRedPacketAdapter()
    }

    override fun setStatusBar() {
        // Makes the status bar transparent over the header and sets its text colour through
        // StatusBarUtil.
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
        StatusBarUtil.setStatusBarTextColor(this,false)
    }
}
