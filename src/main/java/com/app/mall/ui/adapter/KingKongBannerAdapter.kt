/*
 * Supplies banner pages that each hold a RecyclerView, and fills it according to the runtime type
 * of the page data. Category pages get a five-column KinKongItemAdapter grid capped at 15 entries.
 * TenBillionResEntity pages get a four-column TenBillionItemAdapter grid whose taps all open one
 * list screen. Data of any other type leaves the page unfilled. A new adapter and layout manager
 * are created on every bind.
 */
package com.app.mall.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.entity.KinKongCateEntity
import com.app.mall.entity.TenBillionResEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.LoginInfo
import com.frame.core.entity.TenBillionListEntity
import com.frame.core.utils.AppOrderFromUtils
import com.frame.core.utils.ClickUtils
import com.youth.banner.adapter.BannerAdapter

/**
 * code is sent as the id extra when a ten-billion item is tapped, and it may be null.
 */
class KingKongBannerAdapter<T>(val context: Context?, mDatas: List<T>?, val code: String? = null): BannerAdapter<T, KingKongBannerAdapter.BannerViewHolder?>(mDatas) {

    override fun onBindView(holder: BannerViewHolder?, data: T?, position: Int, size: Int) {
        if(data is KinKongCateEntity) {
            val recyclerView = holder?.itemViews?.findViewById<RecyclerView>(R.id.rvKinKong)
            val kinKongCateEntity = data as KinKongCateEntity
            // style becomes the item adapter's position argument, so style 1 enlarges the first
            // five icons. Tap tracking is always enabled here.
            val kinKongItemAdapter = KinKongItemAdapter(kinKongCateEntity.style, kinKongCateEntity.headline,true)
            val kinKongLayoutManager = GridLayoutManager(context, 5)
            recyclerView?.layoutManager = kinKongLayoutManager
            recyclerView?.adapter = kinKongItemAdapter
            val list = data.kongKimChildList
            // Caps the page at 15 entries, which is three rows of five. For example, 18 children
            // show the first 15, while a null list is passed as null.
            kinKongItemAdapter.setNewData(
                if ((list?.size
                        ?: 0) > 15
                ) list?.subList(0, 15) else list
            )
        }else if(data is TenBillionResEntity){
            val recyclerView = holder?.itemViews?.findViewById<RecyclerView>(R.id.rvKinKong)
            val tenBillionItemAdapter = TenBillionItemAdapter()
            val kinKongLayoutManager = GridLayoutManager(context, 4)
            recyclerView?.layoutManager = kinKongLayoutManager
            recyclerView?.adapter = tenBillionItemAdapter
            tenBillionItemAdapter.setNewData( data.list as MutableList<TenBillionListEntity>?)

            // Every item opens the same screen with the same code. The tapped position is not
            // used.
            tenBillionItemAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<*, *>?,
                    view: View?,
                    position: Int
                ) {
                    // Stops when the login check returns false. After that, taps that ClickUtils
                    // treats as a fast double click are dropped.
                    if (!LoginInfo.getInstance().isToLogin(context)) return
                    if (!ClickUtils.isFastDoubleClick()) {
                        AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.homeTaoGiftSubsidy)
                        ARouter.getInstance()
                            .build("/mall/TenBillionListActivity")
                            .withString("id", code)
                            .navigation()
                    }
                }
            }

        }
    }

    /**
     * Keeps the inflated root so onBindView can find the RecyclerView inside it.
     */
    class BannerViewHolder(var itemViews: View): RecyclerView.ViewHolder(itemViews)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        /**
         * Inflated without a parent, so the layout params are set explicitly to make the page fill
         * the banner.
         */
        val view = LayoutInflater.from(parent.context).inflate(R.layout.fragment_kin_kong_list, null)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return BannerViewHolder(view)
    }
}
