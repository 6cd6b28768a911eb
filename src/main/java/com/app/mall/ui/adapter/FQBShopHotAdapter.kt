/*
 * Binds hot-keyword cards. Each card has a 1-based rank label, the keyword, a "more" action and a
 * nested three-column grid of at most three goods. Tapping "more" routes to the search list screen
 * with id fixed at 0 and the keyword as id1. Tapping a grid item routes to the detail screen with
 * that item's goodsId. Each bind builds a new grid manager and FQBShopHotItemAdapter.
 */
package com.app.mall.ui.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.DtkGoodsEntity

class FQBShopHotAdapter(data: List<DtkGoodsEntity>?) :
    BaseQuickAdapter<DtkGoodsEntity, BaseViewHolder>(
        R.layout.mall_item_mall_fqb_hot_words_shop, data
    ) {

    override fun convert(helper: BaseViewHolder, item: DtkGoodsEntity?) {
        helper?.getView<TextView>(R.id.tvNo)?.text = "NO.${helper.layoutPosition + 1}"
        helper?.getView<TextView>(R.id.tvWords)?.text = item?.keyWord
        helper?.setOnClickListener(R.id.tvMore, View.OnClickListener {
            ARouter.getInstance().build("/mall/SearchShopGoodsListActivity")
                .withInt("id", 0)
                .withString("id1", item?.keyWord)
                .navigation()
        })
        val rvWord = helper.getView<RecyclerView>(R.id.rvWord)
        rvWord?.layoutManager = GridLayoutManager(mContext, 3)
        // A list longer than three is cut with subList(0, 3), which is a view of its first three
        // items. A shorter or null list is passed on unchanged.
        val list: List<DtkGoodsEntity?>? =
            if ((item?.goodsList?.size ?: 0) > 3) item?.goodsList?.subList(
                0, 3
            ) else item?.goodsList
        val adapter = FQBShopHotItemAdapter(list as List<DtkGoodsEntity>?)
        rvWord.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val entity = adapter.getItem(position)
            ARouter.getInstance().build("/mall/DtkShopGoodsDetailActivity")
                .withString("id", entity?.goodsId)
                .navigation()
        }

    }


}
