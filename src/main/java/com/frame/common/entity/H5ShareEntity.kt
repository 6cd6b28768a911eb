/*
 * Bundles the fields for a share action: target app id, type, image, title, link, content, a
 * base64 payload and further links.
 */
package com.frame.common.entity

class H5ShareEntity {
    var appid: String? = null
    var type: String? = null
    var img: String? = null
    var title: String? = null
    var link: String? = null
    var content: String? = null
    var base64Data: String? = null
    var appUrl: String? = null
    var xcxShareLink: String? = null
}
