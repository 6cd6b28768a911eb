/*
 * Runs the settings screen: it shows the user's profile, cache size and app version, and sends
 * each row tap to an edit screen, the year picker, a permission prompt or the presenter. onCreate
 * sets up the click listeners and fills in the cache size and version name. Each onResume asks the
 * presenter for user info, which comes back through doIsUserInfo; that fills the fields and then
 * rebuilds the year picker from the birth text it just set. A new avatar goes through a permission
 * prompt and an image-selector sheet, and comes back through onActivityResult, which passes the
 * chosen file to the presenter.
 */
package com.app.mine.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mine.R
import com.app.mine.contract.SettingContract
import com.app.mine.presenter.SettingPresenter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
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
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils
import com.frame.core.widget.PermissionHelper
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import app.ui.dialog.MessageDialog
import kotlinx.android.synthetic.main.mine_activity_setting.*
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@Route(path = "/mine/SettingActivity")
class SettingActivity : BaseAppActivity<SettingPresenter>(), SettingContract.View {

    /**
     * Stays null until doIsUserInfo has run initTimePicker, so a tap on the birth row does nothing
     * before user info arrives. It is rebuilt on every resume.
     */
    private var pickerView: TimePickerView? = null
    override fun getActivityLayoutId(): Int {
        return R.layout.mine_activity_setting
    }

    @SuppressLint("SimpleDateFormat")
    private fun initTimePicker() { //时间选择器
        // Expects the birth label to hold a bare year such as "1995", which is the format the
        // picker writes back. An empty or null label falls back to 2000.
        val str = mTvBirth.text
        val year = if (!str.isNullOrEmpty()) Integer.parseInt(mTvBirth.text.toString()) else 2000
        val currentYear =
            Calendar.getInstance().get(Calendar.YEAR)//获得当前年份
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        val selectedDate = Calendar.getInstance()
        // Each indexed set calls Calendar.set(year, month, day), and Calendar months start at
        // zero, so index 1 is February. The range runs from 1 Feb 1960 to 1 Feb of the current
        // year; since only the year column is shown, only the years matter.
        startDate[1960, 1] = 1
        endDate[currentYear, 1] = 1
        selectedDate[year, 1] = 1
        // Formats the chosen date as a four-digit year, shows it at once and sends the same string
        // to the presenter. The label changes before any reply from the presenter.
        pickerView = TimePickerBuilder(mContext, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date?, v: View?) {
                val format = SimpleDateFormat("yyyy")
                mTvBirth.text = format.format(date)
                mPresenter?.updateBirth(mTvBirth.text.toString())
            }
        })
            .setType(booleanArrayOf(true, false, false, false, false, false))// 只显示年份
            .setLabel("", "月", "日", "时", "分", "")
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .setDividerColor(Color.WHITE)
            .setCancelColor(
                if (ShapeUtils.isNeedChange) ShapeUtil.parseColor(ShapeUtils.color)
                else resources.getColor(R.color.app_color)
            )
            .setSubmitColor(
                if (ShapeUtils.isNeedChange) ShapeUtil.parseColor(ShapeUtils.color)
                else resources.getColor(R.color.app_color)
            )
            .setRangDate(startDate, endDate)
            .setDate(selectedDate)
            .isCyclic(true)
            .build()
        // Bottom-anchored, full-width layout and the slide animation are applied only when the
        // picker exposes a dialog and that dialog has a window.
        val mDialog = pickerView?.dialog
        if (mDialog != null) {
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0 //设置全屏
            pickerView?.dialogContainerLayout?.layoutParams = params
            val dialogWindow = mDialog.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim) //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for the picture selector is handled; an empty selection returns
        // with no upload.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val tempSelectList = PictureSelector.obtainMultipleResult(data)
                    if (tempSelectList == null || tempSelectList.size < 1) {
                        return
                    }
                    val localMedia = tempSelectList[0]
                    // Prefers the cropped file, then the compressed one, then the original. For
                    // example, an empty cutPath and a compressPath of "/x/a.jpg" upload
                    // "/x/a.jpg".
                    val path: String? =
                        if (!TextUtils.isEmpty(localMedia.cutPath)) localMedia.cutPath else if (!TextUtils.isEmpty(
                                localMedia.compressPath
                            )
                        ) localMedia.compressPath else localMedia.path

                    mPresenter?.updateAvatar(
                        context = this@SettingActivity,
                        file = File(path)
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("设置")
        // Listeners and static info are set here; the profile fields stay empty until onResume's
        // request returns.
        onClickListener()
        initView()
    }

    override fun onPause() {
        super.onPause()
        // isFinishing separates closing this screen from being covered by another one, such as the
        // edit screens opened from here, so the notification is cancelled only on close.
        if (isFinishing) {
            ToActivityUtils.cancleDownApkNotify(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume makes changes made in the edit screens show up on return, and
        // it also rebuilds the picker.
        mPresenter?.getUserInfo()
    }

    /**
     * True unless the server marks updateUserName as "1". It is passed as the "id" extra to the
     * real-name editor, and it stays true until user info arrives.
     */
    private var isCanEditRealName = true
    override fun doIsUserInfo(userInfo: UserInfo?) {
        GlideImageUtil.loadUserHead(
            mContext,
            userInfo?.icon,
            mIvAvatar,
            userInfo?.userId,
            userInfo?.nickName
        )
        // An empty nickname shows the placeholder, and that placeholder text is what the nickname
        // editor later receives as "content".
        if (userInfo?.nickName.isNullOrEmpty()) {
            mTvNickName.text = "未设置"
        } else {
            mTvNickName.text = userInfo?.nickName
        }
        mTvUserId.text = userInfo?.userId

        // Only gender "1" shows 男; any other value, including null, shows 女.
        mTvSex.text = if (userInfo?.gender == "1") "男" else "女"

        // Must be set before initTimePicker, which reads this label to pick the starting year.
        mTvBirth.text = userInfo?.birth
        mTvReallyName.text = userInfo?.realName
        isCanEditRealName = userInfo?.updateUserName != "1"
        tvWeChat.text = userInfo?.weixin
        initTimePicker()
    }

    private fun initView() {
        // Computed once at creation; after a clear it is only overwritten with "0M", never
        // measured again.
        mTvCacheSize.text = DataCleanManager.getTotalCacheSize(mContext)
        val packageName = application.applicationContext.packageName
        // flags 为 0，只获取基本包信息
        val localVersionName = application.applicationContext.packageManager.getPackageInfo(
            packageName, 0
        ).versionName
        tvAbout.text = localVersionName
    }

    private fun onClickListener() {

        llEditAvatar.setOnClickListener {
            // Asks for camera and storage-write access before opening the selector sheet. The
            // selection is read back in onActivityResult when it arrives with
            // PictureConfig.CHOOSE_REQUEST.
            PermissionHelper.Builder().activity(mContext as Activity).permissions(arrayListOf<PermissionRequestEntity>().apply {
                add(
                    PermissionRequestEntity.creatPermissionItem(
                        "访问相机权限",
                        "打开摄像头拍摄照片",
                        Manifest.permission.CAMERA
                    )
                )
                add(
                    PermissionRequestEntity.creatPermissionItem(
                        "访问设备文件",
                        "存储拍照图片信息或选择手机图片",
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
            }).listener(object : PermissionHelper.PermissionResultListener {
                override fun onSuccess() {
                    PicturesSelectorUtil.chooseBottomSheetDialog(this@SettingActivity, 1, true, "设置头像")
                }

                override fun onError(msg: String) {
                    showToast(msg)
                }

            }).builder().show()
        }

        llEditNickName.setOnClickListener {
            // All three profile edits go to one route, told apart by "type": 1 for nickname, 2 for
            // sex, 3 for real name. Each passes the currently shown text as "content".
            ARouter.getInstance().build("/mine/EditUserInfoActivity")
                .withString("content", mTvNickName.text.toString()).withInt("type", 1).navigation()
        }

        llEditSex.setOnClickListener {
            ARouter.getInstance().build("/mine/EditUserInfoActivity")
                .withString("content", mTvSex.text.toString()).withInt("type", 2).navigation()
        }
        llEditBirth.setOnClickListener {
            pickerView?.show()
        }
        llEditReallyName.setOnClickListener {
            ARouter.getInstance().build("/mine/EditUserInfoActivity")
                .withString("content", mTvReallyName.text.toString())
                .withBoolean("id", isCanEditRealName)
                .withInt("type", 3).navigation()
        }


        llAddress.setOnClickListener {
            ARouter.getInstance().build("/mine/AddressListActivity").navigation()
        }
        llAccount.setOnClickListener {
            ARouter.getInstance().build("/mine/AccountAndSafeActivity").navigation()
        }
        llWeChat.setOnClickListener {
            // Passes the shown WeChat value as "id" so the next screen starts from it.
            ARouter.getInstance().build("/mine/WeChatSettingActivity")
                .withString("id", tvWeChat.text.toString())
                .navigation()
        }

        llNoticeSetting.setOnClickListener {
            ARouter.getInstance().build("/mine/NoticeSettingActivity").navigation()
        }
        llAppSetting.setOnClickListener {
            ARouter.getInstance().build("/mine/ShareCodeActivity").navigation()
        }
        llUpdate.setOnClickListener {
            mPresenter?.updateVersion(this)
        }
        llCacheSize.setOnClickListener {
            // Needs read and write storage access before offering to clear the cache.
            PermissionHelper.Builder().activity(this)
                .permissions(arrayListOf<PermissionRequestEntity>().apply {
                    add(
                        PermissionRequestEntity.creatPermissionItem(
                            "读取设备存储",
                            "查询应用缓存大小",
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    )
                    add(
                        PermissionRequestEntity.creatPermissionItem(
                            "修改设备存储",
                            "清理应用缓存",
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    )
                }).listener(object : PermissionHelper.PermissionResultListener {
                    override fun onSuccess() { //清除缓存
                        MessageDialog(mContext).create().setTitle("确定清空缓存?")
                            .setCancelButton(getString(R.string.cancel), null)
                            .setInputConfirm(getString(R.string.ok)) {
                                showLoading("缓存清除中")
                                // With external storage mounted, the extra path from SDCardPaths
                                // is cleared as well; otherwise only the default cleanup runs.
                                if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                                    DataCleanManager.cleanApplicationData(
                                        mContext,
                                        SDCardPaths.getAbsFilePath(BaseApp.getInstance()),
                                    )
                                } else DataCleanManager.cleanApplicationData(mContext)
                                // Cleanup has already run inside this callback. The fixed 3000 ms
                                // delay only keeps the loading view up, and then the label is set
                                // to "0M" without measuring again.
                                Handler().postDelayed({
                                    mTvCacheSize.text = "0M"
                                    hideLoading()
                                }, 3000)
                            }.show()
                    }

                    override fun onError(msg: String) {
                        showToast(msg)
                        // On denial, the cache-size label shows 授权失败 in place of a size.
                        mTvCacheSize.text = "授权失败"
                    }
                }).builder().show()
        }



        mTvLoginOut.setOnClickListener {
            MessageDialog(this).create().setTitle("是否退出登录")
                .setCancelButton(getString(R.string.cancel), null)
                .setInputConfirm(getString(R.string.ok)) {
                    // Logout runs only after the user confirms in the dialog.
                    mPresenter?.logout()
                }.show()
        }

        // Uses a safe call on the synthetic view; a tap opens the version-control screen.
        llVersion?.setOnClickListener {
            AppVersionControlAct.actionStart(this@SettingActivity)
        }
    }

    override fun createPresenter(): SettingPresenter {
        // Returns a new SettingPresenter on every call; all presenter use in this activity goes
        // through the nullable mPresenter with safe calls.
        return SettingPresenter()
    }

}
