/*
 * Holds the payment response for a meal order and is Serializable so it can be passed around
 * whole.
 */
package com.frame.common.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class MealPayEntity : Serializable{
    var addresses:String? = null
    var aliPay:String? = null
    var appid:String? = null
    var  id: String? = null
    var noncestr: String? = null
    /**
     * Gson maps the JSON key "package" to this field, because package is a reserved word in
     * Kotlin.
     */
    @SerializedName("package")
    var packages: String? = null
    var partnerid: String? = null

    var prepayid: String? = null
    var price:String? = null
    var sign:String? = null
    var timestamp:String? = null

}
