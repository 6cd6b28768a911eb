/*
 * Works like the non-Respond H5 consumer, but keeps the activity as a public property. A true
 * result opens the H5 page, using "0" and "" for null fields.
 */
package com.frame.common.utils

import android.app.Activity
import com.frame.common.ui.WebViewActivity
import com.frame.core.entity.ToActivityEntity
import io.reactivex.functions.Consumer

class ToPrimordialActivityH5ConsumerRespond(
    val context: Activity,
    private val entity: ToActivityEntity
) : Consumer<Boolean> {
    override fun accept(b: Boolean) {
        if (b) {
            WebViewActivity.creatPtH5Act(context, entity.android ?: "0", entity.name ?: "")
        }
    }
}
