/*
 * Presenter for the personal-center screen. It sends backend requests through startTask, each with
 * a response callback and an error callback, and turns every result into a call on the attached
 * MineContract.View. When a request fails it usually sends an empty list, null, 0 or false, so the
 * view can still settle. The banner, tool-list and floating-item loaders each keep a flag that is
 * set only on success and makes later calls return early. A one-tap phone login runs through init,
 * initAuthSdk and doToken, falling back to the bind-mobile screen; it also checks for a newer app
 * version and slides a bottom view between two horizontal positions.
 */
package com.app.mine.presenter

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.app.mine.MineApp
import com.app.mine.R
import com.app.mine.contract.MineContract
import com.app.mine.entity.ComissionStaticEntity
import com.app.mine.entity.LoginResponseParams
import com.app.mine.entity.PersonDecorateBean
import com.app.mine.entity.RedpacQualiEntity
import com.app.mine.entity.SelectTaskListRequestParams
import com.app.mine.entity.UserCommiExtraentity
import com.app.mine.entity.WithdrawEntity
import com.app.mine.ui.BindMobileActivity
import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.BannerListEntity
import com.frame.common.entity.CashMessageEntity
import com.frame.common.entity.LoginInfo
import com.frame.common.entity.LoginRequestParams
import com.frame.common.entity.MallCollectEntity
import com.frame.common.entity.SuperChainEntity
import com.frame.common.entity.TmallCouponListEntity
import com.frame.common.entity.UserMealEntity
import com.frame.common.entity.UserTeacherEntity
import com.frame.common.http.CommonServerApi
import com.frame.common.utils.DownFileHelper
import com.frame.common.utils.ToActivityUtils
import com.frame.core.base.BaseApp
import com.frame.core.common.ActivityModel
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.RequestParams
import com.frame.core.entity.RequestParmWithRecord
import com.frame.core.entity.UnReadSysEntity
import com.frame.core.entity.UpdateEntity
import com.frame.core.entity.UserInfo
import com.frame.core.http.RetrofitUtil
import com.frame.core.http.bean.BaseResponse
import com.frame.core.router.RouterManager
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.PackageUtils
import com.frame.core.utils.SPUtils
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.CustomInterface
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener

import io.reactivex.functions.Consumer

import app.dorriro.trade.auth.ApiHelper

/**
 * startTask and the base detachView come from BaseAppPresenter; nothing reaches a view until
 * attachView has been called.
 */
class MinePresenter : BaseAppPresenter(), MineContract.Presenter {
    /**
     * Set by attachView and cleared by detachView; every callback reaches the view through
     * mView?., so results that arrive after detach are dropped.
     */
    var mView: MineContract.View? = null
    /**
     * Created by initAuthSdk and reused by doToken and oneKeyUnRegister; doToken dereferences it
     * with !!, so it must only run after initAuthSdk has created it.
     */
    var mAlicomAuthHelper: PhoneNumberAuthHelper? = null
    /**
     * Used as getUserInfo's guard, as the source of auth page strings and colors, and as the
     * context for getLoginToken.
     */
    var mActivity: Activity? = null
    /**
     * Set only when the banner request succeeds; while it is true, selectSlideshowList returns
     * without a request, so a failed load is retried on the next call.
     */
    var isLoadSlide = false
    /**
     * Same success-only rule for getPersonActivityList.
     */
    var isLoadActivity = false
    /**
     * Same success-only rule for getPersonMoreToolsList.
     */
    var isLoadMoreTools = false
    /**
     * Same success-only rule for getPersonToolsList.
     */
    var isLoadTools = false

    /**
     * Same success-only rule for getPersonFloatList.
     */
    var isFlatLoad = false

    var isEnd = false // 判断动画是否执行完
    var isEnd2 = false // 判断动画是否执行完
    var isRight = false // 判断当前图片是否应该到右边，否则在左边
    var distance = 0 //偏移距离

    /**
     * Secret returned by the login-config request in init; initAuthSdk hands it to the SDK and
     * uses the one-tap page only when it is not empty.
     */
    private var key = ""
    private var isCheckTbAuthorize = false
    /**
     * Type from the last checkTbAuthorize call; a value of 1 turns on both boolean flags passed to
     * checkInviteAndAuth, and any other value turns them off.
     */
    private var mType = 1


    // 校验淘宝授权
    override fun checkTbAuthorize(context: Activity, type: Int) {
        // Storing the activity here also satisfies the mActivity guard in getUserInfo.
        this.mActivity = context
        this.mType = type
        // On success the view gets the same type back through doActivity; a false result is
        // ignored, and an error shows its message as a toast.
        ApiHelper.getInstance().checkInviteAndAuth(mActivity, true, mType == 1, mType == 1, Consumer<Boolean> { isSuccess ->
            if (isSuccess) {
                mView?.doActivity(type)
            }
        }, Consumer<Throwable> {
            t -> this.mView?.showToast(t.message)
        })
    }

    /**
     * An empty list, a null list and a failed response all reach the view as null, so the view has
     * only one "nothing" case; isNew is passed through unchanged. A thrown error is only printed,
     * and then the view gets no call at all.
     */
    fun getCashData(isNew: Boolean) {
        this.startTask(
            MineApp.instance.service.appCashMessageList(
                RequestParams()
            ),

            Consumer { it: BaseResponse<ArrayList<CashMessageEntity>> ->
                if (it.isOk()) {
                    if (it.data == null || it.data.isEmpty()) {
                        mView?.cashMessageList(null, isNew)
                    } else {
                        mView?.cashMessageList(it.data, isNew)
                    }
                } else {
                    mView?.cashMessageList(null, isNew)
                }
            },
            Consumer<Throwable> { it.printStackTrace() }
        )
    }

    /**
     * Sends the unread system message count to doNum; a missing count, a failed response and a
     * thrown error all become 0, so the view always gets a number.
     */
    fun getNewNotice() {

        startTask(
            MineApp.instance.service.selectUnReadSysMsg(
                RequestParams()
            ),

            Consumer { it: BaseResponse<UnReadSysEntity> ->
                if (it.isOk()) {
                    mView?.doNum(it.data?.num ?: 0)
                } else {
                    mView?.doNum(0)
                }
            },
            {
                it.printStackTrace()
                mView?.doNum(0)
            }
        )
    }

    /**
     * Reports true only when the response is ok and the list has at least one entry; every other
     * outcome, errors included, reports false.
     */
    override fun checkRedQuliTimes() {
        startTask(
            MineApp.instance.service.checkOrderRedPackTimes(
                RequestParams()
            ),

            Consumer { it: BaseResponse<List<RedpacQualiEntity>> ->
                if (it.isOk()) {
                    if (it.data.isNullOrEmpty()) {
                        mView?.updateRedpacState(false)
                    } else {
                        mView?.updateRedpacState(true)
                    }
                } else {
                    mView?.updateRedpacState(false)
                }
            },
            Consumer { it: Throwable ->

                mView?.updateRedpacState(false)
            }
        )
    }

    /**
     * Loads the withdraw rule; a failed response or null data shows the server message instead of
     * calling doWithdraw.
     */
    override fun selectExtractCashRule() {
        var param = WithdrawEntity.param()
        startTask(
            MineApp.instance.service.selectExtractCashRule(param),
            Consumer<BaseResponse<WithdrawEntity>> { it ->
                if (it.isOk() && it.data != null) {
                    // The month value is stored in the shared AppComUtils field before the view
                    // gets the data, so code run from doWithdraw already sees the new value.
                    AppComUtils.jsDateMonth = it.data?.jsDateMonth
                    mView?.doWithdraw(it.data)
                } else {
                    mView?.showToast(it.message)
                }
            },
            Consumer<Throwable> { exception ->
                exception.message?.let {
                    // Messages that are part of the un_login string are not shown. The check is
                    // resource.contains(message), so a longer message that merely includes the
                    // un_login text is still shown; the same filter is repeated in the other error
                    // callbacks below.
                    if (!BaseApp.instance.applicationContext.getString(
                            R.string.un_login
                        ).contains(it)
                    ) {
                        mView?.showToast(exception.message)
                    }
                }
            }
        )
    }

    /**
     * Does nothing unless mActivity is set and the user is logged in. The commission-extra request
     * starts at once, alongside the user request; when the user response arrives, the commission
     * statistics request starts whether or not that response was ok.
     */
    override fun getUserInfo() {
        if (mActivity != null) {
            if (LoginInfo.getInstance().isLogin) {
                getUserCommisionExtra()

                val parm: UserInfo.Parm = UserInfo.Parm()
                startTask(
                    MineApp.instance.service.appSelectUser(parm),
                    Consumer { it: BaseResponse<UserInfo> ->
                        selectUserComissionStatic()
                        if (it.isOk()) {
                            val baseInfo = BaseInfo.getInstance()
                            // The user is stored in the shared BaseInfo singleton before
                            // doIsUserInfo, so the view can read it from there; the meal-state
                            // chain starts in between and finishes later.
                            baseInfo.userInfo = it.data

                            selecUserMealState()

                            mView?.doIsUserInfo()
                        }
                    },
                    Consumer { it: Throwable ->
                        mView?.hideLoading()
                        // Loading is hidden here even though this method never shows it; the
                        // message then goes through the un_login filter.
                        it.message?.let {
                            if (!BaseApp.instance.applicationContext.getString(
                                    R.string.un_login
                                ).contains(it)
                            ) {
                                mView?.showToast(it)
                            }
                        }
                    }
                )
            }
        }
    }


    /**
     * First of two chained requests: only when showStatus equals "1" does it fetch the meal info,
     * passing showImg along; any other status sends null. A failed response or an error sends
     * nothing to the view.
     */
    private fun selecUserMealState() {
        startTask(
            MineApp.instance.service.selectUserMealState(
                RequestParams()
            ),
            Consumer { userMealEntityBaseResponse ->
                if (userMealEntityBaseResponse.isOk()) {
                    if ("1" == userMealEntityBaseResponse.data?.showStatus) {
                        selectUserMealInfo(userMealEntityBaseResponse.data?.showImg)
                    } else {
                        mView?.doUserMeal(null)
                    }
                }
            },
            Consumer<Throwable> { it.printStackTrace() }
        )
    }


    /**
     * Merges the image from selecUserMealState into the result. With no data, a new UserMealEntity
     * carrying only that image is sent; otherwise the image overwrites showImg on the returned
     * object. Failures send null, and errors also show a toast.
     */
    private fun selectUserMealInfo(img: String?) {
        startTask(
            MineApp.instance.service.selectUserMealInfo(
                RequestParams()
            ),
            Consumer { userMealEntityBaseResponse ->
                if (userMealEntityBaseResponse.isOk()) {
                    if (userMealEntityBaseResponse.data == null) {
                        val bean = UserMealEntity()
                        bean.showImg = img
                        mView?.doUserMeal(bean)
                    } else {
                        userMealEntityBaseResponse.data?.showImg = img
                        mView?.doUserMeal(userMealEntityBaseResponse.data)
                    }
                } else {
                    mView?.doUserMeal(null)
                }
            },
            Consumer { throwable ->
                throwable.printStackTrace()
                mView?.showToast(throwable.message)
                mView?.doUserMeal(null)
            }
        )
    }


    /**
     * Requests banners with placeType "1" and centreType "1"; a failed response sends nothing, and
     * an error goes through the un_login filter.
     */
    fun selectSlideshowList() {
        if (isLoadSlide) {
            return
        }
        val param = BannerListEntity.param()
        param.placeType = "1"
        param.centreType = "1"
        startTask(
            MineApp.instance.service.selectSlideshowList(param),
            Consumer {
                if (it.isOk()) {
                    isLoadSlide = true
                    mView?.doBannerList(it.data)
                }
            },
            Consumer {
                it.message?.let { message ->
                    if (!BaseApp.instance.applicationContext.getString(
                            R.string.un_login
                        ).contains(
                            message
                        )
                    ) {
                        mView?.showToast(it.message)
                    }
                }
            }
        )
    }

    /**
     * Same banner request with centreType "2", but with no load flag, so each call fetches again;
     * failures and errors send an empty list.
     */
    fun selectSlideshowFuliList() {
        val param = BannerListEntity.param()
        param.placeType = "1"
        param.centreType = "2"
        startTask(
            MineApp.instance.service.selectSlideshowList(param),
            Consumer {
                if (it.isOk()) {
                    mView?.doFuLiList(it.data)
                } else {
                    mView?.doFuLiList(ArrayList())
                }
            },
            Consumer {
                it.printStackTrace()
                mView?.doFuLiList(ArrayList())
            }
        )
    }


    /**
     * Also started by getUserInfo; a failed response shows the server message, while errors go
     * through the un_login filter.
     */
    fun getUserCommisionExtra() {
        val param = RequestParams()
        startTask(
            MineApp.instance.service.appSelectUserCommissinExtra(param),
            Consumer { it: BaseResponse<UserCommiExtraentity> ->
                if (it.isOk()) {
                    mView?.doShowExtraData(it.data)
                } else {
                    mView?.showToast(it.message)
                }
            },
            Consumer { it: Throwable ->
                it.message?.let {
                    if (!BaseApp.instance.applicationContext.getString(
                            R.string.un_login
                        ).contains(it)
                    ) {
                        mView?.showToast(it)
                    }
                }
            }
        )
    }

    /**
     * Started from getUserInfo's user callback; a failed response is ignored without a toast.
     */
    private fun selectUserComissionStatic() {
        val param = ComissionStaticEntity.param()
        startTask(MineApp.instance.service.selectUserComissionStatic(param),
            Consumer { userMealEntityBaseResponse ->
                if (userMealEntityBaseResponse.isOk()) {
                    mView?.doIsComissionStatic(userMealEntityBaseResponse.data)
                }
            }, Consumer { throwable ->
                mView?.hideLoading()
                val message = throwable.message
                if (message != null) {
                    if (!BaseApp.instance.applicationContext.getString(
                            R.string.un_login
                        ).contains(
                            message
                        )
                    ) {
                        mView?.showToast(throwable.message)
                    }
                }
            })

    }


    /**
     * Order matters: the helper is obtained with mActivity and mTokenListener, given the key and
     * its click listener, and only then does the environment check choose between the one-tap page
     * and the bind page.
     */
    private fun initAuthSdk() {
        if (mAlicomAuthHelper != null) mAlicomAuthHelper!!.setAuthSDKInfo(key)
        mAlicomAuthHelper = PhoneNumberAuthHelper.getInstance(mActivity, mTokenListener)
        mAlicomAuthHelper?.setAuthListener(mTokenListener)
        mAlicomAuthHelper?.setAuthSDKInfo(key)
        mAlicomAuthHelper?.checkEnvAvailable(2)
        // 用户选择其他号码时改走手机号绑定页
        mAlicomAuthHelper?.setUIClickListener { code, context, jsonObj ->
            when (code) {
                "700001" -> {
                    mAlicomAuthHelper?.quitLoginPage()
                    mAlicomAuthHelper?.hideLoginLoading()
                    // Same duplicate-page check as the fallback at the end of this method.
                    if (!ActivityModel.getInstance().isActivityExist(BindMobileActivity::class.java)) {
                        ARouter.getInstance().build("/mine/BindMobileActivity").withBoolean("bind", true).navigation()
                    }
                }
            }
        }
        // The one-tap page is used only when the key is non-empty and checkEnvAvailable() returns
        // true; doToken then owns the flow and this method returns.
        if (mAlicomAuthHelper != null && key != null && key?.isNotEmpty() == true) {
            if (mAlicomAuthHelper!!.checkEnvAvailable()) {
                val logBtnText = mActivity?.getString(R.string.login_by_onkey_auth_bind)
                val switchAccText = mActivity?.getString(R.string.switch_other_num_bind)
                doToken(logBtnText, switchAccText)
                return
            }
        }
        // Fallback for an empty key or an unavailable environment; the existence check keeps a
        // second BindMobileActivity from opening on top of one already shown.
        if (!ActivityModel.getInstance().isActivityExist(BindMobileActivity::class.java)) {
            ARouter.getInstance().build("/mine/BindMobileActivity").withBoolean("bind", true).navigation()
        }
    }

    /**
     * Both remove calls clear configs from any earlier doToken call, so registering
     * "switch_acc_tv" again does not stack a second copy. Needs mAlicomAuthHelper and mActivity to
     * be non-null, because both are dereferenced with !!.
     */
    fun doToken(logBtnText: String?, switchAccText: String?) {//设置授权页布局
        mAlicomAuthHelper!!.removeAuthRegisterXmlConfig()
        mAlicomAuthHelper!!.removeAuthRegisterViewConfig()
        //自定义授权页元素
        mAlicomAuthHelper!!.addAuthRegistViewConfig(
            "switch_acc_tv",
            AuthRegisterViewConfig.Builder()
                .setRootViewId(0)
                .setCustomInterface(object : CustomInterface {
                    // Tapping the custom view closes the auth page without requesting a token.
                    override fun onClick(context: Context?) {
                        mAlicomAuthHelper!!.quitLoginPage()
                    }
                })
                .build()
        )

        // Portrait follows the sensor by default; only Android 8.0 (API 26) uses BEHIND, which
        // takes the orientation of the activity underneath.
        var type: Int = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            type = ActivityInfo.SCREEN_ORIENTATION_BEHIND
        }
        // Colors are read from mActivity's resources, while images and the button background are
        // passed as name strings.
        mAlicomAuthHelper!!.setAuthUIConfig(
            AuthUIConfig.Builder()
                .setAppPrivacyColor(Color.GRAY, mActivity?.resources!!.getColor(R.color.color_037AFF))
                .setStatusBarUIFlag(1)
                .setStatusBarColor(mActivity?.resources!!.getColor(R.color.white))
                .setWebNavColor(mActivity?.resources!!.getColor(R.color.app_color))
                .setWebViewStatusBarColor(mActivity?.resources!!.getColor(R.color.app_color))
                .setLogBtnBackgroundPath("shape_app_theme_fill_5")
                .setLogBtnText(logBtnText)
                .setLogBtnHeight(44)
                .setSwitchAccText(switchAccText)
                .setNavHidden(false) //导航
                .setNavColor(mActivity!!.resources.getColor(R.color.white))
                .setNavReturnImgPath("ic_auth_close") //导航
                .setNavReturnImgWidth(16)
                .setNavReturnImgHeight(16)
                .setNavReturnScaleType(ImageView.ScaleType.CENTER_INSIDE)
                .setCheckedImgPath("ic_agreement_checked")
                .setUncheckedImgPath("ic_agreement_normal")
                .setPrivacyState(false) //设置隐私条款CheckBox的初始选中状态
                .setCheckboxHidden(false) //隐藏隐私条款的CheckBox
                .setNavReturnImgHeight(16) //导航
                .setLightColor(true)
                .setSloganTextColor(mActivity!!.resources.getColor(R.color.color_333333)) //设置标语文字颜色
                .setSloganTextSize(16) // 标语字体大小
                .setLogoImgPath("ic_phone_login_logo")
                .setLogoHidden(false) // 不隐藏logo
                .setScreenOrientation(type) // 授权页面横竖屏显示
                .setLogoHeight(85)
                .setLogoWidth(85)
                .setLogoScaleType(ImageView.ScaleType.CENTER_INSIDE)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .create()
        )
        // Asks the SDK for a login token with a 5000 ms timeout; the result comes back through
        // mTokenListener.
        mAlicomAuthHelper!!.getLoginToken(mActivity, 5000)
    }

    /**
     * Built with this presenter during construction, and handed to the SDK in initAuthSdk both at
     * getInstance and through setAuthListener.
     */
    private val mTokenListener: TokenResultListener = MineTokenListener(this)

    /**
     * Loads page pageIndex of the collection list with moduleType "2" and four items per page.
     * Each item gets its date copied into dateHead and item type 1 before going to the view. A
     * null list becomes empty; a failed response sends nothing, and an error sends an empty list
     * with a toast.
     */
    fun getList(pageIndex: Int) {
        val param = MallCollectEntity.param()
        param.pageIndex = pageIndex.toString()
        param.pageSize = "4"
        param.moduleType = "2"
        startTask(
            MineApp.instance.service.selectGoodsCollectList(param),
            Consumer {
                if (it.isOk()) {
                    // Mapped items are collected into datas, which is handed to the view.
                    val datas =  ArrayList<MallCollectEntity>()
                    val itlist = it.data.list ?: ArrayList()
                    if (itlist.isNotEmpty()){
                        for (i in 0 until itlist.size){
                            val data = it.data.list[i]
                            data.dateHead = data.date
                            data.setItemType(1)
                            datas.add(data)
                        }
                    }
                    mView?.doList(datas)
                }
            },
            Consumer<Throwable> { exception ->
                mView?.hideLoading()
                mView?.showToast(exception.message)
                mView?.doList(ArrayList())
            }
        )
    }

    /**
     * A missing or empty short URL shows the server message instead of opening anything; the
     * activity passed in is the one used to open the link.
     */
    fun getPddUrl(context: FragmentActivity) {
        val param = SuperChainEntity.param()
        param.channel_type = "6"

        startTask(
            RetrofitUtil.getInstance().createApi(CommonServerApi::class.java).superTurnPddActChain2(param),
            Consumer {
                if (it.isOk()) {
                    val url = it?.data?.mobile_short_url
                    if (url.isNullOrEmpty()) {
                        mView?.showToast(it.message)
                    } else {
                        ToActivityUtils.goToPdd(context, url, "")
                    }
                } else {
                    mView?.showToast(it.message)
                }
            },
            Consumer { throwable: Throwable ->
                mView?.showToast(throwable.message)
                throwable.printStackTrace()
            }
        )
    }

    /**
     * Same collection request as getList but with moduleType "1", passed on unchanged in a new
     * ArrayList; failed responses and errors both give an empty list.
     */
    fun getCollectList(pageIndex: Int) {
        val param = MallCollectEntity.param()
        param.pageIndex = pageIndex.toString()
        param.pageSize = "4"
        param.moduleType = "1"
        startTask(
            MineApp.instance.service.selectGoodsCollectList(param),
            Consumer {
                if (it.isOk()) {
                    mView?.doCollectList(ArrayList(it.data.list.orEmpty()))
                } else {
                    mView?.doCollectList(ArrayList())
                }
            },
            Consumer<Throwable> { exception ->
                mView?.hideLoading()
                mView?.showToast(exception.message)
                mView?.doCollectList(ArrayList())
            }
        )
    }

    /**
     * A null or empty coupon list and any error both reach the view as an empty ArrayList, so the
     * view always gets a list.
     */
    fun getTmConponList() {
        val param = RequestParams()

        //天猫优惠券列表
        startTask(
            MineApp.instance.service.getTmallCouponActs(param),
            Consumer { response: BaseResponse<TmallCouponListEntity> ->
                val list = response.data.data
                if (list.isNullOrEmpty()) {
                    mView?.doTmallCouponGoods(ArrayList())
                    return@Consumer
                }
                mView?.doTmallCouponGoods(ArrayList(list))
            },
            Consumer { throwable: Throwable ->
                throwable.printStackTrace()
                mView?.doTmallCouponGoods(ArrayList())
            }
        )
    }

    /**
     * Shows loading before the request and hides it on both the response path and the error path.
     */
    override fun getUserTeacherConfig() {
        val param = RequestParams()
        mView?.showLoading()
        startTask(
            MineApp.instance.service.getUserTeacher(param),
            Consumer { response: BaseResponse<UserTeacherEntity> ->
                mView?.hideLoading()
                if (response.isOk()) {
                    mView?.userTeacherResult(response!!.data)
                } else {
                    mView?.showToast(response.message)
                }
            },
            Consumer { throwable: Throwable ->
                mView?.hideLoading()
                // The first let yields whether the message is part of the un_login text; a null
                // message skips both blocks, so no toast appears.
                throwable.message?.let {
                    BaseApp.instance.applicationContext.getString(
                        R.string.un_login
                    ).contains(it)
                }?.let {
                    if (!it) {
                        mView?.showToast(throwable.message)
                    }
                }
            }
        )
    }


    /**
     * Each of the four person-list loaders calls doPersonToolsList with its own code: 1 here, then
     * 2, 3 and 4. This one and the next two send a list with null as the third argument. Failures
     * send an empty list and leave the flag false, so the next call tries again.
     */
    fun getPersonToolsList(){
        if (this.isLoadTools){
            return
        }
        startTask(
            MineApp.instance.service.getPersonToolsList(SelectTaskListRequestParams()),
            Consumer { t: BaseResponse<List<PersonDecorateBean>> ->
                if (t.isOk()) {
                    isLoadTools = true
                    mView?.doPersonToolsList(t.data,1,null)
                }else{
                    mView?.doPersonToolsList(ArrayList(),1,null)
                }
            }, Consumer { th: Throwable ->
                th.printStackTrace()
                mView?.doPersonToolsList(ArrayList(),1,null)
            }
        )
    }


    /**
     * Code 2, guarded by isLoadMoreTools.
     */
    fun getPersonMoreToolsList(){
        if (this.isLoadMoreTools){
            return
        }
        startTask(
            MineApp.instance.service.getPersonMoreToolsList(SelectTaskListRequestParams()),
            Consumer { t: BaseResponse<List<PersonDecorateBean>> ->
                if (t.isOk()) {
                    isLoadMoreTools = true
                    mView?.doPersonToolsList(t.data,2,null)
                } else {
                    mView?.doPersonToolsList(ArrayList(),2,null)
                }
            }, Consumer { th: Throwable ->
                th.printStackTrace()
                mView?.doPersonToolsList(ArrayList(),2,null)
            }
        )
    }


    /**
     * Code 3, guarded by isLoadActivity.
     */
    fun getPersonActivityList(){
        if (this.isLoadActivity){
            return
        }
        startTask(
            MineApp.instance.service.getPersonActivityList(SelectTaskListRequestParams()),
            Consumer { t: BaseResponse<List<PersonDecorateBean>> ->
                if (t.isOk()) {
                    isLoadActivity = true
                    mView?.doPersonToolsList(t.data,3,null)
                }  else {
                    mView?.doPersonToolsList(ArrayList(),3,null)
                }
            }, Consumer { th: Throwable ->
                th.printStackTrace()
                mView?.doPersonToolsList(ArrayList(),3,null)
            }
        )
    }

    /**
     * Code 4; unlike the others, the response holds a single PersonDecorateBean, which goes in the
     * third argument, while failures pass null there.
     */
    fun getPersonFloatList(){
        if (this.isFlatLoad){
            return
        }
        startTask(
            MineApp.instance.service.getPersonFloatList(SelectTaskListRequestParams()),
            Consumer { t: BaseResponse<PersonDecorateBean> ->
                if (t.isOk()) {
                    isFlatLoad = true
                    mView?.doPersonToolsList(ArrayList(),4,t.data)
                } else {
                    mView?.doPersonToolsList(ArrayList(),4,null)
                }
            }, Consumer { th: Throwable ->
                th.printStackTrace()
                mView?.doPersonToolsList(ArrayList(),4,null)
            }
        )
    }


    override fun attachView(view: MineContract.View?) {
        mView = view
    }

    /**
     * The base cleanup runs first, then the view is dropped, so later callbacks find mView null.
     */
    override fun detachView() {
        super.detachView()
        mView = null
    }

    /**
     * Fetches the one-tap login config for type "Android". On success the secret becomes key and
     * initAuthSdk runs; on a failed response the bind-mobile route opens directly; errors are only
     * printed, so nothing opens.
     */
    fun init(context: Activity) {
        mActivity = context
        startTask(
            MineApp.instance.service.aliyunMobileLoginConfig(LoginRequestParams().apply {
                type = "Android"
            }),
            Consumer { it: BaseResponse<LoginResponseParams> ->
                if (it.isOk()) {
                    key = it.data.secret
                    initAuthSdk()
                } else {
                    RouterManager.Mine.routerBindMobile()
                }
            },
            Consumer<Throwable> { it.printStackTrace() }
        )
    }

    /**
     * Sets the activity without starting the auth flow, for example so that getUserInfo passes its
     * guard.
     */
    fun initContext(context: Activity) {
        mActivity = context
    }

    /**
     * On success the saved account and token are overwritten with empty values and the view gets
     * updateRedpacState(true); failures only show the message.
     */
    fun closeAnAccount() {
        mView?.showLoading()
        val params = LoginRequestParams()
        startTask(
            MineApp.instance.service.closeAnAccount(params),
            Consumer { it: BaseResponse<LoginResponseParams> ->
                mView?.hideLoading()
                if (it.isOk()) {
                    SPUtils.saveUserAccount("")
                    SPUtils.saveUserToken("")
                    mView?.updateRedpacState(true)
                } else {
                    mView?.showToast(it.message)
                }
            },
            Consumer<Throwable> { exception ->
                mView?.hideLoading()
                mView?.showToast(exception.message)
            }
        )
    }

    /**
     * Detaches the token listener and removes the custom page configs but keeps the helper, so
     * initAuthSdk or doToken can set them up again.
     */
    fun oneKeyUnRegister() {
        mAlicomAuthHelper?.setAuthListener(null)
        mAlicomAuthHelper?.removeAuthRegisterXmlConfig()
        mAlicomAuthHelper?.removeAuthRegisterViewConfig()
    }


    /**
     * On success the login state is cleared in LoginInfo and in storage, every tracked activity is
     * finished, and only then is the main route opened, so the new main screen is not among those
     * finished. Failures keep the user logged in and show the message.
     */
    fun logout() {
        mView?.showLoading()
        startTask(
            MineApp.instance.service.logout(
                RequestParmWithRecord()
            ),
            Consumer { it: BaseResponse<Any> ->
                mView?.hideLoading()
                if (it.isOk()) {
                    LoginInfo.getInstance().clear()
                    SPUtils.saveUserAccount("")
                    SPUtils.saveUserToken("")

                    ActivityModel.getInstance().finishAll()
                    ARouter.getInstance().build("/app/MainActivity").navigation()
                } else {
                    mView?.showToast(it.message)
                }
            },
            Consumer<Throwable> { exception ->
                mView?.hideLoading()
                mView?.showToast(exception.message)
            }
        )
    }

    override fun routerToVipTeam(teamId: String?) {

    }

    /**
     * If PackageUtils already holds a newer version, the dialog shows at once with no request.
     * Otherwise each check can end the callback early: no data or a status other than 1 shows the
     * already-latest toast, an empty version returns silently, and a version not newer than the
     * installed one shows the toast. Only a newer version is saved and shown.
     */
    fun updateVersion(mActivity: FragmentActivity) {
        if (PackageUtils.hasLatest) {

            DownFileHelper.showNewVerInfo(mActivity, false, null)
            return
        }
        mView?.showLoading()
        val parm = UpdateEntity.param()
        parm.app = "Android"
        startTask(
            MineApp.instance.service.selectNewest(parm),

            Consumer { it: BaseResponse<UpdateEntity> ->
                mView?.hideLoading()
                val data = it.data
                if (data == null) {
                    mView?.showToast("当前已经是最新版本")
                    return@Consumer
                }
                val status = data.status

                if (status != 1) {
                    mView?.showToast("当前已经是最新版本")
                    return@Consumer
                }

                val packageName = mActivity.application.applicationContext.packageName
                val versionName = mActivity.application.applicationContext.packageManager
                    .getPackageInfo(packageName, 0).versionName

                // Dots are stripped only to check for an empty version; the dot-separated parts
                // are compared one by one as numbers.
                val versionNo = data.versionNo?.replace(".", "") ?: ""

                if (versionNo.isEmpty()) {
                    return@Consumer
                }

                var hasHigh = true
                try {
                    hasHigh = isNewerVersion(data.versionNo ?: "", versionName)
                } catch (e: Exception) {
                    hasHigh = false
                    e.printStackTrace()
                }

                if (hasHigh.not()) {
                    mView?.showToast("当前已经是最新版本")
                    return@Consumer
                }

                PackageUtils.saveLateseVerInfo(true, it.data)
                DownFileHelper.showNewVerInfo(mActivity, false, null)
            },
            Consumer<Throwable> { exception ->
                mView?.hideLoading()
                mView?.showToast(exception.message)
            }
        )
    }

    /**
     * Compares the dot-separated parts as numbers from left to right, with a missing part counting
     * as 0; the first part that differs decides. For example, 1.2.10 against 1.2.9 differs at 10
     * and 9, so it returns true; 1.2 against 1.2.0 never differs, so it returns false.
     */
    private fun isNewerVersion(newVer: String, oldVer: String): Boolean {
        val n = newVer.split(".").map { it.toLong() }
        val o = oldVer.split(".").map { it.toLong() }
        for (i in 0 until maxOf(n.size, o.size)) {
            val a = n.getOrElse(i) { 0L }
            val b = o.getOrElse(i) { 0L }
            if (a != b) return a > b
        }
        return false
    }

    /**
     * Slides the view from two thirds of its width back to 0 over 400 ms; isEnd2 blocks another
     * start while it runs. With a width of 300 it moves from 200 to 0.
     */
    fun setImageToLeft(llBottom: FrameLayout) {
        if (!this.isEnd2) {
            this.isEnd2 = true
            val oa4 =
                ObjectAnimator.ofFloat(llBottom, "translationX", llBottom.width - llBottom.width.toFloat() / 3,  0.0f)
            oa4?.duration = 400
            oa4?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {

                }

                // Restores full opacity, records the left position and resets distance to 0.
                override fun onAnimationEnd(animation: Animator?) {
                    isEnd2 = false
                    isRight = false
                    distance = 0
                    llBottom.alpha = 1.0f
                    animation?.removeAllListeners()
                    animation?.cancel()
                }

                override fun onAnimationCancel(animation: Animator?) {

                }

                override fun onAnimationRepeat(animation: Animator?) {

                }

            })
            oa4?.start()
        }
    }

    /**
     * Reverse of setImageToLeft: slides from 0 to the width minus a third (200 for a width of
     * 300), guarded by isEnd.
     */
    fun setImageToRight(llBottom: FrameLayout) {
        if (!this.isEnd) {
            this.isEnd = true
            val oa4 =
                ObjectAnimator.ofFloat(llBottom, "translationX", 0.0f, llBottom.width - llBottom.width.toFloat() / 3)
            oa4?.duration = 400
            oa4?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {

                }

                // At the right end the view is half transparent and isRight is true.
                override fun onAnimationEnd(animation: Animator?) {
                    isEnd = false
                    isRight = true
                    distance = 0

                    llBottom.alpha = 0.5f
                    animation?.removeAllListeners()
                    animation?.cancel()
                }

                override fun onAnimationCancel(animation: Animator?) {

                }

                override fun onAnimationRepeat(animation: Animator?) {

                }

            })
            oa4?.start()
        }
    }
}
