/*
 * Paged list request parameters carrying an optional string id, null by default.
 */
package com.app.module_kittehcoin.entity

import com.frame.core.entity.RequestListParm

class KitteCoinRewardListParams(var id:String?=null) : RequestListParm() {
}
