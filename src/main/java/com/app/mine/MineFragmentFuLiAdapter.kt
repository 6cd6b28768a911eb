/*
 * Factory function object; each invoke builds a new FuliListAdapter.
 */
package com.app.mine

import com.app.mine.ui.adapter.FuliListAdapter

object MineFragmentFuLiAdapter : () -> FuliListAdapter {
    override fun invoke(): FuliListAdapter {
        return FuliListAdapter()
    }
}
