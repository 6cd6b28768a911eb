/*
 * A single confirm callback, and the result passed to onSure may be null.
 */
package com.frame.common.interface_

interface DialogSingleResultListener<T> {
    /**
     * 确定
     */
    fun onSure(data:T?)
}
