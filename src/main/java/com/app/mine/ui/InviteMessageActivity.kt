package com.app.mine.ui

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mine.R
import com.app.mine.contract.MessageContract
import com.app.mine.presenter.MessagePresenter
import com.app.mine.ui.fragment.InviteMessageFragment
import com.frame.common.base.BaseAppActivity
import com.frame.core.entity.NoticeEntity

/**
 * One message category, picked by the int extra "id" (the notice type): 2 today, 3 official,
 * 4 activity, 5 invite, 6 system, 7 commission, 9 coupon. "全部已读" shows while the category has
 * unread messages.
 */
@Route(path = "/mine/InviteMessageActivity")
class InviteMessageActivity : BaseAppActivity<MessagePresenter>(), MessageContract.View {

    private var type = 5

    private var fragment: InviteMessageFragment? = null

    private var isLoad = false

    override fun createPresenter(): MessagePresenter {
        return MessagePresenter()
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.mine_activity_invite_message
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = intent.getIntExtra("id", 5)
        setTitleText(
            when (type) {
                2 -> "今日推荐"
                3 -> "官方公告"
                4 -> "活动消息"
                6 -> "系统消息"
                7 -> "佣金通知"
                9 -> "优惠券通知"
                else -> "邀请消息"
            }
        )
        setRightBlackTitleText("全部已读", View.OnClickListener {
            mPresenter?.saveAllNoticeRead(type.toString(), true)
        })
        mTvTitleRight?.visibility = View.GONE
        val messageFragment = InviteMessageFragment.creatNew(type)
        fragment = messageFragment
        supportFragmentManager.beginTransaction().add(R.id.frag_container, messageFragment)
            .commitAllowingStateLoss()
        getMessageNum()
    }

    /**
     * The list only loads type 2 by itself; the other types wait to be shown, which happens here
     * once the list's view exists.
     */
    override fun onResume() {
        super.onResume()
        if (!isLoad) {
            isLoad = true
            if (type != 2) fragment?.refresh()
        }
    }

    /**
     * Asks again for the unread counts, for instance after one message was read.
     */
    fun getMessageNum() {
        mPresenter?.getNewNotice()
    }

    override fun doNewNotice(entity: NoticeEntity?) {
        val category = when (type) {
            2 -> entity?.today
            3 -> entity?.official
            4 -> entity?.activity
            6 -> entity?.system
            7 -> entity?.commission
            9 -> entity?.coupon
            else -> entity?.invite
        }
        if (!category?.title.isNullOrEmpty()) setTitleText(category?.title)
        mTvTitleRight?.visibility = setGone((category?.num ?: 0) > 0)
    }

    override fun onReadSuccess() {
        mTvTitleRight?.visibility = View.GONE
        fragment?.refresh()
    }

    override fun doNoticeList(list: List<NoticeEntity>?) {
    }

    override fun onReadItemSuccess(position: Int) {
    }

    override fun updateNoticeSucc() {
    }
}
