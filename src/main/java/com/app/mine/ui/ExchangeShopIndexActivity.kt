/*
 * Shows the coin exchange shop as a two-column grid of TeamCopItemEntity items under an inflated
 * header that carries the coin balance, a record link and an animated logo. initUIView reads the
 * intent extra and builds the header, getAdapter then attaches that header to the list adapter,
 * and getData asks the presenter for a page, whose items come back through onDetDataList into
 * doSucNew. onResume asks the presenter for user info, and doIsUserInfo writes the balance from
 * BaseInfo into the header. Tapping an item opens the exchange detail route with that item's id
 * and couponTaskId.
 */
package com.app.mine.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mine.R
import com.app.mine.contract.ExchangeShopIndexContract
import com.app.mine.presenter.ExchangeShopIndexPresenter
import com.app.mine.ui.adapter.ExchangeListAdapter
import com.bumptech.glide.Glide
import com.frame.common.base.BaseAppListActivity
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.TeamCopItemEntity
import com.frame.core.utils.setFastClickInterceptListeners
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.StatusBarUtil

/**
 * 金币兑换商店
 */
@Route(path = "/mine/ExchangeShopIndexActivity")
class ExchangeShopIndexActivity : BaseAppListActivity<TeamCopItemEntity,ExchangeListAdapter,ExchangeShopIndexPresenter>(),ExchangeShopIndexContract.View{

    override fun getActivityLayoutId() = R.layout.activity_mine_exchange_shop_index

    private var headView: View? = null

    /**
     * Raw string from the "taskGoldChipEntity" intent extra, handed to the coin record screen,
     * with "0" used when the extra was absent.
     */
    private var change :String?=null

    private fun initListener() {
        headView?.findViewById<TextView?>(R.id.tvCoinDetail)?.setFastClickInterceptListeners {
            GoldCoinRecordNewListActivity.start(this, change?:"0")
        }
        // Glide decodes the mipmap as a GIF so the header logo animates; headView must already be
        // inflated, which is why this is only called from initUIView after the inflate.
        headView?.findViewById<ImageView>(R.id.ivLogo2)?.apply {
            Glide.with(this@ExchangeShopIndexActivity).asGif().load(R.mipmap.icon_mine_exchange_2).into(this)
        }
    }
    override fun initManager() {
        super.initManager()
        // Two columns; the manager goes into the inherited field and is also set directly on
        // rvList.
        manager = GridLayoutManager(this,2)
        findViewById<RecyclerView>(R.id.rvList)?.apply {
            layoutManager = manager
        }
    }

    override fun useEmptyView(): Boolean = false

    override fun getData() {
        // pageIndex is inherited from the list base class; this only forwards the current page to
        // the presenter.
        mPresenter?.getExchangeList(pageIndex)
    }

    override fun initUIView() {
        super.initUIView()
        setTitleText("兑换商店")

        change = intent.getStringExtra("taskGoldChipEntity")
        // Inflated with a null parent, so the header is not attached anywhere until getAdapter
        // adds it to the list.
        headView = LayoutInflater.from(this@ExchangeShopIndexActivity).inflate(R.layout.head_mine_exchange_shop, null)
        if (ShapeUtils.isNeedChange()){
            ShapeUtils.changeTvColor(headView?.findViewById<TextView?>(R.id.tvUseGold),1)
            ShapeUtils.changeIvColor(headView?.findViewById(R.id.tv1),1)
            ShapeUtils.changeViewBackground(headView?.findViewById(R.id.tvCoinDetail), 4,6)
        }
        initListener()
    }

    override fun onResume() {
        super.onResume()
        mPresenter?.getUserInfo()
    }

    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
        StatusBarUtil.setStatusBarTextColor(this, true)
    }

    override fun itemClick(adapter2: ExchangeListAdapter?, view: View?, position: Int) {
        super.itemClick(adapter2, view, position)
        // If id or couponTaskId is null, Kotlin's toString sends the text "null" as the extra.
        adapter2?.getItem(position)?.let {info->
            ARouter.getInstance().build("/mine/ExchangeShopDetailActivity")
                .withString("id",info.id.toString())
                .withString("couponTaskId",info.couponTaskId.toString())
                .navigation()
        }
    }

    override fun createPresenter(): ExchangeShopIndexPresenter = ExchangeShopIndexPresenter()

    override fun getAdapter(): ExchangeListAdapter {
        var adapter = ExchangeListAdapter()
        // headView is only assigned in initUIView, so this relies on that method having run before
        // the adapter is created.
        adapter.addHeaderView(headView)
        return adapter
    }

    override fun onDetDataList(data: List<TeamCopItemEntity>?) {
        doSucNew(data)
    }

    override fun onDetDataSuccess(data: TeamCopItemEntity?) {

    }

    override fun doIsUserInfo() {
        // Reads the balance from the BaseInfo singleton rather than from a callback argument, so
        // the header shows whatever user info that singleton holds when this runs.
        var entity = BaseInfo.getInstance()?.getUserInfo()
        headView?.findViewById<TextView>(R.id.tvUseGold)?.apply {
            text = LocalStringUtils.moneyFenToyuan(entity?.goldAccount.toString())
        }

        // Rebinds every row so the list reflects the updated user info as well.
        mAdapter?.notifyDataSetChanged()
    }

    override fun onExchangeSuccess() {

    }


}
