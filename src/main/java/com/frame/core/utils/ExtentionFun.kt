/*
 * Member extension that swaps every literal occurrence of charNormal for charAfter, returns empty
 * strings unchanged, and is callable only inside an ExtentionFun scope.
 */
package com.frame.core.utils

open class ExtentionFun{
    /**
     * String扩展函数，实现 replaceAll() 功能
     * @param charNormal
     * @param charAfter
     */
    fun String.replaceAll(charNormal: String, charAfter: String): String {
        if (this.isEmpty()) {
            return this
        }
        var value = this
        value = value.replace(charNormal, charAfter)
        return value
    }
}
