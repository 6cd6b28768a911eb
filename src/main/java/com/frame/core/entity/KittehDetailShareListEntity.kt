package com.frame.core.entity

/**
 * Counters are Long; total defaults to 1 rather than 0.
 */
class KittehDetailShareListEntity {

    /**
     * id : 1
     * goldName : 和田玉  金蟾蜍
     * goldCount : 5.00
     * nowNum : 22
     * status : 0
     * price : 0.99
     * total : 789
     */
    var id: Long = 0
    var goldName: String? = null
    var goldCount: String? = null
    var detailImgs: String? = null
    var nowNum: Long = 0
    var status = 0
    var price: String? = null
    /**
     * Starts at 1, so dividing by total cannot hit zero unless the payload sends zero.
     */
    var total: Long = 1
    var num: Long = 0
    var nowTotal: Long = 0
    var openUrl //开奖结果url
            : String? = null
    var issueStr //期号  倒计时用date1+
            : String? = null


}
