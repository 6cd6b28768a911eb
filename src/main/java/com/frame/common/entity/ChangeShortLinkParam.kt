/*
 * Request parameters that add a single nullable url to the shared RequestParams fields.
 */
package com.frame.common.entity

import com.frame.core.entity.RequestParams

class ChangeShortLinkParam(var url: String? = null) : RequestParams()
