/*
 * Paged list request parameters carrying an optional integer status, which defaults to 1.
 */
package com.app.module_kittehcoin.entity

import com.frame.core.entity.RequestListParm

class KitteCoinMyListParams(var status:Int?=1) : RequestListParm() {
}
