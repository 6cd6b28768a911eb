/*
 * Mutable config holder of ten nullable strings for content text, a picture, background colors,
 * links and share settings. Each field defaults to null.
 */
package com.frame.common.entity

class KittehConfigEntity {
    var content: String? = null
    var contentBgColor: String? = null
    var name: String? = null
    var openUrl: String? = null
    var pic: String? = null
    var picBgColor: String? = null
    var shareName: String? = null
    var shareType: String? = null
    var shareUrl: String? = null
    var url: String? = null
}
