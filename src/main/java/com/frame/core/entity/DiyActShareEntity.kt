/*
 * Holds a mutable image and text pair, both starting as empty strings although null may be
 * assigned.
 */
package com.frame.core.entity

class DiyActShareEntity {
    var img: String? = ""
    var content: String? = ""
}
