/*
 * Handles a tap on a sub-tab. It scrolls the tab RecyclerView to that tab, marks it selected in
 * MallChildGoodsSrcAdapter and switches the ViewPager to the page with the same index.
 */
package com.app.mall.ui.adapter

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.widget.CenterLayoutManager

import kotlin.jvm.internal.Ref

class SecondBottomTabClickListener(
    private val centerLayoutManager: Ref.ObjectRef<CenterLayoutManager?>,
    private val rcySubTabs: RecyclerView,
    private val grideLayoutManager: Ref.ObjectRef<GridLayoutManager?>,
    private val goodsSrcAdapter: MallChildGoodsSrcAdapter,
    private val vpGoodsContainer: ViewPager) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
        centerLayoutManager.element?.smoothScrollToPosition(rcySubTabs, RecyclerView.State(), i)
        grideLayoutManager.element?.smoothScrollToPosition(rcySubTabs, RecyclerView.State(), i)
        goodsSrcAdapter.selectedItem(i)
        // When i differs from the current page, ViewPager calls onPageSelected with i on its
        // registered page listeners.
        vpGoodsContainer.setCurrentItem(i)
    }
}
