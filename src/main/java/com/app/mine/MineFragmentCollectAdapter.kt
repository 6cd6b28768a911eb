/*
 * Factory function object; each call builds a new MyMineFootprintsAdapter from null and 1.
 */
package com.app.mine

import com.app.mine.ui.adapter.MyMineFootprintsAdapter

object MineFragmentCollectAdapter : () -> MyMineFootprintsAdapter {
    override fun invoke(): MyMineFootprintsAdapter {
        return MyMineFootprintsAdapter(null, 1)
    }
}
