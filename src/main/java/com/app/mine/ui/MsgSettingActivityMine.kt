/*
 * Shows a notification-settings screen with nine on/off switches backed by one shared
 * UserMsgSettingEntity. On create it sets the title, attaches a listener to each switch and asks
 * the presenter for the saved settings. The result comes back through onDataSuccess, which stores
 * it in mParm and sets each switch from its own status field. Each listener then writes 1 or 0
 * into its field of that same object and passes the whole object to updateSetting, so every update
 * carries all fields. Until data arrives mParm is null, and toggling a switch changes nothing and
 * sends nothing.
 */
package com.app.mine.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import com.app.mine.R
import com.app.mine.contract.MessageContract
import com.app.mine.entity.UserMsgSettingEntity
import com.app.mine.presenter.MsgSettingPresenterImpl
import com.frame.core.widget.UISwitchButton

/**
 * 消息配置
 */
class MsgSettingActivityMine : BaseMineAppActivity<MessageContract.MsgSettingPresenter>(), MessageContract.MsgSettingView {

    /**
     * Holds the loaded settings and is null until onDataSuccess runs. Every listener skips its
     * work while it is null, and the listeners change this one object in place.
     */
    var mParm: UserMsgSettingEntity? = null

    companion object {
        /**
         * Opens the screen with an explicit Intent and no extras, since everything shown is
         * fetched after creation.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, MsgSettingActivityMine::class.java))
        }
    }

    override fun createPresenter(): MsgSettingPresenterImpl {
        return MsgSettingPresenterImpl()
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_msg_setting
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitleText("通知设置")
        // Listeners are attached before the fetch starts, so they are already set when
        // onDataSuccess fills the switches.
        initClick()
        mPresenter?.getData()
    }

    private fun initClick() {

        // The master switch also shows or hides the sub-switch container. For example, turning it
        // off sets status to 0, hides the container and sends the update, while the sub-fields
        // keep their stored values.
        findViewById<UISwitchButton>(R.id.mSwitchMsgAll).setOnSwitchStateChangeListener(object :
            UISwitchButton.OnSwitchStateChangeListener {
            // fromUser is not consulted, so any change the switch reports leads to a write and an
            // updateSetting call.
            override fun onSwitchStateChange(isOn: Boolean, fromUser: Boolean) {
                mParm?.let {
                    it.status = if (isOn) 1 else 0
                    findViewById<LinearLayout>(R.id.lly_msg_sub_container).visibility = if (isOn) View.VISIBLE else View.GONE
                    mPresenter?.updateSetting(mParm!!)
                }
            }
        })

        findViewById<UISwitchButton>(R.id.mSwitchSysMsg).setOnSwitchStateChangeListener(object :
            UISwitchButton.OnSwitchStateChangeListener {
            override fun onSwitchStateChange(isOn: Boolean, fromUser: Boolean) {
                mParm?.let {
                    it.systemStatus = if (isOn) 1 else 0
                    mPresenter?.updateSetting(mParm!!)
                }
            }
        })

        findViewById<UISwitchButton>(R.id.mSwitchInviteMsg).setOnSwitchStateChangeListener(object :
            UISwitchButton.OnSwitchStateChangeListener {
            override fun onSwitchStateChange(isOn: Boolean, fromUser: Boolean) {
                mParm?.let {
                    it.inviteStatus = if (isOn) 1 else 0
                    mPresenter?.updateSetting(mParm!!)
                }
            }
        })

        findViewById<UISwitchButton>(R.id.mSwitchOfficialMsg).setOnSwitchStateChangeListener(
            object :
                UISwitchButton.OnSwitchStateChangeListener {
                override fun onSwitchStateChange(isOn: Boolean, fromUser: Boolean) {
                    mParm?.let {
                        it.officialStatus = if (isOn) 1 else 0
                        mPresenter?.updateSetting(mParm!!)
                    }
                }
            })
        findViewById<UISwitchButton>(R.id.mSwitchActsMsg).setOnSwitchStateChangeListener(object :
            UISwitchButton.OnSwitchStateChangeListener {
            override fun onSwitchStateChange(isOn: Boolean, fromUser: Boolean) {
                mParm?.let {
                    it.activityStatus = if (isOn) 1 else 0
                    // This works like the other listeners: the nested null check passes the same
                    // non-null mParm to updateSetting.
                    mParm?.let { param -> mPresenter?.updateSetting(param) }
                }
            }
        })
        findViewById<UISwitchButton>(R.id.mSwitchTodayRecomMsg).setOnSwitchStateChangeListener(object :
            UISwitchButton.OnSwitchStateChangeListener {
            override fun onSwitchStateChange(isOn: Boolean, fromUser: Boolean) {
                mParm?.let {
                    it.todayStatus = if (isOn) 1 else 0
                    mPresenter?.updateSetting(mParm!!)
                }
            }
        })
        findViewById<UISwitchButton>(R.id.mSwitchPoolMsg).setOnSwitchStateChangeListener(object :
            UISwitchButton.OnSwitchStateChangeListener {
            override fun onSwitchStateChange(isOn: Boolean, fromUser: Boolean) {
                mParm?.let {
                    it.poolStatus = if (isOn) 1 else 0
                    mPresenter?.updateSetting(mParm!!)
                }
            }
        })
        findViewById<UISwitchButton>(R.id.mSwitchCommossionMsg).setOnSwitchStateChangeListener(object :
            UISwitchButton.OnSwitchStateChangeListener {
            override fun onSwitchStateChange(isOn: Boolean, fromUser: Boolean) {
                mParm?.let {
                    it.commissionStatus = if (isOn) 1 else 0
                    mPresenter?.updateSetting(mParm!!)
                }
            }
        })
        findViewById<UISwitchButton>(R.id.mSwitchCouponMsg).setOnSwitchStateChangeListener(object :
            UISwitchButton.OnSwitchStateChangeListener {
            override fun onSwitchStateChange(isOn: Boolean, fromUser: Boolean) {
                mParm?.let {
                    it.couponStatus = if (isOn) 1 else 0
                    mPresenter?.updateSetting(mParm!!)

                }
            }
        })
    }


    /**
     * Called with the fetched settings. Keeping the object lets later toggles edit it and resend
     * it in full.
     */
    override fun onDataSuccess(data: UserMsgSettingEntity) {
        mParm = data
        // Only a status of exactly 1 shows as on. A null, 0 or any other value shows as off.
        findViewById<UISwitchButton>(R.id.mSwitchMsgAll).setOn(data.status != null && data.status == 1)
        // The sub-switch container's visibility is set here from the loaded status. Toggling
        // mSwitchMsgAll afterwards shows or hides it through that switch's listener.
        if (data.status == 1) {
            findViewById<LinearLayout>(R.id.lly_msg_sub_container).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.lly_msg_sub_container).visibility = View.GONE
        }
        // Each field is null-checked and converted with toInt() before it is compared with 1. For
        // example, a systemStatus of 2 or null leaves this switch off.
        findViewById<UISwitchButton>(R.id.mSwitchSysMsg).setOn(data.systemStatus != null && (data.systemStatus!!.toInt() == 1))
        findViewById<UISwitchButton>(R.id.mSwitchInviteMsg).setOn(data.inviteStatus != null && data.inviteStatus!!.toInt() == 1)
        findViewById<UISwitchButton>(R.id.mSwitchOfficialMsg).setOn(data.officialStatus != null && data.officialStatus!!.toInt() == 1)
        findViewById<UISwitchButton>(R.id.mSwitchActsMsg).setOn(data.activityStatus != null && data.activityStatus!!.toInt() == 1)
        findViewById<UISwitchButton>(R.id.mSwitchTodayRecomMsg).setOn(data.todayStatus != null && data.todayStatus!!.toInt() == 1)
        findViewById<UISwitchButton>(R.id.mSwitchPoolMsg).setOn(data.poolStatus != null && data.poolStatus!!.toInt() == 1)
        findViewById<UISwitchButton>(R.id.mSwitchCommossionMsg).setOn(data.commissionStatus != null && data.commissionStatus!!.toInt() == 1)
        // The listeners only ever write 1 or 0, so after a toggle the field holds a value this
        // check reads correctly.
        findViewById<UISwitchButton>(R.id.mSwitchCouponMsg).setOn(data.couponStatus != null && data.couponStatus!!.toInt() == 1)
    }
}
