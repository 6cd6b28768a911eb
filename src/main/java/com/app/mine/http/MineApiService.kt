/*
 * Declares a Retrofit service of JSON POST calls to fixed paths under /user on the backend. Each
 * call returns an RxJava Observable that wraps a BaseResponse around the typed payload. Data takes
 * one path per call: the caller fills a request object, Retrofit's converter writes it as the JSON
 * body, and the reply body is decoded into the BaseResponse type named in the signature. The
 * interface holds no state and fixes no order between calls, so any sequencing lives in its
 * callers. Some paths are reached by more than one method, each declaring different types.
 */
package com.app.mine.http

import com.app.mine.entity.AddressEntity
import com.app.mine.entity.ArresDetEntity
import com.app.mine.entity.BalanceDetailEntity
import com.app.mine.entity.CoinRecordEntity
import com.app.mine.entity.ComissionStaticEntity
import com.app.mine.entity.EarningsEntity
import com.app.mine.entity.ExamineOrderListResEntity
import com.app.mine.entity.ExchangeGoldParm
import com.app.mine.entity.ExchargeConfigEntity
import com.app.mine.entity.ExchargeParam
import com.app.mine.entity.FeedBackDetailParm
import com.app.mine.entity.FeedBackListEntity
import com.app.mine.entity.FeedBackListResEntity
import com.app.mine.entity.FeedBackParm
import com.app.mine.entity.FensEntity
import com.app.mine.entity.FivePraiseBackParm
import com.app.mine.entity.HelpEntity
import com.app.mine.entity.InviteNumEntity
import com.app.mine.entity.InviteRecordEntity
import com.app.mine.entity.InviteRecordResponse
import com.app.mine.entity.InviteRewardResponse
import com.app.mine.entity.InviteUserEntity
import com.app.mine.entity.InviteUserResponeEntity
import com.app.mine.entity.KittehCoinCashEntity
import com.app.mine.entity.LoginResponseParams
import com.app.mine.entity.MyIncomeEntity
import com.app.mine.entity.OrderEntity
import com.app.mine.entity.OrderReceiverRecordParm
import com.app.mine.entity.OrderRedEnlopRecordEntity
import com.app.mine.entity.OrderRedEvpListParm
import com.app.mine.entity.OrderRedEvpRecordActEntity
import com.app.mine.entity.PartnerBillEntity
import com.app.mine.entity.PartnerRequestDetailEntity
import com.app.mine.entity.PartnerRequestEntity
import com.app.mine.entity.PartnerTeamEntity
import com.app.mine.entity.PasswordEntity
import com.app.mine.entity.PersonDecorateBean
import com.app.mine.entity.ReceiveRedpacEntity
import com.app.mine.entity.ReceiveRedpacQualiParm
import com.app.mine.entity.ReceiveTaskCoinEntity
import com.app.mine.entity.RedRecordEntity
import com.app.mine.entity.RedpacEntity
import com.app.mine.entity.RedpacListEntity
import com.app.mine.entity.RedpacQualiEntity
import com.app.mine.entity.RewardRecordEntity
import com.app.mine.entity.SelectTaskListRequestParams
import com.app.mine.entity.SelectTeamExplainEntity
import com.app.mine.entity.SetPasswordRequestParams
import com.app.mine.entity.TaskAdParams
import com.app.mine.entity.TaskNotyStatusEntity
import com.app.mine.entity.TaskRankEntity
import com.app.mine.entity.TaskRankOpenEntity
import com.app.mine.entity.UpdateTaskJoinRequestParams
import com.app.mine.entity.UserCommiExtraentity
import com.app.mine.entity.UserInViteEntity
import com.app.mine.entity.UserMsgSettingEntity
import com.app.mine.entity.UserPartDataAnlyEntity
import com.app.mine.entity.UserPartDataAnlyForPltEntity
import com.app.mine.entity.UserPartDataAnlyListEntity
import com.app.mine.entity.UserPartDataAnlyParm
import com.app.mine.entity.UserPartRewardEntity
import com.app.mine.entity.WithdrawEntity
import com.app.mine.entity.WxBindParm
import com.frame.common.entity.BannerListEntity
import com.frame.common.entity.CashMessageEntity
import com.frame.common.entity.ChangeShortLinkParam
import com.frame.common.entity.CollectEntity
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.ExamineInsertParams
import com.frame.common.entity.InviteLachineRecordEntity
import com.frame.common.entity.InviteShareSettingEntity
import com.frame.common.entity.JdGoodsEntity
import com.frame.common.entity.LoginRequestParams
import com.frame.common.entity.MallCollectEntity
import com.frame.common.entity.OrderDescEntity
import com.frame.common.entity.PddGoodsEntity
import com.frame.common.entity.SuperChainEntity
import com.frame.common.entity.TaskEntity
import com.frame.common.entity.TaskGoldChipEntity
import com.frame.common.entity.TaskParm
import com.frame.common.entity.TaskPopEntity
import com.frame.common.entity.TmallCouponListEntity
import com.frame.common.entity.TotalEntity
import com.frame.common.entity.UserCopItemEntity
import com.frame.common.entity.UserMealEntity
import com.frame.common.entity.UserTeacherEntity
import com.frame.common.entity.WphGoodsEntity
import com.frame.core.entity.NoticeEntity
import com.frame.core.entity.PasswordParms
import com.frame.core.entity.RequestListParm
import com.frame.core.entity.RequestParams
import com.frame.core.entity.RequestParmWithRecord
import com.frame.core.entity.RuleTipEntity
import com.frame.core.entity.SharePageEntity
import com.frame.core.entity.SingParmWithId
import com.frame.core.entity.TeamCopItemEntity
import com.frame.core.entity.UnReadSysEntity
import com.frame.core.entity.UpdateEntity
import com.frame.core.entity.UserInfo
import com.frame.core.entity.UserLvEntity
import com.frame.core.entity.WxPayBean
import com.frame.core.http.bean.BaseResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Retrofit builds the implementation at runtime from these annotations. No method has a Path,
 * Query or Field parameter, so each sends its argument only as the JSON body. Every path starts
 * with a slash, which Retrofit resolves against the host of the base URL and drops any path the
 * base URL carries. The request starts only when the returned Observable is subscribed. Transport
 * failures and non-2xx statuses reach onError, while a 2xx reply is decoded into BaseResponse
 * whatever it reports inside. Retrofit rejects a null body argument when it builds the request.
 */
interface MineApiService {
    //绑定支付宝
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/user/bindingAlipay")
    fun bindingAliPay(@Body parm: UserInfo.Parm?): Observable<BaseResponse<UserInfo>>

    /**
     * Reads the exchange settings from selectAppGold into ExchargeConfigEntity. That type differs
     * from ExchargeParam, which the two write calls below take. A caller therefore cannot post the
     * decoded config back as it is; it has to build an ExchargeParam.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/change/selectAppGold")
    fun getExchargeConfig(@Body parm: RequestParams?): Observable<BaseResponse<ExchargeConfigEntity>>

    /**
     * Posts an ExchargeParam to updateGoldAccount. The payload is typed Any, so it is decoded with
     * no declared target class and callers get no typed result from it.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/change/updateGoldAccount")
    fun exchargCoin(@Body parm: ExchargeParam?): Observable<BaseResponse<Any>>
    /**
     * Takes the same ExchargeParam as exchargCoin but posts it to updateAccountChangeGold. The two
     * differ only by path, so picking the wrong method sends an identical body to the other
     * endpoint with no compile-time error.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/change/updateAccountChangeGold")
    fun buyCoin(@Body parm: ExchargeParam?): Observable<BaseResponse<Any>>
    /**
     * Sends LoginRequestParams to bindingMobile and decodes LoginResponseParams. This same request
     * and response pair is shared by the closing, aliyun, social binding, captcha and SMS calls,
     * so the type alone does not show which fields each path reads or fills.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/user/bindingMobile")
    fun bindingMobile(@Body parm: LoginRequestParams?): Observable<BaseResponse<LoginResponseParams>>

    /**
     * Uses the same LoginRequestParams type as the binding calls around it. Nothing in the
     * signature sets it apart, so confusing it with one of them still compiles but reaches the
     * closeAnAccount path.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/user/closeAnAccount")
    fun closeAnAccount(@Body parm: LoginRequestParams?): Observable<BaseResponse<LoginResponseParams>>

    /**
     * Has the same request and response types as bindingMobile above and posts to
     * aliyunBindingMobile. The path segment is the only difference the code shows.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/user/aliyunBindingMobile")
    fun aliyunMobileBinding(@Body parm: LoginRequestParams?): Observable<BaseResponse<LoginResponseParams>>

    /**
     * Unlike the binding calls around it, this path sits under /user/app/open/config rather than
     * /user/app/home. It still takes and returns the login types, so one LoginRequestParams shape
     * serves both groups.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/config/selectMobileSecret")
    fun aliyunMobileLoginConfig(@Body parm: LoginRequestParams?): Observable<BaseResponse<LoginResponseParams>>

    //绑定微信
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/user/weixinBinding")
    fun weixinBinding(@Body parm: LoginRequestParams?): Observable<BaseResponse<LoginResponseParams>>

    //绑定淘宝
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/user/taoBaoBinding")
    fun taoBaoBinding(@Body parm: LoginRequestParams?): Observable<BaseResponse<LoginResponseParams>>

    //绑定QQ
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/user/qqBinding")
    fun qqBinding(@Body parm: LoginRequestParams?): Observable<BaseResponse<LoginResponseParams>>

    //验证码
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/open/captchaImage")
    fun captchaImage(@Body parm: LoginRequestParams?): Observable<BaseResponse<LoginResponseParams>>

    //发送短信
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/user/sendSms")
    fun sendSms(@Body parm: LoginRequestParams?): Observable<BaseResponse<LoginResponseParams>>

    //解除绑定
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/user/relieveBinding")
    fun relieveBinding(@Body parm: UserInfo.Parm?): Observable<BaseResponse<UserInfo>>

    //设置支付密码
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/user/setPayPassword")
    fun setPayPassword(@Body parm: PasswordEntity.param?): Observable<BaseResponse<PasswordEntity>>

    //修改支付密码
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/user/updatePayPassword")
    fun updatePayPassword(@Body parm: PasswordEntity.param?): Observable<BaseResponse<PasswordEntity>>

    //校验获取支付密码
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/user/verifyPayPad")
    fun checkUserPayPassword(@Body parm: PasswordParms?): Observable<BaseResponse<Any>>

    //超级转链
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/user/superTurnTheChain")
    fun superTurnTheChain(@Body parm: SuperChainEntity.param?): Observable<BaseResponse<SuperChainEntity>>

    //更新用户
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/user/update")
    fun appSelectUserUpdate(@Body parm: UserInfo.Parm?): Observable<BaseResponse<UserInfo>>

    //更新用户信息
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/user/updateUserInvitation")
    fun updateUserInvitation(@Body parm: UserInfo.Parm?): Observable<BaseResponse<UserInfo>>

    /**
     * Posts ComissionStaticEntity.param and decodes a ComissionStaticEntity. Mind the spelling.
     * selectUserComissionStatic here and selectUserSubCommissionStatic further down are different
     * paths. The second one takes EarningsEntity.param and returns MyIncomeEntity, so the two
     * cannot be swapped.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/user/selectUserComissionStatic")
    fun selectUserComissionStatic(@Body request: ComissionStaticEntity.param?): Observable<BaseResponse<ComissionStaticEntity>>

    /**
     * aliPayOrder and wxPayOrder take the same UserInfo.Parm body but decode different payloads: a
     * plain String here and a WxPayBean for the other path. How the result is handled must follow
     * which method was called.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/pay/aliPayOrder")
    fun aliPayOrder(@Body request: UserInfo.Parm?): Observable<BaseResponse<String>>

    /**
     * Binding sends a WxBindParm, while the matching unBindWxPayAccount below sends only generic
     * RequestParams. Both decode an untyped Any payload, so neither gives callers a typed result.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/user/wxPayAccount")
    fun bindWxPayAccount(@Body request: WxBindParm?): Observable<BaseResponse<Any>>

    /**
     * Posts generic RequestParams to relieveWxPayAccount. No account-specific type appears in the
     * signature, so anything the path needs must already be carried by RequestParams.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/user/relieveWxPayAccount")
    fun unBindWxPayAccount(@Body request: RequestParams?): Observable<BaseResponse<Any>>

    /**
     * Posts UserInfo.Parm to wxPayOrderV3 and decodes the payload into WxPayBean, which comes from
     * the core entity package rather than this module's. Its sibling aliPayOrder takes the same
     * body but returns a String.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/pay/wxPayOrderV3")
    fun wxPayOrder(@Body request: UserInfo.Parm?): Observable<BaseResponse<WxPayBean>>

    //    查询单个用户
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/user/appSelectUser")
    fun appSelectUser(@Body request: UserInfo.Parm?): Observable<BaseResponse<UserInfo>>

    //查询用户余额
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/change/selectUserAppAccountRecordPage")
    fun appSelectBalanceDetailRecord(@Body request: BalanceDetailEntity.param?): Observable<BaseResponse<TotalEntity<BalanceDetailEntity>>>


    //查询用户金币记录
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/change/selectAppUserGoldRecordPage")
    fun selectCoinRecordList(@Body request: RequestListParm?): Observable<BaseResponse<TotalEntity<CoinRecordEntity>>>

    //查询用户金币券记录
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/change/selectAppUserGoldChipChangeRecordPage")
    fun selectGoldRecordList(@Body request: RequestListParm?): Observable<BaseResponse<TotalEntity<CoinRecordEntity>>>

    //金币券兑换金币
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/change/updateGoldChipChangeGold")
    fun selectGoldExchange(@Body request: ExchangeGoldParm?): Observable<BaseResponse<Any>>


    //查询用户佣金统计
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/user/selectUserSubCommissionStatic")
    fun selectUserSubCommissionStatic(@Body request: EarningsEntity.param?): Observable<BaseResponse<MyIncomeEntity>>


    //查询用户上月团队 佣金统计
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/user/selectLastMoneyUserSubCommissionStatic")
    fun selectLastMonthUserSubCommissionStatic(@Body request: EarningsEntity.param?): Observable<BaseResponse<MyIncomeEntity>>

    //查询用户佣金信息
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/user/selectUserCenterSubComissionStatic")
    fun appSelectUserCommissinExtra(@Body parm: RequestParams?): Observable<BaseResponse<UserCommiExtraentity>>

    //查询待入账余额
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/change/selectUserDebtsAccountRecordSum")
    fun appSelectBalanceDebtsSum(@Body request: RequestParams): Observable<BaseResponse<Int>>

    //查询余额欠账明细
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/change/selectUserAccountDebtsRecordPage")
    fun appSelectBalanceDebtsRecord(@Body request: RequestListParm): Observable<BaseResponse<TotalEntity<ArresDetEntity>>>


    //    查询可提现
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/cash/appSelectExtractCashList")
    fun appSelectExtractCashList(@Body request: RequestListParm?): Observable<BaseResponse<TotalEntity<WithdrawEntity>>>

    //    查询提现消息
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/cash/selectExtractCashMessageList")
    fun appCashMessageList(@Body request: RequestParams?): Observable<BaseResponse<ArrayList<CashMessageEntity>>>

    //    添加提现
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/cash/insertExtractCash")
    fun insertExtractCash(@Body request: WithdrawEntity.param?): Observable<BaseResponse<WithdrawEntity>>

    //    查询提现规则
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/cash/appSelectExtractCashRule")
    fun selectExtractCashRule(@Body request: WithdrawEntity.param?): Observable<BaseResponse<WithdrawEntity>>

    //    添加收货地址
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/expressAddress/saveUserExpressAddress")
    fun saveUserExpressAddress(@Body request: AddressEntity.param?): Observable<BaseResponse<AddressEntity>>

    /**
     * Posts a RequestListParm to the pool help path under /open. It decodes a plain List of
     * HelpEntity, unlike the paged calls that wrap results in TotalEntity, even though the request
     * is the list-request type.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/pool/selectPoolHelpList")
    fun selectGroupeHelpList(@Body request: RequestListParm?): Observable<BaseResponse<List<HelpEntity>>>

    /**
     * Has the same request and element types as selectGroupeHelpList but posts to
     * help/selectHelpList. Both lists decode into HelpEntity, so one item type serves either
     * result.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/help/selectHelpList")
    fun selectHelpList(@Body request: RequestListParm?): Observable<BaseResponse<List<HelpEntity>>>

    //    更新收货地址
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/expressAddress/updateUserExpressAddress")
    fun updateUserExpressAddress(@Body request: AddressEntity.param?): Observable<BaseResponse<AddressEntity>>

    //    更新设置默认地址
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/expressAddress/updateDefaultStatus")
    fun updateDefaultStatus(@Body request: AddressEntity.param?): Observable<BaseResponse<AddressEntity>>

    //    删除收货地址
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/expressAddress/deleteUserExpressAddress")
    fun deleteUserExpressAddress(@Body request: AddressEntity.param?): Observable<BaseResponse<AddressEntity>>

    //    查询收货地址
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/expressAddress/selectExpressAddressList")
    fun selectExpressAddressList(@Body request: AddressEntity.param?): Observable<BaseResponse<List<AddressEntity>>>

    //    查询粉丝
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/user/selectFans")
    fun selectFans(@Body request: FensEntity.param?): Observable<BaseResponse<FensEntity>>

    //    更新用户等级
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/user/updateUserLvl")
    fun updateUserLvl(@Body request: UserLvEntity.param?): Observable<BaseResponse<UserLvEntity>>

    //    查询粉丝列表
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/user/selectFansList")
    fun selectFansList(@Body request: FensEntity.param?): Observable<BaseResponse<FensEntity>>

    //        京东查询用户授权
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/goods/selectJdOutUrl")
    fun selectJdOutUrl(@Body request: JdGoodsEntity.param?): Observable<BaseResponse<BaseResponse<JdGoodsEntity>>>

    //    查询轮播图
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/center/selectSlideshowList")
    fun selectSlideshowList(@Body request: BannerListEntity.param?): Observable<BaseResponse<List<BannerListEntity>>>

    //    查询订单详情
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/order/selectGoodsOrderAppPage")
    fun selectGoodsOrderAppPage(@Body request: OrderEntity.param?): Observable<BaseResponse<TotalEntity<OrderEntity>>>

    //    查询他人订单详情
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/order/selectOtherGoodsOrderAppPage")
    fun selectOtherGoodsOrderAppPage(@Body request: OrderEntity.param?): Observable<BaseResponse<TotalEntity<OrderEntity>>>

    //    查询未绑定用户的订单
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/order/selectNoUserGoodsOrderPage")
    fun selectNoUserGoodsOrderPage(@Body request: OrderEntity.param?): Observable<BaseResponse<TotalEntity<OrderEntity>>>

    //    绑定订单
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/order/bindGoodsOrderApp")
    fun bindGoodsOrderApp(@Body request: OrderEntity.param?): Observable<BaseResponse<OrderEntity>>

    //    查询红包任务
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/orderTask/selectOrderTaskOpen")
    fun selectOrderRedpacTask(@Body request: RequestParams?): Observable<BaseResponse<RedpacEntity>>

    //    查询大额红包
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/orderTask/selectAppOrderRedPackListPage")
    fun getOrderRedPackList(@Body request: RequestListParm?): Observable<BaseResponse<RedpacListEntity>>

    //    领取红包
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/orderTask/getOrderRedPack")
    fun getOrderRedPack(@Body request: ReceiveRedpacEntity?): Observable<BaseResponse<OrderRedEnlopRecordEntity>>

    //     查询红包次数
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/orderTask/getOrderRedPackTimes")
    fun receiverRedpacQuali(@Body request: ReceiveRedpacQualiParm?): Observable<BaseResponse<Int>>

    //    查询领钱红包资格因素
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/orderTask/selectUserOrderRedPackTimes")
    fun getOrderRedPackTimes(@Body request: RequestParams?): Observable<BaseResponse<Int>>

    //    查询领钱红包次数
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/orderTask/selectOrderRedPackTimes")
    fun checkOrderRedPackTimes(@Body request: RequestParams?): Observable<BaseResponse<List<RedpacQualiEntity>>>

    //    查询领钱红包记录
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/orderTask/selectOrderRedPackRecordList")
    fun getOrderRedPackRecord(@Body request: OrderReceiverRecordParm?): Observable<BaseResponse<List<OrderRedEnlopRecordEntity>>>

    //    查询领钱次数记录
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/orderTask/selectAppOrderRedPackTimesRecordPage")
    fun getOrderRedPackRecordList(@Body request: OrderRedEvpListParm?): Observable<BaseResponse<RedRecordEntity>>

    //    查询领钱次数记录
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/orderTask/selectOrderRedPackTimesHisPage")
    fun getOrderRedPackRecordActList(@Body request: OrderRedEvpListParm?): Observable<BaseResponse<TotalEntity<OrderRedEvpRecordActEntity>>>

    //转换短链接
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/parameter/changeShortUrl")
    fun getPinActRules(@Body request: ChangeShortLinkParam?): Observable<BaseResponse<Any>>

    //选择活动文字
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/personal/selectTaskPersonalCenterList")
    fun getPersonActivityList(@Body parm: SelectTaskListRequestParams?): Observable<BaseResponse<List<PersonDecorateBean>>>

    //个人中心充币购物车任务
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/personal/selectIPersonalCenterList")
    fun getPersonToolsList(@Body parm: SelectTaskListRequestParams?): Observable<BaseResponse<List<PersonDecorateBean>>>

    /**
     * The other personal-centre calls that take SelectTaskListRequestParams decode a List. This
     * one decodes a single PersonDecorateBean, so its result cannot go through the same list
     * handling.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/personal/selectFPersonalCenterList")
    fun getPersonFloatList(@Body parm: SelectTaskListRequestParams?): Observable<BaseResponse<PersonDecorateBean>>

    /**
     * Posts to selectDPersonalCenterList. It has the same request and List of PersonDecorateBean
     * response as the selectTaskPersonalCenterList and selectIPersonalCenterList calls; only the
     * letter in the path differs.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/personal/selectDPersonalCenterList")
    fun getPersonMoreToolsList(@Body parm: SelectTaskListRequestParams?): Observable<BaseResponse<List<PersonDecorateBean>>>

    /**
     * Reuses SelectTaskListRequestParams, but under /home/task, and decodes TaskEntity items
     * instead of PersonDecorateBean. The same request object can therefore feed both the task list
     * and the personal-centre lists.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/task/selectTaskList")
    fun selectTaskList(@Body parm: SelectTaskListRequestParams?): Observable<BaseResponse<List<TaskEntity>>>

    /**
     * Posts RequestParams to selectUserActiveByUserId and decodes the payload as a bare String. No
     * structure is declared for it, so any parsing of that string happens in callers.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/task/selectUserActiveByUserId")
    fun selectTaskState(@Body request: RequestParams?): Observable<BaseResponse<String>>

    //    查询用户通知
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/notice/appSelectNoticeListPage")
    fun appSelectNoticeListPage(@Body body: NoticeEntity.param?): Observable<BaseResponse<TotalEntity<NoticeEntity>>>


    /**
     * Posts UserInfo.Parm to appUpdateWeixin and returns a UserInfo. The same pair is used by
     * appSelectUser, the user update and the Alipay binding calls, so all of them decode to one
     * user model.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/user/appUpdateWeixin")
    fun appUpdateWeixin(@Body body: UserInfo.Parm?): Observable<BaseResponse<UserInfo>>

    //查询核销申请
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/iosOrder/selectIosOrderPage")
    fun appInsertOrder(@Body body: ExamineInsertParams?): Observable<BaseResponse<ExamineOrderListResEntity>>

    /**
     * Sends the same NoticeEntity.param as the paged notice list but decodes one NoticeEntity from
     * selectEntityByPublishTime, not a TotalEntity page.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/notice/selectEntityByPublishTime")
    fun selectEntityByPublishTime(@Body body: NoticeEntity.param?): Observable<BaseResponse<NoticeEntity>>

    /**
     * Posts generic RequestParams to selectNewsByPublishTime and decodes UnReadSysEntity. The
     * method name and the path differ, and only the path decides which endpoint the request
     * reaches.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/notice/selectNewsByPublishTime")
    fun selectUnReadSysMsg(@Body body: RequestParams?): Observable<BaseResponse<UnReadSysEntity>>

    /**
     * Sends UpdateEntity.param to the /open version path and decodes one UpdateEntity. Like the
     * help and config reads, it sits under /user/app/open rather than /home.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/version/selectNewest")
    fun selectNewest(@Body body: UpdateEntity.param?): Observable<BaseResponse<UpdateEntity>>

    /**
     * Posts SelectTeamExplainEntity.param to the /open config path and decodes a
     * SelectTeamExplainEntity. The request is the nested param class of the response entity, a
     * pairing many calls in this interface follow.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/config/selectTeamExplain")
    fun selectTeamExplain(@Body body: SelectTeamExplainEntity.param?): Observable<BaseResponse<SelectTeamExplainEntity>>

    //退出登录
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/logout")
    fun logout(@Body body: RequestParmWithRecord?): Observable<BaseResponse<Any>>

    //查询收藏列表
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/userCollect/selectListPage")
    fun selectListPage(@Body body: CollectEntity.param?): Observable<BaseResponse<TotalEntity<CollectEntity>>>

    //删除收藏
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/userCollect/deleteUserCollect")
    fun deleteUserCollect(@Body body: CollectEntity.param?): Observable<BaseResponse<CollectEntity>>

    //    查询用户信息
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/user/selectUserInformation")
    fun appSignStaus(@Body body: RequestParams?): Observable<BaseResponse<TaskNotyStatusEntity>>

    //    切换签到提醒开关
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/user/updateTaskSignInSwitch")
    fun toggleTaskSignStaus(@Body body: SingParmWithId?): Observable<BaseResponse<Any>>

    //  查询留言板问题
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/question/selectQuestion")
    fun questionListDetail(@Body body: FeedBackDetailParm?): Observable<BaseResponse<FeedBackListEntity>>

    //    查询留言板列表
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/question/selectAPPQuestionListPage")
    fun questionList(@Body body: RequestListParm?): Observable<BaseResponse<FeedBackListResEntity>>

    //    提交留言板问题
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/question/insertQuestion")
    fun questionInsert(@Body body: FeedBackParm?): Observable<BaseResponse<Void>>

    //    查询猫超优惠券
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/selectHDKMaochaoUniversalCoupon")
    fun getTmallCouponActs(@Body body: RequestParams?): Observable<BaseResponse<TmallCouponListEntity>>


    //    查询优惠卷详情
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/couponTask/selectCouponTaskDetail")
    fun selectedCopActDet(@Body body: SingParmWithId?): Observable<BaseResponse<TeamCopItemEntity>>

    //    查询团队优惠卷详情
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/couponTask/selectCouponTaskDetail")
    fun selectedTeamCopActDet(@Body body: SingParmWithId?): Observable<BaseResponse<TeamCopItemEntity>>

    //查看优惠券规则
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/couponTask/appSelectActionRules")
    fun getUserCopRule(@Body body: RequestParams?): Observable<BaseResponse<RuleTipEntity>>

    //查看未使用优惠券列表
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/couponTask/selectNoUseCouponUserPage")
    fun getUserUnUsedCopList(@Body body: RequestListParm?): Observable<BaseResponse<TotalEntity<UserCopItemEntity>>>

    //查看已使用优惠券列表
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/couponTask/selectUseCouponUserPage")
    fun getUserUsedCopList(@Body body: RequestListParm?): Observable<BaseResponse<TotalEntity<UserCopItemEntity>>>

    //查看已过期优惠券列表
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/couponTask/selectOverCouponUserPage")
    fun getUserExpirtCopList(@Body body: RequestListParm?): Observable<BaseResponse<TotalEntity<UserCopItemEntity>>>

    //查询邀请分享设置
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/inviteShare/selectInviteShareSetting")
    fun selectInviteShareSetting(@Body body: InviteShareSettingEntity.param?): Observable<BaseResponse<InviteShareSettingEntity>>

    //底部加购列表
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/change/selectUserFoodTaskList")
    fun getTaskCatFootList(@Body body: RequestParams?): Observable<BaseResponse<List<TaskEntity>>>

    /**
     * Reads selectUserFoodActive into TaskGoldChipEntity. That is the same payload type as the
     * gold-chip read, the task basic share read and the unfinished-reward read, so one model
     * carries several kinds of config. The selectGoldChip path itself is reached by two methods,
     * one typed TaskGoldChipEntity and one typed Any.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/change/selectUserFoodActive")
    fun getTaskCatFootConfig(@Body body: RequestParams?): Observable<BaseResponse<TaskGoldChipEntity>>

    /**
     * Posts RequestParams to updateFoodAcitve, with the spelling as it appears in the path, and
     * decodes an untyped Any payload. Its gold-chip counterpart taskGetPiece posts to
     * updateGoldChipAcitve but decodes a String.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/change/updateFoodAcitve")
    fun updateTaskCatSign(@Body body: RequestParams?): Observable<BaseResponse<Any>>

    /**
     * Posts UpdateTaskJoinRequestParams to updateFoodTaskFinish and decodes ReceiveTaskCoinEntity.
     * updateTaskGold on the gold-chip side and updateTaskJoin for plain tasks share these exact
     * request and response types and differ only by path.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/change/updateFoodTaskFinish")
    fun updateTaskCatFood(@Body body: UpdateTaskJoinRequestParams?): Observable<BaseResponse<ReceiveTaskCoinEntity>>

    /**
     * Pairs with updateTaskCatFood: it takes the same request type, but updateFoodTaskJoinBeFinish
     * decodes only Any. This mirrors updateTaskGoldUnGet on the gold-chip side.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/change/updateFoodTaskJoinBeFinish")
    fun updateTaskCatFoodUnGet(@Body body: UpdateTaskJoinRequestParams?): Observable<BaseResponse<Any>>

    //查询任务挂件列表
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/pendant/selectTaskPendantList")
    fun updateTaskPendantList(@Body body: SelectTaskListRequestParams?): Observable<BaseResponse<List<TaskPopEntity>>>

    //查询通用币配置
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/change/selectGoldChip")
    fun updateTaskGoldChip(@Body body: RequestParams?): Observable<BaseResponse<TaskGoldChipEntity>>

    //领取通用币
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/change/updateGoldChipTaskFinish")
    fun updateTaskGold(@Body body: UpdateTaskJoinRequestParams?): Observable<BaseResponse<ReceiveTaskCoinEntity>>

    //领取任务未结束跳转领取
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/change/updateGoldChipTaskJoinBeFinish")
    fun updateTaskGoldUnGet(@Body body: UpdateTaskJoinRequestParams?): Observable<BaseResponse<Any>>

    //领取通用币任务列表
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/change/selectUserGoldChipTaskList")
    fun getTaskGoldList(@Body body: RequestParams?): Observable<BaseResponse<List<TaskEntity>>>

    //领取通用币任务全局配置
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/change/selectGoldChip")
    fun getTaskGoldConfig(@Body body: RequestParams?): Observable<BaseResponse<Any>>

    //查询广告配置
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/pangolin/selectAPPAdvertisingPangolinList")
    fun updateTaskAdConfig(@Body body: TaskAdParams?): Observable<BaseResponse<ArrayList<TaskGoldChipEntity>>>

    /**
     * Despite the update prefix, this posts to selectTaskBasicShare and decodes a
     * TaskGoldChipEntity. When tracing what it does, go by the path rather than the method name.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/task/selectTaskBasicShare")
    fun updateTaskBasicConfig(@Body body: RequestParams?): Observable<BaseResponse<TaskGoldChipEntity>>

    /**
     * Decodes an ArrayList of the nested TaskEntity.SubTaskEntity, not TaskEntity itself, from
     * selectAPPTaskBasicIconList. The request is only generic RequestParams.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/task/selectAPPTaskBasicIconList")
    fun updateTaskIconList(@Body body: RequestParams?): Observable<BaseResponse<ArrayList<TaskEntity.SubTaskEntity>>>

    /**
     * Posts UserTaskJoinRequestParams to task/updateTaskJoin and decodes ReceiveTaskCoinEntity.
     * Compare updateTaskTimes below, which posts to updateTaskJoinTimes with a TaskParm body and
     * decodes a DtkGoodsEntity payload.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/task/updateTaskJoin")
    fun updateTaskJoin(@Body body: UpdateTaskJoinRequestParams?): Observable<BaseResponse<ReceiveTaskCoinEntity>>

    /**
     * Takes TaskParm from the common entity package, posts it to updateTaskJoinTimes and decodes
     * DtkGoodsEntity. Callers have to match these declared types, since they differ from the other
     * task-join calls.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/task/updateTaskJoinTimes")
    fun updateTaskTimes(@Body body: TaskParm?): Observable<BaseResponse<DtkGoodsEntity>>

    //上传五星好评截图
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/task/insertTaskAppGoodImg")
    fun uploadFiveStarPraise(@Body body: FivePraiseBackParm?): Observable<BaseResponse<Any>>

    /**
     * Posts RequestParams to updateGoldChipAcitve and decodes the payload as a String. The
     * food-side call updateTaskCatSign reaches updateFoodAcitve and returns Any, so the two
     * results are handled differently.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/change/updateGoldChipAcitve")
    fun taskGetPiece(@Body body: RequestParams?): Observable<BaseResponse<String>>

    //查询任务弹窗列表
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/change/selectAppPapawTaskSettingListToTwo")
    fun updateTaskNewPopList(@Body body: RequestParams?): Observable<BaseResponse<List<TaskPopEntity>>>

    /**
     * Posts to selectAppPapawTaskSettingList. updateTaskNewPopList above posts to the same path
     * with ToTwo appended, and both decode a List of TaskPopEntity. Swapping them compiles but
     * reaches the other list.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/change/selectAppPapawTaskSettingList")
    fun updateTaskPopList(@Body body: RequestParams?): Observable<BaseResponse<List<TaskPopEntity>>>

    //    领取猫粮
//    添加猫粮时间
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/change/updateGoldChipTime")
    fun taskFeedCat(@Body body: RequestParams?): Observable<BaseResponse<Any>>

    //查询金币券倒计时
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/change/selectUserGoldChipTimes")
    fun taskGetPieceDownTime(@Body body: RequestParams?): Observable<BaseResponse<Long>>

    //更新用户任务可获取乐币
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/change/selectUserTaskNoFinishReward")
    fun updateTaskUsetReward(@Body body: RequestParams?): Observable<BaseResponse<TaskGoldChipEntity>>

    //查询拉新任务排行
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/lachineTask/selectAppLachineTaskRankPage")
    fun getInviteNewTaskRank(@Body body: TaskEntity?): Observable<BaseResponse<List<TaskRankEntity>>>

    //    任务制邀请接口
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/lachineTask/selectFinishLachineTask")
    fun getInviteFinished(@Body body: TaskEntity?): Observable<BaseResponse<TaskRankOpenEntity>>

    /**
     * Posts RequestParams to inviteNew/selectRankingList and decodes a List of InviteUserEntity.
     * The inviteNew calls take RequestParams or RequestListParm, while several lachineTask calls
     * nearby take a TaskEntity.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/inviteNew/selectRankingList")
    fun getInviteUserRank(@Body body: RequestParams?): Observable<BaseResponse<List<InviteUserEntity>>>

    /**
     * This name is overloaded. This version takes RequestParams and posts to
     * inviteNew/selectAppInviteNewTask for one InviteUserEntity. A later one takes
     * PartnerRequestDetailEntity and posts to a partnerReport path with an Any payload. Kotlin
     * picks the overload by the static type of the argument, so that type decides which endpoint
     * is hit. A bare null argument resolves to neither and does not compile.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/inviteNew/selectAppInviteNewTask")
    fun getPartnerReportListDetail(@Body body: RequestParams?): Observable<BaseResponse<InviteUserEntity>>

    /**
     * Posts a TaskEntity itself as the body rather than a param class, so whatever fields the
     * converter writes for that entity go into the request. It decodes InviteNumEntity from
     * selectAppInviteRecordNum.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/lachineTask/selectAppInviteRecordNum")
    fun getInviteRecordNum(@Body request: TaskEntity?): Observable<BaseResponse<InviteNumEntity>>

    /**
     * Has the same TaskEntity body and InviteNumEntity payload as getInviteRecordNum but posts to
     * selectAppRewardRecordSum. Only the path tells the two apart.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/lachineTask/selectAppRewardRecordSum")
    fun getRewardRecordSum(@Body request: TaskEntity?): Observable<BaseResponse<InviteNumEntity>>
    /**
     * Decodes TaskRankOpenEntity like getInviteFinished does. It takes generic RequestParams
     * instead of a TaskEntity and posts to selectLachineTaskRankOpen.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/lachineTask/selectLachineTaskRankOpen")
    fun getInviteNewRankOpen(@Body request: RequestParams?): Observable<BaseResponse<TaskRankOpenEntity>>

    /**
     * Posts RequestListParm to inviteNew/selectAppRecordListPage and decodes
     * InviteUserResponeEntity directly rather than a TotalEntity page. Any paging data therefore
     * has to come from that type.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/inviteNew/selectAppRecordListPage")
    fun getInviteUserList(@Body request: RequestListParm?): Observable<BaseResponse<InviteUserResponeEntity>>

    //查询导师
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/userLvl/selectTutor")
    fun getUserTeacher(@Body request: RequestParams?): Observable<BaseResponse<UserTeacherEntity>>

    //查询系统是否推送陪跑
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/welfare/selectWelfareOtherSetting")
    fun selectUserMealState(@Body request: RequestParams?): Observable<BaseResponse<UserMealEntity>>

    //查询用户套餐信息
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/meal/selectUserMealInfo")
    fun selectUserMealInfo(@Body request: RequestParams?): Observable<BaseResponse<UserMealEntity>>

    //查询用户邀请等级
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/config/selectUserInviteLvl")
    fun selectUserInviteLvl(@Body request: UserInViteEntity.param?): Observable<BaseResponse<UserInViteEntity>>

    //查询消息设置
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/notice/selectUserNoticeSetting")
    fun getUserMsgSetting(@Body body: RequestParams?): Observable<BaseResponse<UserMsgSettingEntity>>

    //更新消息设置
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/notice/editUserNoticeSetting")
    fun updateUserMsgSetting(@Body body: UserMsgSettingEntity?): Observable<BaseResponse<UserMsgSettingEntity>>

    //推广订单/历史广告分享
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/sharer/selectAPPSharerTypeList")
    fun selectAPPSharerTypeList(@Body body: RequestParams?): Observable<BaseResponse<List<SharePageEntity>>>

    //查询团队奖励
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/partnerReport/selectPartnerDataReportDetailByMonth")
    fun getPartnerTeamBill(@Body request: PartnerRequestDetailEntity?): Observable<BaseResponse<ArrayList<PartnerBillEntity>>>

    //查询团队奖励
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/partnerReport/selectPartnerReportDetailList")
    fun getPartnerReportListDetail(@Body request: PartnerRequestDetailEntity?): Observable<BaseResponse<Any>>

    //查询合伙方历史奖励记录
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/partnerReport/selectHisPartnerReportPage")
    fun getPartnerReportList(@Body request: PartnerRequestEntity?): Observable<BaseResponse<PartnerBillEntity>>

    //查询合伙人数据
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/partnerReport/selectDataByMonthForApp")
    fun getPartnerTeamData(@Body request: PartnerRequestDetailEntity?): Observable<BaseResponse<PartnerBillEntity>>

    //查询合伙团队数据
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/partnerReport/selectPartnerTeamDetail")
    fun getPartnerTeamList(@Body request: PartnerRequestEntity?): Observable<BaseResponse<PartnerTeamEntity>>

    //查询合伙团队
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/partnerReport/selectPartnerTeam")
    fun getPartnerTeam(@Body request: RequestParams?): Observable<BaseResponse<PartnerTeamEntity>>

    //七牛Token
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/open/qiniu/getQiNiuToken")
    fun getQiNiuToken(@Body request: LoginRequestParams?): Observable<BaseResponse<String>>

    //    查询团队奖励
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/partnerReport/selectOrderWeekReward")
    fun appUserPartnerAct(@Body request: RequestParams?): Observable<BaseResponse<UserPartRewardEntity>>

    //    查询团队奖励
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/partnerReport/selectPltReward")
    fun appUserPartnerSecondAct(@Body request: RequestParams?): Observable<BaseResponse<UserPartRewardEntity>>

    //      战报
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/partnerReport/selectOrderWeekRewardStatic")
    fun appUserPartnerActAnly(@Body request: RequestParams?): Observable<BaseResponse<UserPartDataAnlyEntity>>

    //    查询团队奖励统计
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/partnerReport/selectPltRewardStatic")
    fun appUserPartnerSecondActAnly(@Body request: RequestParams?): Observable<BaseResponse<UserPartDataAnlyEntity>>

    //查询首奖失效明细
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/partnerReport/selectDisableOrderWeekRewardPage")
    fun appUserPartnerActAnlyFailed(@Body body: RequestListParm?): Observable<BaseResponse<TotalEntity<UserPartDataAnlyListEntity>>>

    //查询双奖失效明细
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/partnerReport/selectDisablePltPartnerFirstRewardPage")
    fun appUserPartnerFirstActAnlyFailed(@Body body: RequestListParm?): Observable<BaseResponse<TotalEntity<UserPartDataAnlyListEntity>>>

    //首页奖励报表
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/partnerReport/selectAppOrderWeekRewardStaticPage")
    fun appUserPartneWeekrActAnlyByDate(@Body parm: UserPartDataAnlyParm?): Observable<BaseResponse<TotalEntity<UserPartDataAnlyListEntity>>>

    /**
     * Posts UserPartDataAnlyParm to selectAppPltRewardStaticPage. appUserPartneWeekrActAnlyByDate
     * above does the same against selectAppOrderWeekRewardStaticPage. The partnerReport calls come
     * in OrderWeek and Plt pairs (reward, static, disable page, static page, rank, static by Plt),
     * and the two calls in each pair declare the same types.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/partnerReport/selectAppPltRewardStaticPage")
    fun appUserPartnerActAnlyByDate(@Body parm: UserPartDataAnlyParm?): Observable<BaseResponse<TotalEntity<UserPartDataAnlyListEntity>>>

    //    战报
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/partnerReport/selectOrderWeekRewardRank")
    fun appUserPartnerActRank(@Body parm: RequestParams?): Observable<BaseResponse<List<UserPartDataAnlyEntity>>>

    //    查询团队奖励排行
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/partnerReport/selectPltRewardRank")
    fun appUserPartnerSecondActRank(@Body parm: RequestParams?): Observable<BaseResponse<List<UserPartDataAnlyEntity>>>

    //- 对应的统计数据
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/partnerReport/selectOrderWeekRewardStaticByPlt")
    fun appUserPartnerActAnlyPlatByDate(@Body parm: UserPartDataAnlyParm?): Observable<BaseResponse<UserPartDataAnlyForPltEntity>>

    /**
     * This is the Plt counterpart of appUserPartnerActAnlyPlatByDate. It has the same
     * UserPartDataAnlyParm body and UserPartDataAnlyForPltEntity payload but posts to
     * selectPltRewardStaticByPlt. The selectPltRewardRecordPage path below is reached by two
     * methods, and they differ in both body and result type.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/partnerReport/selectPltRewardStaticByPlt")
    fun appUserSecondPartnerActAnlyPlatByDate(@Body parm: UserPartDataAnlyParm?): Observable<BaseResponse<UserPartDataAnlyForPltEntity>>

    //查询合伙历史奖励记录
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/partnerReport/selectPltRewardRecordPage")
    fun getPartnerReward(@Body request: PartnerRequestDetailEntity?): Observable<BaseResponse<ArrayList<PartnerBillEntity>>>

    //查询合伙合伙首方奖励
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/partnerReport/selectPltRewardRecordPage")
    fun getPartnerFirstReward(@Body request: UserPartDataAnlyParm?): Observable<BaseResponse<TotalEntity<UserPartDataAnlyEntity>>>

    //查询奖励记录
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/lachineTask/selectAppRewardRecordPage")
    fun getRewardRecord(@Body request: RewardRecordEntity.Params?): Observable<BaseResponse<InviteRewardResponse>>

    //查询邀请记录
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/lachineTask/selectAppInviteRecordPage")
    fun getInviteRecord(@Body request: InviteRecordEntity.Params?): Observable<BaseResponse<InviteRecordResponse>>

    //查询我的订单规则
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/explain/selectOrderExplainAll")
    fun getMyOrderDesc(@Body request: RequestParams?): Observable<BaseResponse<List<OrderDescEntity>>>

    //查询已完成的拉新任务列表
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/lachineTask/selectFinishLachineTaskListPage")
    fun getLachineList(@Body request: RequestListParm?): Observable<BaseResponse<TotalEntity<InviteLachineRecordEntity>>>

    //查询商品收藏列表
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/goodsCollect/selectGoodsCollectList")
    fun selectGoodsCollectList(@Body request: MallCollectEntity.param?): Observable<BaseResponse<TotalEntity<MallCollectEntity>>>

    //删除
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/goodsCollect/deleteGoodsCollect")
    fun deleteGoodsCollect(@Body request: MallCollectEntity.param?): Observable<BaseResponse<MallCollectEntity>>

    //查询用户等级列表
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/userLvl/selectOpenUserLvlList")
    fun selectUserLvlList(@Body request: UserLvEntity.param?): Observable<BaseResponse<List<UserLvEntity>>>

    //    兑换
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/store/exchangeGoldStore")
    fun selectedExchangeGoodsSure(@Body request: SingParmWithId?): Observable<BaseResponse<Any>>

    /**
     * Posts RequestListParm to the gold store list page and decodes the payload as Any, so callers
     * get no typed list. The detail call below does declare its result type.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/store/selectAPPGoldStoreListPage")
    fun selectedExchangeGoodsList(@Body request: RequestListParm?): Observable<BaseResponse<Any>>

    /**
     * Takes SingParmWithId, the same body as the exchangeGoldStore call above, and decodes
     * TeamCopItemEntity. That is the type the two coupon-task detail methods also return, and both
     * of those post to the single selectCouponTaskDetail path.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/store/selectGoldStoreDetails")
    fun selectedExchangeGoodsDetail(@Body request: SingParmWithId?): Observable<BaseResponse<TeamCopItemEntity>>

    // 通知
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/notice/saveNoticeRead")
    fun saveNoticeRead(@Body request: NoticeEntity.param?): Observable<BaseResponse<NoticeEntity>>
    //通知
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/notice/saveBatchNoticeRead")
    fun saveBatchNoticeRead(@Body request: NoticeEntity.param?): Observable<BaseResponse<NoticeEntity>>

    //通知
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/notice/saveBatchNoticeReadNew")
    fun updateMessageClean(@Body request: NoticeEntity.param?): Observable<BaseResponse<NoticeEntity>>

    /**
     * Posts SetPasswordRequestParams to setPassword and gets an Any payload back. The pay-password
     * calls use PasswordEntity.param instead, so login and pay passwords go through different
     * request types.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/user/setPassword")
    fun setLoginPassword(@Body request: SetPasswordRequestParams?): Observable<BaseResponse<Any>>

    /**
     * Takes PasswordParms, the same body type as checkUserPayPassword, and posts it to
     * updatePassword. The type does not tell login and pay passwords apart; only the method chosen
     * does.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/user/updatePassword")
    fun updateLoginPassword(@Body request: PasswordParms?): Observable<BaseResponse<Any>>

    //创建pdd
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/authority/addPddGenerateRecords")
    fun addPddGenerateRecords(@Body request: PddGoodsEntity.param?): Observable<BaseResponse<PddGoodsEntity>>

    //查询唯品会授权
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/vop/selectGenByGoodsIdWithOauth")
    fun selectGenByGoodsIdWithOauth(@Body request: WphGoodsEntity.param?): Observable<BaseResponse<String>>

    /**
     * Posts RequestParams to the goldMarket path under /user/app/open and decodes
     * KittehCoinCashEntity. Like the other /open calls, it sits outside the /home group of paths.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goldMarket/selectAppGoldSharingCashShow")
    fun selectAppGoldSharingCashShow(@Body request: RequestParams?): Observable<BaseResponse<KittehCoinCashEntity>>
}
