/*
 * Declares the HTTP contract for the mall module's backend calls as one Retrofit interface. Every
 * method posts a single JSON body to a fixed path and yields an RxJava Observable wrapping a
 * BaseResponse envelope. A caller builds the request object, calls the method to get an
 * Observable, and subscribes to it. Retrofit then serializes the body with its configured
 * converter, sends the request with the JSON content header, and decodes the reply into the
 * declared generic type. The methods share no state and need no call order among themselves.
 * Several paths are bound to more than one method with different result types, so the method
 * chosen decides how the same reply is decoded.
 */
package com.app.mall.http

import com.app.mall.entity.AdvertiEntity
import com.app.mall.entity.CashCouponDeleteParams
import com.app.mall.entity.CashCouponNumEntity
import com.app.mall.entity.CashCouponParams
import com.app.mall.entity.CashCouponSortParams
import com.app.mall.entity.CouponPublishParams
import com.app.mall.entity.HdkBillionParm
import com.app.mall.entity.JtkDataEntity
import com.app.mall.entity.JtkOtherEntity
import com.app.mall.entity.JtkOtherParams
import com.app.mall.entity.JtkShareConfigEntity
import com.app.mall.entity.KinKongCateEntity
import com.app.mall.entity.LocalLifeCateParam
import com.app.mall.entity.LocalLifeEntity
import com.app.mall.entity.LocalLifeGoodsEntity
import com.app.mall.entity.LocalLifeGoodsParams
import com.app.mall.entity.LocalLifeLisDetialParam
import com.app.mall.entity.LocalLifeListParam
import com.app.mall.entity.LocalLifeSecListParam
import com.app.mall.entity.LocalLifeSecParam
import com.app.mall.entity.LocalLifeSecResEntity
import com.app.mall.entity.PasteBoardEntity
import com.app.mall.entity.SearchKeyEntity
import com.app.mall.entity.SearchRankEntity
import com.app.mall.entity.SearchSuggestionEntity
import com.app.mall.entity.TenBillionActivityEntity
import com.app.mall.entity.TenBillionActivityRedRequest
import com.app.mall.entity.TenBillionActivityRedResetRequest
import com.app.mall.entity.TenBillionActivityRequest
import com.app.mall.entity.TenBillionCateRequest
import com.app.mall.entity.TenBillionHistoryRequest
import com.app.mall.entity.TenBillionIndexRequest
import com.app.mall.entity.TenBillionRedEntity
import com.app.mall.entity.TenBillionRequest
import com.app.mall.entity.TenBillionResEntity
import com.app.mall.entity.TenBillionSubSidyRedRequest
import com.app.mall.entity.XSQGDtkGoodsEntity
import com.app.mall.presenter.CashCopPayResultEntity
import com.frame.common.entity.AdEntity
import com.frame.common.entity.AllGoodsEntity
import com.frame.common.entity.BannerListEntity
import com.frame.common.entity.CashMessageEntity
import com.frame.common.entity.CateTittleEntity
import com.frame.common.entity.ChangeShortLinkParam
import com.frame.common.entity.CouponConfigEntity
import com.frame.common.entity.CouponStraceEntity
import com.frame.common.entity.CouponStraceFailEntity
import com.frame.common.entity.CutPriceComparisonParams
import com.frame.common.entity.DYGoodsDetEntityNew
import com.frame.common.entity.DYGoodsListEntity
import com.frame.common.entity.DtkGoodsDetailEntity
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.DtkHdkGoodsEntityWithShopUI
import com.frame.common.entity.DtkPriceHistoryBean
import com.frame.common.entity.DtkPriceHistoryEntity
import com.frame.common.entity.ExamineInsertParams
import com.frame.common.entity.FQBParm
import com.frame.common.entity.GoodsRulesEntity
import com.frame.common.entity.GridListEntity
import com.frame.common.entity.HdkGoodsEntity
import com.frame.common.entity.HdkGoodsEntityNew
import com.frame.common.entity.HdkNewParms
import com.frame.common.entity.HdkParm
import com.frame.common.entity.HdkTenBillionGoodsListEntity
import com.frame.common.entity.JRZDMGoodsEntity
import com.frame.common.entity.JdGoodsEntity
import com.frame.common.entity.JdPriceHistoryEntity
import com.frame.common.entity.KlGoodsListDataEntity
import com.frame.common.entity.KlGoodsListEntity
import com.frame.common.entity.KlGoodsListParams
import com.frame.common.entity.KlGoodsListResEntity
import com.frame.common.entity.MallCollectEntity
import com.frame.common.entity.PPJXGoodsEntity
import com.frame.common.entity.PddGoodsEntity
import com.frame.common.entity.SearchClipbordResultEntity
import com.frame.common.entity.SnGoodsEntity
import com.frame.common.entity.SuperChainEntity
import com.frame.common.entity.TBRecogGoodsEntity
import com.frame.common.entity.TaskParm
import com.frame.common.entity.ThemeEntity
import com.frame.common.entity.TmallCouponListEntity
import com.frame.common.entity.TotalEntity
import com.frame.common.entity.UserCopItemEntity
import com.frame.common.entity.WphGoodsEntity
import com.frame.core.entity.AddressListEntity
import com.frame.core.entity.CashCopListItem
import com.frame.core.entity.CashCopListParm
import com.frame.core.entity.ConpouSaleParams
import com.frame.core.entity.CreateCashCopOrderParm
import com.frame.core.entity.DYCatageEntity
import com.frame.core.entity.DYChainUrlParm
import com.frame.core.entity.DYGoodsListParm
import com.frame.core.entity.DYLiveOrginalEntity
import com.frame.core.entity.DyListConfigEntity
import com.frame.core.entity.DyNewGoodsListResEntity
import com.frame.core.entity.GroupGoodsListEntity
import com.frame.core.entity.GroupGoodsListResEntity
import com.frame.core.entity.GroupListParam
import com.frame.core.entity.KitteCoinListParams
import com.frame.core.entity.KittehListResEntity
import com.frame.core.entity.MainIndexGoodsConfigEntity
import com.frame.core.entity.MallTaoGiftConfigEntity
import com.frame.core.entity.MallTaoGiftConfigStateEntity
import com.frame.core.entity.MallTaoGiftEntity
import com.frame.core.entity.MallTaoGiftParam
import com.frame.core.entity.MallTaoGiftResEntity
import com.frame.core.entity.PayPmsEntity
import com.frame.core.entity.RequeseParamsWithMobile
import com.frame.core.entity.RequestListParm
import com.frame.core.entity.RequestNextListParm
import com.frame.core.entity.RequestParams
import com.frame.core.entity.ShopUIEntity
import com.frame.core.entity.SingParmWithId
import com.frame.core.entity.TeamCopItemEntity
import com.frame.core.entity.TenBillionListEntity
import com.frame.core.http.bean.BaseResponse

import io.reactivex.Observable

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Retrofit builds the implementation at runtime from these annotations, so the interface holds no
 * fields and no logic. Everything a request needs comes from the method's annotations and its one
 * body argument. Each returned Observable either emits one decoded BaseResponse and completes, or
 * signals an error when the transport or decoding fails. Each subscription sends its own request.
 * Where a result type nests BaseResponse inside BaseResponse, the outer payload is read as a
 * second envelope of the same shape. The two appLocalLifeSecSkillLists overloads post to the same
 * path, and Kotlin picks between them by the static type of the argument.
 */
interface MallApiService {
    /**
     * 获取商品分类树
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/vop/appSelectWphClassifyList")
    fun appSelectWphClassifyList(@Body params: WphGoodsEntity.param?): Observable<BaseResponse<List<WphGoodsEntity>>>

    /**
     * 转换短链接
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/parameter/changeShortUrl")
    fun getPinActRules(@Body params: ChangeShortLinkParam?): Observable<BaseResponse<Any>>

    /**
     * 获取根据关键字获取商品sku
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/vop/vipGoodsList")
    fun vipGoodsList(@Body params: WphGoodsEntity.param?): Observable<BaseResponse<String>>

    /**
     * 查询银牌会员折扣商品信息
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/vop/selectByGoodsIdsWithOauth")
    fun selectByGoodsIdsWithOauth(@Body params: WphGoodsEntity.param?): Observable<BaseResponse<String>>

    /**
     * 查询查询推广站点商品信息
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/vop/selectGenByGoodsIdWithOauth")
    fun selectGenByGoodsIdWithOauth(@Body params: WphGoodsEntity.param?): Observable<BaseResponse<String>>

    /**
     * 查询查询推广站点商品信息
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/vop/queryWithOauth")
    fun queryWithOauth(@Body params: WphGoodsEntity.param?): Observable<BaseResponse<WphGoodsEntity>>

    /**
     * 获取H5分享配置
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/appSetting/selectHFiveAppSetting")
    fun jtkShareParm(@Body params: RequestParams?): Observable<BaseResponse<JtkShareConfigEntity>>

    /**
     * 获取联盟活动
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/jtk/selectUnionAct")
    fun jtkOtherParm(@Body params: JtkOtherParams?): Observable<BaseResponse<JtkOtherEntity>>

    /**
     * 获取影院活动
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/jtk/selectCinemaAct")
    fun jtkGetCinemaAct(@Body params: RequeseParamsWithMobile?): Observable<BaseResponse<JtkDataEntity>>

    /**
     * 获取滴滴活动
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/jtk/selectDiDiAct")
    fun jtkGetDiDiActs(@Body params: SingParmWithId?): Observable<BaseResponse<JtkDataEntity>>

    /**
     * 获取电费活动
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/jtk/selectElectricityAct")
    fun jtkGetElecAct(@Body params: RequestParams?): Observable<BaseResponse<JtkDataEntity>>

    /**
     * 获取GD活动
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/jtk/selectGDAct")
    fun jtkGetGDActs(@Body params: RequestParams?): Observable<BaseResponse<JtkDataEntity>>

    /**
     * 获取KFC活动
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/jtk/selectKFCAct")
    fun jtkGetKFCAct(@Body params: RequeseParamsWithMobile?): Observable<BaseResponse<JtkDataEntity>>

    /**
     * 获取麦当劳活动
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/jtk/selectMcdanaldAct")
    fun jtkGetMDCAct(@Body params: RequestParams?): Observable<BaseResponse<JtkDataEntity>>

    /**
     * 获取话费充值活动
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/jtk/selectRechargeMobile")
    fun jtkGetMoboleChargeAct(@Body params: RequeseParamsWithMobile?): Observable<BaseResponse<JtkDataEntity>>

    /**
     * 搜索用户剪切板信息
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/selectCutPriceComparison")
    fun appCutPriceComparison(@Body params: CutPriceComparisonParams?): Observable<BaseResponse<List<SearchClipbordResultEntity>>>

    /**
     * 查询排序列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/couponTask/selectCouponUserSortList")
    fun appCashSortList(@Body params: RequestParams): Observable<BaseResponse<ArrayList<UserCopItemEntity>>>

    /**
     * 新增与排序
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/couponTask/insertCouponUserSort")
    fun appCashSortInsert(@Body params: CashCouponSortParams): Observable<BaseResponse<Any>>

    /**
     * 删除与排序
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/couponTask/deleteCouponUserSortById")
    fun appCashSortDelete(@Body params: CashCouponDeleteParams): Observable<BaseResponse<Any>>


    /**
     * 查询搜索历史排行词
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/search/selectHistorySearchWordList")
    fun selectHistorySearchWordList(@Body params: SearchSuggestionEntity.param?): Observable<BaseResponse<TotalEntity<SearchSuggestionEntity>>>

    /**
     * 删除搜索历史排行词
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/search/deleteSearchWord")
    fun deleteSearchWord(@Body params: SearchSuggestionEntity.param?): Observable<BaseResponse<SearchSuggestionEntity>>

    /**
     * 获取搜索建议上方广告
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/search/selectSlideshowList")
    fun searchAd(@Body params: RequestParams?): Observable<BaseResponse<MutableList<AdEntity>>>

    /**
     * 获取搜索热门排行
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/search/selectAPPSearchHashtagsList")
    fun searchHotRank(@Body params: SearchSuggestionEntity.param?): Observable<BaseResponse<MutableList<SearchRankEntity>>>

    /**
     * 获取输入推荐词
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/selectDtkSearchSuggestion")
    fun selectDtkSearchSuggestion(@Body params: SearchSuggestionEntity.param?): Observable<BaseResponse<MutableList<SearchSuggestionEntity>>>

    /**
     * 获取搜索概览
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/selectDtkTop")
    fun selectDtkTop(@Body params: SearchSuggestionEntity.param?): Observable<BaseResponse<SearchSuggestionEntity>>

    /**
     * 获取搜索指令列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/instruct/selectInstructSearchList")
    fun appsearchQueeList(@Body params: RequestParams?): Observable<BaseResponse<List<SearchKeyEntity>>>


    /**
     * 获取优惠券配置信息
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/coupon/selectAPPCouponDealControl")
    fun getCouponConfig(@Body params: RequestParams?): Observable<BaseResponse<CouponConfigEntity>>

    /**
     * 现金交易-轮播图
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/coupon/selectAPPSlideshowList")
    fun cashCopBanner(@Body params: SingParmWithId?): Observable<BaseResponse<List<BannerListEntity>>>

    /**
     * 获取领券中心列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/centre/selectAPPCouponGetCentreListPage")
    fun appSelecteCouponGetList(@Body params: RequestListParm): Observable<BaseResponse<TotalEntity<TeamCopItemEntity>>>

    /**
     * 领券中心领取优惠券
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/centre/getCentreCouponUser")
    fun userGetCoupon(@Body params: SingParmWithId): Observable<BaseResponse<Any>>

    /**
     * 领券中心优惠券详情
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/centre/selectCouponGetCentre")
    fun userGselectCouponGetCentreetCoupon(@Body params: SingParmWithId): Observable<BaseResponse<TeamCopItemEntity>>

    /**
     * 分销查询子订单数量
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/couponTask/selectUseScopeTypeStatic")
    fun getCouponMyNum(@Body params: RequestParams?): Observable<BaseResponse<CashCouponNumEntity>>

    /**
     * 现金交易-交易频道购买所需信息
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/couponTask/selectCouponBuyOrderByPayId")
    fun checkCashCopBuyResult(@Body params: SingParmWithId?): Observable<BaseResponse<CashCopPayResultEntity>>

    /**
     * 现金交易-交易频道展示团队购买累计数量
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/couponTask/selectUserBuySucCouponSaleRecordStatic")
    fun checkCashCopBuyTotal(@Body params: RequestParams?): Observable<BaseResponse<CashCouponNumEntity>>

    /**
     * 现金交易-交易频道展示团队销售累计数量
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/couponTask/selectUserSaleSucCouponSaleRecordStatic")
    fun checkCashCopSellTotal(@Body params: RequestParams?): Observable<BaseResponse<CashCouponNumEntity>>

    /**
     * 现金交易-交易频道添加优惠券销售信息查询购买金额
     *
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/couponTask/selectCouponSaleRecordDetailById")
    fun selectedTeamCopActDet(@Body params: SingParmWithId?): Observable<BaseResponse<CashCopListItem>>

    /**
     * 现金交易-优惠券任务详情
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/couponTask/selectCouponTaskDetail")
    fun selectedCopActDet(@Body params: SingParmWithId?): Observable<BaseResponse<TeamCopItemEntity>>

    /**
     * 现金交易-用户优惠券详情
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/couponTask/selectCouponUserDetail")
    fun selectedUserCopActDet(@Body params: SingParmWithId?): Observable<BaseResponse<TeamCopItemEntity>>

    /**
     * 现金交易-交易频道优惠券编辑
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/couponTask/updateUserCouponSaleRecord")
    fun cashCopEdit(@Body params: CashCopListParm?): Observable<BaseResponse<Any>>


    /**
     * 现金交易-交易频道优惠券展示
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/couponTask/selectSalingCouponSaleRecordPage")
    fun getCashCopList(@Body params: CashCopListParm?): Observable<BaseResponse<TotalEntity<CashCopListItem>>>

    /**
     * 现金交易-交易频道优惠券下架
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/couponTask/updateUserCouponSaleRecordDown")
    fun cashCopDownCop(@Body params: CashCopListParm?): Observable<BaseResponse<Any>>


    /**
     * 现金交易-交易频道调价改价
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/couponTask/updateCouponSaleRecordMoney")
    fun cashCopDownPrice(@Body params: CashCopListParm?): Observable<BaseResponse<Any>>


    /**
     * 过期优惠券展示页
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/couponTask/selectOverCouponUserPage")
    fun getUserExpirtCopList(@Body params: RequestListParm?): Observable<BaseResponse<TotalEntity<UserCopItemEntity>>>

    /**
     * 未使用优惠券展示
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/couponTask/selectNoUseCouponUserPage")
    fun getUserUnUsedCopList(@Body params: CashCouponParams?): Observable<BaseResponse<TotalEntity<UserCopItemEntity>>>

    /**
     * 已经使用优惠券展示
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/couponTask/selectUseCouponUserPage")
    fun getUserUsedCopList(@Body params: RequestListParm?): Observable<BaseResponse<TotalEntity<UserCopItemEntity>>>

    /**
     * 现金交易-交易频道单次+多次交易信息查询
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/couponTask/selectUserSaleSucCouponSaleRecordList")
    fun getCouponSellList(@Body params: RequestListParm?): Observable<BaseResponse<CouponStraceEntity>>

    /**
     * 现金交易-我购列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/couponTask/selectUserBuySucCouponSaleRecordList")
    fun getCouponBuyList(@Body params: RequestListParm?): Observable<BaseResponse<CouponStraceEntity>>

    /**
     * 现金交易-我卖列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/couponTask/selectUserSalingCouponSaleRecordPage")
    fun getCouponPublish(@Body params: CouponPublishParams?): Observable<BaseResponse<CouponStraceEntity>>

    /**
     *  现金交易-交易频道添加优惠券
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/couponTask/insertCouponSaleRecord")
    fun insertCouponSale(@Body params: ConpouSaleParams?): Observable<BaseResponse<Any>>

    /**
     *  现金交易-创建订单
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/couponTask/insertCouponBuyOrder")
    fun createCashCopOrder(@Body params: CreateCashCopOrderParm?): Observable<BaseResponse<PayPmsEntity>>

    /**
     *  现金交易-现金交易-交易频道失败信息查询
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/couponTask/selectUserErrorCouponSaleRecordList")
    fun checkCashCopFail(@Body params: RequestListParm?): Observable<BaseResponse<CouponStraceFailEntity>>

    /**
     *  现金交易-现金交易-优惠券下单成功广播
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/couponTask/selectCouponBroadcastList")
    fun checkCashBroadCast(@Body params: RequestParams?): Observable<BaseResponse<ArrayList<CashMessageEntity>>>

    /**
     *  现金交易-现金交易-交易频道上架失败列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/couponTask/selectUserFailCouponSaleRecordList")
    fun checkCashShelves(@Body params: RequestListParm?): Observable<BaseResponse<CouponStraceEntity>>

    /**
     * 苏宁-分类查询
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/suning/appSelectSnClassifyList")
    fun commodityCategoryQuery(@Body params: SnGoodsEntity.param?): Observable<BaseResponse<List<SnGoodsEntity>>>

    /**
     * 苏宁-智能搜索
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/suning/searchCommodityQuery")
    fun searchCommodityQuery(@Body params: SnGoodsEntity.param?): Observable<BaseResponse<SnGoodsEntity>>

    /**
     * 苏宁-单品查询
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/suning/commoditydetailQuery")
    fun commoditydetailQuery(@Body params: SnGoodsEntity.param?): Observable<BaseResponse<SnGoodsEntity>>

    /**
     * 苏宁-推荐查询
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/suning/selectRecommendCommodityQuery")
    fun selectRecommendCommodityQuery(@Body params: SnGoodsEntity.param?): Observable<BaseResponse<String>>

    /**
     * 苏宁-投资推荐查询
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/suning/inverstmentCommodityQuery")
    fun inverstmentCommodityQuery(@Body params: SnGoodsEntity.param?): Observable<BaseResponse<String>>

    /**
     * 苏宁-获取推广链接
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/suning/storepromotionurlQuery")
    fun storepromotionurlQuery(@Body params: SnGoodsEntity.param?): Observable<BaseResponse<String>>

    /**
     * 苏宁-查询是否需要开通联盟
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/suning/unioninfomationGet")
    fun unioninfomationGet(@Body params: SnGoodsEntity.param?): Observable<BaseResponse<String>>

    /**
     * 前端获取超级链接
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/user/superTurnTheChain")
    fun superTurnTheChain(@Body params: SuperChainEntity.param?): Observable<BaseResponse<SuperChainEntity>>

    /**
     * 京东-大类列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/selectJdCategoryDerailAppList")
    fun selectJdCategoryDerailAppList(@Body params: JdGoodsEntity.param?): Observable<BaseResponse<List<JdGoodsEntity>>>

    /**
     * 京东-商品数据
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/selectJdGoodsListPage")
    fun selectJdGoodsListPage(@Body params: JdGoodsEntity.param?): Observable<BaseResponse<TotalEntity<JdGoodsEntity>>>

    /**
     * 京东-商品数据
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/selectJdGoodsInfo")
    fun selectJdGoodsInfo(@Body params: JdGoodsEntity.param?): Observable<BaseResponse<BaseResponse<List<JdGoodsEntity>>>>

    /**
     * 京东-获取商品转链接
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/goods/selectJdOutUrl")
    fun selectJdOutUrl(@Body params: JdGoodsEntity.param?): Observable<BaseResponse<BaseResponse<JdGoodsEntity>>>

    /************************************************************************************************/
    /**拼多多接口*/
    /************************************************************************************************/


    /**
     * 拼多多-大类列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/selectPddCategoryDerailAppList")
    fun selectPddCategoryDerailAppList(@Body params: PddGoodsEntity.param?): Observable<BaseResponse<List<PddGoodsEntity>>>

    /**
     * 拼多多-商品数据
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/selectPddGoodsListPage")
    fun selectPddGoodsListPage(@Body params: PddGoodsEntity.param?): Observable<BaseResponse<PddGoodsEntity>>

    /**
     * 拼多多-商品详情
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/selectPddGoodsDetail")
    fun selectPddGoodsDetail(@Body params: PddGoodsEntity.param?): Observable<BaseResponse<PddGoodsEntity>>

    /**
     * 拼多多-获取商品转链接
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/goods/selectPddOutUrl")
    fun selectPddOutUrl(@Body params: PddGoodsEntity.param?): Observable<BaseResponse<PddGoodsEntity>>

    /**
     * 后台页面配置
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/appSetting/selectAppPageSettingById")
    fun selectAppPageSettingById(@Body params: SingParmWithId?): Observable<BaseResponse<ShopUIEntity>>

    /**
     * 获取商品入口大类
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/appSetting/selectAppStoreSetting")
    fun selectAppStoreSetting(@Body params: ShopUIEntity.param?): Observable<BaseResponse<ShopUIEntity>>

    /**
     * 更新任务参与次数
     **/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/task/updateTaskJoinTimes")
    fun updateTaskTimes(@Body params: TaskParm?): Observable<BaseResponse<DtkGoodsEntity>>

    /**
     * 获取乐园分享图
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/appSetting/selectAppShareImgSetting")
    fun getHdkTenActShareParm(@Body params: SingParmWithId?): Observable<BaseResponse<JtkShareConfigEntity>>

    /**
     * 获取乐园活动列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/subsidy/selectAPPShowSubsidyGoodsList ")
    fun getTenBillionGoodsListIndex2(@Body params: TenBillionIndexRequest?): Observable<BaseResponse<List<TenBillionListEntity>>>

    /**
     * 获取乐园活动列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/subsidy/selectAPPSubsidyGoodsList")
    fun getTenBillionGoodsListIndex(@Body params: TenBillionIndexRequest?): Observable<BaseResponse<Any>>

    /**
     * 获取获取商品分类信息
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/subsidy/selectSubsidyGoodsClassifyList")
    fun getTenBillionGoodsCateList(@Body params: TenBillionCateRequest?): Observable<BaseResponse<ArrayList<TenBillionListEntity>>>


    /**
     * 获取乐园活动接口
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/subsidy/selectAPPSubsidyActivity")
    fun getTenBillionGoodsActivity(@Body params: TenBillionActivityRequest?): Observable<BaseResponse<TenBillionActivityEntity>>

    /**
     * 获取活动领取记录
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/subsidy/selectAPPSubsidyActivityGetRecordListPage")
    fun getTenBillionGoodsActivityHis(@Body params: TenBillionHistoryRequest?): Observable<BaseResponse<TenBillionResEntity>>


    /**
     * 获取领取红包
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/subsidy/insertSubsidyActivityRedPack")
    fun getTenBillionGoodsActivityRed(@Body params: TenBillionActivityRedRequest?): Observable<BaseResponse<TenBillionRedEntity>>

    /**
     * 更新红包
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/subsidy/updateSubsidyActivityRedPackPop")
    fun getTenBillionGoodsActivityRedReSet(@Body params: TenBillionActivityRedResetRequest?): Observable<BaseResponse<Any>>

    /**
     * 获取补贴链接
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/subsidy/getSubsidyUrl")
    fun getTenBillionGoodsSubsidyUrl(@Body params: TenBillionSubSidyRedRequest?): Observable<BaseResponse<Any>>

    /**
     * 获取乐园商品
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/subsidy/selectAPPSubsidyGoodsListPage")
    fun getTenBillionGoodsList(@Body params: TenBillionRequest?): Observable<BaseResponse<TenBillionResEntity>>

    /**
     *抢购活动商品
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/tao/rushToPurchase")
    fun appTaoGoodsListPurchase(@Body params: MallTaoGiftParam?): Observable<BaseResponse<Any>>

    /**
     *查询活动商品领取记录
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/tao/selectAppGoodsGetRecordListPage")
    fun appTaoGoodsListPurchaseList(@Body params: RequestListParm?): Observable<BaseResponse<MallTaoGiftResEntity>>

    /**
     *获取活动页配置信息
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("user/app/open/tao/selectAppTaoGiftConfig")
    fun appTaoGiftConfig(@Body params: RequestParams?): Observable<BaseResponse<MallTaoGiftConfigEntity>>


    /**
     *获取活动页配置信息
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("user/app/open/tao/selectAppTaoGiftConfig")
    fun appTaoGiftConfig2(@Body params: RequestParams?): Observable<BaseResponse<MallTaoGiftConfigStateEntity?>>

    /**
     *获取活动页面数据
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("user/app/open/tao/selectAppTaoGiftGoodsList")
    fun appTaoGoodsList2(@Body params: RequestParams?): Observable<BaseResponse<MutableList<MallTaoGiftEntity>>>

    /**
     *获取活动页时间
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/tao/selectUserCountDownInPastTime")
    fun appTaoGiftPassTime(@Body params: RequestParams?): Observable<BaseResponse<MallTaoGiftEntity>>


    /**
     *获取活动商品列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/tao/selectTaoGiftGoodsList")
    fun appTaoGoodsList(@Body params: RequestParams?): Observable<BaseResponse<MallTaoGiftResEntity>>

    /**
     * 获取卡路里一级分类
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/kl/selectAPPKlClassifyOneList")
    fun getCateList(@Body params: RequestParams?): Observable<BaseResponse<ArrayList<CateTittleEntity>>>


    /**
     * 获取部分导航数据
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/recommend/selectIndexNavigationEnableList")
    fun appMainIndexGoodsSrc(@Body params: RequestParams?): Observable<BaseResponse<List<MainIndexGoodsConfigEntity>>>

    /**
     * 获取部分导航数据
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/slid/appSelectNavigationList")
    fun appSelectNavigationList(@Body params: GridListEntity.param?): Observable<BaseResponse<List<GridListEntity>>>


    /**
     * 获取部分导航数据
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/kongKim/selectAPPHomeKongKimList")
    fun appKinKong(@Body params: RequestParams?): Observable<BaseResponse<List<KinKongCateEntity>>>


    /**
     * 京东-店铺链接
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/goods/selectJdShopLink")
    fun selectJdShopChainUrl(@Body params: SuperChainEntity.param?): Observable<BaseResponse<SuperChainEntity>>

    /**
     * 拼多多即将获取入口推荐渠道
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/goods/getChannel")
    fun getChannel(@Body params: PddGoodsEntity.param?): Observable<BaseResponse<PddGoodsEntity>>

    /**
     * 拼多多即将获取今日已抢1111件
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/getRankList")
    fun getRankList(@Body params: PddGoodsEntity.param?): Observable<BaseResponse<PddGoodsEntity>>

    /**
     * 拼多多即将获取爆款免单
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/goods/getFreeOrder")
    fun getFreeOrder(@Body params: PddGoodsEntity.param?): Observable<BaseResponse<PddGoodsEntity>>

    /**
     * 拼多多限量领现
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/goods/getChannelTwo")
    fun getChannelTwo(@Body params: PddGoodsEntity.param?): Observable<BaseResponse<PddGoodsEntity>>

    /**
     * 拼多多每日现金红包
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/goods/getDayRedPack")
    fun getDayRedPack(@Body params: PddGoodsEntity.param?): Observable<BaseResponse<PddGoodsEntity>>

    /**
     * 大快淘宝分类获取
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/selectDtkCategoryDerailAppList")
    fun selectDtkCategoryDerailAppList(@Body params: DtkGoodsEntity.DtkGoodsParam?): Observable<BaseResponse<List<DtkGoodsEntity>>>

    /**
     * 淘抢购商品获取
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/selectTqgGoodsData")
    fun selectTqgGoodsData(@Body params: DtkGoodsEntity.DtkGoodsParam?): Observable<BaseResponse<TotalEntity<DtkGoodsEntity>>>

    /**
     * 大快淘宝商品获取
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/selectDtkGoodsListPage")
    fun selectDtkGoodsListPage(@Body params: DtkGoodsEntity.DtkGoodsParam?): Observable<BaseResponse<TotalEntity<DtkGoodsEntity>>>

    /**
     * 超值外卖
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/life/selectLocalLifeSlideshowList")
    fun appLocalLifeBanner(@Body params: RequestParams): Observable<BaseResponse<ArrayList<LocalLifeEntity>?>>

    /**
     * 超值外卖--尺子
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/life/selectLocalLifeCapsuleList")
    fun appLocalLifeCapsule(@Body params: RequestParams): Observable<BaseResponse<ArrayList<LocalLifeEntity>?>>

    /**
     * 超值外卖--尺子下面的导航
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/life/selectLocalLifeNavigationList")
    fun appLocalLifeNav(@Body params: RequestParams): Observable<BaseResponse<List<LocalLifeEntity>?>>

    /**
     * 超值外卖-获得部分分类
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/mt/selectCityCategories")
    fun appLocalLifeCate(@Body params: LocalLifeCateParam?): Observable<BaseResponse<String?>>

    /**
     * 超值外卖 商品数据
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/mt/selectMeiTuanSkuQuery")
    fun appLocalLifeGoods(@Body params: LocalLifeGoodsParams): Observable<BaseResponse<LocalLifeGoodsEntity?>>

    /**
     * 超值外卖-热门区域
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/mt/selectMtRegions")
    fun appLocalLifeRegions(@Body params: LocalLifeSecParam?): Observable<BaseResponse<String?>>

    /**
     * 超值外卖 秒杀-信息
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/mt/selectSeckillShowinfo")
    fun appLocalLifeSecSkillInfo(@Body params: LocalLifeSecParam): Observable<BaseResponse<String?>>

    /**
     * 超值外卖 秒杀-列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/mt/selectSeckillList")
    fun appLocalLifeSecSkillList(@Body params: LocalLifeSecListParam): Observable<BaseResponse<String?>>

    /**
     * 超值外卖 秒杀-详情
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/mt/selectSearchDeals")
    fun appLocalLifeSecSkillLists(@Body params: LocalLifeLisDetialParam?): Observable<BaseResponse<String?>>

    /**
     * 超值外卖 秒杀-详情
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/mt/selectSearchDeals")
    fun appLocalLifeSecSkillLists(@Body params: LocalLifeListParam?): Observable<BaseResponse<String?>>

    /**
     * 超值外卖-外卖商品查询
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/selectTBKMaterialOptional")
    fun appLocalLifeTakeAway(@Body params: LocalLifeListParam?): Observable<BaseResponse<LocalLifeSecResEntity?>>

    /**
     * 推荐渠道
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/plate/appSelectGoodsPlate")
    fun appSelectGoodsPlatecopy(@Body params: ThemeEntity.param?): Observable<BaseResponse<AllGoodsEntity>>

    /**
     * 推荐渠道
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/plate/appSelectGoodsPlate")
    fun appSelectGoodsPlate(@Body params: ThemeEntity.param?): Observable<BaseResponse<BaseResponse<TotalEntity<ThemeEntity>>>>

    /**
     * 首页列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/plate/appSelectGoodsPlate")
    fun taskGoodsList(@Body params: ShopUIEntity.taskListParm?): Observable<BaseResponse<AllGoodsEntity>>

    /**
     *虚拟分类
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/pool/selectAPPHomeShowPoolSharing")
    fun appGroupList2(@Body params: GroupListParam?): Observable<BaseResponse<List<GroupGoodsListEntity>>>

    /**
     *虚拟分类
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/pool/selectAppPoolSharingPage")
    fun appGroupList(@Body params: GroupListParam?): Observable<BaseResponse<GroupGoodsListResEntity?>>

    /**
     *选择出货渠道
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/slid/selectTwoPageBasicsSetting")
    fun appGoodsRules(@Body params: SingParmWithId?): Observable<BaseResponse<GoodsRulesEntity>>

    /**
     * 苹果审核插单接口
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/iosOrder/insertIosOrder")
    fun appInsertOrder(@Body params: ExamineInsertParams?): Observable<BaseResponse<Any>>

    /**
     * 获取价格走势
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/selectDTKPriceTrend")
    fun appDtkPriceHistory(@Body params: DtkPriceHistoryEntity?): Observable<BaseResponse<DtkPriceHistoryBean?>>

    /**
     * 获取历史价格记录
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/selectDTKHistoryPriceRecords")
    fun appJdPriceHistory(@Body params: JdPriceHistoryEntity?): Observable<BaseResponse<DtkPriceHistoryBean?>>

    /**
     * 获取卡路里兑换任务
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/kl/selectAPPKlActivityList")
    fun getKlTaskList(@Body params: RequestParams?): Observable<BaseResponse<ArrayList<CateTittleEntity>>>

    /**
     * 获取卡路里兑换任务详情
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/kl/queryGoodsInfo")
    fun getKlGoodsDetail(@Body params: KlGoodsListParams?): Observable<BaseResponse<ArrayList<KlGoodsListDataEntity>>>

    /**
     * 获取卡路里兑换任务分类
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/kl/appSelectKlClassifyList")
    fun getKlCateList(@Body params: RequestParams?): Observable<BaseResponse<ArrayList<CateTittleEntity>>>

    /**
     * 获取猫超活动
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/selectHDKMaochaoUniversalCoupon")
    fun getTmallCouponActs(@Body params: RequestParams?): Observable<BaseResponse<TmallCouponListEntity>>

    /**
     * 获取商品卡路里
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/kl/queryRecommendGoodsList")
    fun getKlNormalGoodsList(@Body params: KlGoodsListParams?): Observable<BaseResponse<ArrayList<KlGoodsListDataEntity>>>

    /**
     * 分享随机排
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/kl/querySelectedGoods")
    fun getKlGoodsList(@Body params: KlGoodsListParams?): Observable<BaseResponse<KlGoodsListResEntity>>

    /**
     * 链接转换
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/kl/queryShareLink")
    fun getKlLinkTransform(@Body params: KlGoodsListParams?): Observable<BaseResponse<KlGoodsListEntity>>


    /**
     * 新拆解dy列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/dy/selectHDKDouYinItemList")
    fun getDYGoodsList(@Body params: DYGoodsListParm?): Observable<BaseResponse<TotalEntity<DYGoodsListEntity>>>


    /**
     * 新拆解dy直播列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/dy/selectHDKDouYinLiveList")
    fun getDYLiveList(@Body params: RequestNextListParm?): Observable<BaseResponse<TotalEntity<DYLiveOrginalEntity>>>

    /**
     * 新拆解dy分类列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/dy/selectHDKCategoryList")
    fun getDYCataList(@Body params: RequestParams?): Observable<BaseResponse<TotalEntity<DYCatageEntity>>>

    /**
     * 新拆解dy商品详情接口
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/dy/selectHDKDouYinDetail")
    fun getDYGoodsDet(@Body params: SingParmWithId?): Observable<BaseResponse<TotalEntity<DYGoodsDetEntityNew>>>

    /**
     * 新拆解dy新列表配置列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/dy/selectDYGoodsSetting")
    fun dyGoodsConfigData(@Body params: RequestParams?): Observable<BaseResponse<DyListConfigEntity?>>

    /**
     * 新dy转链
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/dy/selectHDKDouYinLiveItems")
    fun dyGoodsListParm(@Body params: DYChainUrlParm?): Observable<BaseResponse<DyNewGoodsListResEntity>>

    /**
     * 淘宝新拆解
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/getHistoryLowPrice")
    fun selectHdkHistoryLowPrice(@Body params: DtkGoodsEntity.DtkGoodsParam?): Observable<BaseResponse<TotalEntity<DtkHdkGoodsEntityWithShopUI>>>

    /**
     * 淘宝新拆解
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/getHistoryLowPrice")
    fun selectHdkHistoryLowPriceByComList(@Body params: DtkGoodsEntity.DtkGoodsParam?): Observable<BaseResponse<TotalEntity<DtkGoodsEntity>>>
/**
 * 淘宝新拆解
 */
@Headers("Content-Type: application/json;charset=UTF-8")
@POST("/user/app/open/goods/selectHDKItemList")
fun selectHDKItemList(@Body params: DtkGoodsEntity.DtkGoodsParam?): Observable<BaseResponse<DtkHdkGoodsEntityWithShopUI>>

    /**
     * 淘宝新拆解
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/selectHDKItemList")
    fun selectHDKItemListForCatagry(@Body params: DtkGoodsEntity.DtkGoodsParam?): Observable<BaseResponse<DtkGoodsEntity>>
    /**
     * 淘宝新拆解
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/selectHDKCurrentCommission")
    fun selectHDKCurrentCommission(@Body params: DtkGoodsEntity.DtkGoodsParam?): Observable<BaseResponse<HdkGoodsEntityNew>>
    /**
     * 淘宝新拆解
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/selectHDKGoodsDetail")
    fun selectHdkGoodsDetails(@Body params: DtkGoodsDetailEntity.param?): Observable<BaseResponse<HdkGoodsEntity?>>

    /**
     * 淘宝新拆解
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/getHdkGoodsList")
    fun getHdkGoodsList(@Body params: HdkParm?): Observable<BaseResponse<BaseResponse<List<HdkGoodsEntity>>>>

    /**
     * 淘宝新拆解 满额减
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/getGyGoods")
    fun getGyGoods(@Body params: HdkNewParms?): Observable<BaseResponse<BaseResponse<List<HdkGoodsEntityNew>>>>

    /**
     * 淘宝新拆解 鸭鸭节
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/getPybyGoodsList")
    fun getPybyGoodsList(@Body params: HdkNewParms?): Observable<BaseResponse<BaseResponse<List<HdkGoodsEntityNew>>>>

    /**
     * 淘宝新拆解 9块9
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/getJxdjbyGoodsList")
    fun getJxdjbyGoodsList(@Body params: HdkNewParms?): Observable<BaseResponse<BaseResponse<List<HdkGoodsEntityNew>>>>

    /**
     * 大快首页商品列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/selectDtkGoodsListPage")
    fun selectDtkGoodsListPageForMainList(@Body params: DtkGoodsEntity.DtkGoodsParam?): Observable<BaseResponse<TotalEntity<DtkHdkGoodsEntityWithShopUI?>>>

    /**
     * 大快领劵
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/goods/selectDtkPrivilegeLink")
    fun selectDtkPrivilegeLink(@Body params: DtkGoodsEntity.DtkGoodsParam?): Observable<BaseResponse<DtkGoodsEntity?>>

    /**
     * 大快超级搜索
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/selectDtkListSuperGoods")
    fun selectDtkSearchGoods(@Body params: DtkGoodsEntity.DtkGoodsParam?): Observable<BaseResponse<TotalEntity<DtkGoodsEntity>>>

    /**
     * 大快商品详情
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/selectDtkGoodsDetails")
    fun selectDtkGoodsDetails(@Body params: DtkGoodsDetailEntity.param?): Observable<BaseResponse<DtkGoodsDetailEntity>>

    /**
     * 大快剪切板链接
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/config/selectPasteBoard")
    fun selectPasteBoard(@Body params: PasteBoardEntity.param?): Observable<BaseResponse<PasteBoardEntity>>

    /**
     * 收藏商品
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/goodsCollect/insertGoodsCollectNew")
    fun insertGoodsCollectNew(@Body params: MallCollectEntity.param?): Observable<BaseResponse<Any>>

    /**
     * 查询商品是否已收藏
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/goodsCollect/selectWhetherCollect")
    fun selectWhetherCollect(@Body params: MallCollectEntity.param?): Observable<BaseResponse<String>>

    /**
     * 查询收货地址列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/expressAddress/selectExpressAddressList")
    fun selectExpressAddressList(@Body params: AddressListEntity.param?): Observable<BaseResponse<List<AddressListEntity>>>

    /**************************************************************************************************************************/
    /**必知推荐*/
    /**************************************************************************************************************************/


    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/slid/selectSlideshowList")
    fun selectSlideshowList(@Body params: BannerListEntity.param?): Observable<BaseResponse<List<BannerListEntity>>>


    /**
     * Posts to the same action name as selectDtkCategoryDerailAppList, with the same body and
     * result types, but under the home prefix instead of the open one. The two path strings
     * differ, so swapping one call for the other changes which endpoint is reached, not how the
     * reply is parsed. The payload is a plain List of DtkGoodsEntity with no TotalEntity wrapper.
     * The caller therefore gets the returned entries as one list rather than as a paged container,
     * and an empty list is how an empty result shows up.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/goods/selectDtkCategoryDerailAppList")
    fun selectTbCategoryList(@Body params: DtkGoodsEntity.DtkGoodsParam?): Observable<BaseResponse<List<DtkGoodsEntity>>>


    /**
     * Uses the same request and response types as selectAdvertising below, so one
     * AdvertiEntity.param instance can be passed to either. The two differ only in path: this one
     * sits under the open prefix and its config segment. The reply is decoded as a single
     * AdvertiEntity rather than a list. Any collection the caller displays must therefore come
     * from fields inside that one object, and code that reads this result can be reused for
     * selectAdvertising without change.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/config/selectRollBroadcast")
    fun selectRollBroadcast(@Body params: AdvertiEntity.param?): Observable<BaseResponse<AdvertiEntity>>

    /**
     * Posts under the home prefix and its adver segment, unlike selectRollBroadcast, which sits
     * under open/config. The body and result types match that method, so request building and
     * result handling can be shared between the two, and switching calls changes only the path.
     * The payload is a single AdvertiEntity, not a list or a paged TotalEntity, so callers read
     * whatever they need from that one decoded object.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/adver/selectAdvertising")
    fun selectAdvertising(@Body params: AdvertiEntity.param?): Observable<BaseResponse<AdvertiEntity>>

    /**
     * This is a separate endpoint from appSelectGoodsPlate: that method posts to
     * plate/appSelectGoodsPlate, while this one posts to plate/selectGoodsPlate, though both take
     * ThemeEntity.param. Here the payload is decoded as one ThemeEntity. The appSelectGoodsPlate
     * binding instead decodes a nested envelope around a TotalEntity of ThemeEntity, and its
     * sibling bindings decode an AllGoodsEntity. A caller moving between these calls must change
     * its result handling as well as the method it calls.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/plate/selectGoodsPlate")
    fun selectGoodsPlate(@Body params: ThemeEntity.param?): Observable<BaseResponse<ThemeEntity>>

    /**
     * Shares ThemeEntity.param as body and ThemeEntity as result with selectGoodsPlate. A single
     * parameter type therefore drives both the plate call and this theme call, and one handler can
     * read either reply. This call sits under the theme segment of the open prefix and decodes one
     * ThemeEntity, not a paged list. For a paged set of ThemeEntity items,
     * selectLocalityGoodsList, which follows, uses the same body type.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/theme/selectThemeActivity")
    fun selectThemeActivity(@Body params: ThemeEntity.param?): Observable<BaseResponse<ThemeEntity>>


    /**
     * Unlike the two single-object theme calls above, the payload is a TotalEntity wrapping
     * ThemeEntity items. This is the same container type used by the coupon lists, the
     * search-history list and several goods lists in this interface, so the caller takes the page
     * of items from that container rather than from a bare ThemeEntity. The method takes no
     * argument besides ThemeEntity.param, so any paging or filter input has to be set on that
     * object before the call.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/theme/selectLocalityGoodsList")
    fun selectLocalityGoodsList(@Body params: ThemeEntity.param?): Observable<BaseResponse<TotalEntity<ThemeEntity>>>

    /**
     * Has the same body and result shape as selectTqgGoodsData, selectDtkGoodsListPage and
     * selectDtkSearchGoods: a DtkGoodsEntity.DtkGoodsParam goes in, and a TotalEntity of
     * DtkGoodsEntity comes out. List-handling code written for those calls therefore fits this
     * one, and only the posted path differs. By contrast, selectTmjxGoodsData and
     * selectTmcsGoodsData, next, return the same shape but take a RequestListParm, so their
     * requests are built differently.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/selectJhsGoodsData")
    fun selectJhsGoodsData(@Body params: DtkGoodsEntity.DtkGoodsParam?): Observable<BaseResponse<TotalEntity<DtkGoodsEntity>>>

    /**
     * Takes a RequestListParm rather than the DtkGoodsParam used by the neighbouring
     * DtkGoodsEntity list calls. RequestListParm is the same parameter type used earlier in this
     * interface by the expired and used coupon lists and the gift-record list. Callers must build
     * that type for this call, even though the result, a TotalEntity of DtkGoodsEntity, matches
     * selectJhsGoodsData and can be handled by the same code.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/selectTmjxGoodsData")
    fun selectTmjxGoodsData(@Body params: RequestListParm?): Observable<BaseResponse<TotalEntity<DtkGoodsEntity>>>

    /**
     * Identical in body and result types to selectTmjxGoodsData; the two differ only in the last
     * path segment. A caller can reuse the same RequestListParm construction and the same
     * TotalEntity handling for both, and switching from one to the other changes nothing but the
     * path that is posted to.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/selectTmcsGoodsData")
    fun selectTmcsGoodsData(@Body params: RequestListParm?): Observable<BaseResponse<TotalEntity<DtkGoodsEntity>>>

    /**
     * Takes an FQBParm, the same body type used by the two other ranking methods, getHalfPriceList
     * and getDtkSpecialGoodsList that follow. Its payload, however, is a bare List of
     * DtkGoodsEntity, while each of those others wraps its items in a TotalEntity. Code that
     * handles one of those calls cannot be pointed at this one without changing how the items are
     * pulled out of the envelope.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/getDtkRankingList")
    fun getDtkRankingList(@Body params: FQBParm?): Observable<BaseResponse<List<DtkGoodsEntity>>>

    /**
     * The method name and the posted path use different wording (getDtkBptjGoodsList), so match
     * this call to a server route by the path string, not by the method name. The payload is a
     * TotalEntity of DtkGoodsEntity, paged unlike getDtkRankingList above, and FQBParm is the only
     * input sent.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/getDtkBptjGoodsList")
    fun getDtkRankingCzmList(@Body params: FQBParm?): Observable<BaseResponse<TotalEntity<DtkGoodsEntity>>>

    /**
     * Has the same FQBParm body and TotalEntity of DtkGoodsEntity result as getDtkRankingCzmList.
     * The only difference is the posted path, so both calls can share request building and result
     * handling. As there, the path does not repeat the method name's wording, so the route is
     * found by its path string.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/getDtkZszGoodsList")
    fun getDtkRankingZszList(@Body params: FQBParm?): Observable<BaseResponse<TotalEntity<DtkGoodsEntity>>>

    /**
     * Posts to selectHalfPriceDay with an FQBParm. Like every FQBParm call here except
     * getDtkRankingList, it yields a TotalEntity of DtkGoodsEntity. The container is the same type
     * used by the other DtkGoodsEntity page calls, so the same result handling can be reused, and
     * only the path tells this call apart from getDtkRankingZszList or getDtkSpecialGoodsList.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/selectHalfPriceDay")
    fun getHalfPriceList(@Body params: FQBParm?): Observable<BaseResponse<TotalEntity<DtkGoodsEntity>>>

    /**
     * Posts to selectTBOptimusMaterial with a DtkGoodsParam. The declared payload is a single
     * DtkGoodsEntity, not a list or a TotalEntity, so any items must be read from fields of that
     * one object. By contrast, getDtkCnxhGoodsList, next, takes the same body type but yields a
     * List of DtkGoodsEntity, so their results are not interchangeable.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/selectTBOptimusMaterial")
    fun getTBkCnxhGoodsList(@Body params: DtkGoodsEntity.DtkGoodsParam?): Observable<BaseResponse<DtkGoodsEntity>>

    /**
     * Has the same body type as getTBkCnxhGoodsList, but a different path and a bare List of
     * DtkGoodsEntity as its payload, with no TotalEntity wrapper. No paging container arrives with
     * the items, and an empty list is the only form an empty result takes. This shape matches
     * getDtkRankingList and the category-list calls, not the paged goods lists.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/getDtkCnxhGoodsList")
    fun getDtkCnxhGoodsList(@Body params: DtkGoodsEntity.DtkGoodsParam?): Observable<BaseResponse<List<DtkGoodsEntity>>>

    /**
     * Posts to selectExclusiveGoodsList; the method name does not match the path, so look the
     * route up by its path string. The input is an FQBParm, and the output is the same TotalEntity
     * of DtkGoodsEntity as getHalfPriceList and the two paged ranking calls, so their result
     * handling carries over unchanged.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/selectExclusiveGoodsList")
    fun getDtkSpecialGoodsList(@Body params: FQBParm?): Observable<BaseResponse<TotalEntity<DtkGoodsEntity>>>

    /**
     * Uses its own XSQGDtkGoodsEntity.param body and decodes the payload as a single
     * XSQGDtkGoodsEntity, rather than a list or page of DtkGoodsEntity. Results from this call
     * cannot go straight into code that expects the TotalEntity of DtkGoodsEntity returned by the
     * calls above; they must be mapped first.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/getDtkXsqgGoodsList")
    fun getDtkXsqgGoodsList(@Body params: XSQGDtkGoodsEntity.param?): Observable<BaseResponse<XSQGDtkGoodsEntity>>

    /** 大快淘宝获取商品 */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/selectHDKCashSubsidyGoods")
    fun getHDKBillionList(@Body params: HdkBillionParm?): Observable<BaseResponse<TotalEntity<HdkTenBillionGoodsListEntity>>>


    /**
     * 图片识别分类
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/selectWbItemSearchImg")
    fun getTBPicScan(@Body params: SingParmWithId?): Observable<BaseResponse<List<TBRecogGoodsEntity>>>

    /*--------------------------------------------------------------------------------*/
    /*--------------------------------------------------------------------------------*/
    /*--------------------------------------------------------------------------------*/

    /**
     * 品牌专享获取品牌信息
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/getBrandInfoList")
    fun getBrandList(@Body params: PPJXGoodsEntity.param?): Observable<BaseResponse<PPJXGoodsEntity>>

    /**
     * 品牌专享获取品牌商品列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/getBrandGoodsList")
    fun getBrandGoodsList(@Body params: PPJXGoodsEntity.param?): Observable<BaseResponse<BaseResponse<PPJXGoodsEntity>>>

    /**
     * 获取超级外链
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/goods/getHdkOutUrl")
    fun getHdkOutUrl(@Body params: HdkParm?): Observable<BaseResponse<BaseResponse<HdkGoodsEntity?>>>


    /**
     * 获取JRZDM商品列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goods/getJrzdmGoodsList")
    fun getJrzdmGoodsList(@Body params: JRZDMGoodsEntity.param?): Observable<BaseResponse<JRZDMGoodsEntity>>


    /**
     * 获取拼团列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goldMarket/selectAppGoldSharingPage")
    fun getKittenCoinList(@Body params: KitteCoinListParams?): Observable<BaseResponse<KittehListResEntity?>>

}
