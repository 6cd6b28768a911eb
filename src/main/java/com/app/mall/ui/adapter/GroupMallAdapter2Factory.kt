/*
 * Builds a fresh GroupMallAdapter2 each time the lambda is invoked.
 */
package com.app.mall.ui.adapter

val GroupMallAdapter2Factory: () -> GroupMallAdapter2 = {
    GroupMallAdapter2()
}
