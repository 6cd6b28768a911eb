/*
 * Adds a refusal callback carrying a message to the confirm-only listener.
 */
package com.frame.common.interface_

interface DialogMultResultListener<T> :DialogSingleResultListener<T>{
    /**
     * 拒绝
     */
    fun onCancle(message:String)

}
