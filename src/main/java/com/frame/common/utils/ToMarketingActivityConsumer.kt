/*
 * When the check passes, appends the current user's id to the shared URL, sets the shared success
 * flag and opens the mall web view with the entity name and that URL. A failed check only clears
 * the flag.
 */
package com.frame.common.utils

import com.alibaba.android.arouter.launcher.ARouter
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.ToActivityEntity
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

class ToMarketingActivityConsumer(private val url: Ref.ObjectRef<String>,
                                  private val isCheckSuccess: Ref.BooleanRef,
                                  private val entity: ToActivityEntity) : Consumer<Boolean> {

    override fun accept(b: Boolean) {
        if (b) {
            // The URL reference is changed in place, so a second true call appends the userId
            // parameter again.
            url.element = url.element + "?userId=" + BaseInfo.getInstance().userInfo.userId
            isCheckSuccess.element = true
        } else {
            isCheckSuccess.element = false
        }
        if (isCheckSuccess.element) {
            ARouter.getInstance()
                    .build("/mall/BaaChanWebViewActivity")
                    .withString("id", entity.name)
                    .withString("id1", url.element)
                    .navigation()
        }
    }
}
