/*
 * Holds a mutable name paired with an integer icon value.
 */
package com.app.mine.entity

class PartnerDataEntity(
    var name: String,
    var icon: Int
)
