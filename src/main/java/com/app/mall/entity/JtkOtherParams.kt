/*
 * Request parameters extending RequestParams with a single nullable data string.
 */
package com.app.mall.entity

import com.frame.core.entity.RequestParams

class JtkOtherParams : RequestParams() {
	var data: String? = null
}
