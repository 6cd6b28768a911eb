/*
 * Request body with KittehWlEntity's contact and address fields plus issueUserId, but no send
 * fields, all starting null.
 */
package com.app.module_kittehcoin.entity

import com.frame.core.entity.RequestParams

class KittehWlParams : RequestParams() {
    var address:String?=null
    var mobile:String?=null
    var name:String?=null
    var issueUserId:String?=null
    var province:String?=null
    var city:String?=null
    var county:String?=null
    var area:String?=null
}
