/*
 * Switches the selected spike round. It stores the tapped position in
 * mallAdapter.mSelectedPosition, then passes the ddqTime of that round to onSuccessClickListener.
 */
package com.app.mall.ui.adapter

import android.view.View
import com.app.mall.entity.XSQGDtkGoodsEntity
import com.chad.library.adapter.base.BaseQuickAdapter

//秒杀活动时间切换
class SpikeTimesItemClickListener(
    val spikeTimesAdapter: SpikeTimesAdapter,
    val mallAdapter: MallSecondPageAdapter
) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        mallAdapter.mSelectedPosition = position
        // The position indexes spikeTimesAdapter's data; a null onSuccessClickListener skips this
        // call.
        mallAdapter.onSuccessClickListener?.setRoundsTime((spikeTimesAdapter.data[position] as XSQGDtkGoodsEntity.RoundsListEntity).ddqTime)
    }
}
