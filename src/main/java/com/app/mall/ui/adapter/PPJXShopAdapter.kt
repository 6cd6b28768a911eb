/*
 * Binds one brand per row with its logo, its name and a nested three-column grid of its goods,
 * drawn by PPJXShopChildrenAdapter. A tap on a nested goods cell opens that goods item's detail
 * page.
 */
package com.app.mall.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.PPJXGoodsEntity
import com.frame.core.router.RouterManager
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ShapeUtils

class PPJXShopAdapter(data: List<PPJXGoodsEntity>?) : BaseQuickAdapter<PPJXGoodsEntity, BaseViewHolder>(R.layout.mall_item_mall_ppjx_shop, data) {
    public override fun convert(helper: BaseViewHolder, item: PPJXGoodsEntity?) {
        val view = helper.getView<ImageView>(R.id.tvShopLogo)
        GlideImageUtil.loadFitCenterImage(mContext , item?.brand_logo , view)
        helper.setText(R.id.tvShopName , item?.fq_brand_name)

        val rvList = helper.getView<RecyclerView>(R.id.rvList)
        // A new grid manager and child adapter are made on every bind, so a recycled row never
        // shows the goods of the previous brand.
        val manager = GridLayoutManager(mContext , 3)
        rvList!!.layoutManager =manager
        val adapter = PPJXShopChildrenAdapter(null)
        rvList.adapter = adapter
        // show at most three goods per shop
        if (!item?.item.isNullOrEmpty()){
            // Example: a brand with 5 goods shows subList(0,3), a view of the first three items
            // backed by the original list.
            if (item?.item?.size!! > 3){
                adapter.setNewData(item!!.item!!.subList(0,3))
            }else{
                adapter.setNewData(item?.item)
            }
        }else{
            // A null or empty list is passed on as it is, which leaves the grid with no cells.
            adapter.setNewData(item?.item)
        }

        if (ShapeUtils.isNeedChange){
            ShapeUtils.changeTvColor(helper.getView<TextView>(R.id.tvGo), 1)
            ShapeUtils.changeViewBackground(helper.getView(R.id.tvGo), 12, 0)
        }

        // The position indexes the child adapter's data, and the goods itemid from that cell is
        // passed to the detail route.
        adapter.setOnItemClickListener { adapter, view, position ->

            val search = adapter!!.data[position] as PPJXGoodsEntity?

            RouterManager.Mall.routerToHdkGoodsDet(search?.itemid)
        }
    }
}
