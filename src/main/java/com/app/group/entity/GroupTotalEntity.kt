package com.app.group.entity

/**
 * Each count defaults to 0 if the response leaves it out.
 */
class GroupTotalEntity {
    var noPayNum: Int = 0//未支付
    var noSpellNum: Int = 0   //未成团
    var num: Int = 0//待使用
    var theSpellNum: Int = 0//已成团
}
