/*
 * Request body with nullable content, issueUserId and img fields, all null until set.
 */
package com.app.module_kittehcoin.entity

import com.frame.core.entity.RequestParams

class KitteCoinShareInsertParams:RequestParams() {
    var content:String?=null
    var issueUserId:String?=null
    var img:String?=null
}
