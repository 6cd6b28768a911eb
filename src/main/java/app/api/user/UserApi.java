/*
 * Declares the app's user-service HTTP calls as a Retrofit interface: account and third-party
 * login, registration and binding, verification codes, agreements, app and store settings, user
 * levels, version checks and unread messages. Each method posts its single parameter object as the
 * JSON request body, with the header fixing the content type. Each returns an RxJava Observable
 * that emits one BaseResponse wrapping the typed payload, or signals an error. Every path starts
 * with a slash, so Retrofit keeps only the host of its base URL and drops any path the base URL
 * carries. The interface holds no state and enforces no call order; any sequence, such as
 * requesting a code through sendSms before logging in, is up to the caller.
 */
package app.api.user;

import com.app.mine.entity.LoginResponseParams;
import com.app.mine.entity.SetPasswordRequestParams;
import com.frame.common.entity.AppTabConfigEntity;
import com.frame.common.entity.LoginRequestParams;
import com.frame.common.entity.UserDYParm;
import com.frame.common.entity.UserVivoParm;
import com.frame.common.entity.WhiteLinkEntity;
import com.frame.core.entity.AppSettingEntity;
import com.frame.core.entity.RequestParams;
import com.frame.core.entity.RiskEntity;
import com.frame.core.entity.RoteEntity;
import com.frame.core.entity.ShopUIEntity;
import com.frame.core.entity.SysEntity;
import com.frame.core.entity.TeamEntity;
import com.frame.core.entity.UnReadSysEntity;
import com.frame.core.entity.UpdateEntity;
import com.frame.core.entity.UserInfo;
import com.frame.core.entity.UserLvEntity;
import com.frame.core.http.bean.BaseResponse;
import com.bribevex.tomato.login.bean.AgreementEntity;
import com.bribevex.tomato.login.bean.RegistrationEntity;
import com.bribevex.tomato.login.bean.TaoGiftNoticeBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation at runtime through Retrofit.create, so the Retrofit instance
 * must have an RxJava 2 call adapter registered for the io.reactivex Observable return types. It
 * also needs a converter that can read the generic BaseResponse payloads. Nothing is sent until
 * the returned Observable is subscribed, and each new subscription performs a new HTTP request.
 */
public interface UserApi {
    /**
     * The payload is declared as Object, so no specific data class is bound to the response; a
     * caller that needs fields beyond the BaseResponse envelope must inspect the untyped result
     * itself.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/iosDyPathResponse")
    Observable<BaseResponse<Object>> userDY(@Body UserDYParm parm);

    /**
     * Same shape as userDY but with its own parameter class and endpoint; the response payload is
     * likewise untyped Object.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/iosVivoPathResponse")
    Observable<BaseResponse<Object>> userVivo(@Body UserVivoParm parm);

    /**
     * tao 授权
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/appTaoBaoLogin")
    Observable<BaseResponse<LoginResponseParams>> taoBaoLogin(@Body LoginRequestParams parm);

    /**
     * tao 礼金活动弹窗查询
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/tao/selectTaoGiftQualificationActivityByPop")
    Observable<BaseResponse<TaoGiftNoticeBean>> selectTaoGiftActivityByPop(@Body RequestParams parm);

    /**
     * 字典
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/open/parameter/selectParams")
    Observable<BaseResponse<SysEntity>> selectParams(@Body SysEntity.param parm);

    /**
     * 查询参数设置
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/parameter/selectParameter")
    Observable<BaseResponse<Integer>> selectParameter(@Body SysEntity.param parm);

    /**
     * 查询用户团队等级列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/userTeamLvl/selectUserTeamLvlList")
    Observable<BaseResponse<List<TeamEntity>>> selectUserTeamLvlList(@Body TeamEntity.param parm);

    /**
     * 查询敏感词列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/sensitivity/selectList")
    Observable<BaseResponse<List<WhiteLinkEntity>>> selectSensitivityList(@Body RequestParams parm);

    /**
     * 查询联盟设置列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/alliance/selectAllianceSettingList")
    Observable<BaseResponse<List<RoteEntity>>> selectAllianceSettingList(@Body RoteEntity.param parm);

    /**
     * 账号登录
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/login")
    Observable<BaseResponse<LoginResponseParams>> login(@Body LoginRequestParams parm);

    /**
     * qq授权登录
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/qqLogin")
    Observable<BaseResponse<LoginResponseParams>> qqLogin(@Body LoginRequestParams parm);

    /**
     * 微信授权登录
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/weixinLoginTwo")
    Observable<BaseResponse<LoginResponseParams>> weixinLogin(@Body LoginRequestParams parm);

    /**
     * 账号注册并绑定原账号
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/user/registerBindingOriginalAccount")
    Observable<BaseResponse<LoginResponseParams>> registerBindingOriginalAccount(@Body LoginRequestParams parm);

    /**
     * 查询邀请人信息
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/user/selectUserToInvitation")
    Observable<BaseResponse<RegistrationEntity>> selectUserToInvitation(@Body RegistrationEntity.param parm);

    /**
     * 查询系统未读消息
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/notice/selectNewsByPublishTime")
    Observable<BaseResponse<UnReadSysEntity>> selectUnReadSysMsg(@Body RequestParams parm);

    /**
     * 查询用户等级列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/userLvl/selectOpenUserLvlList")
    Observable<BaseResponse<List<UserLvEntity>>> selectUserLvlList(@Body UserLvEntity.param parm);

    /**
     * 查询用户信息
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/user/appSelectUser")
    Observable<BaseResponse<UserInfo>> appSelectUser(@Body UserInfo.Parm parm);

    /**
     * 查询最新版本
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/version/selectNewest")
    Observable<BaseResponse<UpdateEntity>> selectNewest(@Body UpdateEntity.param parm);

    /**
     * Unlike most endpoints here, this path sits under home rather than open, and it takes the
     * generic RequestParams body while returning a RiskEntity.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/user/selectRiskControl")
    Observable<BaseResponse<RiskEntity>> selectRiskControl(@Body RequestParams params);

    /**
     * Shares its request and response types with selectUserPro and selectPrivacyPro below; only
     * the endpoint path differs, so one AgreementEntity.param can drive any of the three lookups.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/protocol/appSelectPlatformAndTransaction")
    Observable<BaseResponse<AgreementEntity>> selectPlatformAndTransaction(@Body AgreementEntity.param params);

    /**
     * Takes the same SetPasswordRequestParams body as forgetPassword and, like it, returns an
     * untyped Object payload, so success shows only in the BaseResponse envelope.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/user/verifyMobile")
    Observable<BaseResponse<Object>> verifyMobile(@Body SetPasswordRequestParams params);

    /**
     * 查询APP Tab设置列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/appSetting/selectAppUseTabSettingList")
    Observable<BaseResponse<List<AppTabConfigEntity>>> selectAppUseTabSettingList(@Body RequestParams parm);

    /**
     * 查询商城UI设置
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/appSetting/selectAppStoreSettingJsonData")
    Observable<BaseResponse<String>> selectAppStoreSettingJsonData(@Body ShopUIEntity.param parm);


    /**
     * This path omits the app segment that most other endpoints carry. It uses the same
     * LoginRequestParams and LoginResponseParams types as login and sendSms, so the captcha result
     * arrives inside a LoginResponseParams.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/open/captchaImage")
    Observable<BaseResponse<LoginResponseParams>> captchaImage(@Body LoginRequestParams parm);

    /**
     * 发送手机验证码
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/user/sendSms")
    Observable<BaseResponse<LoginResponseParams>> sendSms(@Body LoginRequestParams loginRequestParams);

    /**
     * 用户协议获取
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/protocol/selectUserPro")
    Observable<BaseResponse<AgreementEntity>> selectUserPro(@Body AgreementEntity.param params);

    /**
     * 隐私协议获取
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/protocol/selectPrivacyPro")
    Observable<BaseResponse<AgreementEntity>> selectPrivacyPro(@Body AgreementEntity.param params);

    /**
     * 忘记密码
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/user/forgetPassword")
    Observable<BaseResponse<Object>> forgetPassword(@Body SetPasswordRequestParams params);

    /**
     * 手机号注册
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/user/regUserByMobile")
    Observable<BaseResponse<RegistrationEntity>> regUserByMobile(@Body RegistrationEntity.param requestParams);

    /**
     * 一键注册
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/user/registerWithOneClickTwo")
    Observable<BaseResponse<RegistrationEntity>> registerWithOneClickTwo(@Body RegistrationEntity.param params);

    /**
     * 获取APP设置
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/appSetting/selectAppSetting")
    Observable<BaseResponse<AppSettingEntity>> selectAppSetting(@Body AppSettingEntity.param loginRequestParams);

    /**
     * 阿里云-获取一键登录配置
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/config/selectMobileSecret")
    Observable<BaseResponse<LoginResponseParams>> aliyunMobileLoginConfig(@Body LoginRequestParams loginRequestParams);

    /**
     * 阿里云-注册绑定
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/user/aliyunMobileBinding")
    Observable<BaseResponse<LoginResponseParams>> aliyunMobileBinding(@Body LoginRequestParams loginRequestParams);

    /**
     * 阿里云-登录
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/aliyunMobileLogin")
    Observable<BaseResponse<LoginResponseParams>> aliyunMobileLogin(@Body LoginRequestParams loginRequestParams);

    /**
     * 一键绑定手机号
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/user/oneClickBindingMobile")
    Observable<BaseResponse<LoginResponseParams>> oneClickBindingMobile(@Body LoginRequestParams loginRequestParams);

    /**
     * 活跃人数上报
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/user/insertUserLively")
    Observable<BaseResponse<Object>> insertUserLively(@Body LoginRequestParams operatingSystem);
}
