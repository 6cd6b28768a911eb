/*
 * Holds the current order-source label and a set of fixed Chinese labels naming app screens and
 * home or mine page widgets. A caller passes one of these labels, or any other text, to
 * setOrderFromSourceData, which stores it URL-encoded in orderFromSource for later reads. The
 * labels are mutable vars, so reassigning one changes what every later caller passes.
 */
package com.frame.core.utils

object AppOrderFromUtils {
    /**
     * Starts empty and changes only through setOrderFromSourceData or direct assignment; it holds
     * the encoded form, not the raw label.
     */
    var orderFromSource = ""

    fun setOrderFromSourceData(msg: String?) {
        // Null or empty input returns early, so the previous source value stays in place rather
        // than being cleared.
        if (msg.isNullOrEmpty()) return
        orderFromSource = LocalStringUtils.urlEncoded(msg)
        LogUtils.d("AppOrderFromUtils", msg)
    }

    //首页-顶部搜索栏
    var homeTopSearchBar = "首页-顶部搜索栏"

    //搜索页面
    var searchPage = "搜索页面"

    //首页-新手教程
    var homeBeginnerGuide = "首页-新手教程"
    //首页-轮播图片
    var homeBanner = "首页-轮播图片"

    //首页-无分类金刚区
    var homeKingKongNoCategory = "首页-无分类金刚区"

    //首页-导航菜单
    var homeNavMenu = "首页-导航菜单"

    //首页-图片广告
    var homeImageAd = "首页-图片广告"

    //首页-悬浮按钮
    var homeFloatButton = "首页-悬浮按钮"

    //首页-横向商品列表
    var homeHorizontalGoods = "首页-横向商品列表"

    //首页-品牌控件
    var homeBrand = "首页-品牌控件"

    //首页-天猫优惠券
    var homeTmallCoupon = "首页-天猫优惠券"

    //首页-秒杀模块
    var homeSpike = "首页-秒杀模块"

    //首页-抖券
    var homeShakeCoupon = "首页-抖券"

    //首页-富文本
    var homeRichText = "首页-富文本"

    //首页-普通文本
    var homePlainText = "首页-普通文本"

    //首页-胶囊图
    var homeCapsule = "首页-胶囊图"

    //首页-轮播胶囊图
    var homeCapsuleBanner = "首页-轮播胶囊图"

    //首页-竖版轮播
    var homeVerticalBanner = "首页-竖版轮播"

    //查券弹窗
    var couponSearchDialog = "查券弹窗"

    //首页-商品列表
    var homeGoodsList = "首页-商品列表"

    //消息推送弹框
    var pushMessageDialog = "消息推送弹框"

    var mineMyTools = "我的-我的工具"
    var mineTasksAndEvents = "我的-任务与活动"
    var mineMoreTools = "我的-更多工具"
    var mineFloatIcon = "我的-浮标图"
    var mineBanner = "我的-轮播图"
    var mineBenefitAd = "我的-福利广告"
    var myOrders ="我的订单"

    //消息通知列表
    var noticeList = "消息通知列表"

    //首页-金刚区三行
    var homeKingKongThreeRows = "首页-金刚区三行"

    //首页-滚动播报
    var homeMarquee = "首页-滚动播报"

    //首页-淘礼金补贴活动
    var homeTaoGiftSubsidy = "首页-淘礼金补贴活动"

    var homeTopCategoryBar = "首页-头部分类栏"

    // Getter-style accessors, for callers that call these properties' getters by name.
    @JvmName("getOrderFromSourceCall")
    fun getOrderFromSource() = orderFromSource
    @JvmName("getHomeGoodsListCall")
    fun getHomeGoodsList() = homeGoodsList
    @JvmName("getHomeBeginnerGuideCall")
    fun getHomeBeginnerGuide() = homeBeginnerGuide
    @JvmName("getPushMessageDialogCall")
    fun getPushMessageDialog() = pushMessageDialog
    @JvmName("getMyOrdersCall")
    fun getMyOrders() = myOrders
}
