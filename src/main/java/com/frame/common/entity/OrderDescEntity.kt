/*
 * A title and content pair describing an order; either may be null.
 */
package com.frame.common.entity

class OrderDescEntity {
    var content:String? = null
    var title:String? = null
}
