/*
 * Request parameters holding optional content text, with type preset to "7" unless reassigned.
 */
package com.frame.common.entity

import com.frame.core.entity.RequestListParm

class ExamineInsertParams(var content: String? = null) : RequestListParm() {
    var type = "7"
}
