/*
 * Request parameters that extend RequestParams with a nullable code, null until set.
 */
package com.app.mine.entity

import com.frame.core.entity.RequestParams

class WxBindParm : RequestParams() {
    var code: String? = null
}
