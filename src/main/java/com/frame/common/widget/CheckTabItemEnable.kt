/*
 * Lets an implementer answer, for each tab position, whether that tab item is enabled.
 */
package com.frame.common.widget

interface CheckTabItemEnable {
    fun onTableItemEnable(position: Int): Boolean
}
