/*
 * Mutable data holder for one team coupon task, filled from and written to JSON by Gson and also
 * passable through Java serialization. Nearly every field is nullable or has a default, so a
 * partial JSON object still yields a usable instance. A task can embed another instance in
 * couponTask, and createShareNeedParm copies a fixed subset of fields into a fresh object for
 * sharing.
 */
package com.frame.core.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 *
 *
 * 团队淘客物体
 */
open class TeamCopItemEntity : PasswordParms(), Serializable {
    var beginDate: String? = null
    var endDate: String? = null
        /**
         * The setter is private and nothing here assigns endDate, so other code can read it but
         * not change it; a value arrives only through deserialization, which writes the field
         * directly.
         */
        private set
    var id: Long? = null
    var cuStatus //未上架 1已上架 2已下架
            : Int? = null
    var payPassword: String? = null
    var grantNum = 0
    var userId: String? = null
    var couponMoney: String = "0"
    var saleMoney: String = "0"
    var fee: String = "0"
    var winMoney: String = "0"
    var totalMoney: String = ""
    var surplusNum = 0
    var platform: String? = null
    var goodsType = 0 // 商品类型1-淘宝,2-拼多多,3-京东(默认就是0或者1就选淘宝)
    var couponNum: String? = null
    var backMoney: Int? = null
    var createTime: String? = null
    var status: Int? = null
    var type: Int? = null
    var couponTask //描述绑定的主任务信息
            : TeamCopItemEntity? = null
    var couponTaskId //绑定的主任务Id
            : String? = null
    var todayViewNum //今日浏览数
            : Int? = null
    var todayUserGetNum //今日领取数
            : Int? = null
    var todayUserUseNum //今日使用数
            : Int? = null
    var userSettleMoney //用户结算总金额
            : Int? = null
    var couponName: String? = null //优惠券名称
    var taskDesc: String? = null //任务描述
    var tid: String? = null
    var userUseNum: String? = null
    var userName: String? = null
    var img //商品图片
            : String? = null
    var buyUserNick: String? = null
    var money: String? = null
    var viewNum: String? = null
    var sourceName //商品来源
            : String? = null
    var useCondition: String? = "0"
    var useDay //核销日-开始使用时间
            : String? = null
    var useBeginTime //开始使用时间
            : String? = null
    var useEndTime //结束使用时间
            : String? = null
    var endTime //券过期时间
            : String? = null
    var downType //代理1-3
            : String? = null
    var updateTime: String? = null
    var reason //上下架时申请原因
            : String? = null
    var tname //团队名称
            : String? = null
    var outTradeNo: String? = null

    /**
     * When reading, Gson accepts either a name or a taskName key; when writing, it always uses
     * name.
     */
    @SerializedName(value = "name", alternate = ["taskName"])
    var name: String? = null
    var goodsList: List<Goods>? = null
    var shopList: List<Shop>? = null
    var useDayType: String? = null
    var needPay = true
    var scopeList: ArrayList<TeamEntity>? = null
    var userGetNum //累计领取数量
            = 0
    var thisUserGetNum //当前添加用户领取数量
            = 0
    var goldCount //奖励金币
            : Long = 0
    var useScopeType: Int? = 0
    var serviceTimeLong: Long? = null
    var serviceTime: String? = null
    var userMax: String? = null

    /**
     * Returns a new instance with only the eight fields below copied from this one, and leaves
     * this object unchanged. Every other field keeps its declared default: for example, id stays
     * null and needPay stays true.
     */
    fun createShareNeedParm(): TeamCopItemEntity {
        val teamCopItemEntity = TeamCopItemEntity()
        teamCopItemEntity.couponMoney = this.couponMoney
        teamCopItemEntity.useScopeType = this.useScopeType  //使用范围
        teamCopItemEntity.useCondition = this.useCondition
        teamCopItemEntity.useBeginTime = this.useBeginTime
        teamCopItemEntity.useEndTime = this.useEndTime
        teamCopItemEntity.endTime = this.endTime
        teamCopItemEntity.platform = this.platform
        teamCopItemEntity.beginTime = this.beginTime
        return teamCopItemEntity
    }

    /**
     * This is an ordinary property even though it is declared after createShareNeedParm, which
     * copies it. It is separate from beginDate, which is never copied.
     */
    var beginTime: String? = null

}
