package com.frame.common.entity

//product_id 商品id
//item_pic 商品主图
//product_title 商品标题
//douyin_images 商品轮播图
//view_num 浏览量
//order_num 购买数
//detail_url 详情图
//data 分享信息
//dymoney 佣金
//price 商品原价
//coupon_price 券后价
data class DYGoodsDetEntityNew(val data: List<DYGoodsDetEntityNew>,val comment_num: Int,
                               val comment_score: Double,var coupon_price: String,val detail_url: String,val douyin_images: List<String>
,val dymoney: String, val dyrates: String, val item_pic: String, val kol_num: Int,val logistics_info: String,val order_num: Int,val price: String, val end_price: String
,val product_id: String, val product_title: String, val sales: String, val shop_id: Int, val shop_name: String,
                               var shop_total_score: ShopTotalScore? = null, val view_num: String){
    /**
     * Maps only seven fields onto a fresh DYGoodsDetEntity; images, sales, shop data and the
     * nested data list are dropped. Each call builds a new object.
     */
    fun buidNeededParm(): DYGoodsDetEntity {
        val entity = DYGoodsDetEntity()
        entity.item_picture = item_pic
        entity.item_id = product_id
        entity.commission_amount = dymoney
        entity.item_price = price
        // coupon_price is var, so the value copied here is whatever it holds at call time; later
        // changes to this entity don't reach the returned one.
        entity.coupon_price = coupon_price
        entity.item_final_price = end_price
        entity.item_title = product_title
        return entity
    }
}
