/*
 * Request parameters that add an optional id to the shared RequestParams base.
 */
package com.frame.core.entity

class MallTaoGiftParam(var id: String? = null) : RequestParams()
