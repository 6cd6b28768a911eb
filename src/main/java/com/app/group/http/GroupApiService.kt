/*
 * Declares the group-buying HTTP API as a Retrofit interface: each method POSTs its argument as a
 * JSON body to a fixed path and returns an RxJava Observable of the server's BaseResponse wrapper,
 * typed by the payload that call expects. The interface holds no state; Retrofit builds the
 * implementation, and with its RxJava adapter a request goes out only when the Observable is
 * subscribed, once per subscription. Parameter classes such as GroupRedPacketChangeParam and
 * GroupRedPacketListParam extend RequestParams, so its fields travel with those requests, while
 * calls typed with plain RequestParams send only the base fields unless a subclass instance is
 * passed.
 */
package com.app.group.http

import com.app.group.entity.AddressGroupEntity
import com.app.group.entity.GoodsFlowEntity
import com.app.group.entity.GroupBannerEntity
import com.app.group.entity.GroupCatEntity
import com.app.group.entity.GroupCollectParam
import com.app.group.entity.GroupGoodsDetailParm
import com.app.group.entity.GroupInsertParam
import com.app.group.entity.GroupOrderDetailParam
import com.app.group.entity.GroupOrderEntity
import com.app.group.entity.GroupOrderListParam
import com.app.group.entity.GroupOrderPayParam
import com.app.group.entity.GroupOrderResEntity
import com.app.group.entity.GroupPointEntity
import com.app.group.entity.GroupRedPacketChangeParam
import com.app.group.entity.GroupRedPacketEntity
import com.app.group.entity.GroupRedPacketListParam
import com.app.group.entity.GroupRedPacketRankResEntity
import com.app.group.entity.GroupRedPacketResEntity
import com.app.group.entity.GroupTotalEntity
import com.frame.common.entity.ChangeShortLinkParam
import com.frame.common.entity.InviteShareSettingEntity
import com.frame.common.entity.TotalEntity
import com.frame.core.entity.GroupConfigEntity
import com.frame.core.entity.GroupGoodsListEntity
import com.frame.core.entity.GroupGoodsListResEntity
import com.frame.core.entity.GroupListParam
import com.frame.core.entity.RequestListParm
import com.frame.core.entity.RequestParams
import com.frame.core.entity.SingParmWithId
import com.frame.core.entity.TeamCopItemEntity
import com.frame.core.entity.UserInfo
import com.frame.core.http.bean.BaseResponse

import io.reactivex.Observable

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface GroupApiService {
    //拼购分类
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/pool/selectGoodsTypeEnableList")
    fun groupCat(@Body params: RequestParams?): Observable<BaseResponse<ArrayList<GroupCatEntity>>>


    //拼购规则
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/parameter/changeShortUrl")
    fun getPinActRules(@Body params: ChangeShortLinkParam?): Observable<BaseResponse<Any>>


    //拼购专辑
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/pool/selectAppPoolSharingChiosePage")
    fun groupGoodsSpecial(@Body params: RequestListParm?): Observable<BaseResponse<TotalEntity<GroupGoodsListEntity>>>


    //拼购收藏列表
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/pool/selectUserPoolCollectList")
    fun collectGroupList(@Body params: RequestListParm?): Observable<BaseResponse<GroupGoodsListResEntity>>

    //拼购收藏
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/pool/insertUserPoolCollect")
    fun insertGroupCollect(@Body params: GroupCollectParam?): Observable<BaseResponse<Any>>

    //拼购取消
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/pool/deleteUserPoolCollect")
    fun insertGroupCollectUn(@Body params: GroupCollectParam?): Observable<BaseResponse<Any>>


    //获取拼购配置
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/pool/selectAppPoolShaingConfig")
    fun groupIndexConfig(@Body params: RequestParams?): Observable<BaseResponse<GroupConfigEntity>>


    //获取拼购列表滚动数据
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/pool/selectSendDataById")
    fun groupGoodsFlowMsg(@Body params: SingParmWithId?): Observable<BaseResponse<List<GoodsFlowEntity>>>

    //拼团详情
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/pool/selectPoolSharingById")
    fun appGroupListDetail(@Body params: GroupGoodsDetailParm?): Observable<BaseResponse<GroupGoodsListEntity>>

    //拼团详情SN
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/pool/selectPoolSharingBySn")
    fun appGroupListDetailSn(@Body params: GroupGoodsDetailParm?): Observable<BaseResponse<GroupGoodsListEntity>>

    //拼团列表
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/pool/selectAppPoolSharingPage")
    fun appGroupList(@Body params: GroupListParam?): Observable<BaseResponse<GroupGoodsListResEntity>>


    //获取拼购banner
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/pool/selectPoolBannerList")
    fun groupIndexBanner(@Body params: RequestParams?): Observable<BaseResponse<ArrayList<GroupBannerEntity>>>


    //获取拼购邀请
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/pool/selectPoolShareSetting")
    fun selectInviteShareSetting(@Body params: RequestParams?): Observable<BaseResponse<InviteShareSettingEntity>>


    //获取拼购消息


    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/pool/selectAppPoolSharingNewPoint")
    fun groupNewPoint(@Body params: RequestParams?): Observable<BaseResponse<GroupPointEntity>>

    //下单
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/pool/insertPoolOrder")
    fun insertGroup(@Body params: GroupInsertParam?): Observable<BaseResponse<GroupOrderEntity>>


    //拼团订单列表
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/pool/selectUserPoolOrderPage")
    fun groupOrderList(@Body params: GroupOrderListParam?): Observable<BaseResponse<GroupOrderResEntity>>

    //拼团支付
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/pool/updatePoolOrder")
    fun groupOrderPay(@Body params: GroupOrderPayParam?): Observable<BaseResponse<GroupOrderEntity>>


    //拼团订单详情
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/pool/selectPoolOrderById")
    fun groupOrderDetail(@Body params: GroupOrderDetailParam?): Observable<BaseResponse<GroupOrderEntity>>


    //拼团排行
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/pool/selectPoolRankingList")
    fun groupRankList(@Body params: RequestParams?): Observable<BaseResponse<GroupRedPacketRankResEntity>>


    //更新团长账户绑定
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/change/updatePoolAccount")
    fun groupRedPacketChange(@Body params: GroupRedPacketChangeParam?): Observable<BaseResponse<Any>>


    //获取团长账户的拼团流水类型
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/pool/selectUserPoolChangeCode")
    fun groupRedPacketChangeType(@Body params: RequestParams?): Observable<BaseResponse<ArrayList<GroupRedPacketEntity>>>

    //获取团长账户的拼团流水列表
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/pool/selectUserOwnerPoolRedChangeRecordPage")
    fun groupRedPacketRecorder(@Body params: GroupRedPacketListParam?): Observable<BaseResponse<GroupRedPacketResEntity>>


    //确认收货
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/pool/updatePoolOrderEnd")
    fun groupOrderReceive(@Body params: GroupGoodsDetailParm?): Observable<BaseResponse<Any>>

    //拼团订单统计
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/pool/selectPoolOrderStatistics")
    fun getPinTotal(@Body params: RequestParams?): Observable<BaseResponse<GroupTotalEntity>>

    //获取用户信息
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/user/appSelectUser")
    fun appSelectUser(@Body params: UserInfo.Parm?): Observable<BaseResponse<UserInfo>>


    //获取地址列表
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/expressAddress/selectExpressAddressList")
    fun selectExpressAddressList(@Body params: AddressGroupEntity.param?): Observable<BaseResponse<ArrayList<AddressGroupEntity>>>


    //根据活动获取拼团任务详情
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/couponTask/selectCouponTaskDetail")
    fun selectedCopActDet(@Body params: SingParmWithId?): Observable<BaseResponse<TeamCopItemEntity>>
}
