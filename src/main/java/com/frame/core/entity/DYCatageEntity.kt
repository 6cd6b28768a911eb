/*
 * Pairs a category id with its name, and both must be non-null strings.
 */
package com.frame.core.entity

data class DYCatageEntity(val cat_id:String,
    val cat_name:String){
}
