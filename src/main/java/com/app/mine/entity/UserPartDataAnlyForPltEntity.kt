/*
 * Recursive Serializable record whose three lists hold nested instances of this same type, beside
 * order totals and a type code and name.
 */
package com.app.mine.entity

import java.io.Serializable

data class UserPartDataAnlyForPltEntity(
    val leadList: List<UserPartDataAnlyForPltEntity>,
    val twoLeadList: List<UserPartDataAnlyForPltEntity>,
    val list: List<UserPartDataAnlyForPltEntity>,
    val orderMoney: Int,
    val orderNum: Int,
    val pltType: String,
    val pltTypeName: String
):Serializable
