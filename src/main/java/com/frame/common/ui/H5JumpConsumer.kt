/*
 * A Consumer for a Boolean result; on true it opens the entity's url through goToTaoBao, toasting
 * any error string. On false it does nothing.
 */
package com.frame.common.ui

import com.frame.common.entity.EleSharePt5Entity
import com.frame.common.utils.ToActivityUtils
import com.frame.core.utils.ToastUtil
import io.reactivex.functions.Consumer

class H5JumpConsumer(
    private val fragment: PTH5ActFragment,
    private val xianBaoEntity: EleSharePt5Entity
) : Consumer<Boolean> {
    override fun accept(bool: Boolean) {
        if (bool) {
            // activity!! throws if the fragment is no longer attached when the result arrives.
            ToActivityUtils.goToTaoBao(fragment.activity!!, xianBaoEntity.url, NoOpBooleanConsumer,
                Consumer { str: String? ->
                    ToastUtil.showShortToast(fragment.activity, str)
                })
        }
    }
}
