package com.frame.core.entity

/**
 * All price fields are strings, so parse them before doing arithmetic.
 */
class MallTaoGiftEntity {
    var id //用户权益ID
            : String? = null
    var goodsId //商品id
            : String? = null
    var rightsId //权益id
            : String? = null
    var originalPrice //原价
            : String? = null
    var discountPrice //折扣价
            : String? = null
    var packMoney //钱包折扣比率
            : String? = null
    /**
     * sendStatus and status use different code sets, and both default to 0.
     */
    var sendStatus = 0 //0签到未领取 1领取未开通 2已开通 3已过期 4转让中 5已转让 6取消转让
    var status = 0 //开通状态 -1未心愿 0签到未领取 1已领取 2会员到期
    var sendStartTime //领取开始时间
            : String? = null
    var serviceTime //会员到期时间
            : String? = null
    var pastTime //领取到期时间
            : String? = null
    var sendUrl //包邮跳链接
            : String? = null
    var createTime: String? = null
    var img: String? = null
    var taoGiftName //	淘气包名称
            : String? = null
    var goodsTitle //商品名称
            : String? = null
    /**
     * Counts default to 0. Presumably getNum is at most maxDraw, but nothing here enforces that.
     */
    var giftNum //已经放出了多少额度
            : Int = 0
    var maxDraw //最多可以领取多少
            : Int = 0
    var getNum //可以领取的剩余数量
            : Int = 0
}
