/*
 * Two SmartRefreshLayout extensions that only forward to finishRefresh and setOnRefreshListener.
 */
package com.app.mine.ui.fragment

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

fun SmartRefreshLayout.明民爱明诚由自民业() = finishRefresh()

fun SmartRefreshLayout.民民国等自明谐法(listener: OnRefreshListener) = setOnRefreshListener(listener)
