/*
 * Extends RequestListParm with beginDate and endDate, both starting as empty strings.
 */
package com.app.mine.entity

import com.frame.core.entity.RequestListParm

class UserPartDataAnlyParm : RequestListParm() {

        var beginDate: String = ""
        var endDate: String = ""
}
