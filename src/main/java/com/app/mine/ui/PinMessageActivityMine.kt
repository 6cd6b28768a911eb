/*
 * Shows group-buying notices in a PinMessageListFragment, using the same container layout as
 * InviteMessageActivity. The 全部已读 button asks the presenter to mark notice type "8" read.
 * onReadSuccess then refreshes the fragment so the list reflects that.
 */
package com.app.mine.ui

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mine.R
import com.app.mine.contract.PinMessageContract
import com.app.mine.presenter.PinMessagePresenter
import com.app.mine.ui.fragment.PinMessageListFragment
import com.frame.core.entity.NoticeEntity

/**
 * 拼团通知：notice type 8, every pool status; "全部已读" marks them all read.
 */
@Route(path = "/mine/PinMessageActivity")
class PinMessageActivityMine : BaseMineAppActivity<PinMessagePresenter>(), PinMessageContract.View {

    /**
     * Kept so that onReadSuccess can refresh the list added in onCreate.
     */
    private var fragment: PinMessageListFragment? = null

    override fun createPresenter(): PinMessagePresenter {
        return PinMessagePresenter()
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.mine_activity_invite_message
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("拼团通知")
        // The button stays visible here; this screen does not hide it by unread count.
        setRightBlackTitleText("全部已读", View.OnClickListener {
            mPresenter?.saveAllNoticeRead("8", true)
        })
        val listFragment = PinMessageListFragment.newInstance(0)
        fragment = listFragment
        // commitAllowingStateLoss does not throw if state was already saved, but the add may then
        // be lost on restore.
        supportFragmentManager.beginTransaction().add(R.id.frag_container, listFragment)
            .commitAllowingStateLoss()
    }

    override fun onReadSuccess() {
        fragment?.refresh()
    }

    override fun doNoticeList(list: List<NoticeEntity>) {
    }
}
