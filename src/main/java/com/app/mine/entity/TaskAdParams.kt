/*
 * Request parameters that add a client field, preset to "Android".
 */
package com.app.mine.entity

import com.frame.core.entity.RequestParams

class TaskAdParams : RequestParams() {
    var client: String = "Android"
}
