/*
 * Holds an Int qualification, 0 by default, and two nullable MallTaoGiftEntity lists.
 */
package com.frame.core.entity

class MallTaoGiftResEntity {
    var qualification: Int = 0
    var goodsList: List<MallTaoGiftEntity>? = null
    var list: List<MallTaoGiftEntity>? = null
}
