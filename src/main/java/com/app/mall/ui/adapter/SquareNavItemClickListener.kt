/*
 * Handles a tap in the square navigation grid. It takes the tapped entry from squareNavAdapter,
 * parses its linkUrl JSON into a ToActivityEntity, and has ToActivityUtils open the target from
 * the second-page adapter's context.
 */
package com.app.mall.ui.adapter

import android.app.Activity
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.utils.ToActivityUtils
import com.frame.core.entity.ShopUIEntity
import com.frame.core.entity.ToActivityEntity
import com.frame.core.utils.GsonUtils

class SquareNavItemClickListener(private val squareNavAdapter: SquareNavItemAdapter,private val mallAdapter: MallSecondPageAdapter) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        val item=squareNavAdapter.data[position] as ShopUIEntity.SquarNavMenuEntityItemEntity
        // The context must be an Activity, or the cast throws ClassCastException.
        ToActivityUtils.toActivity(mallAdapter.getContext() as Activity,GsonUtils.parseJSON(item.linkUrl,ToActivityEntity::class.java))
    }
}
