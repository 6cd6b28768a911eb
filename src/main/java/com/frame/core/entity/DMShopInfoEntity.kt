/*
 * Holds shop data in a single data class that nests its own type, so one shape serves a shop
 * record, its deal, coupon and shop parts, and a list of records.
 */
package com.frame.core.entity

/**
 * Only dealBaseInfo, couponInfo, shopInfo and records may be null, and the nesting ends wherever
 * they are. All other fields are non-null, and equals, hashCode and copy cover every constructor
 * field.
 */
data class DMShopInfoEntity(val address:String
                       , val bizHourDesc:String
                       , val branchName:String
                       , val brandName:String
                       , val cateName:String
                       , val cityName:String
                       , val gradeIcon:String
                       , val isBlackPearl:Boolean//是否为黑珍珠推荐
                       ,val isMustEat: Boolean //是否为必吃推荐
                       , val ninetyDaysSaleCount:Int
                       , val pricePerson:Int
                       , val regionName: String
                       , val shopId: String
                       , val shopName:String
                       , val shopPower:Int
                       ,val shopUuid:String
                       ,val defaultPic:String
                       ,val dealBaseInfo:DMShopInfoEntity?
                       , val couponPageUrl: String
                       , val discountPrice: String
                       ,val couponInfo:DMShopInfoEntity?
                       ,val shopInfo:DMShopInfoEntity?
                       ,val records:List<DMShopInfoEntity>?
    ){
}
