/*
 * Supplies a new GroupMallAdapter2 on each call, as a no-argument function.
 */
package com.app.mall.ui.adapter

object GroupMallAdapter2Factory : () -> GroupMallAdapter2 {
    override fun invoke(): GroupMallAdapter2 = GroupMallAdapter2()
}
