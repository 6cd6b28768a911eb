/*
 * Mutable holder for one withdrawal choice: a type code defaulting to "2", an Int selection
 * starting at 0, and Alipay and WeChat account fields.
 */
package com.app.mine.entity

class UserWithdrawTypeBean {

    /**
     * 提现类型
     */
    var extractType: String? = "2"

    var curChoseType: Int = 0

    /**
     * 支付宝账号
     */
    var alipayAccount: String? = null
    /**
     * 支付宝姓名
     */
    var alipayName: String? = null

    /**
     * 微信名称
     */
    var wxName: String? = null
    /**
     * 微信OpenId
     */
    var wxOpenId: String? = null

}
