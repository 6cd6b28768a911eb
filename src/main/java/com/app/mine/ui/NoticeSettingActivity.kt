/*
 * Shows whether system notifications are on for the app and opens the system notification settings
 * when that label is tapped. The first switch sends each state change to the presenter's
 * setNoDisturbReq, and the second switch stores its state in SPUtils under "USER_GE_XING_IOCON".
 * The label is refreshed in onResume, so a change made in system settings shows up when the user
 * comes back. All three switches are tinted only when ShapeUtils.isNeedChange() is true.
 */
package com.app.mine.ui

import android.os.Bundle

import androidx.core.app.NotificationManagerCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mine.R
import com.app.mine.contract.NoticeSettingContract
import com.app.mine.presenter.NoticeSettingPresenter
import com.frame.common.base.BaseAppActivity
import com.frame.common.utils.ad.TTAdManagerHolder
import com.frame.core.base.BaseApp
import com.frame.core.utils.SPUtils
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils
import com.frame.core.widget.UISwitchButton

import app.mall.shared.core.presenter.price.NotificationHelper

import kotlinx.android.synthetic.main.chat_activity_notice_setting.*

/**
 * Describe: 通知设置
 */
@Route(path = "/mine/NoticeSettingActivity")
class NoticeSettingActivity : BaseAppActivity<NoticeSettingPresenter>(), NoticeSettingContract.NoticeSettingView {

    override fun getActivityLayoutId(): Int = R.layout.chat_activity_notice_setting

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("通知设置")
        onClickListener()
        val mShapeUtils = ShapeUtils
        if (mShapeUtils.isNeedChange()) {
            // mSwitchFinger3 only gets a tint here; no listener or starting state is set for it in
            // this class.
            mSwitchFinger?.setTintColor(ShapeUtil.parseColor(mShapeUtils.getColor()))
            mSwitchFinger2?.setTintColor(ShapeUtil.parseColor(mShapeUtils.getColor()))
            mSwitchFinger3?.setTintColor(ShapeUtil.parseColor(mShapeUtils.getColor()))
        }
        // No saved state is restored into this switch before the listener is attached. Every
        // change is forwarded whatever isFromUser says, and the change is dropped if mPresenter is
        // null.
        mSwitchFinger.setOnSwitchStateChangeListener(UISwitchButton.OnSwitchStateChangeListener { isChecked, isFromUser ->
            mPresenter?.setNoDisturbReq(isChecked)
        })
        // The state is restored before the listener is attached, so setting it cannot trigger the
        // put below. If nothing is stored, or the stored value is not a Boolean, the switch starts
        // on.
        mSwitchFinger2.setOn(SPUtils.get("USER_GE_XING_IOCON", true) as? Boolean ?: true)
        mSwitchFinger2.setOnSwitchStateChangeListener(UISwitchButton.OnSwitchStateChangeListener { isChecked, isFromUser ->
            SPUtils.put("USER_GE_XING_IOCON", isChecked)
        })

        tvRemain?.let {
            // The app name from TTAdManagerHolder.getAppName fills the placeholder in the
            // string_noty_msg_tips format.
            it.text=String.format(BaseApp.instance.getString(R.string.string_noty_msg_tips), TTAdManagerHolder.getAppName(BaseApp.instance))
        }
    }

    override fun onResume() {
        super.onResume()
        // This check is done in onResume rather than onCreate so the label stays correct after the
        // user returns from the settings screen that tvSetting opens.
        val isEnabled = NotificationManagerCompat.from(BaseApp.instance).areNotificationsEnabled()
        tvSetting.text= if(isEnabled) "已开启" else "未开启"
    }

    private fun onClickListener() {
        tvSetting.setOnClickListener {
            NotificationHelper.openNotificationSettings(this@NoticeSettingActivity)
        }
    }

    override fun createPresenter(): NoticeSettingPresenter = NoticeSettingPresenter()

}
