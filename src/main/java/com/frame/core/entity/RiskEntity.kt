/*
 * Nullable string settings. The first two start null, and the rest start at "0" or "1".
 */
package com.frame.core.entity

class RiskEntity {

    var settlePrecent: String? = null
    var masterCommision: String? = null
    var delayDay: String? = "0"
    var commision: String? = "0"
    var cashOutType: String? = "1"
    var settleType: String? = "1"

}
