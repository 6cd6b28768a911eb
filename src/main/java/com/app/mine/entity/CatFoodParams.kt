/*
 * Request parameters that extend RequestParams with an added Source field set to "Android".
 */
package com.app.mine.entity

import com.frame.core.entity.RequestParams

class CatFoodParams : RequestParams() {

    var Source = "Android"

}
