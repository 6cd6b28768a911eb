/*
 * Function object that returns a new LocalLifeCapsuleAdapter2 on each invoke.
 */
package com.frame.common.widget

object LocalLifeCapsuleAdapter2Provider : () -> GoodsDetailAdView.LocalLifeCapsuleAdapter2 {
    override fun invoke(): GoodsDetailAdView.LocalLifeCapsuleAdapter2 {
        return GoodsDetailAdView.LocalLifeCapsuleAdapter2()
    }
}
