/*
 * Mutable message list item; numbers default to 0, name to null.
 */
package com.app.mine.entity

class MessageNewListEntity {
    var id: Int = 0
    var name: String? = null
    var num: Int = 0
    var state: Int = 0
}
