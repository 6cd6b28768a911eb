/*
 * Factory function object; each call builds a new MyMineFootprintsAdapter from null alone.
 */
package com.app.mine

import com.app.mine.ui.adapter.MyMineFootprintsAdapter

object MineFragmentFooterAdapter : () -> MyMineFootprintsAdapter {
    override fun invoke(): MyMineFootprintsAdapter {
        return MyMineFootprintsAdapter(null)
    }
}
