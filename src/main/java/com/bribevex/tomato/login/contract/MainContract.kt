/*
 * Defines the main screen's view and presenter: unread system messages, tab configuration, update
 * checks and unread conversation counts. The presenter pushes results back through unReadSysMsg,
 * onTabConfig and needMeasureWebViewHeight.
 */
package com.bribevex.tomato.login.contract

import androidx.fragment.app.FragmentActivity
import app.resources.ids3.base.BaseContract
import com.frame.common.entity.AppTabConfigEntity
import com.frame.core.entity.UnReadSysEntity
import io.reactivex.functions.Consumer

/**
 * 主页
 */
interface MainContract : BaseContract {
    interface View : BaseContract.BaseView {

        fun unReadSysMsg(data: UnReadSysEntity)

        fun needMeasureWebViewHeight()
        fun onTabConfig(data: MutableList<AppTabConfigEntity>)
    }

    interface Presenter : BaseContract.BasePresenter<View> {
        /**
         * 获取系统消息
         */
        fun unReadSysMsg()

        /**
         * 检查更新
         */
        fun update(mActivity: FragmentActivity, resultConsumer: Consumer<Boolean>)
        /**
         * Fetches the screen's data.
         */
        fun initData()
        fun queryShowDialog()
        fun insertUserLive()
        /**
         * 未读会话消息数量
         */
        fun unReadConvMsg()

        /**
         * The host's onPause is forwarded here.
         */
        fun onPause()

        fun registerUnread()
    }
}
