/*
 * Paged request parameters that default to page 1, size 10, type 1, month "1".
 */
package com.app.mine.entity

import com.frame.core.entity.RequestParams

class PartnerRequestEntity(
     var pageIndex: Int = 1,
     var pageSize: Int = 10,
     var type:Int =1,
     var month:String="1"
): RequestParams()
