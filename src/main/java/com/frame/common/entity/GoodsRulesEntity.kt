/*
 * Holds one rule entry: id, genre, top image, title, link and task text.
 */
package com.frame.common.entity

class GoodsRulesEntity {

    var id: String? = null
    var genre: String? = null
    var topImg: String? = null
    var title: String? = null
    var link: String? = null
    var taskDesc: String? = null
}
