/*
 * Receives the result of the Taobao invite-code and auth check started by H5JumpRunnable. When the
 * result is true, it opens the parsed entity's url in Taobao through the fragment's activity.
 */
package com.frame.common.ui

import com.frame.common.entity.EleSharePt5Entity
import com.frame.common.utils.ToActivityUtils
import io.reactivex.functions.Consumer

class H5JumpAuthConsumer constructor(private val owner: H5JumpRunnable, private val xianBaoEntity: EleSharePt5Entity):
    Consumer<Boolean> {
    override fun accept(t: Boolean?) {
        // A null or false result does nothing.
        if (t == true) {
            ToActivityUtils.goToTaoBao(
                owner.owner.owner.activity!!,
                xianBaoEntity.url,
                H5JumpAuthResultHandler,
                H5JumpAuthErrorHandler(this)
            )
        }
    }
}
