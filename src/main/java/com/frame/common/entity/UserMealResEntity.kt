/*
 * Response wrapper that carries one optional meal under orderMeal.
 */
package com.frame.common.entity

class UserMealResEntity {
    var orderMeal: UserMealEntity? = null
}
