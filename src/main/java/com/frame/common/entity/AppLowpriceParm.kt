/*
 * Request parameters whose single type field defaults to empty, not null.
 */
package com.frame.common.entity

import com.frame.core.entity.RequestParams

class AppLowpriceParm : RequestParams() {
    /***全网低价标识*/
    var type: String? = ""

}
