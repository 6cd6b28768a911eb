package com.app.mall.entity

import com.frame.core.entity.RequestParams

/**
 * 好单库的刷爆商品
 */
data class HdkBillionParm(
    val back: Int = 10,  //	否	int	10	优惠券面额筛选,最小面额
    val categoryId: Int, //	否	int		商品类目:0 全部、1 女装、2 母婴、3 美妆、4 居家日用、5 鞋品、6 美食、7 文娱车品、8 数码家电、9 男装、10 内衣、11 箱包、12 配饰、13 户外运动、14 家装家纺
    val keyword: String? = "",     //	否	String		商品检索词~
    val minId: Int,
    //	否	int		该参数从本接口返回值中获取，用于下拉分页
    val sort: Int? = 0
    //	否	int		排序:0 综合排序、1 新品从高到低、2 销量从高到低、3 价格从高到低、4 价格从低到高、5 优惠券金额从高到低、6 优惠券金额从低到高、7 佣金比例从高到低、8 佣金比例从低到高、9 即将抢光
) : RequestParams()
