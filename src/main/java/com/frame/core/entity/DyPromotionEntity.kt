/*
 * Serializable holder of two ratio values, both nullable strings.
 */
package com.frame.core.entity

import java.io.Serializable

class DyPromotionEntity: Serializable {
    var share_ratio:String ?= null
    var old_fans_ratio:String ?= null
}
