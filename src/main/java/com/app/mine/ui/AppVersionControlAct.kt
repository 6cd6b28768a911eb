/*
 * Shows the installed version name and lets the user check for a newer version through the
 * settings presenter. The screen has no route annotation and is opened with actionStart, which
 * starts it with a plain explicit intent.
 */
package com.app.mine.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.app.mine.R
import com.app.mine.contract.SettingContract
import com.app.mine.presenter.SettingPresenter
import com.frame.common.base.BaseAppActivity
import com.frame.core.entity.UserInfo
import com.frame.core.utils.PackageUtils

/**
 * 版本信息：当前版本号，检查并下载新版本
 */
class AppVersionControlAct : BaseAppActivity<SettingPresenter>(), SettingContract.View {

    companion object {
        fun actionStart(context: Context) {
            context.startActivity(Intent(context, AppVersionControlAct::class.java))
        }
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.mine_activity_app_version_control
    }

    override fun createPresenter(): SettingPresenter {
        return SettingPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("版本信息")
        // The version text is read from the manifest once, when the screen is created.
        findViewById<TextView>(R.id.tvVersion).text = "当前版本：V" + PackageUtils.getManifestVersionCodeName(this)
        findViewById<TextView>(R.id.tvCheck).setOnClickListener {
            mPresenter?.updateVersion(this)
        }
    }

    /**
     * Left empty because this screen never asks for the user.
     */
    override fun doIsUserInfo(userInfo: UserInfo?) {
    }
}
