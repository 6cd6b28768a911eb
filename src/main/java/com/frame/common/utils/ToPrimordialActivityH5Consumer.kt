/*
 * On a true result, opens the platform H5 web page for the entity. A null android code defaults to
 * "0" and a null name defaults to an empty string.
 */
package com.frame.common.utils

import android.app.Activity
import com.frame.common.ui.WebViewActivity
import com.frame.core.entity.ToActivityEntity
import io.reactivex.functions.Consumer

class ToPrimordialActivityH5Consumer(private val context: Activity, private val entity: ToActivityEntity) : Consumer<Boolean> {

    override fun accept(b: Boolean) {
        if (b) {
            WebViewActivity.creatPtH5Act(context, entity.android ?: "0", entity.name ?: "")
        }
    }
}
