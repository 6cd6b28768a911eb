/*
 * Function object that returns a new LocalLifeCapsuleAdapter on each invoke.
 */
package com.frame.common.widget

object LocalLifeCapsuleAdapterProvider : () -> GoodsDetailAdView.LocalLifeCapsuleAdapter {
    override fun invoke(): GoodsDetailAdView.LocalLifeCapsuleAdapter {
        return GoodsDetailAdView.LocalLifeCapsuleAdapter()
    }
}
