package com.bribevex.tomato.login.bean

import com.frame.core.entity.RequestParams

/**
 * Description: 协议内容
 */
class AgreementEntity {
    var title: String? = null
    /**
     * The agreement text as HTML.
     */
    var content: String? = null

    class param : RequestParams()
}
