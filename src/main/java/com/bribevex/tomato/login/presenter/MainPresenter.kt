/*
 * Runs the main screen's startup and background requests and sends results to the attached view or
 * into SPUtils and global holders. initData starts two independent chains of startTask calls:
 * sensitive words then team levels, and task config then tab config. Each step runs its follow-up
 * from both the success and error callbacks. The presenter also checks for app updates, uploads
 * the push token with retries, reports install activation after a permission prompt, shows a pair
 * of gift dialogs, and routes notification extras to pages. mView is null after detachView, so
 * callbacks reach the view through safe calls or null checks.
 */
package com.bribevex.tomato.login.presenter

import android.Manifest
import android.app.Activity
import android.content.pm.PackageInfo
import android.os.Build
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.app.mine.MineApp
import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.AppTabConfigEntity
import com.frame.common.entity.CustomNotificationEntity
import com.frame.common.entity.LoginInfo
import com.frame.common.entity.LoginRequestParams
import com.frame.common.entity.UserDYParm
import com.frame.common.entity.WhiteLinkEntity
import com.frame.common.entity.WhiteOrBlackUrlEntity
import com.frame.common.utils.DownFileHelper
import com.frame.common.utils.OppoApiAdUtils
import com.frame.common.widget.UpdaterDialogFragment
import com.frame.core.base.BaseApp
import com.frame.core.common.RxBus
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.PermissionRequestEntity
import com.frame.core.entity.RequestParams
import com.frame.core.entity.RoteEntity
import com.frame.core.entity.ShopUIEntity
import com.frame.core.entity.TeamEntity
import com.frame.core.entity.ToActivityEntity
import com.frame.core.entity.UnReadSysEntity
import com.frame.core.entity.UpdateEntity
import com.frame.core.entity.UserInfo
import com.frame.core.event.RxBusEvent
import com.frame.core.http.bean.BaseResponse
import com.frame.core.router.RouterManager
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.ConstUrlHelper
import com.frame.core.utils.DeviceUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.PackageUtils
import com.frame.core.utils.SPUtils
import com.frame.core.utils.ToastUtil
import com.frame.core.widget.PermissionHelper
import com.google.gson.Gson
import com.bribevex.tomato.application.AppBaseApplication
import com.bribevex.tomato.login.bean.TaoGiftNoticeBean
import com.bribevex.tomato.login.contract.MainContract
import com.bribevex.tomato.login.dialog.TaoGiftNoticeDialog
import com.bribevex.tomato.login.dialog.TaoGiftNoticeTopDialog

import io.reactivex.functions.Consumer

import app.dorriro.trade.auth.ApiHelper
import app.mall.shared.core.presenter.price.ExamineSwitch

class MainPresenter : BaseAppPresenter(), MainContract.Presenter {

    /**
     * Set by attachView and cleared by detachView; responses can arrive after detach, so every use
     * must tolerate null.
     */
    private var mView: MainContract.View? = null

    /**
     * While non-null, download progress goes to this dialog and a finished download installs at
     * once; onDismiss resets it to null.
     */
    var updaterDialogFragment: UpdaterDialogFragment? = null

    /**
     * The first consumer receives progress and the second receives the downloaded file. If a
     * dialog is already open it is dismissed and the file installed. Otherwise a dialog in mode 1
     * is opened whose success callback installs the file. mActivity must be a FragmentActivity for
     * the cast below.
     */
    private fun downLoadFile(mActivity: Activity, dataEntity: UpdateEntity?) {
        DownFileHelper.downLoadFile(dataEntity, Consumer {
            if (updaterDialogFragment != null) {
                updaterDialogFragment!!.updataProgress(it)
            }
        }, Consumer {
            // A null result shows no dialog and installs nothing.
            if (it == null) {
                return@Consumer
            }
            if (updaterDialogFragment != null) {
                updaterDialogFragment?.dismiss()
                PackageUtils.installApk(mActivity, it)
                return@Consumer
            }
            updaterDialogFragment = UpdaterDialogFragment.newInstance((mActivity as FragmentActivity).supportFragmentManager, dataEntity, 1)
                .setOnSuccessClickListener(object : UpdaterDialogFragment.OnUpdateDialogCallback {
                    override fun onSuccess(url: String?) {
                        PackageUtils.installApk(mActivity, it)
                    }

                    override fun onDismiss() {
                        super.onDismiss()
                        // Clearing the field means the next completed download opens a fresh
                        // dialog instead of installing silently.
                        updaterDialogFragment = null
                    }

                    override fun onCancle() {

                    }
                })
        })
    }

    override fun attachView(view: MainContract.View?) {
        mView = view
    }

    /**
     * Fallback tab list, used when the tab config response is not ok or the request fails. It
     * holds two entries that differ only in the fifth argument (1 and 5) and the title text.
     */
    private fun initDefaultTabs(): MutableList<AppTabConfigEntity> {
        val list = ArrayList<AppTabConfigEntity>()
        list.add(
            AppTabConfigEntity(
                "#FC0338",
                "#ff333333",
                "",
                "",
                1,
                "",
                1,
                "首页",
                "",
                100,
                1,
                "",
                ""
            )
        )
        list.add(
            AppTabConfigEntity(
                "#FC0338",
                "#ff333333",
                "",
                "",
                5,
                "",
                1,
                "个人中心",
                "",
                100,
                1,
                "",
                ""
            )
        )

        return list
    }

    /**
     * Returns str with every occurrence of charNormal replaced by charAfter; for example "2.3.10"
     * with "." and "" gives "2310". An empty str is returned as is.
     */
    fun replaceAll(
        str: String,
        charNormal: String,
        charAfter: String
    ): String {
        var result = str
        if (result.isEmpty()) {
            return result
        }
        // Replaces once per character of the original string
        val length = result.length
        for (index in 0 until length) {
            result = result.replace(charNormal, charAfter)
        }
        return result
    }

    /**
     * Stores the sensitivity list as JSON under "special_word_filter" and then continues to
     * selectUserTeamLvlList on both the success and the error path, so the team-level step always
     * follows.
     */
    private fun requestSensitiveWords() {
        val observable = AppBaseApplication.get().service.selectSensitivityList(RequestParams())
        this.startTask(observable,
            Consumer<BaseResponse<List<WhiteLinkEntity>>> { t ->
                var json = ""
                if (t.data.isNotEmpty()) {
                    val data = WhiteOrBlackUrlEntity()
                    data.setSensitivityList(t.data)
                    json = Gson().toJson(data)
                }
                // An empty list writes "", which overwrites any filter stored earlier rather than
                // keeping it.
                SPUtils.put("special_word_filter", json)
                selectUserTeamLvlList()
            }, Consumer {
                mView?.hideLoading()
                selectUserTeamLvlList()
            })
    }


    /**
     * Sends the app's own versionName with useOs "3" and parses the returned JSON array into tabs,
     * dropping any with status "2". If parsing yields null, the view gets an empty list, not the
     * defaults. A non-ok response or an error sends initDefaultTabs instead.
     */
    private fun requestTabs() {
        val packageName = BaseApp.instance.applicationContext.packageName
        val packageInfo: PackageInfo = BaseApp.instance.applicationContext.packageManager
            .getPackageInfo(packageName, 0)

        val entity = ShopUIEntity.param()
        entity.useOs = "3"
        entity.version = packageInfo.versionName
        val observable = AppBaseApplication.get().service.selectAppStoreSettingJsonData(entity)
        this.startTask(observable, Consumer {
            if (it.isOk) {
                val t = t@ it.data
                var tabs = GsonUtils.jsonToArrayList(t, AppTabConfigEntity::class.java)?.filter {
                    it.status != "2"
                }?.toMutableList() ?: mutableListOf()

                if (ExamineSwitch.isExamine()) {
                    // In audit mode, tabs routing to page "36" are removed when present
                    val auditTabs = tabs.filter {
                        GsonUtils.parseJSON(
                            it.turnUrl,
                            ToActivityEntity::class.java
                        )?.android == "36"
                    }
                    // Example: tabs whose turnUrl parse to android "1" and "36" become a list
                    // holding only the "1" tab; a turnUrl that fails to parse gives null, which is
                    // not "36", so that tab stays.
                    if (auditTabs.isNotEmpty()) {
                        tabs = tabs.filter {
                            GsonUtils.parseJSON(
                                it.turnUrl,
                                ToActivityEntity::class.java
                            )?.android != "36"
                        }.toMutableList()
                    }
                }


                // In audit mode the filtered list may be empty, and it is still passed on without
                // falling back to the defaults.
                mView?.onTabConfig(tabs)

            } else {
                mView?.onTabConfig(initDefaultTabs())
            }

        }, Consumer {
            it.printStackTrace()
            mView?.onTabConfig(initDefaultTabs())
        })
    }

    /**
     * Returns without any request when the user is not logged in. On an ok response the team
     * levels are saved as JSON under "Team_member_lv". A non-ok response keeps the old value, and
     * an error hides loading and shows the error message.
     */
    private fun selectUserTeamLvlList() {
        val param = TeamEntity.param()
        if (!LoginInfo.getInstance().isLogin) {
            return
        }
        val observable = AppBaseApplication.get().service.selectUserTeamLvlList(
            param
        )
        this.startTask(observable, Consumer<BaseResponse<List<TeamEntity>>> {
            if (it.isOk) {
                SPUtils.put("Team_member_lv", Gson().toJson(it.data))
            }
        }, Consumer {
            mView?.hideLoading()
            mView?.showToast(it.message)
        })
    }

    /**
     * The two calls start separate request chains, so the order in which their results arrive is
     * not fixed.
     */
    override fun initData() {

        requestSensitiveWords()
        updateTaskBasicConfig(true)
    }

    /**
     * Passes the unread count to the view only for an ok response with a view attached, and calls
     * unReadConvMsg on both paths; unReadConvMsg has an empty body here.
     */
    override fun unReadSysMsg() {
        val observable = AppBaseApplication.get().service.selectUnReadSysMsg(RequestParams())
        this.startTask(observable,
            Consumer<BaseResponse<UnReadSysEntity>> { t ->
                if (t.isOk && mView != null) {
                    mView!!.unReadSysMsg(t.data!!)
                }
                unReadConvMsg()
            }, Consumer {
                it.printStackTrace()
                unReadConvMsg()
            })
    }

    override fun unReadConvMsg() {
    }

    override fun registerUnread() {}

    /**
     * Retry state for setUmToken: isEnd is set to true when an upload starts, and times counts
     * consecutive failures.
     */
    private var isEnd = false
    private var times = 0

    /**
     * Reads the push token saved under "UM_PUSH_TOKEN"; a missing or empty token returns at once
     * with isEnd left true. Success resets the counters on the UI thread. Each failure increments
     * times and calls this method again. Because both callbacks run only through mActivity, a null
     * activity means no reset and no retry.
     */
    fun setUmToken(mActivity: Activity?) {
        isEnd = true

        val userToken = SPUtils.get("UM_PUSH_TOKEN", "") as? String

        if (userToken.isNullOrEmpty()) {
            return
        }

        ApiHelper.getInstance().uploadUmPushToken(userToken, Consumer {
            mActivity?.runOnUiThread {
                times = 0
                isEnd = false
            }

        }, Consumer<String> { t ->
            mActivity?.runOnUiThread {
                times += 1
                // Worked count: failures one to four give times 1 to 4 and retry, and the fifth
                // gives 5 and stops with a toast, so at most five uploads are made in total.
                if (times < 5) {
                    setUmToken(mActivity)
                    return@runOnUiThread
                }
                isEnd = false
                ToastUtil.showShortToast(BaseApp.instance.applicationContext, t)
            }
        })
    }


    /**
     * Sends the same unread-message request as unReadSysMsg but does not chain to unReadConvMsg;
     * errors are only logged.
     */
    override fun queryShowDialog() {
        val observable =
            AppBaseApplication.get().service.selectUnReadSysMsg(RequestParams())
        this.startTask(observable,
            Consumer {
                if (it.isOk && mView != null) {
                    mView!!.unReadSysMsg(it.data!!)
                }
            }, Consumer {
                it.printStackTrace()
            })
    }


    /**
     * Asks for the phone-number permission on API levels above Q, or the phone-state permission on
     * older ones, without a settings prompt. When it is granted, activation is reported once
     * through the first matching channel check in AppComUtils, or else by posting device IMEI and
     * OAID with userType "0". When it is denied, APP_ACTIVE is submitted, and the same branches
     * run only if an OAID is available and nothing was uploaded yet.
     */
    fun userDyparm(mActivity: Activity?) {
        if (mActivity == null) {
            return
        }


        // Local to this call and captured by the listener, so it prevents a second report only
        // within one permission flow, not across calls.
        var isUpload = false
        PermissionHelper.Builder()
            .activity(mActivity)
            .neesShowSetting(false)
            .permissions(ArrayList<PermissionRequestEntity>().apply {
                this.add(
                    PermissionRequestEntity.creatPermissionItem(
                        "设备ID",
                        "设备ID作为应用的唯一标识，以确保账户登录安全",
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q)
                            Manifest.permission.READ_PHONE_NUMBERS
                        else Manifest.permission.READ_PHONE_STATE
                    )
                )
            })
            .listener(object : PermissionHelper.PermissionResultListener {
                override fun onSuccess() {

                    // The channel checks run in a fixed order and each returns after its own
                    // report, so at most one report path runs per grant.
                    if (AppComUtils.isOppoChannel()) {
                        OppoApiAdUtils.submitOppoActiveData("1")
                        return
                    }

                    if (AppComUtils.isXiaoMiChannel()) {
                        ApiHelper.getInstance().submitAppInfo("APP_ACTIVE", Consumer {
                            mActivity.runOnUiThread {
                            }
                        }, Consumer {
                            mActivity.runOnUiThread {
                            }
                        })
                        return
                    }


                    if (AppComUtils.isVivoChannel()) {
                        ApiHelper.getInstance().reportVivoData("ACTIVATION", Consumer {
                            mActivity.runOnUiThread {
                                isUpload = true
                            }
                        }, Consumer {
                        })
                        return
                    }
                    val parm = UserDYParm()
                    parm.muid = DeviceUtils.getDeviceIMEI(mActivity)
                    parm.anroidid = DeviceUtils.getDeviceOaid()
                    parm.userType = "0"

                    startTask(AppBaseApplication.get().service.userDY(parm), Consumer {
                        mActivity.runOnUiThread {
                            isUpload = true
                        }
                    }, Consumer {
                    })

                }

                override fun onError(msg: String) {

                    ApiHelper.getInstance().submitAppInfo("APP_ACTIVE", Consumer {}, Consumer {})

                    // Despite its name, this value is the OAID; an empty OAID skips every report
                    // in the denial path except the APP_ACTIVE call above.
                    val deviceImei = DeviceUtils.getDeviceOaid()

                    if (!deviceImei.isNullOrEmpty() && !isUpload) {

                        if (AppComUtils.isOppoChannel()) {
                            OppoApiAdUtils.submitOppoActiveData("1")
                            return
                        }

                        if (AppComUtils.isXiaoMiChannel()) {
                            ApiHelper.getInstance().submitAppInfo("APP_ACTIVE", Consumer {}, Consumer {})
                            return
                        }

                        if (AppComUtils.isVivoChannel()) {
                            ApiHelper.getInstance().reportVivoData("ACTIVATION", Consumer {
                                isUpload = true
                            }, Consumer {})
                            return
                        }
                        val parm = UserDYParm()
                        parm.muid = DeviceUtils.getDeviceIMEI(mActivity)
                        parm.anroidid = DeviceUtils.getDeviceOaid()
                        parm.userType = "0"

                        startTask(AppBaseApplication.get().service.userDY(parm), Consumer {
                            isUpload = true
                        }, Consumer {})

                    }
                }
            }).builder().show()
    }

    /**
     * Dismisses any open login dialog whenever the screen pauses.
     */
    override fun onPause() {
        LoginInfo.getInstance().dismissLoginDialog()
    }


    /**
     * Clears the saved latest-version info first, so a stale update flag never survives a new
     * check. resultConsumer receives true on every path: no data, status not 1, empty version, no
     * newer version, no popup, after the popup's callback, and on error. Callers can treat it as a
     * "check finished" signal.
     */
    override fun update(mActivity: FragmentActivity, resultConsumer: Consumer<Boolean>) {

        val entity = UpdateEntity.param()
        entity.app = "Android"
        PackageUtils.saveLateseVerInfo(false, null)


        val observable = AppBaseApplication.get().service.selectNewest(entity)
        this.startTask(observable,
            Consumer<BaseResponse<UpdateEntity>> { t ->
                if (t.data == null) {
                    resultConsumer.accept(true)
                    return@Consumer
                }

                if (t.data?.status == 1) {
                    var newVerCode = ""

                    // This value holds the package name, which is used only to look up the
                    // installed PackageInfo.
                    val versionName = mActivity.application.applicationContext.packageName
                    val packageInfo: PackageInfo =
                        mActivity.application.applicationContext.packageManager
                            .getPackageInfo(versionName, 0)

                    if (t.data?.versionNo != null) {
                        // The dotless string is used only to reject a missing or empty versionNo;
                        // the comparison below uses the original dotted versionNo.
                        newVerCode = replaceAll(t.data!!.versionNo!!, ".", "")
                    }
                    var isCanUp = false
                    if (newVerCode.isEmpty()) {
                        resultConsumer.accept(true)
                        return@Consumer
                    }
                    try {
                        // Versions are compared segment by segment as numbers, so "1.10.0" is
                        // newer than "1.9.9". A non-numeric version throws here, is only logged,
                        // and leaves isCanUp false, so no update is offered.
                        if (PackageUtils.compareVersions(t.data!!.versionNo!!, packageInfo.versionName) > 0) {
                            isCanUp = true
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    if (!isCanUp) {
                    } else {
                        // The newer version is saved before any popup, so it is recorded even when
                        // isPop is not 1 and no dialog appears.
                        PackageUtils.saveLateseVerInfo(true, t.data)
                        if (t.data?.isPop == 1) {
                            // Here resultConsumer is called only when showNewVerInfo invokes its
                            // callback, not right away; the return skips the generic accept at the
                            // end.
                            DownFileHelper.showNewVerInfo(mActivity, true, Consumer {
                                resultConsumer.accept(true)
                            })
                            return@Consumer
                        }
                    }
                }
                resultConsumer.accept(true)
            }, Consumer {
                resultConsumer.accept(true)
                mView?.hideLoading()
            })
    }

    /**
    需要送大礼包
     */
    fun searchGiftParams(mActivity: FragmentActivity) {
        // Does nothing in audit mode. On an ok response with isPop 1, it shows both the full-width
        // gift dialog and the top dialog for the same data.
        if (ExamineSwitch.isExamine()) {
            return
        }
        val param = RoteEntity.param()
        val observable = AppBaseApplication.get().service.selectTaoGiftActivityByPop(param)
        this.startTask(observable,
            Consumer<BaseResponse<TaoGiftNoticeBean>> { t ->
                if (t.isOk && t.data != null && t.data.isPop == 1) {
                    showTaoGiftDialog(t.data, mActivity)
                    showTaoGiftTopDialog(t.data, mActivity)
                }
            }, Consumer {
                it.printStackTrace()
            })

    }

    /**
     * Holds the most recent top gift dialog, so the next show can dismiss it first; getters and
     * setters below expose it.
     */
    private var taoGiftNoticeTopDialog: TaoGiftNoticeTopDialog? = null

    /**
     * Holds the most recent full-width gift dialog; the top dialog's confirm action also dismisses
     * it.
     */
    private var agreementDialog: TaoGiftNoticeDialog? = null

    /**
     * mView is cleared before the base class detaches, so any callback that arrives afterwards
     * finds no view.
     */
    override fun detachView() {
        mView = null
        super.detachView()
    }

    /**
     * Reloads the current user by stored userId. On an ok response, if the new userLvl differs
     * from the one held in BaseInfo, an RxBusEvent with code 213 is posted. BaseInfo is then
     * replaced, so the comparison must stay before that assignment or it would always see equal
     * levels. Errors are only logged.
     */
    fun getUserData() {
        val parm = UserInfo.Parm()
        parm.id = BaseInfo.getInstance().userInfo?.userId
        val observable = MineApp.instance.service.appSelectUser(parm)
        this
            .startTask(observable,
                Consumer<BaseResponse<UserInfo>> { t ->
                    if (t.isOk) {
                        val userInfo = t.data
                        ConstUrlHelper.userInfo = userInfo
                        if (userInfo.userLvl != BaseInfo.getInstance().userInfo.userLvl) {
                            RxBus.getInstance()
                                .post(RxBusEvent<Int>(213))
                        }
                        BaseInfo.getInstance().userInfo = t.data
                    }
                }, Consumer {
                    it.printStackTrace()
                })
    }

    fun getTaoGiftNoticeTopDialog(): TaoGiftNoticeTopDialog? {
        return taoGiftNoticeTopDialog
    }

    fun getAgreementDialog(): TaoGiftNoticeDialog? {
        return agreementDialog
    }

    fun setAgreementDialog(agreementDialog: TaoGiftNoticeDialog?) {
        this.agreementDialog = agreementDialog
    }

    fun setTaoGiftNoticeTopDialog(taoGiftNoticeTopDialog: TaoGiftNoticeTopDialog?) {
        this.taoGiftNoticeTopDialog = taoGiftNoticeTopDialog
    }

    /**
     * Accessors for the setUmToken retry state, letting callers read or reset the in-progress flag
     * and failure count.
     */
    fun isEnd(): Boolean {
        return isEnd
    }

    fun setEnd(end: Boolean) {
        isEnd = end
    }

    fun getTimes(): Int {
        return times
    }

    fun setTimes(times: Int) {
        this.times = times
    }

    /**
     * Dismisses any earlier dialog, then builds one as wide as the screen with wrap-content
     * height; confirming routes to "/mall/FreeChargeIndexActivity".
     */
    private fun showTaoGiftDialog(data: TaoGiftNoticeBean, mActivity: FragmentActivity) {
        if (agreementDialog != null) agreementDialog?.dismiss()
        agreementDialog = TaoGiftNoticeDialog(
            mActivity,
            DisplayUtils.getScreenWidth(mActivity),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        agreementDialog?.comDialogResultListener = object : TaoGiftNoticeDialog.ComDialogResultListener {
            override fun onSure() {
                ARouter.getInstance().build("/mall/FreeChargeIndexActivity").navigation()
            }
        }
        agreementDialog?.setData(data)
        if (agreementDialog != null) agreementDialog!!.show()
    }

    /**
     * The data is passed to the dialog as a Gson JSON string. Confirming also dismisses the
     * full-width gift dialog before routing to the same page, so both go away together.
     */
    private fun showTaoGiftTopDialog(
        data: TaoGiftNoticeBean,
        mActivity: FragmentActivity
    ) {
        if (taoGiftNoticeTopDialog != null) taoGiftNoticeTopDialog?.dismiss()

        taoGiftNoticeTopDialog =
            TaoGiftNoticeTopDialog.newInstance(
                mActivity.supportFragmentManager,
                Gson().toJson(data)
            )
        taoGiftNoticeTopDialog?.comDialogResultListener = object : TaoGiftNoticeTopDialog.ComDialogResultListener {
            override fun onSure() {
                agreementDialog?.dismiss()
                ARouter.getInstance().build(
                    "/mall/FreeChargeIndexActivity"
                ).navigation()
            }
        }
    }

    /**
     * Parses the notification extras. Without skipPlate, the checks run in order: noticeType 8,
     * noticeType 9, type "97", noticeType 0 or below, and otherwise a message page with id =
     * noticeType. For example, noticeType 8 with type "97" opens the group page, and noticeType 12
     * with type "97" opens the red-envelope list. With skipPlate, ApiHelper opens the notice by
     * its id.
     */
    fun gotoPage(extras: String, mActivity: FragmentActivity) {
        val data = Gson().fromJson(extras, CustomNotificationEntity::class.java)
        if (data.skipPlate == null) {
            if (data.noticeType == 8) {
                //跳转群详情
                ARouter.getInstance().build("/group/GroupIndexActivity").withInt(
                    "type", 1
                ).navigation()
            } else if (data.noticeType == 9) {
                ApiHelper.getInstance().goToCashCouponPage(
                    data.couponSkipType
                )
            } else if ("97" == data.type) {
                //去 红包淘友
                RouterManager.Mine.routerToRedEnvlopeList()
            } else if (data.noticeType <= 0) {
                //跳首页
                ARouter.getInstance().build("/app/MainActivity").navigation()
            } else {
                //跳消息详情
                ARouter.getInstance().build("/mine/InviteMessageActivity").withInt("id",
                    data.noticeType
                ).navigation()
            }
        } else {//原生跳转
            ApiHelper.getInstance().readNoticeAndOpen(mActivity, data.noticeId, data.skipPlate)
        }
    }

    /**
     * Records user activity with pltType "APP"; the response is ignored and errors are only
     * logged.
     */
    override fun insertUserLive() {
        val parm = LoginRequestParams()
        parm.pltType = "APP"
        startTask(AppBaseApplication.get().service.insertUserLively(parm), Consumer {
        }, Consumer {
            it.printStackTrace()
        })
    }

    /**
     * Updates the global task settings from the server. When isRequestTabs is true (initData
     * passes true), the tab request follows on both success and error.
     */
    fun updateTaskBasicConfig(isRequestTabs: Boolean) {

        startTask(
            MineApp.instance.service.updateTaskBasicConfig(RequestParams()), Consumer {
                // A non-ok response leaves the task style unchanged; the tabs are requested
                // either way, as on the error path.
                if (it.isOk) {
                    AppComUtils.taskStyle = it.data?.taskStyle ?: 0
                    // Only the exact string "1" turns the flag on; for example, "0", null or
                    // missing data all set it to false.
                    AppComUtils.taskRedPacketStatus = "1" == it.data?.taskRedPacketStatus
                }
                if (isRequestTabs) {
                    requestTabs()
                }
            }, Consumer {
                if (isRequestTabs) {
                    requestTabs()
                }
            }
        )
    }

}
