package com.frame.core.entity

import java.io.Serializable

/**
 * 商品
 */
data class Goods(

        var couponTaskId: String? = null,    //活动id
        var createTime: String? = null,      //商品创建时间
        var goodsId: String? = null,          //商品id
        var materialId: String? = null,      //物料url
        var goodsUrl: String? = null,      //商品链接
        var couponUrl: String? = null,      //分享链接
        var icon: String? = null,
        var rate: String? = null,
        var id: String? = null,
        var sales: String? = null,           //商品的销售量
        var nowPrice: String? = null,    //营销后的价格
        var pltType: String? = null,
        var price: String? = null,      // 返劵的商品原价
        var serviceTime: String? = null,          //时间戳字符串
        var serviceTimeLong: Long?= null,          //服务时间转换成Long格式
        var title: String? = null,       //商品名称
        var shopName: String? = null,       //商铺名称
        var shopId: String? = null,         //商铺id
        var couponPrice: String? = null,   //返券的商品现在价格
        var skuId: String? = null,         //商品的id
        var updateTime: String? = null,
        var content: String? = null,
        var commodityCode: String? = null,
        var supplierCode: String? = null,
        var shareComis: String? = null,
        var buyComis: String? = null,
        var isSearchSuccess: Boolean? = false,
        var userFeeEntity:UserFeeEntity? = null,
         var teamCouprice:String? =null,

        /**
         * 特卖拼团专享(拼多多单独定义) (微信)
         */
        var jsonData: String? = null, //日常/大促 特卖拼團活動接口返回json数据

        /**
         * 特卖 拼团独享 /拼团 分享文案样式（一般赋值）
         */
        var isTaoBaoLink: Boolean? = false,//是否分享的是淘宝链接进行搜索
        var specialText: Any? = null, //特价提示
        var promotionLabel: Any? = null, //拼团提示
        var guildText : String? = null,

        //短视频权益额外字段
        var bizSceneId:String? = null,
        var type:String? = null,
        var author_buyin_id:String? = null,
        var dyType:Int=1

) : Serializable
