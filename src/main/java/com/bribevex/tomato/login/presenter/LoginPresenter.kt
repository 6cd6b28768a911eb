/*
 * Drives the login screen: password and SMS-code login, captcha and SMS requests, phone binding
 * and registration, with each network call run through startTask with one Consumer for the
 * response and one for errors. Results go back to the view held in mView, which is null before
 * attachView and after detachView, so every view call is null-safe. A successful login ends in
 * nimLogin, which stores the account and token, fetches user info and then navigates. Registration
 * first reads the INVITATION_CODE parameter, then calls register, then userDyparm asks for a
 * device permission and reports, then calls nimLogin. mactivity is shared state: loginPassword,
 * loginCode and bindPhone set it, and checkRegisterType, the three-argument register and the bind
 * dialogs read it later.
 */
package com.bribevex.tomato.login.presenter

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import app.dorriro.trade.auth.PermissionRequester
import app.dialog.CommonDialogs
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mine.entity.LoginResponseParams
import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.LoginRequestParams
import com.frame.common.entity.UserDYParm
import com.frame.common.utils.OppoApiAdUtils
import com.frame.core.common.ActivityModel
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
import com.frame.core.utils.RSAEncrypt
import com.frame.core.utils.SPUtils
import com.frame.core.widget.PermissionHelper
import com.bribevex.tomato.R
import com.bribevex.tomato.application.AppBaseApplication
import com.bribevex.tomato.login.bean.RegistrationEntity
import com.bribevex.tomato.login.contract.LoginContract
import com.bribevex.tomato.login.view.LoginActivity
import io.reactivex.functions.Consumer
import java.security.NoSuchAlgorithmException

class LoginPresenter : BaseAppPresenter(), LoginContract.Presenter {

    /**
     * The attached view. Each callback reads it when the response arrives, so a response that
     * lands after detachView updates nothing.
     */
    var mView: LoginContract.View?=null

    @SuppressLint("CheckResult")
    override fun loginPassword(activity: Activity?, mobileOrUSerName: String?, password: String?, loginMode: String?, id: String?) {
        // Keeps the activity in mactivity because a 0300042 reply leads to checkRegisterType,
        // which hands mactivity to register.
        mView?.showLoading(R.string.loading_hint)
        mactivity = activity
        val data = LoginRequestParams()
        data.area = id
        data.mobile = mobileOrUSerName
        data.randomAndEnPsdParm(password)
        data.loginMode = loginMode
        // Only NoSuchAlgorithmException is caught. In that case deviceId stays unset and the login
        // request is still sent.
        try {
            data.deviceId = DeviceUtils.getDeviceId(AppBaseApplication.appContext)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        login(data,1)

    }

    /**
     * Shared by password and code login. It branches on the reply: ok logs in, 030026 shows a
     * dialog, 0300042 starts registration, and anything else shows the message as a toast.
     */
    private fun login(data1: LoginRequestParams, type: Int) {
        val observable= AppBaseApplication.get().service.login(data1)
        startTask(observable, Consumer<BaseResponse<LoginResponseParams>> { response ->
            val data= response.data
            mView?.hideLoading()
            if(response.isOk){
                // Stores 1 as the latest login type on every successful login through this method,
                // including code login.
                SPUtils.put("USER_LATEST_LOGIN_TYPE",1)
                // Passes needToRole as false, so an existing user always goes to the main screen
                // after the user info is fetched.
                nimLogin(data?.userId,data?.wyToken
                        ,false)
            }else if("030026" == response.code){
                mView?.hideLoading()
                // Passes response.data as it came, which may be null.
                mView?.showDialog(data)
            }else if("0300042"==response.code){
                // Starts the invitation-code check. That path hides loading itself if it stops
                // early, so an earlier hide here is safe to repeat.
                checkRegisterType(responseParams = data!!)
            }else{
                mView?.hideLoading()
                mView?.showToast(response.message)
            }
        }, Consumer<Throwable> { throwable ->
            mView?.hideLoading()
            mView?.showToast(throwable.message)

        })
    }


    /**
     * Set by the login and bind entry points and read later by registration. It is still null if
     * checkRegisterType or register runs before any of them.
     */
    var mactivity:Activity?=null
    @SuppressLint("CheckResult")
    override fun captchaImage() {
        val data = LoginRequestParams()
        val observable= AppBaseApplication.get().service.captchaImage(data)
        startTask(observable, Consumer<BaseResponse<LoginResponseParams>> { response ->

            if(response.data!=null){
                mView?.doSendSms(response.data!!.img,response.data!!.uuid)
            }else{
                mView?.showToast(response.message)
            }
        }, Consumer<Throwable> { throwable ->
            mView?.showToast(throwable.message)

        })
    }
    @SuppressLint("CheckResult")
    override fun sendSms(mobile: String?, uuid: String?, captchaCode: String?, id: String?) {
        val data = LoginRequestParams()
        data.mobile = mobile
        data.uuid = uuid
        data.area = id
        try {
            data.en = RSAEncrypt.encrypt(mobile!!)
        }catch (e: Exception){
            e.printStackTrace()
        }
        data.captchaCode = captchaCode
        sendSms(data)
    }

    @SuppressLint("CheckResult")
    private fun sendSms(data: LoginRequestParams) {
        mView?.showLoading(R.string.loading)
        val observable= AppBaseApplication.get().service.sendSms(data)
        startTask(observable, Consumer<BaseResponse<LoginResponseParams>> { response ->
            mView?.hideLoading()
            if(response.isOk){
                mView?.showToast(response.message)
                // The no-argument doSendSms signals that the code was sent. The two-argument form
                // used for 0300034 passes captcha data instead.
                mView?.doSendSms()
            }else if("0300034" == response.code){
                mView?.doSendSms(response.data!!.img,response.data!!.uuid)
            }else if("0300036" == response.code){
                mView?.showToast(response.message)
                // Calls captchaImage again, which issues a fresh request and shows the new captcha
                // through doSendSms.
                captchaImage()//直接刷星验证码
            }else{
                mView?.showToast(response.message)
            }

        }, Consumer<Throwable> { throwable ->
            mView?.showToast(throwable.message)
            mView?.hideLoading()
        })
    }
    @SuppressLint("CheckResult")
    override fun loginCode(activity: Activity?, mobile: String?, code: String?, id: String?) {
        mView?.showLoading(R.string.loading_hint)
        mactivity=activity
        val data1 = LoginRequestParams()
        data1.code = code
        data1.mobile = mobile
        data1.area = id
        data1.loginMode = "1"
        try {
            data1.deviceId = DeviceUtils.getDeviceId(AppBaseApplication.appContext)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        login(data1,2)

    }

    @SuppressLint("CheckResult")
    private fun getUserInfo(isRegister: Boolean, result: Consumer<Boolean>) {
        val param = UserInfo.Parm()

        val observable= AppBaseApplication.get().service.appSelectUser(param)
        startTask(observable, Consumer<BaseResponse<UserInfo>> { response ->
            if(response.isOk){
                BaseInfo.getInstance().userInfo=response.data
                RxBus.getInstance().post(RxBusEvent<Any>(101))
                result.accept(true)
            }else{
                mView?.showToast(response.message)
                result.accept(true)
            }
        }, Consumer<Throwable> { throwable ->
            mView?.hideLoading()
            result.accept(true)
            mView?.showToast(throwable.message)

        })
    }

    @SuppressLint("CheckResult")
    override fun bindPhone(activity:Activity?,mobile: String?, code: String?, id: String?, token: String?) {
        mactivity=activity
        mView?.showLoading(R.string.loading_hint)
        val userInfoParm = LoginRequestParams()
        userInfoParm.mobile = mobile
        userInfoParm.area = id
        userInfoParm.noteCode = code
        userInfoParm.code = token
        val observable= AppBaseApplication.get().service.oneClickBindingMobile(userInfoParm)
        startTask(observable, Consumer<BaseResponse<LoginResponseParams>> { response ->
            mView?.hideLoading()
            if(response.isOk){
                // A success with no data only hides the loading indicator.
                if(response.data!=null){
                    doRegister(response.data!!)
                }
            }else if("0300071"==response.code){
                // For 0300071, confirming binds to the account returned in the reply. Cancelling
                // closes LoginActivity and reopens it with type 2, passing the token as id.
                CommonDialogs.Builder(mactivity)
                        .message(response.message).cancelable(true)
                        .positiveText("确认")
                        .title("绑定其他手机号")
                        .listener(object : CommonDialogs.Builder.ConfirmListener {
                            override fun onSure() {
                                if(response.data!=null){
                                    doBindOriginal(response.data!!)
                                }
                            }

                            override fun onCancle() {
                                ActivityModel.getInstance().finish(LoginActivity::class.java)
                                ARouter.getInstance().build("/app/LoginActivity")
                                        .withString("type","2").withString("id",token)
                                        .navigation()
                            }
                        }).build().show()

            }else if("0300043"==response.code){
                // For 0300043, confirming reopens login with type 1 and the mobile as bean.
                // Cancelling reopens it with type 2, like the 0300071 dialog.
                CommonDialogs.Builder(activity)
                        .message("该手机号已绑定其他微信号，是否需要直接使用手机号登录？").cancelable(true)
                        .positiveText("去登录")
                        .title("绑定其他手机号")
                        .listener(object : CommonDialogs.Builder.ConfirmListener {
                            override fun onSure() {
                                ActivityModel.getInstance().finish(LoginActivity::class.java)
                                ARouter.getInstance().build("/app/LoginActivity")
                                        .withString("type","1").withString("bean",mobile)
                                        .navigation()
                            }

                            override fun onCancle() {
                                ActivityModel.getInstance().finish(LoginActivity::class.java)
                                ARouter.getInstance().build("/app/LoginActivity")
                                        .withString("type","2").withString("id",token)
                                        .navigation()
                            }
                        }).build().show()

            }else{
                mView?.showToast(response.message)
            }
        }, Consumer<Throwable> { throwable ->
            mView?.hideLoading()
            mView?.showToast(throwable.message)
        })
    }

    /**
     * Builds the request from the reply's fields plus the code and random values stored in
     * SPUtils. Either value is sent as an empty string if it was never stored.
     */
    private fun doBindOriginal(params: LoginResponseParams) {
        val observable= AppBaseApplication.get().service.registerBindingOriginalAccount(LoginRequestParams().apply {
            area = params.area
            client = params.client
            code = SPUtils.get("USER_WX_RESPONSE_CODE","") as String
            random = SPUtils.get("USER_WX_CODE","") as String
            facility = params.facility
            facilityID = params.facilityID
            language = params.language
            loginDevictType = params.loginDevictType
            mobile = params.mobile
            nickName = params.nickName
        })
        startTask(observable, Consumer<BaseResponse<LoginResponseParams>> { response ->
            if(response.isOk){
                if(response.data!=null){
                    // Logs in with needToRole false, like an ordinary login, so the role screen is
                    // skipped.
                    nimLogin(response.data?.userId,response.data?.wyToken,false)
                }
            }else{
                mView?.showToast(response.message)
            }
        }, Consumer<Throwable> { throwable ->
            mView?.showToast(throwable.message)
            throwable.printStackTrace()
        })
    }

    @SuppressLint("CheckResult")
    public override fun checkRegisterType(responseParams: LoginResponseParams) {
        val observable= AppBaseApplication.get().service.selectParameter(SysEntity.param().apply {
            paraName = "INVITATION_CODE"
        })
        startTask(observable, Consumer<BaseResponse<Int>> { response ->
            if(response.isOk){
                if(response.data!! <2){
                    mView?.hideLoading()
                    mView?.toInvitation(responseParams.code,"1")
                }else{
                   register(mactivity,1,responseParams,response.data)
                }
            }else{
                mView?.hideLoading()
                mView?.showToast(response.message)
            }

        }, Consumer<Throwable> { throwable ->
            mView?.hideLoading()
            mView?.showToast(throwable.message)
        })
    }

    /**
     * Keeps the view so callbacks can reach it. detachView clears it.
     */
    override fun attachView(view: LoginContract.View?) {
        this.mView=view
    }

    override fun detachView() {
        super.detachView()
        this.mView=null
    }
    @SuppressLint("CheckResult")
    private fun doRegister(responseParams: LoginResponseParams) {
        val observable= AppBaseApplication.get().service.selectParameter(SysEntity.param().apply {
            paraName = "INVITATION_CODE"
        })
        startTask(observable, Consumer<BaseResponse<Int>> { response ->
            if(response.isOk){
                if(response.data!! <2){
                    mView?.toInvitation(response.code,"2")
                }else{
                   register(2,responseParams,response.data)
                }
            }else{
                mView?.showToast(response.message)
            }

        }, Consumer<Throwable> { throwable ->
            mView?.showToast(throwable.message)
        })
    }
    /**
     * @param type: 1= 手机号注册； 2 一键注册
     */
    @SuppressLint("CheckResult")
    fun register(type: Int, responseParams: LoginResponseParams, current: Int?) {
        // Type 1 calls regUserByMobile and type 2 calls registerWithOneClickTwo, which also sends
        // the stored third-party nickname. Both send the stored code and random values.
        val observable=if(type==1){
            AppBaseApplication.get().service.regUserByMobile(RegistrationEntity.param().apply {
                area = responseParams.area
                code =  SPUtils.get("USER_WX_RESPONSE_CODE","") as String
                random =  SPUtils.get("USER_WX_CODE","") as String
                mobile = responseParams.mobile
                // The invitation code is filled in only when the build config marks it as static.
                // Otherwise it is left unset.
                if(BuildConfigParmsHelper.inviteCodeConfig.isStaticInviteCode){
                    invitation=BuildConfigParmsHelper.inviteCodeConfig.inviteCode
                }
            })
        }else{
            AppBaseApplication.get().service.registerWithOneClickTwo(RegistrationEntity.param().apply {
                area = responseParams.area
                code =  SPUtils.get("USER_WX_RESPONSE_CODE","") as String
                random =  SPUtils.get("USER_WX_CODE","") as String
                mobile = responseParams.mobile
                nickName = SPUtils.get("third_nick_name","") as String
                if(BuildConfigParmsHelper.inviteCodeConfig.isStaticInviteCode){
                    invitation=BuildConfigParmsHelper.inviteCodeConfig.inviteCode
                }
            })
        }

        startTask(observable, Consumer<BaseResponse<RegistrationEntity>> { response ->
            mView?.hideLoading()
            if(response.isOk){
                // Records 2 as the latest login type whichever branch built the request, then
                // stores the account and token before reporting.
                SPUtils.put("USER_LATEST_LOGIN_TYPE",2)
                SPUtils.saveUserAccount(response.data?.userId)
                SPUtils.saveUserToken(response.data?.wyToken)
                // Reports using mactivity. If mactivity is null, userDyparm returns at once and
                // nimLogin is never reached.
                userDyparm(mactivity,response.data?.userId,response.data?.wyToken)
            }else{
                mView?.showToast(response.message)
            }
        }, Consumer<Throwable> { throwable ->
            mView?.hideLoading()
            mView?.showToast(throwable.message)

        })

    }
    /**
     * @param activity
     * @param type: 1= 手机号注册； 2 一键注册
     */
    @SuppressLint("CheckResult")
    override fun register(activity: Activity?, type: Int, responseParams: LoginResponseParams, current: Int?) {
        // Type 1 sends the code from the reply and no random value. Type 2 sends the stored code
        // and random values and no nickname.
        val observable=if(type==1){
            AppBaseApplication.get().service.regUserByMobile(RegistrationEntity.param().apply {
                area = responseParams.area
                code = responseParams.code
                mobile = responseParams.mobile
                if(BuildConfigParmsHelper.inviteCodeConfig.isStaticInviteCode){
                    invitation=BuildConfigParmsHelper.inviteCodeConfig.inviteCode
                }
            })
        }else{
            AppBaseApplication.get().service.registerWithOneClickTwo(RegistrationEntity.param().apply {
                area = responseParams.area
                code =  SPUtils.get("USER_WX_RESPONSE_CODE","") as String
                random =  SPUtils.get("USER_WX_CODE","") as String
                mobile = responseParams.mobile
                if(BuildConfigParmsHelper.inviteCodeConfig.isStaticInviteCode){
                    invitation=BuildConfigParmsHelper.inviteCodeConfig.inviteCode
                }
            })
        }

        startTask(observable, Consumer<BaseResponse<RegistrationEntity>> { response ->
            mView?.hideLoading()
            if(response.isOk){
                // Unlike the three-argument register, this one records the type it was called
                // with, so 1 or 2.
                SPUtils.put("USER_LATEST_LOGIN_TYPE",type)
                SPUtils.saveUserAccount(response.data!!.userId)
                SPUtils.saveUserToken(response.data!!.wyToken)
                // Uses the activity it was passed rather than mactivity.
                userDyparm(activity,response.data!!.userId,response.data!!.wyToken)
            }else{
                mView?.hideLoading()
                mView?.showToast(response.message)
            }
        }, Consumer<Throwable> { throwable ->
            mView?.hideLoading()
            mView?.showToast(throwable.message)

        })

    }



    private var code: String?=null
    @SuppressLint("CheckResult")
    override fun sendSms(id: String?, mobile: String?) {
        val data = LoginRequestParams()
        data.mobile = mobile
        data.area = id
        data.affairType = "1"
        try {
            data.en = RSAEncrypt.encrypt(mobile!!)
        }catch (e: Exception){
            e.printStackTrace()
        }
        sendSms(data)

    }

    /**
     * 上报信息
     */
    private fun userDyparm(activity: Activity?,userId: String?,wyToken: String?) {
        if(activity==null) return
        PermissionHelper.Builder().activity(activity)
                .neesShowSetting(false)
                .permissions(arrayListOf<PermissionRequestEntity>().apply {
                    // The permission depends on the SDK level: on 30 or higher it asks for
                    // READ_PHONE_NUMBERS, and on 29 or lower for READ_PHONE_STATE.
                    add(PermissionRequestEntity.creatPermissionItem("设备ID",
                            "设备ID作为应用的唯一标识，以确保账户登录安全",if(Build.VERSION.SDK_INT>29)Manifest.permission.READ_PHONE_NUMBERS else Manifest.permission.READ_PHONE_STATE))
                }).listener(object: PermissionHelper.PermissionResultListener {
                    // The two channel reports at the top run independently. After them, exactly
                    // one of the last three branches runs, and each of those calls nimLogin on
                    // both success and failure, so a failed report never blocks login.
                    override fun onSuccess() {
                        if(AppComUtils.isTencentChannel()){
                            AppComUtils.uploadActionData("REGISTER")
                        }
                        if(AppComUtils.isOppoChannel()){
                            OppoApiAdUtils.submitOppoActiveData("2")
                        }
                        if(AppComUtils.isXiaoMiChannel()){
                            // These callbacks switch to the UI thread through the activity before
                            // calling nimLogin.
                            PermissionRequester.getInstance().submitAppInfo("APP_REGISTER",Consumer<Boolean>    {
                                activity?.runOnUiThread {
                                    nimLogin(userId,wyToken,true)
                                }
                            },Consumer<String>    {
                                activity?.runOnUiThread {
                                    nimLogin(userId,wyToken,true)
                                }
                            })
                        }else if(AppComUtils.isVivoChannel()){
                            PermissionRequester.getInstance().reportVivoData("REGISTER",Consumer<Boolean>    {
                                activity?.runOnUiThread {
                                    nimLogin(userId,wyToken,true)
                                }
                            },Consumer<String>    {
                                activity?.runOnUiThread {
                                    nimLogin(userId,wyToken,true)
                                }
                            })
                        }else{
                            // In the default case it sends the IMEI and OAID through userDY, and
                            // either outcome continues to nimLogin.
                            startTask(AppBaseApplication.get().service.userDY(UserDYParm().apply {
                                muid= DeviceUtils.getDeviceIMEI(activity)
                                anroidid= DeviceUtils.getDeviceOaid() }),
                                    Consumer<BaseResponse<Any>> { t ->
                                        nimLogin(userId,wyToken,true)
                                    }, Consumer<Throwable> { t ->
                                        nimLogin(userId,wyToken,true)
                                    })
                        }

                    }

                    // If the permission was refused and no OAID is available, reporting is skipped
                    // and login goes ahead. Otherwise it sends the same reports as onSuccess.
                    override fun onError(msg: String) {
                        if(DeviceUtils.getDeviceOaid().isNullOrEmpty()){
                            nimLogin(userId,wyToken,true)
                        }else{
                            if(AppComUtils.isTencentChannel()){
                                AppComUtils.uploadActionData("REGISTER")
                            }
                            if(AppComUtils.isOppoChannel()){
                                OppoApiAdUtils.submitOppoActiveData("2")
                            }
                            if(AppComUtils.isXiaoMiChannel()){
                                PermissionRequester.getInstance().submitAppInfo("APP_REGISTER",Consumer<Boolean>    {
                                    activity?.runOnUiThread {
                                        nimLogin(userId,wyToken,true)
                                    }
                                },Consumer<String>    {
                                    activity?.runOnUiThread {
                                        nimLogin(userId,wyToken,true)
                                    }
                                })
                            }else if(AppComUtils.isVivoChannel()){
                                PermissionRequester.getInstance().reportVivoData("REGISTER",Consumer<Boolean>    {
                                    activity?.runOnUiThread {
                                        nimLogin(userId,wyToken,true)
                                    }
                                },Consumer<String>    {
                                    activity?.runOnUiThread {
                                        nimLogin(userId,wyToken,true)
                                    }
                                })
                            }else{
                                startTask(AppBaseApplication.get().service.userDY(UserDYParm().apply {
                                    muid= DeviceUtils.getDeviceIMEI(activity)
                                    anroidid= DeviceUtils.getDeviceOaid() }),
                                        Consumer<BaseResponse<Any>> { t ->
                                            nimLogin(userId,wyToken,true)
                                        }, Consumer<Throwable> { t ->
                                            nimLogin(userId,wyToken,true)
                                        })
                            }

                        }
                    }
                }).builder()
                .show()

    }
    /**
     * 保存登录账号并获取用户信息，按需进入角色信息页
     */
    public fun nimLogin(userId: String?, wyToken: String?,needToRole:Boolean) {
        SPUtils.saveUserAccount(userId)
        SPUtils.saveUserToken(wyToken)
        getUserInfo(false, Consumer<Boolean> {
            mView?.hideLoading()
            if(needToRole&&BaseInfo.getInstance().sysInfo.logonUserMessage==1){
                ARouter.getInstance().build("/app/RoleInfoActivity").navigation()
            }else{
                mView?.toMainActivity()
            }
        })
    }

}
