/*
 * Stateless Boolean callback that routes to the mine module's super chain screen only when the
 * value is true.
 */
package com.frame.common.utils

import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.functions.Consumer

object ToPrimordialActivityOpener : Consumer<Boolean> {
    override fun accept(b: Boolean) {
        if (b) {
            ARouter.getInstance().build("/mine/SuperChainActivity").navigation()
        }
    }

}
