/*
 * Meal purchase parameters built on the password parameters; payType starts as "3" unless
 * overwritten.
 */
package com.frame.common.entity

import com.frame.core.entity.PasswordParms

class MealParm : PasswordParms() {
    var buyType: String? = null
    var city: String? = null
    var mealId: String? = null
    var mealType: String? = null
    var payType: String? = "3"
    var province: String? = null
    var wxPayType: String? = null
}
