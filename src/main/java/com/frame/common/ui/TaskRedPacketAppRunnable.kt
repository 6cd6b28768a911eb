/*
 * Opens the task's androidHurl in a WebViewSubDialogFragment on the fragment's child
 * FragmentManager, sized from the task's androidWide and androidHigh strings.
 */
package com.frame.common.ui

import com.frame.common.entity.TaskPopEntity

class TaskRedPacketAppRunnable constructor(
    private val owner: WebViewSubFragmentAppActionCallback,
    private val taskItem: TaskPopEntity
) : Runnable {
    override fun run() {
        // A missing or non-numeric size falls back to a default: androidWide "abc" gives 800.0,
        // and a null androidHigh gives 1200.0.
        WebViewSubDialogFragment.create(
            null,
            taskItem.androidHurl,
            null,
            null,
            owner.owner.childFragmentManager,
            taskItem.androidWide?.toDoubleOrNull() ?: 800.toDouble(),
            taskItem.androidHigh?.toDoubleOrNull() ?: 1200.toDouble()
        )
    }
}
