/*
 * Holds one nullable code string, left null until something assigns it.
 */
package com.app.mine.entity

class OneKeyLoginEntity {
    var code: String? = null
}
