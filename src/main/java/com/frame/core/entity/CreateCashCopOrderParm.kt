/*
 * Order-creation request that adds payment choices and a sale record to PasswordWithRecordParms.
 */
package com.frame.core.entity

class CreateCashCopOrderParm : PasswordWithRecordParms() {

    var payType: Int? = null//用户充值方式（0:支付宝自己，1:微信自己，2：零钱直接支付）
    var saleRecordId: String? = null//销售记录ID
    var wxPayType: Int? = null//微信支付方式0微信支付1零钱直接支付

}
