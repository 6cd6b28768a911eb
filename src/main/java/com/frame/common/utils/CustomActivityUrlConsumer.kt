/*
 * Opens WebViewActivity titled with the entity name on any string; the string itself is ignored.
 */
package com.frame.common.utils

import android.app.Activity

import com.frame.common.ui.WebViewActivity
import com.frame.core.entity.ToActivityEntity

import io.reactivex.functions.Consumer

import kotlin.jvm.internal.Ref

class CustomActivityUrlConsumer(
    private val context: Activity,
    private val entity: ToActivityEntity,
    private val url: Ref.ObjectRef<String>
) : Consumer<String> {
    /**
     * url.element is read at accept time, so later assignments to the ref are the ones used.
     */
    override fun accept(t: String) {
        WebViewActivity.create(
            context, entity.name, url.element
        )
    }

}
