/*
 * Declares the module's HTTP endpoints as a Retrofit interface. Each method is a JSON POST whose
 * body is a parameter object, and its reply is parsed into a BaseResponse that wraps the payload
 * type named in the signature. The calls cover a Qiniu upload token, the coin config, paged lists
 * and details of coin entries, past results, share entries, feeding and voting actions, and the
 * current user. With Retrofit's RxJava adapter, nothing is sent until the returned Observable is
 * subscribed, and each new subscription sends the request again.
 */
package com.app.module_kittehcoin.http

import com.app.module_kittehcoin.entity.KitteCoinMyListParams
import com.app.module_kittehcoin.entity.KitteCoinRewardListParams
import com.app.module_kittehcoin.entity.KitteCoinShareInsertParams
import com.app.module_kittehcoin.entity.KitteCoinShareListParams
import com.app.module_kittehcoin.entity.KittehCoinConfigEntity
import com.app.module_kittehcoin.entity.KittehRewardListResEntity
import com.app.module_kittehcoin.entity.KittehShareListResEntity
import com.app.module_kittehcoin.entity.KittehWlEntity
import com.app.module_kittehcoin.entity.KittehWlParams
import com.frame.common.entity.LoginRequestParams
import com.frame.core.entity.KitteCoinDetailParams
import com.frame.core.entity.KitteCoinListInsertParams
import com.frame.core.entity.KitteCoinListParams
import com.frame.core.entity.KitteCoinMyDetailParams
import com.frame.core.entity.KittehListEntity
import com.frame.core.entity.KittehListResEntity
import com.frame.core.entity.RequestParams
import com.frame.core.entity.UserInfo
import com.frame.core.http.bean.BaseResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface KittehCoinApiService {

    /**
     * 获取七牛云上传token
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/open/qiniu/getQiNiuToken")
    fun getQiNiuToken(@Body params: LoginRequestParams?) : Observable<BaseResponse<String>>

    /**
     * 喵币-配置
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/open/goldMarket/selectGoldShaingConfig")
    fun getKittenCoinConfig(@Body params: RequestParams?) : Observable<BaseResponse<KittehCoinConfigEntity>>

    /**
     * 喵币-游戏频道 - 查大家的分页列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/goldMarket/selectAppGoldSharingPage")
    fun getKittenCoinList(@Body params: KitteCoinListParams?) : Observable<BaseResponse<KittehListResEntity>>

    /**
     * 喵币-我的 - 查我的分页列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/goldMarket/selectAppGoldIssueUserPage")
    fun getKittenCoinListMy(@Body params: KitteCoinMyListParams?) : Observable<BaseResponse<KittehRewardListResEntity>>

    /**
     * 喵币-游戏频道-喵币-大家喵币
     * 投喂
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/goldMarket/insertGoldIssueUser")
    fun getKittenCoinInsert(@Body params: KitteCoinListInsertParams?) : Observable<BaseResponse<Any>>

    /**
     * 喵币-游戏频道 - 查大家的详情
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/goldMarket/selectGoldSharingById")
    fun getKittenCoinListDetail(@Body params: KitteCoinDetailParams?) : Observable<BaseResponse<KittehListEntity>>

    /**
     * 喵币-游戏频道 - 我的详情
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/goldMarket/selectGoldSharingDetailByIdAndIssue")
    fun getKittenCoinListMyDetail(@Body params: KitteCoinMyDetailParams?) : Observable<BaseResponse<KittehListEntity>>

    /**
     * 喵币- 往期分页列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/goldMarket/selectGoldIssueResultPage")
    fun getKittenCoinRewardHis(@Body params: KitteCoinRewardListParams?) : Observable<BaseResponse<KittehRewardListResEntity>>

    /**
     * 烧投喂-投喂
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/goldMarket/insertGoldIssueUserShare")
    fun getKittenCoinShareInsert(@Body params: KitteCoinShareInsertParams?) : Observable<BaseResponse<Any>>

    /**
     * 烧投喂-列表（分享）
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/goldMarket/selectGoldIssueUserSharePage")
    fun getKittenCoinShareList(@Body params: KitteCoinShareListParams?) : Observable<BaseResponse<KittehShareListResEntity>>

    /**
     * 烧投喂-查询自己烧的投喂
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/goldMarket/selectUserGoldIssueUserSharePage")
    fun getKittenCoinShareListMy(@Body params: KitteCoinShareListParams?) : Observable<BaseResponse<KittehShareListResEntity>>

    /**
     * 小喵子-最近获得
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/goldMarket/selectGoldIssueUserSendData")
    fun getKittenCoinWLRecent(@Body params: RequestParams?) : Observable<BaseResponse<KittehWlEntity>>

    /**
     * 小喵子-信息
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/goldMarket/selectGoldIssueUserSendDataById")
    fun getKittenCoinWlInfo(@Body params: KitteCoinDetailParams?) : Observable<BaseResponse<KittehWlEntity>>

    /**
     * 小喵子-顶踩
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/goldMarket/updateGoldIssueUserSendData")
    fun getKittenCoinWLUpdate(@Body params: KittehWlParams?) : Observable<BaseResponse<Any>>

    /**
     * 获取用户信息
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/app/home/user/appSelectUser")
    fun appSelectUser(@Body params: UserInfo.Parm?) : Observable<BaseResponse<UserInfo>>
}
