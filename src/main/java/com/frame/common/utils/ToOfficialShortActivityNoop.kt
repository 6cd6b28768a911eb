/*
 * Ignores its Boolean value and acts as an empty success callback.
 */
package com.frame.common.utils

import io.reactivex.functions.Consumer

object ToOfficialShortActivityNoop : Consumer<Boolean> {
    override fun accept(t: Boolean) {
    }

}
