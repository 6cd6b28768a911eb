/*
 * Selects the tab for the clicked view id while the fragment's scroll-driven tab switching is off
 * for 200 ms.
 */
package com.app.mine.ui.fragment

import android.view.View

class TaskCenterFragmentNewTabClickListener(private val fragment: TaskCenterFragmentNew) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.needChangeTabByListScroll = false
        v.postDelayed({ fragment.needChangeTabByListScroll = true }, 200)
        fragment.tabCheckItem(v.id, true)
    }
}
