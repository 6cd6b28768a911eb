/*
 * Extends RequestParams with an optional id and issueNum, both null by default.
 */
package com.frame.core.entity

class KitteCoinMyDetailParams(
    var id: String? = null,
    var issueNum: String? = null
) : RequestParams()
