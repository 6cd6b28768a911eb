/*
 * Opens WebViewActivity with the entity's name, pltType and android fields plus url, only when it
 * receives true; false does nothing.
 */
package com.frame.common.utils

import android.app.Activity

import com.frame.common.ui.WebViewActivity
import com.frame.core.entity.ToActivityEntity

import io.reactivex.functions.Consumer

class ToActivityDiyConsumer(
    private val context: Activity
    , private val entity: ToActivityEntity
    , private val url: String
) : Consumer<Boolean> {
    override fun accept(b: Boolean) {
        if (b) WebViewActivity.create(
            context, entity.name, url, entity.pltType, entity.android
        )
    }

}
