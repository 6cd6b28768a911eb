/*
 * Handles taps on countdown goods rows. Before the entry's start time it shows the toast 活动未开始,
 * "activity not started". Otherwise it opens the entry's url through the page adapter's
 * onSuccessClickListener.
 */
package com.app.mall.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.entity.ShopUIEntity
import com.frame.core.utils.DateUtils
import com.frame.core.utils.ToastUtil

class CountdownItemClickListener(val countDownAdapter: MallCountDownGoodsItemAdapter, val pageAdapter: MallSecondPageAdapter, val helper: BaseViewHolder):BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        // Reads the row from countDownAdapter, not from the adapter argument. A null entry is
        // ignored.
        val entity: ShopUIEntity.CountDownEntity? = countDownAdapter.getData()[position] as ShopUIEntity.CountDownEntity?
        if(entity != null) {
             // Compares the parsed entry time with System.currentTimeMillis. A start time equal to
             // now counts as started.
             if (DateUtils.getMillTime(entity.time) > System.currentTimeMillis()) {
                 ToastUtil.showShortToast(pageAdapter.getContext(), "活动未开始")
             } else if(entity.url != null) {
                 pageAdapter.onSuccessClickListener?.setToActivity(entity.url!!)
             }
         }
     }
 }
