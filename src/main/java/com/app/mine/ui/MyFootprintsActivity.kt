/*
 * Lists the user's browsing footprints, paged through BaseAppListActivity and grouped under date
 * headers, with a date label at the top that follows scrolling. getData asks the presenter for the
 * current pageIndex, and doList merges each result into the adapter. doList clears the adapter on
 * the first page and drops a repeated date header where one page ends and the next begins. The
 * title-bar clear action asks the presenter to delete, and doSuc calls refresh(). Tapping an item
 * opens the goods detail screen that matches its merchantType.
 */
package com.app.mine.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mine.R
import com.app.mine.contract.MyFootprintsContract
import com.app.mine.presenter.MyFootprintsPresenter
import com.app.mine.ui.adapter.MyFootprintsAdapter
import com.frame.common.base.BaseAppListActivity
import com.frame.common.entity.HdkGoodsEntity
import com.frame.common.entity.MallCollectEntity
import com.frame.common.entity.SnGoodsEntity
import com.frame.core.router.RouterManager
import com.google.gson.Gson
import app.mall.shared.core.presenter.price.ExamineSwitch

/**
 *
 * Describe: 我的足迹
 *
 */
@Route(path = "/mine/MyFootprintsActivity")
class MyFootprintsActivity : BaseAppListActivity<MallCollectEntity, MyFootprintsAdapter, MyFootprintsPresenter>(), MyFootprintsContract.View {

    /**
     * Position of the first visible row from the latest scroll event; it is used to read the date
     * for the label.
     */
    private var mIndex: Int = 0

    override fun createPresenter(): MyFootprintsPresenter {
        return MyFootprintsPresenter()
    }

    override fun getAdapter(): MyFootprintsAdapter {
        // The adapter starts with no data; rows arrive through doList.
        return MyFootprintsAdapter(null)
    }

    override fun getActivityLayoutId() = R.layout.mine_activity_my_footprints

    override fun getData() {
        mPresenter?.getList(pageIndex)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("我的足迹")
        setRightBlackTitleText("清空", object : View.OnClickListener {
            override fun onClick(view: View?) {
                mPresenter?.deleteGoodsCollect()
            }
        })
        // Keeps tvDataTime matched to the first visible row's dateHead, and does nothing while the
        // adapter has no rows.
        findViewById<RecyclerView>(R.id.rvList).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val adapter = mAdapter
                if (adapter != null && adapter.data != null && adapter.data.size > 0) {
                    val manager = recyclerView.layoutManager as? LinearLayoutManager
                    if (manager != null) {
                        mIndex = manager.findFirstVisibleItemPosition()
                        // The label is rewritten only when the date actually differs.
                        if (findViewById<TextView>(R.id.tvDataTime).text.toString() != adapter.data.get(mIndex).dateHead) {
                            // When scrolling down (dy > 0), any row's date is shown. When
                            // scrolling up, or when dy is 0, only a header row (itemType 1)
                            // changes the label.
                            if (dy > 0) {//向下滑动
                                findViewById<TextView>(R.id.tvDataTime).setText(adapter.data.get(mIndex).dateHead)
                            } else {
                                //若是头部则展示，若是otherItem，则忽略事件
                                if (adapter.data.get(mIndex).itemType == 1) {//只发生在上滑
                                    findViewById<TextView>(R.id.tvDataTime).setText(adapter.data.get(mIndex).dateHead)
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    override fun doList(list: List<MallCollectEntity>?) {
        // A page index below 2 means a fresh first page, so the old rows are dropped before the
        // new ones are added.
        if (pageIndex < 2) {
            mAdapter?.data?.clear()
        }

        // A null or empty page still goes to doSucNew, with an empty list, before the method
        // returns.
        if (list.isNullOrEmpty()) {
            doSucNew(ArrayList())
            return
        }

        val data = mAdapter?.data
        if (!data.isNullOrEmpty()) {
            // If the new page opens with an entry whose title equals the date of the last loaded
            // row, that entry is removed so the same date is not headed twice. For example, page 1
            // may end on a row dated the same day that page 2's first header names.
            if (list.get(0).title == data.get(data.size - 1).date) {
                (list as ArrayList<MallCollectEntity>).removeAt(0)
            }
        }

        // On the first page, the label starts at the first row's date.
        if (pageIndex < 2 && list.isNotEmpty()) {
            findViewById<TextView>(R.id.tvDataTime).setText(list.get(0).dateHead)
        }

        doSucNew(list)
    }

    override fun doSuc() {
        // Reloads the list through the base class's refresh() when the presenter reports success.
        refresh()
    }

    override fun itemClick(adapter: MyFootprintsAdapter?, view: View?, position: Int) {
        val collectEntity = adapter?.data?.get(position)
        // Routes by merchantType. Most types pass goodsId as "id", DOUQUAN and SN parse the stored
        // dataOne JSON instead, and an unrecognised or null type does nothing.
        when (collectEntity?.merchantType) {
            "TAOBAO" -> {
                // In review mode TAOBAO and HDK goods open their examine
                // detail screens instead.
                if (ExamineSwitch.isExamine()) {
                    ARouter.getInstance().build("/mall/GoodsExamineGoodsDetailActivity").withString("id", collectEntity?.goodsId).navigation()
                } else {
                    ARouter.getInstance().build("/mall/DtkShopGoodsDetailActivity").withString("id", collectEntity?.goodsId).navigation()
                }
            }
            "JD" -> {
                ARouter.getInstance().build("/mall/JdShopGoodsDetailActivity").withString("id", collectEntity?.goodsId).navigation()
            }
            "PDD" -> {
                ARouter.getInstance().build("/mall/PddShopGoodsDetailActivity").withString("id", collectEntity?.goodsId).navigation()
            }
            "WPH" -> {
                ARouter.getInstance().build("/mall/WphShopGoodsDetailActivity").withString("id", collectEntity?.goodsId).navigation()
            }
            "KL" -> {
                ARouter.getInstance().build("/mall/KaolaGoodsDetailActivity").withString("id", collectEntity?.goodsId).navigation()
            }
            "DOUQUAN" -> {
                // DOUQUAN rows hold a whole HdkGoodsEntity as JSON in dataOne, and it is passed on
                // as a serializable bean rather than as an id.
                val hdkGoodsEntity = Gson().fromJson(collectEntity?.dataOne, HdkGoodsEntity::class.java)
                ARouter.getInstance().build("/mall/HdkShopGoodsDetailActivity").withSerializable("bean", hdkGoodsEntity).navigation()
            }
            "SN" -> {
                val snGoodsEntity: SnGoodsEntity? = Gson().fromJson(collectEntity?.dataOne, SnGoodsEntity::class.java)
                // The SN detail screen needs two keys: commodityCode as "id" and supplierCode as
                // "id1". Both are null if dataOne has no commodityInfo.
                ARouter.getInstance().build("/mall/SnShopGoodsDetailActivity").withString("id", snGoodsEntity?.commodityInfo?.commodityCode).withString("id1", snGoodsEntity?.commodityInfo?.supplierCode).navigation()
            }
            "DY" -> {
                RouterManager.Mall.routerToDYGoodsDet(collectEntity!!.goodsId)
            }
            "HDK" -> {
                if (ExamineSwitch.isExamine()) {
                    ARouter.getInstance().build("/mall/GoodsExamineHdkGoodsDetailActivity").withString("id", collectEntity?.goodsId).navigation()
                } else {
                    ARouter.getInstance().build("/mall/HdkShopGoodsDetailComActivity").withString("id", collectEntity?.goodsId).navigation()
                }
            }
        }
    }
}
