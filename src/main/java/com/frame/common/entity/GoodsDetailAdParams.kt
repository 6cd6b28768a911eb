/*
 * Request parameters adding one nullable pltType string to the inherited RequestParams fields.
 */
package com.frame.common.entity

import com.frame.core.entity.RequestParams

class GoodsDetailAdParams : RequestParams() {
    var pltType: String? = null
}
