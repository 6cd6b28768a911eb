/*
 * Adds coordinate strings to list request parameters, preset to fixed defaults.
 */
package com.app.mall.entity

import com.frame.core.entity.RequestListParm

class LocalLifeGoodsParams : RequestListParm() {
    var latitude: String? = "39.933657"

    var longitude: String? = "116.212034"

}
