/*
 * Extends RequestParams with four mutable fields whose defaults stay until callers set them.
 */
package com.frame.core.entity

/**
 * 弹窗配置的参数类
 * */
class AppDialogConfigParm : RequestParams() {
    var popId: String? = null
    var type: Int = 0
    var position: String = "0"
    var positionType: String = "0"
}
