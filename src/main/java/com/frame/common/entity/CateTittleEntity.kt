/*
 * Holds one category or activity entry for a multi-type list. The adapter's view type comes
 * straight from activityType, which starts at 1.
 */
package com.frame.common.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class CateTittleEntity : MultiItemEntity {
    var number = 0
    var name: String? = null
    var showName: String? = null
    var showTimeBegin: String? = null
    var showTimeEnd: String? = null
    var klLink: String? = null
    var isShow = 0
    var img: String? = null
    var backdrop: String? = null
    var link: String? = null
    var classifyId = 0
    var activityType = 1
    /**
     * The adapter reads this value to choose the row layout, so changing activityType changes the
     * layout chosen for the row.
     */
    override fun getItemType(): Int {
        return activityType
    }

}
