package com.app.mall.ui

import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 考拉海购店铺商品详情：与考拉商品详情同一页面
 */
@Route(path = "/mall/KlhgShopGoodsDetailActivity")
class KlhgShopGoodsDetailActivity : KaolaGoodsDetailActivity()
