/*
 * Shows an invite campaign and its ranking. onCreate stores the optional "id", builds the ranking
 * adapter over the presenter's rankList, wires three buttons and calls setRankTitle(id). The
 * presenter then reports through showOpenRank, which fills the header and keeps the rule text, and
 * through onRankEmpty, which redraws the list. The same id is forwarded to the reward details
 * screen, so both screens show one campaign.
 */
package com.app.mine.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.main.mine.contract.RankContract
import app.main.mine.invite.TaskRankPresenter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mine.R
import com.app.mine.entity.TaskRankOpenEntity
import com.app.mine.ui.adapter.InviteRankAdapter
import com.frame.common.ui.WebviewLoadRichDataActivity
import com.frame.core.utils.DateUtils

/**
 * 邀新活动：当前活动，或 extra "id" 指定的往期活动，显示我的邀请成绩与排行榜
 */
@Route(path = "/mine/InviteNewUserActivity")
class InviteNewUserActivityMine : BaseMineAppActivity<TaskRankPresenter>(), RankContract.RankDetailView {

    companion object {
        /**
         * A null id starts the screen without a campaign id.
         */
        fun start(context: Context, id: String?) {
            context.startActivity(Intent(context, InviteNewUserActivityMine::class.java).putExtra("id", id))
        }
    }

    private var id: String? = null

    /**
     * Rule text from the last showOpenRank call; it stays null until then.
     */
    private var taskDesc: String? = null

    private var mAdapter: InviteRankAdapter? = null

    override fun createPresenter(): TaskRankPresenter {
        return TaskRankPresenter()
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.mine_activity_invite_new_user
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("邀请好友")
        id = intent.getStringExtra("id")
        val rvList = findViewById<RecyclerView>(R.id.rvList)
        rvList.layoutManager = LinearLayoutManager(mContext)
        // The adapter receives the presenter's rankList object itself, and onRankEmpty only
        // redraws, so the rows come from that shared list. With a null presenter the adapter gets
        // null.
        val adapter = InviteRankAdapter(mContext, mPresenter?.rankList)
        mAdapter = adapter
        rvList.adapter = adapter
        findViewById<TextView>(R.id.tvInvite).setOnClickListener {
            ARouter.getInstance().build("/mine/ShareFriendActivity").navigation()
        }
        findViewById<TextView>(R.id.tvRecord).setOnClickListener {
            // A missing id is sent as an empty string, so the detail screen always gets a non-null
            // "id".
            ARouter.getInstance().build("/mine/RewardDetailActivity").withString("id", id ?: "").navigation()
        }
        findViewById<TextView>(R.id.tvRule).setOnClickListener {
            // A tap before showOpenRank has delivered a description does nothing.
            if (!taskDesc.isNullOrEmpty()) WebviewLoadRichDataActivity.startAct(mContext, "活动规则", taskDesc)
        }
        mPresenter?.setRankTitle(id)
    }

    /**
     * Called once the rank list is in the presenter's list, which the adapter shows.
     */
    override fun onRankEmpty() {
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Money is in fen and shown in yuan.
     */
    override fun showOpenRank(datas: TaskRankOpenEntity) {
        taskDesc = datas.taskDesc
        findViewById<TextView>(R.id.tvName).text = datas.name
        findViewById<TextView>(R.id.tvTime).text =
            "活动时间：" + DateUtils.timestampToDateString(datas.beginTime) + " 至 " + DateUtils.timestampToDateString(datas.endTime)
        findViewById<TextView>(R.id.tvInviteNum).text =
            "已邀请${datas.totalRegNum}人，下单${datas.totalOrderNum}人，结算${datas.totalSettleNum}人"
        // Example: totalMoney 1250 shows "累计奖励：12.50元".
        findViewById<TextView>(R.id.tvReward).text = "累计奖励：" + String.format("%.2f", datas.totalMoney / 100.0) + "元"
    }
}
