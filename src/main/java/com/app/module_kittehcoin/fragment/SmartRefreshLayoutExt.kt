/*
 * One SmartRefreshLayout extension that only calls finishRefresh.
 */
package com.app.module_kittehcoin.fragment

import com.scwang.smart.refresh.layout.SmartRefreshLayout

fun SmartRefreshLayout.明民爱明诚由自民业() = finishRefresh()
