/*
 * Shows the goods list of one task and runs a one-second countdown while it is open. onCreate
 * reads task_id and down_times from the intent, starts the countdown and refreshes. getData asks
 * the presenter for taskId's page, and showDatas stores the platform code on the adapter and
 * stamps each item with mDataStyle before handing the page to doSucNew. A child click reads that
 * stored platform code back to choose which id field and detail route to open. The countdown's
 * handler and runnable are kept in fields so onPause and onDestroy can cancel the pending tick.
 */
package com.app.mall.ui

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.ui.adapter.GoodsBrowNewAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.common.base.BaseAppListActivity
import com.frame.common.base.ShopPlatforms
import com.frame.common.entity.AllGoodsEntity
import app.presenter.TaskBrowGoodsPresenter
import app.mall.share.ShareContracts

@Route(path = "/mall/TaskGoodsListActivity")
class TaskBrowGoodsListActivity : BaseAppListActivity<AllGoodsEntity, GoodsBrowNewAdapter, TaskBrowGoodsPresenter>(),
    ShareContracts.TaskBrowContractView {

    /**
     * Stays empty when the intent has no task_id, and getData then sends no request.
     */
    var taskId = ""
    /**
     * Seconds left on the countdown; each tick lowers it by one, and it can go below zero.
     */
    var downTimes = 0

    /**
     * Kept in fields so the pending tick can be removed in onPause and onDestroy.
     */
    var handler : Handler? = null
    var downCallback : Runnable? = null

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_task_brow_goods_list
    }

    override fun initManager() {
    }

    override fun getData() {
        if (TextUtils.isEmpty(taskId)) return
        mPresenter.getTaskGoodsList(taskId, pageIndex)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this@TaskBrowGoodsListActivity)

        taskId = intent.getStringExtra("task_id") ?: ""
        downTimes = intent.getIntExtra("down_times", 0)
        setTitleText("商品列表")
        // taskId is set before refresh because getData returns early on an empty id.
        startTimeDown()
        refresh()
    }

    override fun createPresenter(): TaskBrowGoodsPresenter? {
        return TaskBrowGoodsPresenter()
    }

    override fun getAdapter(): GoodsBrowNewAdapter {
        return GoodsBrowNewAdapter(null)
    }

    override fun itemChildClick(baseQuickAdapter: GoodsBrowNewAdapter?, view: View?, position: Int) {
        // A null platCode falls back to TAOBAO, and a name not in ShopPlatforms makes valueOf
        // throw, which also lands on TAOBAO; for example "PDD" gives PDD but "abc" gives TAOBAO.
        val platCode = (mAdapter as GoodsBrowNewAdapter).platCode
        val shopPlatform = try {
            ShopPlatforms.valueOf(platCode ?: ShopPlatforms.TAOBAO.name)
        } catch (e: Exception) {
            ShopPlatforms.TAOBAO
        }
        val item = mAdapter?.data?.get(position) as AllGoodsEntity
        val goodsId: String
        val shopType: Int
        // Each platform picks the entity field that holds its goods id and a shopType code, and
        // the when below maps that code to a detail route. ZT and THEME take the code from the
        // item's merchantType, so a value outside 0 to 5 opens nothing.
        when (shopPlatform) {
            ShopPlatforms.TAOBAO ->{
                goodsId = item.goodsId ?: ""
                shopType = 1
            }
            ShopPlatforms.HDK -> {
                goodsId = item.itemid?: ""
                shopType = 0
            }
            ShopPlatforms.ZT, ShopPlatforms.THEME -> {
                goodsId = item.goodsId ?: ""
                shopType = item.merchantType
            }
            ShopPlatforms.PDD -> {//拼多多
                goodsId = item.goods_sign ?: ""
                shopType = 3
            }
            ShopPlatforms.JD -> {//京东
                goodsId = item.skuId ?: ""
                shopType = 2
            }
            ShopPlatforms.SN -> {
                // commodityCode and supplierCode are joined with a dash, e.g. "123-456"; a null
                // part is written as the text null.
                goodsId = "${item.commodityInfo?.commodityCode}-${item.commodityInfo?.supplierCode}"
                shopType = 4
            }
            ShopPlatforms.WPH -> {
                goodsId = item.goodsId ?: ""
                shopType = 5
            }
            else -> {
                goodsId = item.goodsId ?: ""
                shopType = 0
            }
        }
        when (shopType) {
            0 ->
                ARouter.getInstance().build("/mall/HdkShopGoodsDetailComActivity").withString("id", goodsId).navigation()
            1 ->   //详情
                ARouter.getInstance().build("/mall/DtkShopGoodsDetailActivity").withString("id", goodsId).navigation()
            2 ->
                ARouter.getInstance().build("/mall/JdShopGoodsDetailActivity").withString("id", goodsId).navigation()
            // Passes goods_sign straight from the item, so the id is null when that field is null,
            // instead of the empty string that goodsId would hold.
            3 ->
                ARouter.getInstance().build("/mall/PddShopGoodsDetailActivity").withString("id", item.goods_sign).navigation()
            // Splits the joined SN id back apart: "123-456" gives id "123" and id1 "456", and with
            // no dash id1 is null.
            4 ->
                ARouter.getInstance().build("/mall/SnShopGoodsDetailActivity").withString("id",
                    goodsId.split("-")[0]).withString("id1", goodsId.split("-").getOrNull(1)).navigation()
            5 ->
                ARouter.getInstance().build("/mall/WphShopGoodsDetailActivity").withString("id",
                    goodsId).navigation()
        }
        item.merchantType
    }

    /**
     * 1 means a two-column grid and any other value one column; showDatas copies it into each
     * item's dataType.
     */
    var mDataStyle = 1
    override fun doDataStyle(style: Int) {
        mDataStyle = style
        val spanCount = if (style == 1) {
            2
        } else {
            1
        }

        val layoutManager = GridLayoutManager(mContext, spanCount)
        // Special rows span all columns, so a header, loading, footer or empty view is not
        // squeezed into one cell of the two-column grid.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (checkNeedFull(position)) {
                    layoutManager.spanCount
                } else {
                    1
                }
            }
        }
        findViewById<RecyclerView>(R.id.rvList).layoutManager = layoutManager
    }

    /**
     * True when the adapter reports one of BaseQuickAdapter's header, loading, footer or empty
     * view types for this position.
     */
    private fun checkNeedFull(position: Int): Boolean {
        if (mAdapter is GoodsBrowNewAdapter && (mAdapter as GoodsBrowNewAdapter).getItemViewType(position) == BaseQuickAdapter.HEADER_VIEW)
            return true
        if (mAdapter is GoodsBrowNewAdapter && (mAdapter as GoodsBrowNewAdapter).getItemViewType(position) == BaseQuickAdapter.LOADING_VIEW)
            return true
        if (mAdapter is GoodsBrowNewAdapter && (mAdapter as GoodsBrowNewAdapter).getItemViewType(position) == BaseQuickAdapter.FOOTER_VIEW)
            return true
        if (mAdapter is GoodsBrowNewAdapter && (mAdapter as GoodsBrowNewAdapter).getItemViewType(position) == BaseQuickAdapter.EMPTY_VIEW)
            return true
        return false
    }

    private fun startTimeDown() {
        // Handler() binds to the looper of the calling thread, here the main thread via onCreate.
        handler = Handler()
        if (downCallback != null && handler != null) {
            handler?.removeCallbacks(downCallback!!)
        }
        downCallback = object : Runnable {
            override fun run() {
                // Each tick lowers downTimes and either reposts itself a second later or, at zero
                // or below, calls updateShareTimes once and stops. With down_times 3 the call
                // comes after about three seconds; with the default 0 the first tick drops to -1
                // and calls it after one second.
                downTimes--
                if (downTimes <= 0) {
                    mPresenter?.updateShareTimes()
                } else {
                    handler?.postDelayed(downCallback!!, 1000)
                }
            }

        }
        handler?.postDelayed(downCallback!!, 1000)
    }

    override fun onPause() {
        super.onPause()
        // Only a finishing activity cancels here; a page paused behind another keeps counting
        // down.
        if (isFinishing && downCallback != null && handler != null) {
            handler?.removeCallbacks(downCallback!!)
        }
    }

    override fun onDestroy() {
        // Removed before super so no tick runs after the activity is destroyed.
        if (downCallback != null && handler != null) {
            handler?.removeCallbacks(downCallback!!)
        }
        super.onDestroy()
    }

    override fun showDatas(datas: MutableList<AllGoodsEntity>?, platformCode: String) {
        (mAdapter as GoodsBrowNewAdapter).platCode = platformCode
        // platformCode was just stored for itemChildClick to read, and every item gets the current
        // mDataStyle before doSucNew.
        datas?.forEach {
            it.dataType = mDataStyle
        }
        doSucNew(datas)
    }
}
