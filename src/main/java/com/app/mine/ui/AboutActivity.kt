/*
 * Shows the About screen: the app name, the version name and a cache-size label, plus links to
 * three agreement pages, a clear-cache action and an update check. Storage permissions are
 * requested through PermissionHelper before the cache size is read. The update check reaches the
 * SettingPresenter only after write permission is granted. Clearing the cache goes through a
 * confirmation dialog, and the label is reset after a fixed delay.
 */
package com.app.mine.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mine.R
import com.app.mine.contract.SettingContract
import com.app.mine.presenter.SettingPresenter
import com.frame.common.base.BaseAppActivity
import com.frame.common.utils.ad.TTAdManagerHolder
import com.frame.core.base.BaseApp
import com.frame.core.entity.PermissionRequestEntity
import com.frame.core.entity.UserInfo
import com.frame.core.utils.DataCleanManager
import com.frame.core.utils.SDCardPaths
import com.frame.core.widget.PermissionHelper

import app.ui.dialog.MessageDialog

import kotlinx.android.synthetic.main.mine_activity_about.*

import java.util.ArrayList

/**
 * 关于
 */
@Route(path = "/mine/AboutActivity")
class AboutActivity : BaseAppActivity<SettingPresenter>(), SettingContract.View{
    override fun createPresenter(): SettingPresenter {
        return SettingPresenter()
    }


    override fun getActivityLayoutId(): Int {
        return R.layout.mine_activity_about
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitleText("关于我们")
        onClickListener()

        // The package manager and package name are used for the version lookup at the end of
        // onCreate.
        val application: PackageManager = getApplication().getApplicationContext().getPackageManager()
        val packageName: String? = getApplication().getApplicationContext().getPackageName()

        findViewById<TextView>(R.id.tvAboutName)?.text = TTAdManagerHolder.getAppName(BaseApp.getInstance())

        val permissionHelper = PermissionHelper.Builder().activity(this)
        val permissionList = ArrayList<PermissionRequestEntity>()
        permissionList.add(PermissionRequestEntity.creatPermissionItem("访问设备文件","查询应用缓存大小", Manifest.permission.READ_EXTERNAL_STORAGE))
        permissionList.add(PermissionRequestEntity.creatPermissionItem("修改设备存储","清理应用缓存", Manifest.permission.WRITE_EXTERNAL_STORAGE))
        // The cache size is computed only once both read and write storage permissions are
        // granted. Any exception while computing it shows "0M", and a refusal replaces the label
        // with an authorization-failed message.
        permissionHelper.permissions(permissionList).listener(object : PermissionHelper.PermissionResultListener {
            override fun onSuccess() {
                try {
                    mTvCacheSize.text = DataCleanManager.getTotalCacheSize(mContext)
                }catch (e:Exception){
                    mTvCacheSize.text = "0M"
                }
            }

            override fun onError(msg: String) {
                mTvCacheSize.text = "授权失败"
            }

        })?.builder()?.show()



        // getPackageInfo with flags 0 returns the basic package record, which is enough to read
        // versionName.
        val versionName: String? = application.getPackageInfo(packageName, 0).versionName
        tvAbout.text = versionName
        findViewById<TextView>(R.id.tvComName)?.text = "示例企业版权所有"
    }

    private fun onClickListener() {

        // All three agreement links open the same route and differ only in the type extra: "1",
        // "2" or "3".
        tvAgreement1.setOnClickListener {
            ARouter.getInstance()
                .build("/app/AgreementActivity")
                .withString("type","1")
                .navigation()
        }

        tvAgreement2.setOnClickListener {
            ARouter.getInstance()
                .build("/app/AgreementActivity")
                .withString("type","2")
                .navigation()
        }

        tvAgreement3.setOnClickListener {
            ARouter.getInstance()
                .build("/app/AgreementActivity")
                .withString("type","3")
                .navigation()
        }

        llCacheSize.setOnClickListener {
            MessageDialog(this)
                .create()
                .setTitle("确定清空缓存?")
                .setCancelButton(getString(R.string.cancel),null)
                .setInputConfirm(getString(R.string.ok), View.OnClickListener {
                    showLoading("缓存清除中")
                    // When external storage is mounted, the external app-files path from
                    // SDCardPaths is passed in to be cleaned as well. Otherwise only the default
                    // application data is cleared.
                    if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                        DataCleanManager.cleanApplicationData(this, SDCardPaths.getAbsFilePath(BaseApp.getInstance()))
                    } else {
                        DataCleanManager.cleanApplicationData(this)
                    }
                    // The label is reset to "0M" after a fixed 3000 ms wait rather than when
                    // cleaning finishes, so it does not reflect the size actually left.
                    Handler().postDelayed(Runnable {
                        hideLoading()
                        mTvCacheSize.text = "0M"
                    },3000)
                })
                .show()
        }

        llUpdate.setOnClickListener {
            // Downloading the update package needs write storage permission, so updateVersion is
            // called only from the success callback. A refusal shows the helper's message as a
            // toast.
            val permissionHelper = PermissionHelper.Builder().activity(this)
            val permissionList = ArrayList<PermissionRequestEntity>()
            permissionList.add(PermissionRequestEntity.creatPermissionItem("修改设备存储","下载更新安装包文件", Manifest.permission.WRITE_EXTERNAL_STORAGE))
            permissionHelper.permissions(permissionList).listener(object : PermissionHelper.PermissionResultListener {
                override fun onSuccess() {
                    mPresenter?.updateVersion(mActivity)
                }

                override fun onError(msg: String) {
                    showToast(msg)
                }

            })?.builder()?.show()

        }

    }
    override fun doIsUserInfo(userInfo: UserInfo?) {

    }
}
