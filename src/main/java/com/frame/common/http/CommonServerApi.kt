/*
 * Declares the Retrofit endpoint set the app uses to reach its backend: every method sends a POST
 * whose JSON body is serialized from one parameter object, and yields an RxJava Observable of
 * BaseResponse wrapping the declared payload type. Retrofit builds the implementation from the
 * annotations, and the registered converter parses each reply into the generic type written in the
 * signature. No state is kept here, and a request is made for each subscription rather than at the
 * call itself. Paths start with a slash, so they resolve against the host of the base URL. Several
 * paths are declared twice with different result types, so one reply can be read into whichever
 * shape a caller needs.
 */
package com.frame.common.http

import com.frame.common.entity.AdEntity
import com.frame.common.entity.AdTaskInsertParams
import com.frame.common.entity.AddInviteCodeParm
import com.frame.common.entity.AppLowpriceParm
import com.frame.common.entity.AppPlatParms
import com.frame.common.entity.AppWidgetDataResEntity
import com.frame.common.entity.AppWidgetListEntity
import com.frame.common.entity.AppWidgetVideoEntity
import com.frame.common.entity.AppWidgetVideoParams
import com.frame.common.entity.BannerListEntity
import com.frame.common.entity.CashCouponNumParams
import com.frame.common.entity.ChangeShortLinkParam
import com.frame.common.entity.CutPriceComparisonParams
import com.frame.common.entity.DYGoodsListEntity
import com.frame.common.entity.DYGoodsRankListEntity
import com.frame.common.entity.DtkGoodsDetailEntity
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.DtkHdkGoodsEntityWithShopUI
import com.frame.common.entity.EleSharePt5Entity
import com.frame.common.entity.FQBParm
import com.frame.common.entity.GoodsDetailAdBean
import com.frame.common.entity.GoodsDetailAdParams
import com.frame.common.entity.GoodsRulesEntity
import com.frame.common.entity.GridListEntity
import com.frame.common.entity.JdGoodsEntity
import com.frame.common.entity.JtkDataEntityInCom
import com.frame.common.entity.KlGoodsListParams
import com.frame.common.entity.LoginRequestParams
import com.frame.common.entity.MealCouponUserParams
import com.frame.common.entity.MealParm
import com.frame.common.entity.MealPayEntity
import com.frame.common.entity.PddGoodsEntity
import com.frame.common.entity.PlatEntity
import com.frame.common.entity.RegistrationUserEntity
import com.frame.common.entity.SearchClipbordParm
import com.frame.common.entity.SearchClipbordResultEntity
import com.frame.common.entity.ShopSuperChainEntity
import com.frame.common.entity.SnGoodsEntity
import com.frame.common.entity.SuperChainEntity
import com.frame.common.entity.TBRecogGoodsEntity
import com.frame.common.entity.ThemeEntity
import com.frame.common.entity.TotalEntity
import com.frame.common.entity.TrackingPointRequestEntity
import com.frame.common.entity.TrackingRequestEntity
import com.frame.common.entity.TrackingUpdateRequestEntity
import com.frame.common.entity.UserDYParm
import com.frame.common.entity.UserMealEntity
import com.frame.common.entity.UserMealResEntity
import com.frame.common.entity.UserMealResultEntity
import com.frame.common.entity.UserVOppoParm
import com.frame.common.entity.UserVivoParm
import com.frame.common.entity.WphGoodsEntity
import com.frame.common.entity.WxCustomerServiceEntity
import com.frame.core.entity.AppDialogConfigEntity
import com.frame.core.entity.AppDialogConfigParm
import com.frame.core.entity.DYCatageEntity
import com.frame.core.entity.DYChainUrlParm
import com.frame.core.entity.DYGoodsListParm
import com.frame.core.entity.DiyActShareEntity
import com.frame.core.entity.DyChainGoodsResultEntity
import com.frame.core.entity.DyChainResultEntity
import com.frame.core.entity.DyNewGoodsListResEntity
import com.frame.core.entity.ExtraH5Parm
import com.frame.core.entity.KitteCoinDetailParams
import com.frame.core.entity.KitteCoinListInsertParams
import com.frame.core.entity.KitteCoinMyDetailParams
import com.frame.core.entity.KittehListEntity
import com.frame.core.entity.MarqueeConfigParams
import com.frame.core.entity.NoticeEntity
import com.frame.core.entity.PayPmsEntity
import com.frame.core.entity.RequestParams
import com.frame.core.entity.RuleTipEntity
import com.frame.core.entity.ShopUIEntity
import com.frame.core.entity.SingParmWithId
import com.frame.core.entity.UmPushConfigParams
import com.frame.core.entity.UserInfo
import com.frame.core.http.bean.BaseResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 *@describe 通用接口
 */

interface CommonServerApi {

    /**
     * Posts the nested UserInfo.Parm and parses the reply into the outer UserInfo, so the request
     * and response types live in one class.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/user/appSelectUser")
    fun appSelectUser(@Body params: UserInfo.Parm?): Observable<BaseResponse<UserInfo>>

    /**
     * The payload arrives as a bare String, so any structure inside it is left for the caller to
     * parse.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/protocol/selectAppTbPunish")
    fun selectUserTbPunish(@Body params: RequestParams?): Observable<BaseResponse<String>>

    /**
     * Takes the generic RequestParams body, and the result comes back as a read-only Kotlin List
     * of PlatEntity.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/couponTask/selectPlatformList")
    fun selectPlatformList(@Body params: RequestParams?): Observable<BaseResponse<List<PlatEntity>>>

    /**
     * The payload is typed Any, so nothing about its shape is checked at compile time, and a
     * caller that reads it must cast it.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/user/inserUserDeviceToken")
    fun appUmPushToken(@Body params: UmPushConfigParams?): Observable<BaseResponse<Any>>

    /**
     * The TrackingPointRequestEntity body type is also posted by selectUserByInvitation below, so
     * changing its fields alters both requests.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/open/buryingPoint/insertBuryingPoint")
    fun appSelectInsertPoint(@Body params: TrackingPointRequestEntity?): Observable<BaseResponse<Any>>

    /**
     * Reuses the tracking request type as its body but expects a RegistrationUserEntity back. The
     * parameter is named parm rather than params, which matters only to callers using named
     * arguments.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/user/selectUserToInvitation")
    fun selectUserByInvitation(@Body parm: TrackingPointRequestEntity?): Observable<BaseResponse<RegistrationUserEntity>>

    /**
     * Shares this exact path, body type and Any result with getPinActRules further down, so at the
     * HTTP level the two methods send identical requests.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/parameter/changeShortUrl")
    fun appChangeShortUrl(@Body params: ChangeShortLinkParam?): Observable<BaseResponse<Any>>

    /**
     * Declared as ArrayList rather than List, so callers receive a mutable list they can change in
     * place.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/helper/selectSaveMoneyHelperList")
    fun updateAppWidgetList(@Body params: RequestParams?): Observable<BaseResponse<ArrayList<AppWidgetListEntity>>>

    /**
     * Returns a single AppWidgetDataResEntity rather than a collection, unlike the helper-list
     * call just above.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/helper/selectCalendarQuery")
    fun updateDateAppWidgetList(@Body params: RequestParams?): Observable<BaseResponse<AppWidgetDataResEntity>>


    /**
     * Uses AppLowpriceParm as its body, which is the same type that appselectAppRegulation sends.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/waiter/selectWxWaiterUrl")
    fun selectUserWxCustomerService(@Body params: AppLowpriceParm?): Observable<BaseResponse<WxCustomerServiceEntity>>

    /**
     * Posts AppWidgetVideoParams and reads a read-only List of AppWidgetVideoEntity.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/helper/selectVideoHelperList")
    fun selectUserVideoList(@Body params: AppWidgetVideoParams?): Observable<BaseResponse<List<AppWidgetVideoEntity>>>

    /**
     * Insert half of a pair that ends with the update path below. Each half has its own request
     * type, and nothing here requires the insert to run before the update.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/buryingPoint/insertQueryCoupon")
    fun appSelectTickerHistory(@Body params: TrackingRequestEntity?): Observable<BaseResponse<Any>>

    /**
     * Update counterpart of appSelectTickerHistory, and like it the payload is typed Any.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/buryingPoint/updateQueryCoupon")
    fun appSelectUpdateTickerHistory(@Body params: TrackingUpdateRequestEntity?): Observable<BaseResponse<Any>>

    /**
     * First of three rule lookups that all return RuleTipEntity. This one and the next take
     * RequestParams.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/protocol/appSelectPddRegulation")
    fun appselectPddRegulation(@Body params: RequestParams?): Observable<BaseResponse<RuleTipEntity>>

    /**
     * Same body and result types as the call above; only the path differs.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/protocol/appSelectTbRegulation")
    fun appselectTbRegulation(@Body params: RequestParams?): Observable<BaseResponse<RuleTipEntity>>

    /**
     * The only rule lookup in this group that needs an AppLowpriceParm body instead of
     * RequestParams.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/protocol/selectAppRegulation")
    fun appselectAppRegulation(@Body params: AppLowpriceParm?): Observable<BaseResponse<RuleTipEntity>>

    /**
     * Only a SingParmWithId is sent, so whatever the server needs must travel in that object. The
     * reply is a List of TBRecogGoodsEntity.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/selectWbItemSearchImg")
    fun getTBPicScan(@Body params: SingParmWithId?): Observable<BaseResponse<List<TBRecogGoodsEntity>>>

    /**
     * Report-style call: the body is AppPlatParms and the Any payload gives the caller nothing
     * typed to read.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/sendXimiRequestData")
    fun submitAppInfo(@Body params: AppPlatParms?): Observable<BaseResponse<Any>>

    /**
     * Same pattern as submitAppInfo, with its own parameter type and path.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/sendOppoRequestData")
    fun userOppoData(@Body params: UserVOppoParm?): Observable<BaseResponse<Any>>

    /**
     * The return type is declared nullable, so Kotlin callers must use a safe call or a non-null
     * assertion before subscribing, unlike the neighbouring userVivo.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/iosDyPathResponse")
    fun userDY(@Body params: UserDYParm?): Observable<BaseResponse<Any>>?

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/iosVivoPathResponse")
    fun userVivo(@Body params: UserVivoParm?): Observable<BaseResponse<Any>>

    /**
     * The payload is typed Any, so a caller that needs a value from it has to cast or inspect it
     * itself.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/couponTask/selectCanUseCouponUser")
    fun cashCouponNum(@Body params: CashCouponNumParams?): Observable<BaseResponse<Any>>

    /**
     * Sends the nested DtkGoodsDetailEntity.param and reads back the outer DtkGoodsDetailEntity.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/goods/checkTbAuthorize")
    fun checkTbAuthorize(@Body params: DtkGoodsDetailEntity.param?): Observable<BaseResponse<DtkGoodsDetailEntity>>

    /**
     * Same body type as checkTbAuthorize, but the result is a plain String rather than a parsed
     * entity.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/selectVeAuthorizeUrl")
    fun selectVeAuthorizeUrl(@Body params: DtkGoodsDetailEntity.param?): Observable<BaseResponse<String>>

    /**
     * Posts a SingParmWithId and parses the reply into GoodsRulesEntity.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/slid/selectTwoPageBasicsSetting")
    fun appGoodsRules(@Body params: SingParmWithId?): Observable<BaseResponse<GoodsRulesEntity>>

    /**
     * The body type is nested in ShopUIEntity while the result is a list of AdEntity, so changing
     * either class affects this call.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/recommend/selectRecommendList")
    fun selectAdListByType(@Body params: ShopUIEntity.AdListParm?): Observable<BaseResponse<List<AdEntity>>>

    /**
     * Request and response types both come from BannerListEntity, with the nested param as the
     * body.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/slid/selectSlideshowList")
    fun selectSlideshowList(@Body params: BannerListEntity.param?): Observable<BaseResponse<List<BannerListEntity>>>

    /**
     * First of five calls that all post SnGoodsEntity.param. Only this one returns a list, only
     * searchCommodityQuery returns a parsed entity, and the other three return raw Strings.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/suning/appSelectSnClassifyList")
    fun commodityCategoryQuery(@Body params: SnGoodsEntity.param?): Observable<BaseResponse<List<SnGoodsEntity>>>


    /**
     * Raw String payload, so the caller decodes its content.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/suning/inverstmentCommodityQuery")
    fun inverstmentCommodityQuery(@Body params: SnGoodsEntity.param?): Observable<BaseResponse<String>>

    /**
     * Also returns a raw String, but it sits under the home branch of the path while its siblings
     * sit under open.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/suning/storepromotionurlQuery")
    fun storepromotionurlQuery(@Body params: SnGoodsEntity.param?): Observable<BaseResponse<String>>

    /**
     * Same body and String result as the two calls above.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/suning/selectRecommendCommodityQuery")
    fun selectRecommendCommodityQuery(@Body params: SnGoodsEntity.param?): Observable<BaseResponse<String>>

    /**
     * The one call in this group whose reply is parsed straight into a single SnGoodsEntity.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/suning/searchCommodityQuery")
    fun searchCommodityQuery(@Body params: SnGoodsEntity.param?): Observable<BaseResponse<SnGoodsEntity>>


    /**
     * DtkGoodsEntity.DtkGoodsParam is the body for most of the goods calls below, so adding or
     * renaming a field there changes every one of those requests.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/selectTBOptimusMaterial")
    fun getDtkCnxhGoodsList(@Body params: DtkGoodsEntity.DtkGoodsParam?): Observable<BaseResponse<DtkGoodsEntity>>

    /**
     * Shares its path with selectHDKItemListForCatagry. This variant parses the reply as
     * DtkHdkGoodsEntityWithShopUI.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/selectHDKItemList")
    fun selectHDKItemList(@Body params: DtkGoodsEntity.DtkGoodsParam?): Observable<BaseResponse<DtkHdkGoodsEntityWithShopUI>>

    /**
     * Hits the same path as selectHDKItemList but parses into DtkGoodsEntity, so only the fields
     * declared on that type are filled.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/selectHDKItemList")
    fun selectHDKItemListForCatagry(@Body params: DtkGoodsEntity.DtkGoodsParam?): Observable<BaseResponse<DtkGoodsEntity>>

    /**
     * The result is nested three deep, as BaseResponse then TotalEntity then
     * DtkHdkGoodsEntityWithShopUI, and callers unwrap each layer in turn.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/getHistoryLowPrice")
    fun selectHdkHistoryLowPrice(@Body params: DtkGoodsEntity.DtkGoodsParam?): Observable<BaseResponse<TotalEntity<DtkHdkGoodsEntityWithShopUI>>>

    /**
     * Also returns a TotalEntity of DtkGoodsEntity, but from the selectDtkListSuperGoods path.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/selectDtkListSuperGoods")
    fun selectDtkSearchGoods(@Body params: DtkGoodsEntity.DtkGoodsParam?): Observable<BaseResponse<TotalEntity<DtkGoodsEntity>>>

    /**
     * Shares its path with selectDtkGoodsListPageForMainList, and this variant reads items as
     * DtkGoodsEntity.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/selectDtkGoodsListPage")
    fun selectDtkGoodsListPage(@Body params: DtkGoodsEntity.DtkGoodsParam?): Observable<BaseResponse<TotalEntity<DtkGoodsEntity>>>

    /**
     * Same request as selectDtkGoodsListPage, but items are parsed as DtkHdkGoodsEntityWithShopUI,
     * so one reply can feed a different list model.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/selectDtkGoodsListPage")
    fun selectDtkGoodsListPageForMainList(@Body params: DtkGoodsEntity.DtkGoodsParam?): Observable<BaseResponse<TotalEntity<DtkHdkGoodsEntityWithShopUI>>>

    /**
     * The selectTBActivityInfoTwo path is also declared by selectDtkActivityLinkToSuperChain,
     * which reads the reply as SuperChainEntity instead.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/goods/selectTBActivityInfoTwo")
    fun selectDtkActivityLink(@Body params: DtkGoodsEntity.DtkGoodsParam?): Observable<BaseResponse<DtkGoodsEntity>>

    /**
     * Posts the generic RequestParams to selectTBActivityInfo, a sibling path of
     * selectTBActivityInfoTwo, and reads a SuperChainEntity.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/goods/selectTBActivityInfo")
    fun superTurnEleChain(@Body params: RequestParams?): Observable<BaseResponse<SuperChainEntity>>

    /**
     * Kotlin overload that shares its name and path with the next method. The compiler picks one
     * by the parameter type, so a bare null argument is ambiguous and will not compile.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/goods/selectJdOutUrl")
    fun selectJdOutUrl(@Body params: SuperChainEntity.param?): Observable<BaseResponse<SuperChainEntity>>

    /**
     * Overload taking JdGoodsEntity.param. Its result is a BaseResponse inside a BaseResponse, so
     * callers unwrap two wrappers to reach JdGoodsEntity.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/goods/selectJdOutUrl")
    fun selectJdOutUrl(@Body params: JdGoodsEntity.param?): Observable<BaseResponse<BaseResponse<JdGoodsEntity>>>

    /**
     * The body is the nested DyRequstData type, and the reply is a SuperChainEntity.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/dy/getDYActiveOutUrl")
    fun selectDyShopChainUrl(@Body params: SuperChainEntity.DyRequstData?): Observable<BaseResponse<SuperChainEntity>>

    /**
     * DYChainUrlParm is also the body of dyUrlChainForHDK and dyGoodsListParm, so a change to it
     * touches all three requests.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/dy/selectHDKDouYinLiveLink")
    fun dyUrlChain(@Body params: DYChainUrlParm?): Observable<BaseResponse<DyChainResultEntity>>

    /**
     * Same body type as dyUrlChain, but the item-link path returns a DyChainGoodsResultEntity.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/dy/selectHDKDouYinItemLink")
    fun dyUrlChainForHDK(@Body params: DYChainUrlParm?): Observable<BaseResponse<DyChainGoodsResultEntity>>

    /**
     * One of many calls that post SuperChainEntity.param and read a SuperChainEntity. They differ
     * only by path.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/suning/bacthCustomLinkQuery")
    fun superSuNingUrlChain(@Body params: SuperChainEntity.param?): Observable<BaseResponse<SuperChainEntity>>

    /**
     * Same request and response types as superSuNingUrlChain, under the vop branch.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/vop/selectByVIPUrl")
    fun superVipUrlChain(@Body params: SuperChainEntity.param?): Observable<BaseResponse<SuperChainEntity>>


    /**
     * Generic conversion path in this group, under the user branch rather than a platform-specific
     * one.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/user/superTurnTheChain")
    fun superTurnTheChain(@Body params: SuperChainEntity.param?): Observable<BaseResponse<SuperChainEntity>>

    /**
     * Posts a SingParmWithId and reads a JtkDataEntityInCom.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/jtk/selectDiDiAct")
    fun jtkGetDiDiActs(@Body params: SingParmWithId?): Observable<BaseResponse<JtkDataEntityInCom>>

    /**
     * Also keyed by a SingParmWithId and returns DiyActShareEntity.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/custom/selectAPPCustomSubjectActivity")
    fun getDiaActShareParm(@Body params: SingParmWithId?): Observable<BaseResponse<DiyActShareEntity>>

    /**
     * FQBParm is the body, and the reply is a plain list of DtkGoodsEntity with no TotalEntity
     * wrapper.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/getDtkRankingList")
    fun getDtkRankingList(@Body params: FQBParm?): Observable<BaseResponse<List<DtkGoodsEntity>>>


    /**
     * Reuses the selectTBActivityInfoTwo path of selectDtkActivityLink but parses the reply as
     * SuperChainEntity.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/goods/selectTBActivityInfoTwo")
    fun selectDtkActivityLinkToSuperChain(@Body params: DtkGoodsEntity.DtkGoodsParam?): Observable<BaseResponse<SuperChainEntity>>

    /**
     * Posts DtkGoodsParam and reads a single DtkGoodsEntity.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/goods/selectDtkPrivilegeLink")
    fun selectDtkPrivilegeLink(@Body params: DtkGoodsEntity.DtkGoodsParam?): Observable<BaseResponse<DtkGoodsEntity>>


    /**
     * Starts the group that posts PddGoodsEntity.param, where most calls read back a single
     * PddGoodsEntity.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/getRankList")
    fun getRankList(@Body params: PddGoodsEntity.param?): Observable<BaseResponse<PddGoodsEntity>>

    /**
     * First of three numbered channel calls with identical types.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/goods/getChannel")
    fun getChannel(@Body params: PddGoodsEntity.param?): Observable<BaseResponse<PddGoodsEntity>>

    /**
     * Differs from getChannel only by its path.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/goods/getChannelTwo")
    fun getChannelTwo(@Body params: PddGoodsEntity.param?): Observable<BaseResponse<PddGoodsEntity>>

    /**
     * The getChannelThree path is also declared by superTurnPddActChain2, which reads the reply as
     * SuperChainEntity.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/goods/getChannelThree")
    fun getChannelThree(@Body params: PddGoodsEntity.param?): Observable<BaseResponse<PddGoodsEntity>>

    /**
     * Same body and result types as the channel calls.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/goods/getDayRedPack")
    fun getDayRedPack(@Body params: PddGoodsEntity.param?): Observable<BaseResponse<PddGoodsEntity>>

    /**
     * Same body and result types as the channel calls, under goods/getFreeOrder.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/goods/getFreeOrder")
    fun getFreeOrder(@Body params: PddGoodsEntity.param?): Observable<BaseResponse<PddGoodsEntity>>

    /**
     * The payload is a Boolean, so Kotlin sees it as a platform value and callers should handle it
     * being absent.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/authority/selectPddOauthMemberAuthority")
    fun selectPddOauthMemberAuthority(@Body params: PddGoodsEntity.param?): Observable<BaseResponse<Boolean>>

    /**
     * Reads a single PddGoodsEntity from the out-url path.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/goods/selectPddOutUrl")
    fun selectPddOutUrl(@Body params: PddGoodsEntity.param?): Observable<BaseResponse<PddGoodsEntity>>

    /**
     * Under the authority branch like selectPddOauthMemberAuthority, but it returns a
     * PddGoodsEntity.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/authority/addPddGenerateRecords")
    fun addPddGenerateRecords(@Body params: PddGoodsEntity.param?): Observable<BaseResponse<PddGoodsEntity>>

    /**
     * The one call in this group that returns a list of PddGoodsEntity.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/selectPddCategoryDerailAppList")
    fun selectPddCategoryDerailAppList(@Body params: PddGoodsEntity.param?): Observable<BaseResponse<List<PddGoodsEntity>>>

    /**
     * Paged listing whose items are read into a single PddGoodsEntity rather than a TotalEntity.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/selectPddGoodsListPage")
    fun selectPddGoodsListPage(@Body params: PddGoodsEntity.param?): Observable<BaseResponse<PddGoodsEntity>>

    /**
     * JdGoodsEntity.param body with a plain list result.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/selectJdCategoryDerailAppList")
    fun selectJdCategoryDerailAppList(@Body params: JdGoodsEntity.param?): Observable<BaseResponse<List<JdGoodsEntity>>>

    /**
     * Unlike the Pdd listing above, the items arrive in a TotalEntity of JdGoodsEntity.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/selectJdGoodsListPage")
    fun selectJdGoodsListPage(@Body params: JdGoodsEntity.param?): Observable<BaseResponse<TotalEntity<JdGoodsEntity>>>

    /**
     * Posts SuperChainEntity.param and reads SuperChainEntity from the resource-url path.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/goods/selectPddResourceUrlGen")
    fun superTurnPddActChain(@Body params: SuperChainEntity.param?): Observable<BaseResponse<SuperChainEntity>>

    /**
     * Reuses the getChannelThree path, but with SuperChainEntity types on both sides, so the same
     * server route is read into a different model.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/goods/getChannelThree")
    fun superTurnPddActChain2(@Body params: SuperChainEntity.param?): Observable<BaseResponse<SuperChainEntity>>

    /**
     * Another call with SuperChainEntity types, under the dm branch.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/dm/selectOneSixEightEightLink")
    fun getOneSixEightEightLink(@Body params: SuperChainEntity.param?): Observable<BaseResponse<SuperChainEntity>>

    /**
     * GridListEntity supplies both the nested param body and the list item type.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/slid/appSelectNavigationList")
    fun appSelectNavigationList(@Body params: GridListEntity.param?): Observable<BaseResponse<List<GridListEntity>>>

    /**
     * Doubly wrapped: BaseResponse inside BaseResponse around a TotalEntity of ThemeEntity, so
     * callers peel two response layers before the total.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/plate/appSelectGoodsPlate")
    fun appSelectGoodsPlate(@Body params: ThemeEntity.param?): Observable<BaseResponse<BaseResponse<TotalEntity<ThemeEntity>>>>

    /**
     * The body is AddInviteCodeParm and the payload is typed Any.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/user/addUserLead")
    fun addUserLead(@Body params: AddInviteCodeParm?): Observable<BaseResponse<Any>>

    /**
     * Starts the calls posting WphGoodsEntity.param. This one returns a list.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/vop/appSelectWphClassifyList")
    fun appSelectWphClassifyList(@Body params: WphGoodsEntity.param?): Observable<BaseResponse<List<WphGoodsEntity>>>

    /**
     * Reads a single WphGoodsEntity.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/vop/queryWithOauth")
    fun queryWithOauth(@Body params: WphGoodsEntity.param?): Observable<BaseResponse<WphGoodsEntity>>

    /**
     * Same body type, but the reply is a raw String.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/vop/selectGenByGoodsIdWithOauth")
    fun selectGenByGoodsIdWithOauth(@Body params: WphGoodsEntity.param?): Observable<BaseResponse<String>>

    /**
     * NoticeEntity supplies both the nested param body and the result type.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/notice/saveNoticeRead")
    fun saveNoticeRead(@Body params: NoticeEntity.param?): Observable<BaseResponse<NoticeEntity>>

    /**
     * Listing call whose payload is kept as a raw String for the caller to decode.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/vop/vipGoodsList")
    fun vipGoodsList(@Body params: WphGoodsEntity.param?): Observable<BaseResponse<String>>

    /**
     * Returns a parsed SuperChainEntity, while the next two calls under the mt branch return
     * Strings.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/mt/selectMeiTuanOptimization")
    fun superTurnMeituanOptions(@Body params: SuperChainEntity.param?): Observable<BaseResponse<SuperChainEntity>>

    /**
     * String result, so the caller extracts what it needs itself.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/mt/selectMeiTuanVegetables")
    fun superTurnMeituanVegetablesChain(@Body params: SuperChainEntity.param?): Observable<BaseResponse<String>>

    /**
     * Same types as superTurnMeituanVegetablesChain, under the generateLink path.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/mt/generateLink")
    fun superTurnMeituanChain(@Body params: SuperChainEntity.param?): Observable<BaseResponse<String>>

    /**
     * RequestParams in, UserMealEntity out.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/meal/selectUserMealInfo")
    fun selectUserMealInfo(@Body params: RequestParams?): Observable<BaseResponse<UserMealEntity>>

    /**
     * Same body type, but the reply is read into UserMealResEntity.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/meal/selectMealInfo")
    fun selectMealInfo(@Body params: RequestParams?): Observable<BaseResponse<UserMealResEntity>>


    /**
     * Returns UserMealEntity like selectUserMealInfo but from the welfare path under open, so the
     * same model is filled from two different routes.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/welfare/selectWelfareOtherSetting")
    fun selectUserMealState(@Body params: RequestParams?): Observable<BaseResponse<UserMealEntity>>

    /**
     * Posts MealCouponUserParams to the insert path and reads a UserMealEntity.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/meal/insertShareMealCouponUser")
    fun selectMealCouponUser(@Body params: MealCouponUserParams?): Observable<BaseResponse<UserMealEntity>>

    /**
     * Same body type as selectMealCouponUser, but the check path returns a UserMealResultEntity.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/meal/checkUserShareMealCouponUser")
    fun selectMealCouponUserState(@Body params: MealCouponUserParams?): Observable<BaseResponse<UserMealResultEntity>>

    /**
     * MealParm body; the result is a MealPayEntity.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/meal/insertMealOrder")
    fun userMealBuy(@Body params: MealParm?): Observable<BaseResponse<MealPayEntity>>

    /**
     * Posts SuperChainEntity.param and reads SuperChainEntity from the shop-link path.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/goods/selectJdShopLink")
    fun selectJdShopChainUrl(@Body params: SuperChainEntity.param?): Observable<BaseResponse<SuperChainEntity>>

    /**
     * Uses the DtkGoodsParam body but reads the reply as ShopSuperChainEntity.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/goods/selectShopConvertUrl")
    fun shopSuperChain(@Body params: DtkGoodsEntity.DtkGoodsParam?): Observable<BaseResponse<ShopSuperChainEntity>>

    /**
     * MarqueeConfigParams in, untyped Any out.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/horse/selectHorseRaceLamp")
    fun appMarqueeList(@Body params: MarqueeConfigParams?): Observable<BaseResponse<Any>>

    /**
     * Path sits under /user/open rather than /user/app. The body is LoginRequestParams and the
     * token is returned as a String.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/open/qiniu/getQiNiuToken")
    fun getQiNiuToken(@Body params: LoginRequestParams?): Observable<BaseResponse<String>>

    /**
     * SearchClipbordParm body with a raw String result.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/hw/selectHWBrand")
    fun appSelectHWBrands(@Body params: SearchClipbordParm?): Observable<BaseResponse<String>>


    /**
     * Same path, body and result types as appChangeShortUrl, so both methods send the same
     * request.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/parameter/changeShortUrl")
    fun getPinActRules(@Body params: ChangeShortLinkParam?): Observable<BaseResponse<Any>>

    /**
     * KlGoodsListParams body, read into SuperChainEntity.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/kl/queryShareLink")
    fun getKlLinkTransforms(@Body params: KlGoodsListParams?): Observable<BaseResponse<SuperChainEntity>>

    /**
     * SearchClipbordParm in, and a single SearchClipbordResultEntity out.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/selectSearchUrl")
    fun appSearchClipbordGoods(@Body params: SearchClipbordParm?): Observable<BaseResponse<SearchClipbordResultEntity>>

    /**
     * Keyed by a SingParmWithId and returns EleSharePt5Entity.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/elm/selectAPPElmHFivePage")
    fun appSelectEleShareConfig(@Body params: SingParmWithId?): Observable<BaseResponse<EleSharePt5Entity>>

    /**
     * Returns a list of the same SearchClipbordResultEntity type that appSearchClipbordGoods
     * returns singly.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/selectCutPriceComparison")
    fun appCutPriceComparison(@Body params: CutPriceComparisonParams?): Observable<BaseResponse<List<SearchClipbordResultEntity>>>


    /**
     * AdTaskInsertParams body with an Any payload.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/pangolin/insertRecord")
    fun updateTaskAdInsert(@Body params: AdTaskInsertParams?): Observable<BaseResponse<Any>>

    /**
     * First of the calls that post ExtraH5Parm. This one returns a raw String.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/thr/selectAPPUserInfo")
    fun extraUserInfo(@Body params: ExtraH5Parm?): Observable<BaseResponse<String>>

    /**
     * Same body type, also with a raw String result.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/thr/selectAPPThrH5GoodsOrderList")
    fun extraH5PayResult(@Body params: ExtraH5Parm?): Observable<BaseResponse<String>>


    /**
     * Shares the payThrH5Order path with extraH5PayOrder. This variant parses the reply into
     * PayPmsEntity.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/thr/payThrH5Order")
    fun extraStartPay(@Body params: ExtraH5Parm?): Observable<BaseResponse<PayPmsEntity>>

    /**
     * Same path and body as extraStartPay, but the payload is left as Any.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/thr/payThrH5Order")
    fun extraH5PayOrder(@Body params: ExtraH5Parm?): Observable<BaseResponse<Any>>

    /**
     * ExtraH5Parm body again, this time returning a String from disposeData.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/thr/disposeData")
    fun extraSingParms(@Body params: ExtraH5Parm?): Observable<BaseResponse<String>>

    /**
     * AppDialogConfigParm body; the result is a list of AppDialogConfigEntity.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/pop/selectAppList")
    fun selectAppDialogList(@Body params: AppDialogConfigParm?): Observable<BaseResponse<List<AppDialogConfigEntity>>>

    /**
     * Same body type as selectAppDialogList, sent to the counter path with an Any payload.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/pop/addPopTimes")
    fun addUpdateDialogTimes(@Body params: AppDialogConfigParm?): Observable<BaseResponse<Any>>

    /**
     * Reads a whole ShopUIEntity for the id sent in SingParmWithId.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/appSetting/selectAppPageSettingById")
    fun selectAppPageSettingById(@Body params: SingParmWithId?): Observable<BaseResponse<ShopUIEntity>>


    /**
     * DYGoodsListParm body; items arrive in a TotalEntity of DYGoodsRankListEntity.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/dy/selectDYRankitemList")
    fun getDYGoodsRankList(@Body params: DYGoodsListParm?): Observable<BaseResponse<TotalEntity<DYGoodsRankListEntity>>>

    /**
     * Same body type as getDYGoodsRankList, with items typed as DYGoodsListEntity.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/dy/selectHDKDouYinItemList")
    fun getDYGoodsList(@Body params: DYGoodsListParm?): Observable<BaseResponse<TotalEntity<DYGoodsListEntity>>>

    /**
     * RequestParams body; the categories come back in a TotalEntity of DYCatageEntity.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/dy/selectHDKCategoryList")
    fun getDYCataList(@Body params: RequestParams?): Observable<BaseResponse<TotalEntity<DYCatageEntity>>>

    /**
     * Posts DYChainUrlParm, the type the link calls also use, and reads DyNewGoodsListResEntity.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/dy/selectHDKDouYinLiveItems")
    fun dyGoodsListParm(@Body params: DYChainUrlParm?): Observable<BaseResponse<DyNewGoodsListResEntity>>
    /**
     * Same types as getDYCataList, but from the hot-category path.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/dy/selectHDKDyHotCategoryList")
    fun getDYCataHdkList(@Body params: RequestParams?): Observable<BaseResponse<TotalEntity<DYCatageEntity>>>
    /**
     * SuperChainEntity.param in and SuperChainEntity out, from the shop-convert-code path.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/goods/selectDtkShopConvertCode")
    fun superTBShopChain(@Body params: SuperChainEntity.param?): Observable<BaseResponse<SuperChainEntity>>


    /**
     * The parameter is non-null RequestParams, so Kotlin rejects a null argument at compile time,
     * unlike most methods here.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/center/selectNewExtractSlideshowList")
    fun appDrawCashAd(@Body params: RequestParams): Observable<BaseResponse<Any>>
    /**
     * KitteCoinListInsertParams body with an Any payload.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/goldMarket/insertGoldIssueUser")
    fun getKittenCoinInsert(@Body params: KitteCoinListInsertParams?): Observable<BaseResponse<Any>>

    /**
     * Returns KittehListEntity, the same type getKittenCoinListDetail returns, from a different
     * path and body.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/goldMarket/selectGoldSharingDetailByIdAndIssue")
    fun getKittenCoinListMyDetail(@Body params: KitteCoinMyDetailParams?): Observable<BaseResponse<KittehListEntity>>

    /**
     * Body is KitteCoinDetailParams and the reply is a KittehListEntity.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/goldMarket/selectGoldSharingById")
    fun getKittenCoinListDetail(@Body params: KitteCoinDetailParams?): Observable<BaseResponse<KittehListEntity>>

    /**
     * Non-null GoodsDetailAdParams body and a mutable ArrayList of GoodsDetailAdBean. The method
     * below uses the same types on a different path.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/center/selectPltTypeSlideshowList")
    fun appLocalLifeCapsule(@Body params: GoodsDetailAdParams): Observable<BaseResponse<ArrayList<GoodsDetailAdBean>>>
    //本地生活
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/center/selectNewPltTypeSlideshowList")
    fun appLocalLifeCapsuleNew(@Body params: GoodsDetailAdParams): Observable<BaseResponse<ArrayList<GoodsDetailAdBean>>>


}
