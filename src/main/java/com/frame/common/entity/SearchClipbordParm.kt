/*
 * Request parameters with two nullable text fields, content and data, both initialised empty.
 */
package com.frame.common.entity

import com.frame.core.entity.RequestParams

class SearchClipbordParm : RequestParams(){
    var content: String? = ""
    var data: String? = ""
}
