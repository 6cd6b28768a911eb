/*
 * Category entry needing cateStr at construction; icon defaults to zero.
 */
package com.app.group.entity

class GroupCatEntity (var icon:Int?=0,var cateStr:String){
    var typeName:String?=null
    var id:Int = 0
}
