/*
 * Switches the selected spike round. It stores the tapped position in
 * mallAdapter.mSelectedPosition, then passes the ddqTime of that round to onSuccessClickListener.
 */
package com.app.mall.ui.adapter

import android.view.View
import com.app.mall.entity.XSQGDtkGoodsEntity
import com.chad.library.adapter.base.BaseQuickAdapter

//秒杀活动时间切换
class SpikeTimes2ItemClickListener(
    val spikeTimes2Adapter: SpikeTimes2Adapter,
    val mallAdapter: MallSecondPageAdapter
) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        mallAdapter.mSelectedPosition = position
        // The position indexes spikeTimes2Adapter's data, not the adapter argument; a null
        // onSuccessClickListener skips this call.
        mallAdapter.onSuccessClickListener?.setRoundsTime((spikeTimes2Adapter.data[position] as XSQGDtkGoodsEntity.RoundsListEntity).ddqTime)

    }

}
