/*
 * Data class pairing douyin_openid with euid; both are required non-null strings.
 */
package com.frame.core.entity

data class Ext(
    var douyin_openid: String,
    var euid: String
)
