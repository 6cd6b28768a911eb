/*
 * Shows the signed-in user's settings screen and routes each row's tap to a permission check, a
 * dialog, another screen or a presenter call. onCreate attaches the click listeners and then fills
 * in the cache size and app version. onResume asks SettingPresenter for the profile, which comes
 * back through doIsUserInfo to fill the avatar, nickname and id. For a new avatar, the camera and
 * storage permissions are granted first, then the picker dialog opens, and onActivityResult sends
 * the chosen file to the presenter's updateAvatar.
 */
package com.app.mine.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mine.R
import com.app.mine.contract.SettingContract
import com.app.mine.presenter.SettingPresenter
import com.bigkoo.pickerview.view.TimePickerView
import com.frame.common.base.BaseAppActivity
import com.frame.common.utils.ToActivityUtils
import com.frame.core.base.BaseApp
import com.frame.core.entity.PermissionRequestEntity
import com.frame.core.entity.UserInfo
import com.frame.core.utils.DataCleanManager
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.PicturesSelectorUtil
import com.frame.core.utils.SDCardPaths
import com.frame.core.widget.PermissionHelper
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import app.ui.dialog.MessageDialog
import kotlinx.android.synthetic.main.mine_activity_setting_examine.*
import java.io.File

/**
 * @describe  设置页面
 */
@Route(path = "/mine/ExamineSettingActivity")
class ExamineSettingActivity : BaseAppActivity<SettingPresenter>(), SettingContract.View {

    private var pickerView: TimePickerView? = null
    /**
     * Set in doIsUserInfo. It becomes false only when updateUserName is exactly "1", so a null
     * profile or any other value leaves it true.
     */
    private var isCanEditRealName: Boolean = true
    private fun initView() {

        // Read once at creation. Afterwards only the clear-cache flow changes this label, to "0M"
        // or a failure text, and it is never measured again.
        mTvCacheSize.text = DataCleanManager.getTotalCacheSize(mContext)

        val context = application.applicationContext

        val packageName = context.packageName

        //获取packagemanager的实例
        val packageManager = context.packageManager
        // Flags 0 ask for the basic package info of the app's own package, and its versionName is
        // shown in the about row.
        val packInfo = packageManager.getPackageInfo(packageName, 0)
        val version = packInfo.versionName
        tvAbout.text = version

    }


    private fun onClickListener() {
        llEditAvatar.setOnClickListener {
            // Both camera and write-storage permissions must be granted before the picker opens.
            // The picked image returns later through onActivityResult under
            // PictureConfig.CHOOSE_REQUEST.
            PermissionHelper.Builder()
                    .activity(mContext as Activity)
                    .permissions(arrayListOf(PermissionRequestEntity.creatPermissionItem("访问相机权限", "打开摄像头拍摄照片", Manifest.permission.CAMERA),
                            PermissionRequestEntity.creatPermissionItem("访问设备文件", "存储拍照图片信息或选择手机图片", Manifest.permission.WRITE_EXTERNAL_STORAGE)))
                    .listener(object : PermissionHelper.PermissionResultListener {
                        override fun onError(msg: String) {
                            showToast(msg)
                        }

                        override fun onSuccess() {
                            PicturesSelectorUtil.chooseBottomSheetDialog(this@ExamineSettingActivity, 1, true, "设置头像")
                        }
                    }).builder().show()
        }

        llEditNickName.setOnClickListener {
            // Sends the label's current text. When no nickname is set, that text is the "未设置"
            // placeholder, not an empty string.
            ARouter.getInstance().build("/mine/EditUserInfoActivity").withString("content", mTvNickName.text.toString()).withInt("type", 1).navigation()
        }

        llAccount.setOnClickListener {
            ARouter.getInstance().build("/mine/ExaimeAccountAndSafeActivity").navigation()
        }

        llAppSetting.setOnClickListener {
            ARouter.getInstance().build("/mine/ShareCodeActivity").navigation()

        }
        llUpdate.setOnClickListener {
            mPresenter?.updateVersion(this)
        }
        //清除缓存
        llCacheSize.setOnClickListener {
            PermissionHelper.Builder()
                    .activity(this@ExamineSettingActivity)
                    .permissions(arrayListOf(PermissionRequestEntity.creatPermissionItem("读取设备存储", "查询应用缓存大小", Manifest.permission.READ_EXTERNAL_STORAGE), PermissionRequestEntity.creatPermissionItem("修改设备存储", "清理应用缓存", Manifest.permission.WRITE_EXTERNAL_STORAGE)))
                    .listener(object : PermissionHelper.PermissionResultListener {
                        override fun onError(msg: String) {
                            showToast(msg)
                            // On denial the size label is overwritten with a failure message, so
                            // the earlier size is no longer shown.
                            mTvCacheSize.text = "授权失败"
                        }

                        override fun onSuccess() {
                            MessageDialog(mContext).create()
                                    .setTitle("确定清空缓存?")
                                    .setCancelButton(getString(R.string.cancel), null)
                                    .setInputConfirm(getString(R.string.ok),  View.OnClickListener {
                                        showLoading("缓存清除中")
                                        // With external storage mounted, the SD card path from
                                        // SDCardPaths is cleaned together with the app data.
                                        // Otherwise only the app data is cleaned.
                                        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                                            DataCleanManager.cleanApplicationData(mContext,
                                                    SDCardPaths.getAbsFilePath(BaseApp.getInstance()))
                                        } else {
                                            DataCleanManager.cleanApplicationData(mContext)
                                        }
                                        // The label reset and the hiding of the spinner follow a
                                        // fixed 3000 ms delay, not the end of the cleaning. "0M"
                                        // is written without measuring the cache again.
                                        Handler().postDelayed({
                                            mTvCacheSize.text = "0M"
                                            hideLoading()
                                        }, 3000)
                                    }).show()
                        }
                    }).builder().show()
        }

        mTvLoginOut.setOnClickListener {
            MessageDialog(this@ExamineSettingActivity).create()
                    .setTitle("是否退出登录")
                    .setCancelButton(getString(R.string.cancel), null)
                    .setInputConfirm(getString(R.string.ok), View.OnClickListener {
                        mPresenter?.logout()
                    })
                    .show()
        }
    }

    override fun doIsUserInfo(userInfo: UserInfo?) {
        // userInfo may be null. The safe calls then pass null icon, id and name to the loader.
        GlideImageUtil.loadUserHead(mContext, userInfo?.icon, mIvAvatar, userInfo?.userId, userInfo?.nickName)
        // isNullOrEmpty is also true when userInfo itself is null, so a missing profile shows the
        // placeholder.
        if (userInfo?.nickName.isNullOrEmpty()) {
            mTvNickName.text = "未设置"
        } else {
            mTvNickName.text = userInfo?.nickName
        }
        mTvUserId.text = userInfo?.userId
        isCanEditRealName = !("1" .equals(userInfo?.updateUserName))
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.mine_activity_setting_examine
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK together with CHOOSE_REQUEST is handled. Any other result is passed only
        // to super.
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    PictureConfig.CHOOSE_REQUEST -> {
                        val selectList: List<LocalMedia?>? = PictureSelector.obtainMultipleResult(data)
                        if (selectList != null && selectList.size >= 1) {
                            var picPath = ""
                            // forEach is inline, so the return leaves onActivityResult after the
                            // first item and only one file is uploaded. The path prefers cutPath,
                            // then compressPath, then path. For example, an empty cutPath and a
                            // compressPath of "/a.jpg" upload "/a.jpg".
                            selectList.forEach { localMedia: LocalMedia? ->
                                picPath = if (!TextUtils.isEmpty(localMedia!!.cutPath)) localMedia.cutPath else if (!TextUtils.isEmpty(localMedia.compressPath)) localMedia.compressPath else localMedia.path
                                mPresenter?.updateAvatar(this@ExamineSettingActivity, File(picPath))
                                return
                            }

                        }

                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("设置")
        // Listeners are attached before initView. Profile data is not loaded here but in onResume.
        onClickListener()
        initView()

    }

    override fun onPause() {
        super.onPause()
        // isFinishing is true only when the activity is closing for good, so the download
        // notification is cancelled then and not when the screen merely goes to the background.
        if (isFinishing){
            ToActivityUtils.cancleDownApkNotify(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // The profile is fetched again on every resume, so a nickname changed in
        // EditUserInfoActivity appears on return without restarting this screen.
        mPresenter?.getUserInfo()
    }

    override fun createPresenter(): SettingPresenter {
        return SettingPresenter()
    }
}
