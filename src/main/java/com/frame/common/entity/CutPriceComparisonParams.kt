/*
 * Search request parameters whose keyword, page and sort values are nullable strings.
 */
package com.frame.common.entity

import com.frame.core.entity.RequestParams

class CutPriceComparisonParams(
    var keyword: String? = null,
    var pageIndex: String? = null,
    var sort: String? = null,
    var sortName: String? = null
) : RequestParams() {
    /**
     * This field is not a constructor argument, so it can only be set after the object is built.
     */
    var bizSceneId: String? = null
}
