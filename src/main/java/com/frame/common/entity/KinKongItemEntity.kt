/*
 * Mutable holder of eight nullable strings for one item's id, image, name, link target, subtitle
 * and two colors. Every field stays null until set.
 */
package com.frame.common.entity

class KinKongItemEntity {
    var id: String? = null
    var img: String? = null
    var name: String? = null
    var next: String? = null
    var skipPlate: String? = null
    var subtitle: String? = null
    var color: String? = null
    var color1: String? = null
}
