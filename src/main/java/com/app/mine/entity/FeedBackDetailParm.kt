/*
 * Request parameters naming one feedback record by its nullable id.
 */
package com.app.mine.entity

import com.frame.core.entity.RequestParams

class FeedBackDetailParm : RequestParams(){
    /**
     * 反馈主键id
     */
    var id:String? = null
}
