package com.frame.common.ui

import com.frame.common.entity.EleSharePt5Entity
import com.frame.common.utils.ToActivityUtils
import io.reactivex.functions.Consumer

/**
 * Runs after the Taobao authorisation: true opens the item in Taobao, anything else does nothing.
 */
class TaobaoAuthConsumer(private val callback: H5ActCallback, private val entity: EleSharePt5Entity) : Consumer<Boolean> {

    val fragment: PTH5ActFragment
        get() = callback.fragment

    override fun accept(authorized: Boolean) {
        val activity = fragment.activity ?: return
        if (authorized) {
            ToActivityUtils.goToTaoBao(activity, entity.url, JumpSuccessConsumer(), JumpErrorConsumer(this))
        }
    }
}
