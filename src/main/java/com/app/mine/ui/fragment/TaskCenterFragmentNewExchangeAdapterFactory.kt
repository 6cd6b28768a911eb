package com.app.mine.ui.fragment

import com.app.mine.ui.adapter.ExchangeListAdapter

/**
 * Factory that builds a new ExchangeListAdapter flagged true on every call.
 */
object TaskCenterFragmentNewExchangeAdapterFactory : () -> ExchangeListAdapter {
    override fun invoke(): ExchangeListAdapter {
        val exchangeListAdapter = ExchangeListAdapter(true)
        return exchangeListAdapter
    }
}
