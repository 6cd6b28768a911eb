/*
 * Immutable tag entry with an Int icon, a name and a cataId.
 */
package com.app.mall.entity

data class TagListEntity(val icon:Int, val name: String ,val cataId:Int)
