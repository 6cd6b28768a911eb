/*
 * Request parameters for a gold exchange: target account and amount, both optional strings.
 */
package com.app.mine.entity

import com.frame.core.entity.RequestParams

class ExchangeGoldParm :RequestParams(){
    /**
     * 兑换金币账户
     */
    var goldAccount:String?=null
    /**
     * 兑换金额
     */
    var accountGold:String?=null
}
