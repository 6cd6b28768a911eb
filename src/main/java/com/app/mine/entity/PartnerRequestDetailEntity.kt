/*
 * Request parameters that add a month string, defaulting to "1".
 */
package com.app.mine.entity

import com.frame.core.entity.RequestParams

class PartnerRequestDetailEntity(
     var month:String? ="1"
): RequestParams()
