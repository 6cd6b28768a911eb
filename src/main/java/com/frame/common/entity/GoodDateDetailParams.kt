/*
 * Request parameters adding one nullable date string to the inherited RequestParams fields.
 */
package com.frame.common.entity

import com.frame.core.entity.RequestParams

class GoodDateDetailParams : RequestParams() {

    var date: String? = null
}
