/*
 * AppBarLayout drag callback that allows dragging in every state.
 */
package com.app.mine.ui.fragment

import com.google.android.material.appbar.AppBarLayout

class TaskCenterFragmentNewAlwaysDragCallback() : AppBarLayout.Behavior.DragCallback(){
    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        return true
    }

}
