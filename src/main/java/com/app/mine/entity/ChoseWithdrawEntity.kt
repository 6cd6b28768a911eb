/*
 * Describes one withdrawal amount option; the two factories set moneyType to 1 for a custom entry
 * or 0 for a fixed price.
 */
package com.app.mine.entity

import com.frame.core.utils.LocalStringUtils

class ChoseWithdrawEntity {
    /**
     * 金额
     */
    var price = ""

    /**
     * 类型 0固定金额 1自定义
     */
    var moneyType = 0

    companion object {
        fun createDiyPriceEntity(): ChoseWithdrawEntity {
            val entity = ChoseWithdrawEntity()
            // Custom entries keep price at its empty-string default.
            entity.moneyType = 1
            return entity
        }

        fun createstaticPriceEntity(price: String): ChoseWithdrawEntity {
            val entity = ChoseWithdrawEntity()
            // The given price is stored only after LocalStringUtils.moneyFenToyuanWOP converts it.
            entity.price = LocalStringUtils.moneyFenToyuanWOP(price)
            entity.moneyType = 0
            return entity
        }
    }
}
