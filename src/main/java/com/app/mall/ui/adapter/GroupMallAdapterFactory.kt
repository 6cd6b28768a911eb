/*
 * Builds a fresh GroupMallAdapter each time the lambda is invoked.
 */
package com.app.mall.ui.adapter

val GroupMallAdapterFactory: () -> GroupMallAdapter = {
    GroupMallAdapter()
}
