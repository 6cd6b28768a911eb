/*
 * DyChainData consumer whose accept ignores the data it receives.
 */
package com.frame.common.utils

import com.frame.core.entity.DyChainData

import io.reactivex.functions.Consumer

object ToActivityDataConsumer : Consumer<DyChainData> {
    override fun accept(data: DyChainData) {
    }
}
