/*
 * Handles a tap on a countdown goods item. Before the item's start time it shows a not-started
 * toast. Otherwise it passes the item's url to the mall adapter's click callback, when both are
 * present.
 */
package com.app.mall.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.entity.ShopUIEntity
import com.frame.core.utils.DateUtils
import com.frame.core.utils.ToastUtil

internal class CountdownItemClickListener(val countDownAdapter: MallCountDownGoodsItemAdapter, val mallAdapter: MallAdapter, val holder: BaseViewHolder) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
        val entity = countDownAdapter.data[i] as ShopUIEntity.CountDownEntity?
        if (!(entity != null)) return
        // The item counts as started once its time, as returned by getMillTime, is not later than
        // the current clock.
        if (DateUtils.getMillTime(entity.time) > System.currentTimeMillis()) {
            ToastUtil.showShortToast(mallAdapter.getContext(), "活动未开始")
        } else {
            val url = entity.url
            if (url != null && mallAdapter.onSuccessClickListener != null) mallAdapter.onSuccessClickListener!!.setToActivity(url)
        }
    }
}
