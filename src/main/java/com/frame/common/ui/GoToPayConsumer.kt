/*
 * Passes the chosen pay type to the fragment's goToPay, along with the share data and the
 * runnable's city and province.
 */
package com.frame.common.ui

import com.frame.common.entity.EleSharePt5Entity
import io.reactivex.functions.Consumer

class GoToPayConsumer(val outer: LocationDataRunnable, val shareData: EleSharePt5Entity) : Consumer<Int> {

    override fun accept(integer: Int) {
        outer.outer.goToPay(integer, shareData, this.outer.city, this.outer.provice)
    }

}
