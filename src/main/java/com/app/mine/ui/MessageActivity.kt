package com.app.mine.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mine.R
import com.app.mine.contract.MessageContract
import com.app.mine.presenter.MessagePresenter
import com.frame.common.base.BaseAppActivity
import com.frame.core.entity.NoticeEntity
import com.scwang.smart.refresh.layout.SmartRefreshLayout

@Route(path = "/mine/MessageActivity")
class MessageActivity : BaseAppActivity<MessagePresenter>(),MessageContract.View {

    /**
     * Every row except the pin notice opens the same InviteMessageActivity, and the int "id" extra
     * selects which message list it shows. Keep each id paired with its row and with the badge
     * that doNewNotice() updates.
     */
    private fun onClickListener(){
       findViewById<LinearLayout>(R.id.llInviteMessage).setOnClickListener {
           ARouter.getInstance().build("/mine/InviteMessageActivity").withInt("id",5).navigation()//邀请消息
       }
       findViewById<LinearLayout>(R.id.llSysMessage).setOnClickListener {
           ARouter.getInstance().build("/mine/InviteMessageActivity").withInt("id",6).navigation()//系统消息
       }
       findViewById<LinearLayout>(R.id.llInviteMessage2).setOnClickListener {
           ARouter.getInstance().build("/mine/InviteMessageActivity").withInt("id",3).navigation()
       }
       findViewById<LinearLayout>(R.id.llInviteMessage3).setOnClickListener {
           ARouter.getInstance().build("/mine/InviteMessageActivity").withInt("id",4).navigation()
       }
       findViewById<LinearLayout>(R.id.llInviteMessage4).setOnClickListener {
           ARouter.getInstance().build("/mine/InviteMessageActivity").withInt("id",2).navigation()
       }
        findViewById<LinearLayout>(R.id.llSysPin).setOnClickListener {
           // The pin notice has its own screen, so it passes no id.
           ARouter.getInstance().build("/mine/PinMessageActivity").navigation()//拼库通知
       }

       findViewById<LinearLayout>(R.id.llSysYongJin).setOnClickListener {
           ARouter.getInstance().build("/mine/InviteMessageActivity").withInt("id",7).navigation()//佣金通知
       }
       findViewById<LinearLayout>(R.id.llSysCoupon).setOnClickListener {
           ARouter.getInstance().build("/mine/InviteMessageActivity").withInt("id",9).navigation()//优惠券 通知
       }
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.mine_activity_message
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("消息通知")
        setRightBlackTitleText("通知设置")
        onClickListener()
        // A pull to refresh calls onResume() directly. That reruns super.onResume() and fetches
        // the notice summary again; doNewNotice() then ends the refresh.
        findViewById<SmartRefreshLayout>(R.id.swipeLayout).setOnRefreshListener{
            onResume()
        }
        setRightClick(View.OnClickListener {
            MsgSettingActivityMine.start(mContext)
        })
    }

    /**
     * The summary is fetched on every resume, so unread markers update after the user comes back
     * from a message list.
     */
    override fun onResume() {
        super.onResume()
       mPresenter?.getNewNotice()
    }
    override fun createPresenter(): MessagePresenter {
        return MessagePresenter()
    }

    override fun updateNoticeSucc() {

    }

    /**
     * The refresh is finished before any null check, so the spinner stops even when entity is
     * null.
     */
    override fun doNewNotice(entity: NoticeEntity?) {
        findViewById<SmartRefreshLayout>(R.id.swipeLayout).finishRefresh()
       // A missing category is skipped and keeps the marker and title it had from the last
       // response. A present category sets the marker's visibility from whether num is above zero.
       entity?.invite?.let {
           findViewById<View>(R.id.view1).visibility = setGone(it.num>0)
           findViewById<TextView>(R.id.tvTitle1).text = it.title
       }
        entity?.official?.let {
            findViewById<View>(R.id.view2).visibility = setGone(it.num>0)
            findViewById<TextView>(R.id.tvTitle2).text = it.title
        }
        entity?.activity?.let {
            findViewById<View>(R.id.view3).visibility = setGone(it.num>0)
            findViewById<TextView>(R.id.tvTitle3).text = it.title
        }
        entity?.today?.let {
            findViewById<View>(R.id.view4).visibility = setGone(it.num>0)
            findViewById<TextView>(R.id.tvTitle4).text = it.title
        }
        entity?.system?.let {
            findViewById<View>(R.id.view_sys).visibility = setGone(it.num>0)
            findViewById<TextView>(R.id.tvTitleSys).text = it.title
        }
        entity?.pool?.let {
            findViewById<View>(R.id.view_pin).visibility = setGone(it.num>0)
            findViewById<TextView>(R.id.tvTitlePin).text = it.title
        }
        entity?.commission?.let {
            findViewById<View>(R.id.view_yong_jin).visibility = setGone(it.num>0)
            findViewById<TextView>(R.id.tvTitleYongJin).text = it.title
        }
        entity?.coupon?.let {
            findViewById<View>(R.id.view_coupon).visibility = setGone(it.num>0)
            findViewById<TextView>(R.id.tvTitleCoupon).text = it.title
        }
    }

    override fun doNoticeList(list: List<NoticeEntity>?) {

    }

    override fun onReadSuccess() {

    }

    override fun onReadItemSuccess(position: Int) {

    }
}
