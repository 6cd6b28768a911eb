package com.app.mall.ui

import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 淘宝商品详情（大淘客商品）：商品 id 即淘宝商品 id，与好单库详情同一页面
 */
@Route(path = "/mall/DtkShopGoodsDetailActivity")
class DtkShopGoodsDetailActivity : HdkShopGoodsDetailComActivity()
