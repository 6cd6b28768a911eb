/*
 * A platform option with a description, a code name and a selected flag that starts false.
 */
package com.frame.common.entity

class PlatEntity {
    var desc:String = ""
    var codeName:String = ""
    var selected:Boolean = false
}
