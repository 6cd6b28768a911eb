/*
 * Keeps the sub-tab strip in step with the goods ViewPager. When a page is selected, it scrolls
 * the tab RecyclerView to the same index, marks that tab selected in MallChildGoodsSrcAdapter and
 * passes the index to MallSecondPageAdapter's squnavTitleConsumer.
 */
package com.app.mall.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.app.mall.ui.fragment.MallChildrenShopGoodsFragment
import com.frame.core.entity.ShopUIEntity
import com.frame.core.widget.CenterLayoutManager

import kotlin.jvm.internal.Ref

class SecondBottomPageChangeListener(
    private val rcySubTabs: RecyclerView?,
    private val centerLayoutManager: Ref.ObjectRef<CenterLayoutManager?>,
    private val grideLayoutManager: Ref.ObjectRef<GridLayoutManager?>,
    private val goodsSrcAdapter: MallChildGoodsSrcAdapter,
    private val mallAdapter: MallSecondPageAdapter,
    private val item: ShopUIEntity,
    private val goodsLists: List<MallChildrenShopGoodsFragment>)
    : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
    }

    override fun onPageSelected(position: Int) {
        try {
            // Nothing happens when the tab RecyclerView is null.
            rcySubTabs?.apply {
                // The layout managers sit in shared Ref holders, so scrolling uses whichever one
                // the owner has set by now; an unset one is skipped.
                centerLayoutManager.element?.smoothScrollToPosition(rcySubTabs, RecyclerView.State(), position)
                grideLayoutManager.element?.smoothScrollToPosition(rcySubTabs, RecyclerView.State(), position)
                goodsSrcAdapter.selectedItem(position)
                mallAdapter.squnavTitleConsumer?.accept(position)
            }

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun onPageScrollStateChanged(p0: Int) {

    }
}
