package com.app.mine.entity

/**
 * Money and count fields are strings, so sums or comparisons need parsing first; counts default to
 * "0" rather than null.
 */
class PartnerBillEntity {
    var id: Int? = null
    var changeCodeName: String? = null
    var changeType: Int? = 1 //0-减少 1-增加
    var percent: Int? = null
    var status: Int? = 1 //0-待处理 1-已处理
    var userCommission: String? = null //商家另算
    var num: Int? = null
    var userNum: String? = "0"
    var monthUser: String? = "0"//月新增用户
    var activateNum: String? = "0"//激活用户
    var deaNum: String? = "0"//去激活用户
    var totalUser: String? = "0"//累计用户
    var orderNum: String? = "0"//成交量
    var pltType: String? = null//平台类型操作类型：1，提现生成结算单；2，普通佣金分成；3，设备销售成本结算；4积分清零
    var pltMoney: String? = null//平台收入
    /**
     * The cost here is expected to equal supply cost plus flowCost plus otherCost; nothing in this
     * class enforces that.
     */
    var cost: String? = null//经营类成本=供货成本+高峰期成本+其他成本
    var serverPrice: String? = null //服务费
    var flowCost: String? = null //高峰期流量成本
    var otherCost: String? = null //其他成本
    var pltTypeName: String? = null//平台阻塞类型名称
    var realCommission: String? = null//可提现现金
    var userRealCommision: String? = null//用户实际提现现金
    var enterMoney: String? = null//实际进账
    var settleMoney: String? = null//结算
    var createTime: String? = null
    var orderMoney: String? = null
    var changeMoney: String? = null
}
