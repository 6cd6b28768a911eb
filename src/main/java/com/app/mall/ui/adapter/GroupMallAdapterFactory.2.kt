/*
 * Supplies a new GroupMallAdapter on each call, as a no-argument function.
 */
package com.app.mall.ui.adapter

object GroupMallAdapterFactory : () -> GroupMallAdapter {
    override fun invoke(): GroupMallAdapter = GroupMallAdapter()
}
