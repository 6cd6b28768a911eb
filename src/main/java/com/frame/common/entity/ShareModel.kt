/*
 * A plain Serializable holder; every field starts null until set.
 */
package com.frame.common.entity

import java.io.Serializable

/**
 * 分享内容：标题、描述和分享链接
 */
class ShareModel : Serializable {
    var title: String? = null
    var desc: String? = null
    var shareUrl: String? = null
}
