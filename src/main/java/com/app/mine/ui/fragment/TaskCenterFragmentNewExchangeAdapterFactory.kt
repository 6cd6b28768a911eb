package com.app.mine.ui.fragment

import com.app.mine.ui.adapter.ExchangeListAdapter

/**
 * Factory that builds a new ExchangeListAdapter with the task-index margins on every call.
 */
object TaskCenterFragmentNewExchangeAdapterFactory : () -> ExchangeListAdapter {
    override fun invoke(): ExchangeListAdapter {
        return ExchangeListAdapter(true)
    }
}
