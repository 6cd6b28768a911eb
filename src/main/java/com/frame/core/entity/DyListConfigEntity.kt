/*
 * Serializable pair of a type name and its parameter string.
 */
package com.frame.core.entity

import java.io.Serializable

class DyListConfigEntity: Serializable {
    /**
     * 类型名
     */
    var type:String ?=null
    /**
     * 参数内容
     */
    var data:String ?=null
}
