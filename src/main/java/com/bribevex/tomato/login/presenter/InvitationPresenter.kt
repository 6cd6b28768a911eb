/*
 * Runs the invitation-code registration screen. It registers a user either by mobile code or by
 * values saved from an earlier third-party login, saves the returned account and token, and
 * fetches the user profile. It then shows a phone-permission prompt, reports the registration to
 * the detected channel and tells the view to open the main screen. The steps chain through
 * callbacks: registration's success calls getUserInfo, getUserInfo's success calls userDyparm, and
 * each listener branch in userDyparm ends in nimLogin. init must run before a type "1"
 * registration because it stores the code, mobile and area that request sends, and registration
 * stores the Activity that userDyparm later needs.
 */
package com.bribevex.tomato.login.presenter

import android.Manifest
import android.app.Activity
import android.os.Looper
import app.dorriro.trade.auth.PermissionRequester
import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.UserDYParm
import com.frame.common.utils.OppoApiAdUtils
import com.frame.common.utils.umEvent
import com.frame.core.common.RxBus
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.PermissionRequestEntity
import com.frame.core.entity.SysEntity
import com.frame.core.entity.UserInfo
import com.frame.core.event.RxBusEvent
import com.frame.core.http.bean.BaseResponse
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.BuildConfigParmsHelper
import com.frame.core.utils.DeviceUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.SPUtils
import com.frame.core.widget.PermissionHelper
import com.bribevex.tomato.application.AppBaseApplication
import com.bribevex.tomato.login.bean.RegistrationEntity
import com.bribevex.tomato.login.contract.InvitationContract
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.util.ArrayList

class InvitationPresenter : BaseAppPresenter(), InvitationContract.Presenter {

    private var mView: InvitationContract.View? = null
    /**
     * Set by init. The type "1" branch of registration sends all three, and the other branch sends
     * mobile and area. They start as empty strings until init runs.
     */
    private var code: String? = ""
    private var mobile: String? = ""
    private var area: String? = ""
    /**
     * Saved on each registration call so that getUserInfo, which takes no arguments, can hand it
     * to userDyparm. If it is still null there, userDyparm returns at once and no navigation
     * happens.
     */
    private var mActivity: Activity? = null

    /**
     * Builds one of two request types and sends it through startTask. On an OK response it saves
     * the session and continues to getUserInfo; otherwise it shows the server message. type must
     * be a numeric string, because the success path stores it with toInt.
     */
    override fun registration(activity: Activity,invitation: String?, type: String) {
        mView?.showLoading()

        mActivity=activity

        val observable: Observable<BaseResponse<RegistrationEntity>>
        when (type) {
            "1" -> {
                val parm = RegistrationEntity.param()
                parm.area = area
                parm.code = code
                parm.mobile = mobile

                // A non-empty invitation passed in wins. Otherwise the build-config code is used
                // only when the config marks it static, and if neither holds the invitation stays
                // unset. For example, an empty invitation with a static config sends the config
                // code.
                when {
                    !LocalStringUtils.isEmpty(invitation) -> parm.invitation = invitation//邀请码
                    BuildConfigParmsHelper.inviteCodeConfig.isStaticInviteCode -> parm.invitation =
                        BuildConfigParmsHelper.inviteCodeConfig.inviteCode//邀请码
                }

                // Both branches attach the device id as facilityID.
                parm.facilityID = DeviceUtils.getDeviceId(AppBaseApplication.appContext)

                observable =
                    AppBaseApplication.get().service.regUserByMobile(parm)
            }
            else -> {
                // Any type other than "1" takes code, random and nickName from SPUtils under the
                // keys below. Each defaults to an empty string when nothing was saved.
                val parm = RegistrationEntity.param()
                parm.area = area
                parm.code = SPUtils.get("USER_WX_RESPONSE_CODE", "") as String
                parm.random = SPUtils.get("USER_WX_CODE", "") as String
                parm.mobile = mobile
                parm.nickName = SPUtils.get(
                    "third_nick_name", ""
                ) as String
                when {
                    !LocalStringUtils.isEmpty(invitation) -> parm.invitation = invitation//邀请码
                    BuildConfigParmsHelper.inviteCodeConfig.isStaticInviteCode -> parm.invitation = BuildConfigParmsHelper.inviteCodeConfig.inviteCode//邀请码
                }
                parm.facilityID = DeviceUtils.getDeviceId(AppBaseApplication.appContext)

                observable =
                    AppBaseApplication.get().service.registerWithOneClickTwo(parm)
            }
        }
        // startTask receives the request, a success handler and an error handler. Loading is
        // hidden in both handlers.
        observable.let {
            startTask(it,
                { baseResponse ->
                    mView?.hideLoading()
                    when {
                        // The user id and token are saved, the login type is stored as an int ("1"
                        // becomes 1), and then getUserInfo continues the chain.
                        baseResponse.isOk -> {
                            SPUtils.saveUserAccount(baseResponse.data?.userId)
                            SPUtils.saveUserToken(baseResponse.data?.getWyToken())
                            SPUtils.put("USER_LATEST_LOGIN_TYPE", type.toInt())
                            getUserInfo()
                        }
                        else -> {
                            // The failure event is logged only for an invitation the user passed
                            // in. A fallback code taken from the build config does not trigger it.
                            if (invitation!=null && invitation.isNotEmpty()) {
                                activity.umEvent("Event_Invate_Dialog_Sure_Fail")
                            }
                            mView?.showToast(baseResponse.message)
                        }
                    }
                }
            ) { throwable ->
                mView?.showToast(throwable.message)
                mView?.hideLoading()
            }
        }
    }

    /**
     * 获取个人信息
     */
    private fun getUserInfo() {
        // The profile request is sent with a fresh parameter object that has no fields set.
        val parm = UserInfo.Parm()
        AppBaseApplication.get().service.appSelectUser(parm).let {
            startTask(it,
                object : Consumer<BaseResponse<UserInfo?>> {
                    override fun accept(baseResponse: BaseResponse<UserInfo?>) {
                        when {
                            baseResponse.isOk -> {
                                // The user info is stored globally before event 101 is posted, so
                                // subscribers can read it. On a non-OK response the server
                                // message is shown.
                                BaseInfo.getInstance().userInfo = baseResponse.data
                                RxBus.getInstance().post(RxBusEvent(101))
                                // Passes the Activity saved by registration, so a presenter that
                                // never ran registration stops here.
                                userDyparm(mActivity,baseResponse.data?.userId,baseResponse.data?.wyToken)
                            }
                            else -> {
                                mView?.hideLoading()
                                mView?.showToast(baseResponse.message)
                            }
                        }
                    }
                }
            ) { e ->
                mView?.hideLoading()
                mView?.showToast(e.message)
            }
        }
    }

    /**
     * Posting to the main looper lets this be called from any callback thread while the view calls
     * still run on the UI thread.
     */
    private fun nimLogin(uid: String?, wyToken: String?) {
        android.os.Handler(Looper.getMainLooper()).post {
            mView?.hideLoading()
            mView?.toMainActivity()
            mView?.hideLoading()
        }
    }

    /**
     * Shows a prompt for one phone permission with the settings link turned off. Either answer
     * leads to channel reporting and then nimLogin. On an error, an empty device OAID is the only
     * case that skips the reporting.
     */
    private fun userDyparm(context: Activity?, uid: String?, wyToken: String?) {
        if (context == null) {
            return
        }
        var builder = PermissionHelper.Builder().activity(context)
            .neesShowSetting(false)

        // The permission depends on the SDK level. Level 30 and above asks for READ_PHONE_NUMBERS,
        // and level 29 and below asks for READ_PHONE_STATE.
        val permissions = ArrayList<PermissionRequestEntity>()
        permissions.add(
            PermissionRequestEntity.creatPermissionItem(
                "设备ID",
                "设备ID作为应用的唯一标识，以确保账户登录安全",
                if (android.os.Build.VERSION.SDK_INT > 29) Manifest.permission.READ_PHONE_NUMBERS else Manifest.permission.READ_PHONE_STATE
            )
        )

        builder = builder.permissions(permissions)
        builder = builder.listener(object : PermissionHelper.PermissionResultListener {
            // The Tencent and Oppo reports are sent without waiting for a result, and the
            // XiaoMi/Vivo/other chain below still runs after them. XiaoMi and Vivo report through
            // PermissionRequester and move to nimLogin on the UI thread whether the report
            // succeeds or fails.
            override fun onSuccess() {
                if (AppComUtils.isTencentChannel()) {
                    AppComUtils.uploadActionData("REGISTER")
                }
                if (AppComUtils.isOppoChannel()) {
                    OppoApiAdUtils.submitOppoActiveData("2")
                }
                if (AppComUtils.isXiaoMiChannel()) {
                    PermissionRequester.getInstance().submitAppInfo("APP_REGISTER", Consumer<Boolean> {
                        context.runOnUiThread(Runnable {
                            nimLogin(uid, wyToken)
                        })}, Consumer<String> {
                        context.runOnUiThread(Runnable {
                            nimLogin(uid, wyToken)
                        })})
                }else if(AppComUtils.isVivoChannel()){

                    PermissionRequester.getInstance().reportVivoData("REGISTER", Consumer<Boolean> {
                        context.runOnUiThread(Runnable {
                            nimLogin(uid, wyToken)
                        })
                    }, Consumer<String> {
                        context.runOnUiThread(Runnable {
                            nimLogin(uid, wyToken)
                        })
                    })
                }else {
                    // Every other channel sends userDY and calls nimLogin on both its success and
                    // its error, so a failed report never blocks entry to the main screen.
                    AppBaseApplication.get().service.userDY(
                        UserDYParm().apply {
                            // muid is filled from the device IMEI and anroidid from the device
                            // OAID.
                            muid = DeviceUtils.getDeviceIMEI(context)
                            anroidid = DeviceUtils.getDeviceOaid()
                        }
                    ).let {
                        startTask(it,
                            { basePayResp ->
                                nimLogin(uid, wyToken)
                            },
                            { throwable ->
                                nimLogin(uid, wyToken)
                            }
                        )
                    }
                }
            }

            // When the permission is not granted and the OAID is null or empty, no report is sent
            // and nimLogin runs directly. Otherwise the same channel reporting as in onSuccess
            // runs.
            override fun onError(msg: String) {
                if (DeviceUtils.getDeviceOaid().isNullOrEmpty()) {
                    nimLogin(uid, wyToken)
                } else {
                    if (AppComUtils.isTencentChannel()) {
                        AppComUtils.uploadActionData("REGISTER")
                    }
                    if (AppComUtils.isOppoChannel()) {
                        OppoApiAdUtils.submitOppoActiveData("2")
                    }
                    if (AppComUtils.isXiaoMiChannel()) {
                        PermissionRequester.getInstance().submitAppInfo("APP_REGISTER", Consumer<Boolean> {
                            context.runOnUiThread(Runnable {
                                nimLogin(uid, wyToken)
                            })
                        }, Consumer<String> {
                            context.runOnUiThread(Runnable {
                                nimLogin(uid, wyToken)
                            })
                        })
                    }else if(AppComUtils.isVivoChannel()){

                        PermissionRequester.getInstance().reportVivoData("REGISTER", Consumer<Boolean> {
                            context.runOnUiThread(Runnable {
                                nimLogin(uid, wyToken)
                            })
                        }, Consumer<String> {
                            context.runOnUiThread(Runnable {
                                nimLogin(uid, wyToken)
                            })
                        })
                    }else {
                        AppBaseApplication.get().service.userDY(
                            UserDYParm().apply {
                                muid = DeviceUtils.getDeviceIMEI(context)
                                anroidid = DeviceUtils.getDeviceOaid()
                            }
                        ).let {
                            startTask(it,
                                { basePayResp ->
                                    nimLogin(uid, wyToken)
                                },
                                { throwable ->
                                    nimLogin(uid, wyToken)
                                }
                            )
                        }
                    }
                }
            }
        })

        // Navigation is triggered only from the listener set above, so the flow continues only
        // once the prompt reports a result.
        builder.builder().show()
    }

    override fun attachView(view: InvitationContract.View?) {
        mView = view
    }

    /**
     * Saves the registration fields and asks the server for the INVITATION_CODE parameter. The
     * view receives false only when the data equals 1, and true for null or any other value (for
     * example, data 0 gives true). A failed request only shows the error message.
     */
    override fun init(code: String?, mobile: String?, area: String?) {
        this.code = code
        this.mobile = mobile
        this.area = area

        val parm = SysEntity.param()
        parm.paraName = "INVITATION_CODE"
        AppBaseApplication.get().service
            .selectParameter(parm)
            .let { observable ->
                startTask(observable,
                    { result ->
                        mView?.doIsShowBtnCode(result.data == null || result.data != 1)
                    }
                ) { throwable -> mView?.showToast(throwable.message) }
            }
    }

    /**
     * Looks up the owner of an invitation code. Only the response data is checked: a null body or
     * a null nickName shows the not-found toast, and anything else passes the user and the code to
     * the view.
     */
    override fun selectUserByInvitation(invitation: String) {
        mView?.showLoading()

        val parm = RegistrationEntity.param()
        parm.invitation = invitation

        AppBaseApplication.get().service
            .selectUserToInvitation(parm)
            .let { observable ->
                startTask(observable,
                    { baseResponse ->
                        mView?.hideLoading()
                        if (baseResponse.data == null || baseResponse.data.nickName == null) {
                            mView?.showToast("邀请码不存在")
                        } else {
                            mView?.doSelectUserByInvitation(
                                baseResponse.data,
                                invitation
                            )
                        }
                    }
                ) { throwable ->
                    mView?.hideLoading()
                    mView?.showToast(throwable.message)
                }
            }
    }

    /**
     * Clearing mView after the base detach means that callbacks which arrive later skip every view
     * call through the safe-call operator.
     */
    override fun detachView() {
        super.detachView()
        mView = null
    }

    /**
     * Has an empty body. The Activity used by the registration flow comes from registration
     * instead.
     */
    override fun init(context: Activity) {

    }
}
