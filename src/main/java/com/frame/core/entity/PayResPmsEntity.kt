/*
 * Payment response wrapper with code, msg and PayPmsEntity data, each null by default.
 */
package com.frame.core.entity

data class PayResPmsEntity(
    var code: String?=null,
    var msg: String?=null,
    var data: PayPmsEntity?=null
)
