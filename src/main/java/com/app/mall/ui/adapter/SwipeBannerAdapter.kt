/*
 * Supplies the pages of the home icon banner. Each page whose data is a ShopMenuBannerEntity is
 * filled with a five-column grid driven by SwipeNavigationAdapter. A child click in that grid
 * picks entity or entity1 of the clicked entry and opens its url. When code is "1", the order
 * source is tagged first. Page data of any other type is left unbound.
 */
package com.app.mall.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.mall.R
import com.frame.common.utils.ToActivityUtils
import com.frame.core.entity.ShopBannerEntity
import com.frame.core.entity.ShopMenuBannerEntity
import com.frame.core.utils.AppOrderFromUtils
import com.youth.banner.adapter.BannerAdapter

/**
 * 首页图标运营位
 */
class SwipeBannerAdapter<T>(
    val context: Context?,
    mDatas: List<T>?,
    val code: String? = null
) :
    BannerAdapter<T, SwipeBannerAdapter.BannerViewHolder>(mDatas) {
    override fun onBindView(
        holder: BannerViewHolder?,
        data: T,
        position: Int,
        size: Int
    ) {
        // Pages whose data is not a ShopMenuBannerEntity get no content, so a recycled page keeps
        // its old grid.
        if (data is ShopMenuBannerEntity) {
            val rvBanner = holder?.itemViews?.findViewById<RecyclerView>(R.id.flContainer)//轮播内容
            val navAdapter = SwipeNavigationAdapter(data.lists)
            val navManager = GridLayoutManager(context, 5)
            rvBanner?.layoutManager = navManager
            rvBanner?.adapter = navAdapter
            // A click on ll_1 uses entity and a click on ll_2 uses entity1. Any other child view,
            // or a missing url, does nothing.
            navAdapter.setOnItemChildClickListener { adapter, view, position1 ->
                val entity = adapter.data[position1] as ShopBannerEntity?
                val entity1 =
                    if (view.id == R.id.ll_1) entity?.entity else if (view.id == R.id.ll_2)
                        entity?.entity1
                    else null
                entity1?.url?.let {
                    // The order source is recorded before the context check. So it is set even
                    // when the context below is not an AppCompatActivity and no navigation
                    // happens.
                    if ("1" == code) {
                        AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.homeKingKongNoCategory)
                    }
                    if (context is AppCompatActivity) ToActivityUtils.toActivity(context, it)
                }
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // The view is inflated without a parent, so the root layout params from the XML are not
        // applied. They are set explicitly here to fill the page.
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_banner_item1, null)
        view.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return BannerViewHolder(view)
    }

    /**
     * Keeps the page's root view so that onBindView can look up the grid inside it.
     */
    class BannerViewHolder(var itemViews: View) : RecyclerView.ViewHolder(itemViews)
}
